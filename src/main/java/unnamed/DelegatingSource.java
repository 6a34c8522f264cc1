/*
 * Wraps a Flow2 so that collection and the replay cache are answered by the delegate, while fuse
 * hands this wrapper, together with its context, capacity and overflow arguments, to zo3.e.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class DelegatingSource<T> implements Flow2<T>, ValueHolder10<T>, ReadOnlyFlow<T>{

    public final Flow2<T> delegate;
    /**
     * Stored as given and may be null; none of the methods shown here read it.
     */
    @Nullable public final Job context;

    public DelegatingSource(@NotNull Flow2<? extends T> delegate, @Nullable Job context) {
        this.context = context;
        this.delegate = (Flow2<T>) delegate;
    }

    @Nullable @Override public Object collect(@NotNull FlowCollector<? super T> flowCollector, @NotNull Continuation<?> continuation){
        return this.delegate.collect(flowCollector, continuation);
    }

    @NotNull @Override public List<T> replayCache(){
        return this.delegate.replayCache();
    }

    /**
     * Passes this wrapper, not the delegate, so the result is built around the wrapper itself.
     */
    @NotNull @Override public Flow<T> fuse(@NotNull KeyedContext2 context, int capacity, @NotNull BufferOverflow overflow){
        return zo3.e(this, context, capacity, overflow);
    }

}
