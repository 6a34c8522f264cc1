/*
 * Hands out WrappedBuffer instances of a requested size in two flavors, one backed by direct
 * memory and one by a heap byte array. DEFAULT, which getDefault also returns, allocates a fresh
 * buffer on each call.
 */
package unnamed;

import java.nio.ByteBuffer;

@ExperimentalMarker
public abstract class BufferAllocator {
   public static final BufferAllocator DEFAULT = new BufferAllocator() {
      @Override
      public WrappedBuffer getDirectBuffer(int initialCapacity) {
         // A negative capacity throws IllegalArgumentException here, while getArrayBuffer throws
         // NegativeArraySizeException for it.
         ByteBuffer byteBuffer = ByteBuffer.allocateDirect(initialCapacity);
         return WrappedBuffer.ofByteBuffer(byteBuffer);
      }

      @Override
      public WrappedBuffer getArrayBuffer(int initialCapacity) {
         return WrappedBuffer.ofArray(new byte[initialCapacity]);
      }
   };

   public static BufferAllocator getDefault() {
      return DEFAULT;
   }

   public abstract WrappedBuffer getDirectBuffer(int capacity);

   public abstract WrappedBuffer getArrayBuffer(int capacity);
}
