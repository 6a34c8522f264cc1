/*
 * A component that, on shutdown, stops the component its runtime returns.
 */
package unnamed;

public class ManagedPlaybackController extends BaseComponent implements Releasable {

    public ManagedPlaybackController(AppRuntime runtime) {
        super(runtime);
        Checks.checkNotNull(runtime);
    }

    @Override
    public final void shutdown() {
        runtime.getComponent().stop();
    }
}
