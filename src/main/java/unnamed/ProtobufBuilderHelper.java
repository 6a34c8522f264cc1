package unnamed;

import androidx.datastore.preferences.protobuf.L;

/**
 * Exposes {@code L.b#d_4(int)} to Java callers.
 */
public final class ProtobufBuilderHelper {

    public static L.l withCapacity(
            final L.b $this,
            final int capacity) {
        // Static form of the call, so the receiver is passed explicitly.
        return $this.d_4(capacity);
    }
}
