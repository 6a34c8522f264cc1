/*
 * Maps a source IterableSource lazily. iterator() wraps the source's iterator and applies
 * transformer inside next(), so the transformer runs once per element consumed, in source order,
 * and not at all until iteration starts. hasNext() just asks the source, and remove() always
 * throws. flatMap hands the source, the transformer and the given function to cL0.
 */
package unnamed;

import java.util.Iterator;
import org.jetbrains.annotations.NotNull;

public final class TransformedSequence<T, R> implements IterableSource<R> {

    @NotNull
    public final IterableSource<T> sequence;

    @NotNull
    public final ActionFunction<T, R> transformer;

    public TransformedSequence(@NotNull IterableSource<? extends T> sequence, @NotNull ActionFunction<? super T, ? extends R> transformer) {
        this.sequence = (IterableSource<T>) sequence;
        this.transformer = (ActionFunction<T, R>) transformer;
    }

    @NotNull
    public final <E> IterableSource<E> flatMap(@NotNull ActionFunction<? super R, ? extends Iterator<? extends E>> iterator) {
        // Nothing is iterated or transformed at this point; the inputs are only passed along.
        return new cL0<>(this.sequence, this.transformer, iterator);
    }

    @Override
    @NotNull
    public Iterator<R> iterator() {
        // Each iterator() call opens a new source iterator, so every pass runs transformer again
        // on each element it yields.
        final Iterator<T> iterator = this.sequence.iterator();

        return (Iterator<R>) (new Iterator<R>() {

            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public R next() {
                return (R) transformer.invoke(iterator.next());
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        });
    }

}
