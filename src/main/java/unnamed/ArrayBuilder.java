/*
 * Collects elements into a growable Object array. add rejects null, makes room through
 * ensureCapacity, then stores the element at size and increments size. ensureCapacity either grows
 * the array by copying it, or clones it once when sharedArray is set, so an array marked shared is
 * never written to.
 */
package unnamed;

import java.util.Arrays;

public class ArrayBuilder<E> extends ImmutableBuilder<E> {
	public boolean sharedArray;
	public Object[] elements = new Object[4];
	public int size = 0;

	public ArrayBuilder(int i) {

	}

	public final ArrayBuilder<E> add(E e) {
		// Throws NullPointerException on a null element before any state changes.
		e.getClass();
		this.ensureCapacity(this.size + 1);
		Object[] objArr = this.elements;
		int i = this.size;
		this.size = i + 1;
		objArr[i] = e;
		return this;
	}

	public final void ensureCapacity(int n) {
		Object[] objArr = this.elements;
		int length = objArr.length;
		if (length < n) {
			// Grows by about 1.5x plus one, so length 4 becomes 7. If that is still below n, twice
			// highestOneBit(n - 1) is used instead: n = 20 gives 16 doubled to 32, the smallest
			// power of two at or above n.
			int iHighestOneBit = length + (length >> 1) + 1;
			if (iHighestOneBit < n) {
				int iHighestOneBit2 = Integer.highestOneBit(n - 1);
				iHighestOneBit = iHighestOneBit2 + iHighestOneBit2;
			}
			// Growth overflowed int; clamp to the largest size.
			if (iHighestOneBit < 0) {
				iHighestOneBit = Integer.MAX_VALUE;
			}
			this.elements = Arrays.copyOf(objArr, iHighestOneBit);
			this.sharedArray = false;
			return;
		}
		// The array is already large enough, but if it is marked shared it is cloned before the
		// caller writes into it.
		if (this.sharedArray) {
			this.elements = (Object[]) objArr.clone();
			this.sharedArray = false;
		}
	}
}
