package unnamed;

import java.util.NoSuchElementException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@PlatformPortable
@ElementsNonNullByDefault
public abstract class AbstractPeekingIterator<T> extends ReadOnlyIterator<T> {

    public State state = State.NOT_READY;

    @Lazy2
    public T nextValue;

    public enum State {
        /** Iterator is ready to produce the next element. */
        READY,

        /** Iterator has not yet been advanced to the next element. */
        NOT_READY,

        /** Iterator has reached the end of the data. */
        DONE,

        /** Iterator is computing the next element and has not finished doing so. */
        FAILED;


        public static State[] allStates() {
            return new State[]{
                    READY,
                    NOT_READY,
                    DONE,
                    FAILED,
            };
        }
    }

    /**
     * Returns the next element. <b>Note:</b> the implementation must call {@link #endOfData()} when
     * there are no elements left in the iteration.
     */
    @Lazy2
    public abstract T computeNext();

    /**
     * Marks the end of the data and returns {@code null}.
     */
    @Lazy2
    @CanIgnoreReturnValue
    public final T endOfData() {
        state = State.DONE;
        return null;
    }

    public final boolean prepareNext() {
        state = State.FAILED;
        nextValue = computeNext();
        if (state != State.DONE) {
            state = State.READY;
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasNext() {
        Checks.checkState(state != State.FAILED);
        switch (state) {
            case DONE:
                return false;
            case READY:
                return true;
            default:
        }
        return prepareNext();
    }

    @Override
    @ParameterNullness
    @CanIgnoreReturnValue
    public final T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = State.NOT_READY;
        T result = NullCasts.castNonNull(nextValue);
        nextValue = null;
        return result;
    }


    @ParameterNullness
    public final T peek() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return NullCasts.castNonNull(nextValue);
    }
}
