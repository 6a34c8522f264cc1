/*
 * Fixed table of ten entry sizes; the constructor passes set values to the base class.
 */
package unnamed;

public final class SizeTable extends BaseSizeTable {
   public SizeTable() {
      super(false, 1558, 620, 22, 22, 36, -1, 62);
   }

   @Override
   public int getCount() {
      return 10;
   }

   @Override
   public int getSizeForIndex(int index) {
      boolean firstBlocks;
      // Indices up to 8, negative ones included, give 156; index 9 and above give 155.
      if (index <= 8) {
         firstBlocks = true;
      } else {
         firstBlocks = false;
      }

      short size;
      if (firstBlocks) {
         size = 156;
      } else {
         size = 155;
      }

      return size;
   }
}
