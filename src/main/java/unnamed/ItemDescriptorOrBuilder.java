/*
 * Reads a type and a name, each as a String or as com.google.protobuf.k.
 */
package unnamed;

public interface ItemDescriptorOrBuilder extends MessageLiteOrBuilder2 {
  String getType();

  com.google.protobuf.k
      getTypeBytes();

  String getName();

  com.google.protobuf.k
      getNameBytes();
}
