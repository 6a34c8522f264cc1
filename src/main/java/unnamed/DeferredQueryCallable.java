/*
 * Wraps a three-string query against a host's identification store so that it can run later as a
 * Callable. When called, it first readies the host's identification and then returns the result of
 * the store's query.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredQueryCallable implements Callable {
    public final String first;
    public final String second;
    public final String third;
    public final ServiceHost owner;

    public DeferredQueryCallable(ServiceHost owner, String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
    }

    @Override
    public final Object call() throws Exception {
        ServiceHost owner = this.owner;
        Identification identification = ServiceHost.getIdentification(owner);
        // Readiness comes before the store is read; the identification is then fetched again from
        // the host rather than reusing this local.
        identification.ensureReady();
        return ServiceHost.getIdentification(owner).getStore().query(this.first, this.second, this.third);
    }
}
