/*
 * Passes size to the factory's d_4 method and returns its result.
 */
package unnamed;

public final class ProtoListsKt {
    public static final com.google.protobuf.L.k createRepeatedList(final com.google.protobuf.L.g factory, final int size) {
        return factory.d_4(size);
    }
}
