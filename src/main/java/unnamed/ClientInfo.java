/*
 * Read accessors for a name, a key id, and payload and signature fields.
 */
package unnamed;

public interface ClientInfo extends
    MessageLiteOrBuilder2 {

  String getName();

  com.google.protobuf.k
  getPayloadBytes();

  com.google.protobuf.k
  getSignatureBytes();

  String getKeyId();
}
