/*
 * Accepts a health-report listener typed by state S and context C.
 */
package unnamed;

public interface ListenerRegistry<S, C extends ListenerContext> {
    void register(HealthReport<S, C> listener);
}
