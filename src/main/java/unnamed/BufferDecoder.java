/*
 * Wraps a byte-buffer vector of union entries: withBuffer rebinds the view and returns it for
 * chaining, and transform turns an element offset into a buffer position for
 * UnionTable.createUnion.
 */
package unnamed;

import java.nio.ByteBuffer;

final public class BufferDecoder extends BufferVector {
  public BufferDecoder withBuffer(int position, int length, ByteBuffer bb) {
    init(position, length, bb);
    return this;
  }

  public UnionTable transform(UnionTable obj, int offset) {
    int pos = getElementPosition(offset);
    return UnionTable.createUnion(obj, pos, bb);
  }
}
