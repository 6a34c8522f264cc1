/*
 * Wraps a map: each no-argument instance gets its own new HashMap, while the shared EMPTY instance
 * holds Collections.EMPTY_MAP, which throws UnsupportedOperationException on any write.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Map을 보유하는 클래스. EMPTY 인스턴스는 빈 맵을 사용한다
 */
public final class EmptyMapHolder {
    public static final int ZERO;
    public static volatile boolean enabled;
    public static final EmptyMapHolder EMPTY;
    public final Map map;

    public EmptyMapHolder() {
        this.map = new HashMap<>();
    }

    static {
        ZERO = 0;
        EMPTY = new EmptyMapHolder(true);
    }

    public EmptyMapHolder(boolean empty) {
        this.map = Collections.EMPTY_MAP;
    }
}
