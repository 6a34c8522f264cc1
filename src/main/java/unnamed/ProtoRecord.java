/*
 * Extends MessageLiteOrBuilder2 with getters for a String tag and a com.google.protobuf.k payload.
 */
package unnamed;

public interface ProtoRecord extends MessageLiteOrBuilder2 {
   String getTag();

   com.google.protobuf.k getPayload();
}
