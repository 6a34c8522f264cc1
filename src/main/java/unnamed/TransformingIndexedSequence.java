/*
 * Wraps an Fj3 sequence so that iterating it yields transformer(index, element) for each element,
 * counting from 0. Each iterator() call makes a fresh IndexedIterator over a fresh underlying
 * iterator, and the transformer runs lazily, once per next(). For example, elements a, b, c with
 * (i, t) -> i + t give 0a, 1b, 2c.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TransformingIndexedSequence<T, R> implements Fj3<R> {
    @NotNull
    public final Fj3<T> sequence;

    @NotNull
    public final Function2<Integer, T, R> transformer;

    public TransformingIndexedSequence(@NotNull Fj3<? extends T> sequence, @NotNull Function2<? super Integer, ? super T, ? extends R> transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.sequence = (Fj3<T>) sequence;
        this.transformer = (Function2<Integer, T, R>) transformer;
    }

    /**
     * Static accessors through which the local iterator class reads the enclosing fields.
     */
    public static final Fj3 getSequence(TransformingIndexedSequence instance) {
        return instance.sequence;
    }

    public static final Function2 getTransformer(TransformingIndexedSequence instance) {
        return instance.transformer;
    }

    @NotNull
    @Override
    public Iterator<R> iterator() {
        // hasNext only asks the underlying iterator and never moves index, so only next() advances
        // the count.
        final class IndexedIterator implements Iterator<R>, vo1 {
            public final Iterator<T> iterator;

            public int index;

            IndexedIterator() {
                this.iterator =  getSequence(TransformingIndexedSequence.this).iterator();
            }

            public final Iterator<T> getIterator() {
                return this.iterator;
            }

            public final int getIndex() {
                return this.index;
            }

            public final void setIndex(int i) {
                this.index = i;
            }

            @Override
            public boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public R next() {
                Function2 function2 =  getTransformer(TransformingIndexedSequence.this);
                int i = this.index;
                // The count moves before the underlying next() runs, so it has advanced even if
                // that call throws. After Integer.MAX_VALUE + 1 elements, the int wraps to
                // Integer.MIN_VALUE and i becomes negative.
                this.index = i + 1;
                // 인덱스가 int 범위를 넘으면 예외
                if (i < 0) {
                    WO.Z();
                }
                return (R) function2.invoke(i, this.iterator.next());
            }

            @Override
            public void remove() {
                // The wrapper is read-only, so removal always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new IndexedIterator();
    }
}
