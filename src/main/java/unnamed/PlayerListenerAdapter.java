/*
 * Base listener that implements every callback shown, so subclasses override only the events they
 * need. Loading and playing changes are forwarded to PlayerListenerDefaults; the other callbacks
 * do nothing.
 */
package unnamed;

public abstract class PlayerListenerAdapter implements PlayerCore.Listener {
    @Override
    public void onLoadingChanged(PlayerCore player, boolean z) {
        PlayerListenerDefaults.onLoadingChanged(this, player, z);
    }

    @Override
    public void onPlayerError(PlayerCore player) {
    }

    @Override
    public void onPlayerReady(PlayerCore player) {
    }

    @Override
    public void onPlayerReleased(PlayerCore player) {
    }

    @Override
    public void onPlayingChanged(PlayerCore player, boolean z) {
        PlayerListenerDefaults.onPlayingChanged(this, player, z);
    }

    @Override
    public void onPlaybackStarted(PlayerCore player) {
    }

    @Override
    public void onPlaybackStopped(PlayerCore player) {
    }
}
