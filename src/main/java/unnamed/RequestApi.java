/*
 * Playback API over a PlaylistWrapper in which every operation returns a coroutine Flow instead of
 * a direct value. It covers loading state as a triple of playlist, PlayState and a Boolean, and
 * reading and setting play and repeat modes. It also covers starting playback at an index and
 * position (one overload adds autoPlay), selecting a track, resolving an index, and several ways
 * to get a PlayTrackRequest or TrackInfo for an index. Four methods declare throws Exception, so
 * callers must handle checked exceptions when building the flow, apart from any failure raised
 * while collecting it.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

import kotlinx.coroutines.flow.Flow;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.common.media.wrapper.PlaylistWrapper;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import kotlin.Triple;

public interface RequestApi {
    @NotNull
    Flow<Triple<PlaylistWrapper, PlayState, Boolean>> loadState(@NotNull PlaylistWrapper playlistWrapper, boolean reload, boolean notifyChange) throws Exception;

    @NotNull
    Flow<SeparatePlayMode> getPlayMode(@NotNull PlaylistWrapper playlistWrapper);

    @NotNull
    Flow<SeparateRepeatMode> getRepeatMode(@NotNull PlaylistWrapper playlistWrapper);

    @NotNull
    Flow<KotlinUnit> playAt(@NotNull PlaylistWrapper playlistWrapper, int index, long position);

    @NotNull
    Flow<SeparateRepeatMode> setRepeatMode(@NotNull PlaylistWrapper playlistWrapper, @NotNull SeparateRepeatMode repeatMode);

    @NotNull
    Flow<PlayTrackRequest> fetchTrackRequest(@NotNull PlaylistWrapper playlistWrapper, int index) throws Exception;

    @NotNull
    Flow<KotlinUnit> selectTrack(@NotNull PlaylistWrapper playlistWrapper, int index);

    @NotNull
    Flow<TrackInfo> fetchTrackRecord(@NotNull PlaylistWrapper playlistWrapper, int index) throws Exception;

    @NotNull
    Flow<SeparatePlayMode> setPlayMode(@NotNull PlaylistWrapper playlistWrapper, @NotNull SeparatePlayMode playMode);

    @NotNull
    Flow<KotlinUnit> playAt(@NotNull PlaylistWrapper playlistWrapper, int index, long position, boolean autoPlay);

    @NotNull
    Flow<PlayTrackRequest> getTrackRequest(@NotNull PlaylistWrapper playlistWrapper, int index);

    @NotNull
    Flow<PlayTrackRequest> findTrackRequest(@NotNull PlaylistWrapper playlistWrapper, int index);

    @NotNull
    Flow<Integer> resolveIndex(@NotNull PlaylistWrapper playlistWrapper, int index);

    @NotNull
    Flow<PlayTrackRequest> loadTrackRequest(@NotNull PlaylistWrapper playlistWrapper, int index) throws Exception;
}
