/*
 * Wraps an iterator factory as an Iterable. Each iterator() call invokes the factory again and
 * wraps the fresh iterator in ec1, so the sequence can be walked more than once when the factory
 * returns a new iterator each time.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class IteratorSequence<T> implements Iterable<cc1<? extends T>>, vo1 {

    @NotNull
    public final Function0<Iterator<T>> iteratorFactory;

    public IteratorSequence(@NotNull Function0<? extends Iterator<? extends T>> iteratorFactory) {
        Intrinsics.checkNotNullParameter(iteratorFactory, "iteratorFactory");
        // The unchecked cast only narrows the wildcard type; the same function object is stored.
        this.iteratorFactory = (Function0<Iterator<T>>) (Function0) iteratorFactory;
    }

    @Override
    @NotNull
    public Iterator<cc1<? extends T>> iterator() {
        return (Iterator<cc1<? extends T>>) (Iterator<?>) new ec1<>(this.iteratorFactory.invoke());
    }
}
