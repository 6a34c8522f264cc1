/*
 * Converts a row-major array of packed ARGB ints into one luminance byte per pixel, then serves
 * the whole grid or a rectangle of it. Only the int[] constructor computes luminance. a() calls
 * the byte[] constructor, which reuses the same array and adds its left and top to this source's
 * own offsets, so crops of crops stay anchored to the original data. c() and d() copy bytes out
 * starting at (top + row) * dataWidth + left.
 */
package unnamed;

public final class RgbLuminanceSource extends PixelImage {
   public final int dataWidth;
   public final int dataHeight;
   public final int left;
   public final int top;
   public final byte[] luminances;

   public RgbLuminanceSource(int width, int height, int[] pixels) {
      super(width, height);
      this.dataWidth = width;
      this.dataHeight = height;
      this.left = 0;
      this.top = 0;
      int area = width * height;
      this.luminances = new byte[area];

      for(int i = 0; i < area; i++) {
         int pixel = pixels[i];
         // (R + 2G + B) / 4
         luminances[i] = (byte)(((pixel >> 16 & 0xff) + (pixel >> 7 & 0x1fe) + (pixel & 0xff)) / 4);
      }
   }

   @Override
   public PixelImage a(int left, int top, int width, int height) {
      return new RgbLuminanceSource(this.luminances, this.dataWidth, this.dataHeight, this.left + left, this.top + top, width, height);
   }

   @Override
   public byte[] c() {
      int width = this.e();
      int height = this.b();
      if (width == this.dataWidth && height == this.dataHeight) {
         // Returns the shared array itself, so writes by the caller show up in this source and its
         // crops.
         return this.luminances;
      } else {
         int area = width * height;
         byte[] matrix = new byte[area];
         int inputOffset = this.top * this.dataWidth + this.left;
         if (width == this.dataWidth) {
            System.arraycopy(this.luminances, inputOffset, matrix, 0, area);
            return matrix;
         } else {
            // Copies one crop row per pass and steps inputOffset by a full data row. For example,
            // left 2, top 3 and width 4 in 10-wide data copy bytes 32 to 35, then 42 to 45.
            for(int y = 0; y < height; inputOffset += this.dataWidth) {
               System.arraycopy(this.luminances, inputOffset, matrix, y * width, width);
               ++y;
            }

            return matrix;
         }
      }
   }

   @Override
   public byte[] d(int y, byte[] row) {
      if (y < 0 || y >= this.b()) {
         throw new IllegalArgumentException("Requested row is outside the image: " + y);
      }
      int width = this.e();
      if (row == null || row.length < width) {
         row = new byte[width];
      }

      int offset = (y + this.top) * this.dataWidth + this.left;
      System.arraycopy(this.luminances, offset, row, 0, width);
      return row;
   }

   @Override
   public boolean g() {
      return true;
   }

   public RgbLuminanceSource(byte[] luminances, int dataWidth, int dataHeight, int left, int top, int width, int height) {
      super(width, height);
      if (width + left > dataWidth || height + top > dataHeight) {
         throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
      }
      this.luminances = luminances;
      this.dataWidth = dataWidth;
      this.dataHeight = dataHeight;
      this.left = left;
      this.top = top;
   }
}
