/*
 * Keeps a view over fixed-size elements in a ByteBuffer: init records a start position, an element
 * size and an int read four bytes before the start, and getElementPosition derives each element's
 * absolute position from these.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
   public int elementPosition;
   public int vtableOffset;
   public int elementSize;
   public ByteBuffer buffer;

   public int getElementPosition(int index) {
      // With elementPosition 100 and elementSize 8, index 3 gives 100 + 3 * 8 = 124; no bounds
      // check is made.
      return this.elementPosition + index * this.elementSize;
   }

   public void init(int tablePosition, int elemSize, ByteBuffer tablebyteBuffer) {
      this.buffer = tablebyteBuffer;
      if (tablebyteBuffer != null) {
         this.elementPosition = tablePosition;
         // tablePosition must be at least 4, or getInt throws IndexOutOfBoundsException.
         this.vtableOffset = tablebyteBuffer.getInt(tablePosition - 4);
         this.elementSize = elemSize;
      } else {
         this.elementPosition = 0;
         this.vtableOffset = 0;
         this.elementSize = 0;
      }
   }

   public int getPosition() {
      return this.elementPosition;
   }

   public int getVtableOffset() {
      return this.vtableOffset;
   }

   public void reset() {
      // Passing a null buffer drops the buffer and sets all three ints to zero.
      this.init(0, 0, null);
   }
}
