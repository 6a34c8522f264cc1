/*
 * Protobuf message view with a label string and a payload accessor.
 */
package unnamed;

public interface PayloadSource extends MessageLiteOrBuilder {
    String getLabel();

    com.google.protobuf.k getPayloadBytes();
}
