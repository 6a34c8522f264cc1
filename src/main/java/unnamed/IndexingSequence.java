/*
 * Wraps another IterableSource so that iteration yields each element paired with its zero-based
 * position. Each iterator() call creates a fresh iterator whose counter starts at 0.
 */
package unnamed;

import java.util.Iterator;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class IndexingSequence<T> implements IterableSource<IndexedItem<? extends T>> {
  @NonNull
  public final IterableSource<T> sequence;

  public IndexingSequence(@NonNull IterableSource<? extends T> sequence) {
    Intrinsics.checkNotNullParameter(sequence, "sequence");
    // The unchecked cast is sound because the wrapped sequence is only read from, never written
    // to.
    this.sequence = (IterableSource<T>) sequence;
  }

  @Override
  @NonNull
  public Iterator<IndexedItem<? extends T>> iterator() {
    // Pairs every element of the wrapped sequence with its running index.
    final class IndexingIterator implements Iterator<IndexedItem<? extends T>>, MappedMarker {
      public int index;
      public final Iterator<T> iterator;

      public IndexingIterator(IndexingSequence<T> source) {
        iterator = source.sequence.iterator();
      }

      public final int getIndex() {
        return index;
      }

      public final Iterator<T> getIterator() {
        return iterator;
      }

      @Override
      public IndexedItem<T> next() {
        // Post-increments the counter. After Integer.MAX_VALUE elements the int wraps negative,
        // and that negative index triggers throwIndexOverflow.
        int current = index;
        index = current + 1;
        if (current < 0) {
          CollectionChecks.throwIndexOverflow();
        }
        // Running past the end fails inside the wrapped iterator's next(), since hasNext() simply
        // delegates to it.
        T item = iterator.next();
        return new IndexedItem<>(current, item);
      }

      public final void setIndex(int value) {
        index = value;
      }

      @Override
      public boolean hasNext() {
        return iterator.hasNext();
      }

      @Override
      public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
    }
    return new IndexingIterator(this);
  }
}
