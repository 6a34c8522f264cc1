package unnamed;

import java.util.AbstractList;
import java.util.List;

import kotlin.SinceKotlin;

/**
 * Abstract mutable list whose {@link #remove(int)} and {@link #size()}
 * delegate to {@link #removeAt(int)} and {@link #computeSize()}.
 */
@SinceKotlin(version = "1.1")
public abstract class AbstractListWrapper<E> extends AbstractList<E> implements
        List<E>, ListMarker {

    @Override
    public abstract void add(int idx, E element);

    public abstract E removeAt(int idx);

    @Override
    public abstract E set(int idx, E element);

    @Override
    public final E remove(int idx) {
        // Final, so every remove(int) goes through removeAt.
        return removeAt(idx);
    }

    @Override
    public final int size() {
        // Final; subclasses supply the size through computeSize.
        return computeSize();
    }

    public abstract int computeSize();
}
