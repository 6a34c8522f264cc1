/*
 * Read access to a title and a content, each as a String or a protobuf k.
 */
package unnamed;

public interface ProtoMessageAccessor extends MessageLiteOrBuilder2 {
   String getTitle();

   com.google.protobuf.k getTitleBytes();

   String getContent();

   com.google.protobuf.k getContentBytes();
}
