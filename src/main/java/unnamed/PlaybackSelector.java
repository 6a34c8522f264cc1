/*
 * Base class for a selector that is enabled with a listener and an event source, reports being
 * disabled and errors back through that listener, and is cleared again by reset. Subclasses must
 * implement handleMessage and renderStream, while the other hooks default to doing nothing, null,
 * false or RendererConfig.DEFAULT.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public abstract class PlaybackSelector {

    @Nullable
    public Listener listener;

    @Nullable
    public SelectorEventSource eventSource;

    public interface Factory {
        PlaybackSelector create(Context context);
    }

    public interface Listener {
        void onDisabled();

        void onError(androidx.media3.exoplayer.q error);
    }

    public final SelectorEventSource getEventSource() {
        return Assertions2.checkStateNotNull(this.eventSource);
    }

    public RendererConfig getRendererConfig() {
        return RendererConfig.DEFAULT;
    }

    @Nullable
    public androidx.media3.exoplayer.r.f getMediaClock() {
        return null;
    }

    @CallSuper
    public void enable(Listener listener, SelectorEventSource eventSource) {
        Assertions2.checkState(this.listener == null);
        this.listener = listener;
        this.eventSource = eventSource;
    }

    public final void notifyDisabled() {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if the field changes between them.
        Listener l = this.listener;
        if (l != null) {
            l.onDisabled();
        }
    }

    public final void notifyError(androidx.media3.exoplayer.q error) {
        Listener l = this.listener;
        if (l != null) {
            l.onError(error);
        }
    }

    public boolean isReadyToPlay() {
        return false;
    }

    public void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    @CallSuper
    public void reset() {
        this.listener = null;
        this.eventSource = null;
    }

    public void setRendererConfig(RendererConfig config) {
    }

    public abstract void handleMessage(@Nullable Object obj);

    public abstract SelectionResult renderStream(androidx.media3.exoplayer.r[] formats, RenderExtras extra, androidx.media3.exoplayer.source.q.b periodId, PlaybackTimeline externalTime) throws ExoPlaybackException;
}
