// Stand-in for SmartDeviceLink 4.x (sdl_android, not served): hands out the ids that pair each RPC
// request with its response.
package com.smartdevicelink.util;

import java.util.concurrent.atomic.AtomicInteger;

public final class CorrelationIdGenerator {

    /** Ids start well above the small numbers an app may pick by hand. */
    private static final int FIRST_ID = 65536;

    private static final AtomicInteger next = new AtomicInteger(FIRST_ID);

    private CorrelationIdGenerator() {
    }

    /**
     * Returns a new id on every call, unique within the process. After Integer.MAX_VALUE the
     * sequence starts again at the first id rather than going negative.
     */
    public static int generateId() {
        while (true) {
            int id = next.get();
            int following = id == Integer.MAX_VALUE ? FIRST_ID : id + 1;
            if (next.compareAndSet(id, following)) {
                return id;
            }
        }
    }
}
