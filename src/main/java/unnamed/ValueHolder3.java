/*
 * Message-or-builder interface that exposes a value as a String and as a protobuf ByteString.
 */
package unnamed;

public interface ValueHolder3 extends MessageLiteOrBuilder2 {
    String getValue();

    com.google.protobuf.ByteString getProtoValue();
}
