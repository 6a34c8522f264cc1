/*
 * Exposes the first length bytes of a wrapped array as a byte string of tree depth 0. byteAt
 * rejects indexes outside 0 to length - 1 with a message naming which side failed, while
 * internalByteAt reads the array directly.
 */
package unnamed;

public final class BoundedByteString extends ByteStringImpl {

   public final int length;

   // The offset argument is not used; the view always starts at index 0.
   public BoundedByteString(byte[] bytes, int offset, int length) {
      super(bytes);
      ByteString.w(0, length, bytes.length);
      this.length = length;
   }

   @Override
   public final int getTreeDepth() {
      return 0;
   }

   @Override
   public final byte byteAt(int index) {
      int length = this.length;
      // negative when index < 0 or index >= length
      if ((length - (index + 1) | index) < 0) {
         if (index < 0) {
            throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
         }
         throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + length);
      }
      return this.bytes[index];
   }

   @Override
   public final byte internalByteAt(int index) {
      // There is no check against length here, so callers must keep 0 <= index < size().
      return this.bytes[index];
   }

   @Override
   public final int size() {
      return this.length;
   }
}
