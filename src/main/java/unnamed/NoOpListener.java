/*
 * EventCallback whose four handlers do nothing, for places that need a callback but no reaction.
 */
package unnamed;

/**
 * Callback that ignores every event.
 */
public class NoOpListener implements EventCallback {

    @Override
    public void onStarted(CallbackEvent aEvent) {}

    @Override
    public void onStopped(CallbackEvent aEvent) {}

    @Override
    public void onShown(CallbackEvent aEvent) {}

    @Override
    public void onHidden(CallbackEvent aEvent) {}
}
