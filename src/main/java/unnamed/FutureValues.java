/*
 * Collects the results of a group of input futures into a list indexed by input position and
 * combines them into one value. The constructor gives values one null slot per future, setOneValue
 * wraps a result in a ValueHolder at its index, complete hands the whole list to combine and sets
 * the outcome, and cancelValues drops the list. ListFutureValues combines into an unmodifiable
 * list and calls init() once the base constructor has prepared the slots.
 */
package unnamed;

import com.google.common.collect.G;

import java.util.Collections;
import java.util.List;
import androidx.annotation.Nullable;

@ClassMarkerAnnotation
@GwtCompatible(emulated = true)
public abstract class FutureValues<V, C> extends AggregateFuture<V, C> {
    /**
     * Becomes null after cancelValues, after which setOneValue and complete both do nothing.
     */
    @Nullable
    @Lazy2
    public List<ValueHolder<V>> values;

    public abstract C combine(List<ValueHolder<V>> values);

    @Override
    public final void complete() {
        List<ValueHolder<V>> list = this.values;
        if (list != null) {
            set(combine(list));
        }
    }

    public FutureValues(G<? extends ListenableFuture3<? extends V>> futures, boolean allMustSucceed) {
        super(futures, allMustSucceed, true);
        List list;
        if (futures.isEmpty()) {
            // This list is immutable, but with no futures the loop below adds nothing, so it is
            // never written to.
            list = Collections.EMPTY_LIST;
        } else {
            list = Lists.newArrayListWithCapacity(futures.size());
        }
        // One empty slot per future, filled in as each value arrives.
        for (int i = 0; i < futures.size(); i++) {
            list.add(null);
        }
        this.values = list;
    }

    @Override
    public final void setOneValue(int index, @ThrowsDocAnnotation V returnValue) {
        List<ValueHolder<V>> list = this.values;
        if (list != null) {
            list.set(index, new ValueHolder<>(returnValue));
        }
    }

    @Override
    public void cancelValues(AggregateFuture.Reason reason) {
        super.cancelValues(reason);
        this.values = null;
    }

    public static final class ValueHolder<V> {
        @ThrowsDocAnnotation
        public final V value;

        public ValueHolder(@ThrowsDocAnnotation V value) {
            this.value = value;
        }
    }

    public static final class ListFutureValues<V> extends FutureValues<V, List<V>> {
        @Override
        public List<V> combine(List<ValueHolder<V>> values) {
            List list = Lists.newArrayListWithCapacity(values.size());
            for (ValueHolder<V> holder : values) {
                // A slot never filled and a holder wrapping null both become null here, so the
                // result does not tell the two apart.
                list.add(holder != null ? holder.value : null);
            }
            return Collections.unmodifiableList(list);
        }

        public ListFutureValues(G<? extends ListenableFuture3<? extends V>> futures, boolean allMustSucceed) {
            super(futures, allMustSucceed);
            // init() runs after super(...), so values already holds its null slots when it starts.
            init();
        }
    }
}
