/*
 * Callback contract with five notifications. Repeat mode, play mode, playlist and content mode
 * always arrive non-null, while onTrackChanged takes a nullable PlaylistTrack that implementations
 * must handle.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public interface EventListener2 {

    void onRepeatModeChanged(@NotNull SeparateRepeatMode repeatMode);

    void onPlayModeChanged(@NotNull SeparatePlayMode playMode);

    void onPlaylistChanged(@NotNull PlaylistWrapper playlist);

    void onContentModeChanged(@NotNull MediaContentMode contentMode);

    void onTrackChanged(@Nullable PlaylistTrack track);

}
