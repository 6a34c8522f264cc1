/*
 * Read access to a list of protobuf chunks, whole, by count and by index.
 */
package unnamed;

import java.util.List;

public interface ChunkedDataOrBuilder extends MessageLiteOrBuilder2 {
   List<com.google.protobuf.d> getChunkList();

   int getChunkCount();

   com.google.protobuf.d getChunk(int index);
}
