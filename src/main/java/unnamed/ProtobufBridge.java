/*
 * Forwards a capacity to the given list's d_4 method and returns whatever it produces.
 */
package unnamed;

public final class ProtobufBridge {
    public static com.google.protobuf.L.k allocateBuffer(com.google.protobuf.L.i list, int capacity) {
        return list.d_4(capacity);
    }
}
