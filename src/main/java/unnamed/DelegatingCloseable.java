/*
 * Base for resource handles that wrap another handle and forward close() to it; subclasses add
 * behavior around the wrapped handle.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public abstract class DelegatingCloseable<C extends ObservableMarker> implements ResourceHandle<C> {

    public final ResourceHandle<C> delegate;

    public DelegatingCloseable(ResourceHandle<C> handle) {
        // Null is rejected here with a NullPointerException, so delegate is never null.
        Objects.requireNonNull(handle);
        this.delegate = handle;
    }

    public ResourceHandle<C> getDelegate() {
        return this.delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
