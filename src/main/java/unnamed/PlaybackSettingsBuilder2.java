/*
 * Chainable builder for PlaybackSettings3 with seven boolean setters: seek, download, offline,
 * playback, shuffle, skip and repeat. It starts from PlaybackSettings3's default instance. Each
 * setter calls copyOnWrite, passes this.instance to the matching static setter, then returns this
 * so calls can be chained.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaybackSettingsBuilder2 extends BaseTask3 implements MessageOrBuilder {
    // Never meant to be called; always throws.
    public PlaybackSettingsBuilder2() {
        super(null);
        throw null;
    }

    /**
     * This is the usable constructor; the marker argument is not read.
     */
    public PlaybackSettingsBuilder2(DefaultConstructorMarker marker) {
        super(PlaybackSettings3.getDefaultInstance());
    }

    public final PlaybackSettingsBuilder2 setSeekEnabled(boolean enabled) {
        // copyOnWrite comes before the write, and any new setter should keep that order.
        copyOnWrite();
        PlaybackSettings3.setSeekEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setDownloadEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setDownloadEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setOfflineEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setOfflineEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setPlaybackEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setPlaybackEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setShuffleEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setShuffleEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setSkipEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setSkipEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }

    public final PlaybackSettingsBuilder2 setRepeatEnabled(boolean enabled) {
        copyOnWrite();
        PlaybackSettings3.setRepeatEnabled((PlaybackSettings3) this.instance, enabled);
        return this;
    }
}
