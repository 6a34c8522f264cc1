package unnamed;

import java.util.Iterator;

public final class IteratorSequence<T> implements Iterable<cc1<? extends T>>, vo1 {

    @Gm2
    public final BS0<Iterator<T>> iteratorFactory;

    public IteratorSequence(@Gm2 BS0<? extends Iterator<? extends T>> iteratorFactory) {
        Eg1.p(iteratorFactory, "iteratorFactory");
        this.iteratorFactory = (BS0<Iterator<T>>) (BS0) iteratorFactory;
    }

    @Override
    @Gm2
    public Iterator<cc1<? extends T>> iterator() {
        return (Iterator<cc1<? extends T>>) (Iterator<?>) new ec1<>(this.iteratorFactory.invoke());
    }
}
