/*
 * Subclass of ManagedResource that overrides both close and finalize, the latter with an empty
 * body.
 */
package unnamed;

public final class UnusedResource extends ManagedResource {
    @Override
    public final void close() {
        throw null;
    }

    @Override
    public final void finalize() {
    }
}
