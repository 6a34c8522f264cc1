package unnamed;

import java.nio.ByteBuffer;

/** Accessor for a vector of doubles stored in a ByteBuffer. */
public final class DoubleTable extends ByteBufferVector {

  public DoubleTable __init(int _i, ByteBuffer _bb) {
    __reset(_i, Double.BYTES, _bb);
    return this;
  }

  /**
   * Get the double value of the element at `j`.
   *
   * @param j table element to retrieve
   * @return the double value of the element
   */
  public double get(int j) {
    return bb.getDouble(__element(j));
  }
}
