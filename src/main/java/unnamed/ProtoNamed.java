/*
 * Read access to a name, either as a String or as com.google.protobuf.k bytes.
 */
package unnamed;

public interface ProtoNamed extends MessageLiteOrBuilder2 {
  com.google.protobuf.k getNameBytes();

  /**
   * @return The name.
   */
  String getName();
}
