/*
 * Fixed-size byte grid stored row by row as grid[y][x], so every accessor takes the column x first
 * but indexes the row first. Setters write bytes directly, truncate ints or store booleans as 1 or
 * 0, fill overwrites every cell, and toString draws cells holding 0 or 1 as digits and any other
 * value as blank space.
 */
package unnamed;

import java.util.Arrays;

public final class ByteMatrix {
  public final byte[][] grid;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    // The outer array holds height rows of width bytes each, and every cell starts at 0.
    this.grid = new byte[height][width];
    this.width = width;
    this.height = height;
  }

  public int getHeight() {
    return this.height;
  }

  public int getWidth() {
    return this.width;
  }

  public byte get(int x, int y) {
    return this.grid[y][x];
  }

  /**
   * Returns the live array, so writes through it change this matrix.
   */
  public byte[][] getGrid() {
    return this.grid;
  }

  public void set(int x, int y, byte value) {
    this.grid[y][x] = value;
  }

  public void setInt(int x, int y, int value) {
    // Keeps only the low 8 bits, e.g. 257 is stored as 1 and 255 as -1.
    this.grid[y][x] = (byte) value;
  }

  public void setBoolean(int x, int y, boolean value) {
    this.grid[y][x] = (byte) (value ? 1 : 0);
  }

  public void fill(byte value) {
    byte[][] rows = this.grid;
    int rowCount = rows.length;

    for (int i = 0; i < rowCount; ++i) {
      byte[] bs = rows[i];
      Arrays.fill(bs, value);
    }
  }

  @Override
  public String toString() {
    // Reserves two chars per cell plus two spare; the newline after each row can still make the
    // builder grow once height exceeds 2.
    StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);

    for (int y = 0; y < this.height; ++y) {
      byte[] bytes = this.grid[y];

      for (int x = 0; x < this.width; ++x) {
        switch (bytes[x]) {
          case 0:
            result.append(" 0");
            break;
          case 1:
            result.append(" 1");
            break;
          // Any value other than 0 or 1, such as -1, renders as two spaces so the columns stay
          // aligned.
          default:
            result.append("  ");
        }
      }

      result.append('\n');
    }

    return result.toString();
  }
}
