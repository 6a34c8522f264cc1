/*
 * Immutable pair of a source and its context. The source must not be null, or requireNonNull
 * throws NullPointerException. The context is stored as given and may be null.
 */
package unnamed;

import java.util.Objects;

public class SourceContextPair<S extends ContextualSource<C>, C extends ObservableMarker> implements ContextSource<S, C>
{

    public final S source;
    public final C context;

    public SourceContextPair(S source, C context)
    {
        Objects.requireNonNull(source);
        this.source = source;
        this.context = context;
    }

    @Override
    public S getSource()
    {
        return source;
    }

    @Override
    public C getContext()
    {
        return context;
    }
}
