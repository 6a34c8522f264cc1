/*
 * Hands out a ByteSource's bytes in order, one per nextByte call, from position 0 up to the size
 * read at construction.
 */
package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * 实现当前索引的字节迭代器。
 *
 */
public final class ByteIterator2 extends ByteIteratorBase {

	public final ByteSource source;

	public int index;

	public final int size;

	public ByteIterator2(ByteSource x) {
		index = 0;
		Objects.requireNonNull(x);
		source = x;
		// Size is fixed here, so bytes the source gains later are never visited.
		size = source.size();
	}

	@Override
	public final byte nextByte() {
		int current = index;
		if (current >= size) {
			throw new NoSuchElementException();
		}
		index = current + 1;
		return source.byteAt(current);
	}

	@Override
	public final boolean hasNext() {
		return index < size;
	}
}
