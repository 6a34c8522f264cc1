/*
 * Static helper that calls src.d_4 with the given capacity and returns its result.
 */
package unnamed;

public final class ProtoListHelper2 {
    public static androidx.datastore.preferences.protobuf.L.l newListFrom(androidx.datastore.preferences.protobuf.L.a src,
            int capacity) {
        return src.d_4(capacity);
    }
}
