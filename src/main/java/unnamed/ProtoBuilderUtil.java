/*
 * Static helper that returns the result of calling d_4 with the given size on the builder.
 */
package unnamed;

public final class ProtoBuilderUtil {
    public static com.google.protobuf.L.k createWithCapacity(com.google.protobuf.L.f builder, int size) {
        return builder.d_4(size);
    }
}
