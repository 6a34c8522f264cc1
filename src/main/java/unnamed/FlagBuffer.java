/*
 * Table view of one-byte boolean flags: getFlag reads the byte at the element's position and
 * treats any nonzero byte as true.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlagBuffer extends Table {
    public FlagBuffer putFlag(int i, ByteBuffer value) {
        init(i, 1, value);
        return this;
    }

    public boolean getFlag(int i) {
        int l = getElementPosition(i);

        return buffer.get(l) != 0;
    }
}
