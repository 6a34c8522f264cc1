/*
 * Stores each bit as a whole byte of 0 or 1, writing in sequence from bitsPosition, and can
 * stretch the array by repeating every byte.
 */
package unnamed;

public final class BitWriter {
  public final byte[] value;
  public int bitsPosition;

  public BitWriter(int sizeBytes) {
    value = new byte[sizeBytes];
    bitsPosition = 0;
  }

  public void writeBooleans(boolean value, int count) {
    for (int i = 0; i < count; i++) {
      // Advances bitsPosition by count. Writing past value.length throws
      // ArrayIndexOutOfBoundsException.
      setBit(bitsPosition++, value);
    }
  }

  /**
   * Each source byte appears repeating times in a row; for example, value {1,0} with repeating 2
   * gives {1,1,0,0}. A repeating of 0 gives an empty array.
   */
  public byte[] repeatBytes(int repeating) {
    byte[] bytes = new byte[value.length * repeating];
    for (int index = 0; index < bytes.length; index++) {
      bytes[index] = value[index / repeating];
    }
    return bytes;
  }

  public void setByte(int index, byte value) {
    this.value[index] = value;
  }

  public void setBit(int index, boolean value) {
    int isOne = value ? 1 : 0;
    this.value[index] = (byte) isOne;
  }
}
