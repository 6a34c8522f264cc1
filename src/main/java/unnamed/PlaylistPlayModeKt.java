/*
 * Chooses a PlayMode for a playlist from a behaviour-type string, the playlist order reported by
 * PlaylistBehaviorUseCase, and a fallback taken from PlayModeDefaults by login state.
 * resolveDefaultPlayMode goes through the $default bridge, which fills the type with NA's value,
 * then resolvePlayModeForType, which returns SHUFFLE at once for unsupported playlists before
 * resolvePlayMode applies the per-type rules.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.type.AmplitudePlaylistPlayBehaviorType;

public final class PlaylistPlayModeKt {
    public static final PlayMode resolvePlayMode(String str, Playlist playlist, PlaylistBehaviorUseCase playlistBehaviorUseCase, PlayMode playMode) {
        // Per-type rules: the shuffle-play type always gives SHUFFLE, and every other type gives
        // SHUFFLE when the order is not InOrder. With InOrder, play-in-order gives STANDARD while
        // on-demand and unmatched types give the fallback playMode, so those two behave alike.
        if (Intrinsics.areEqual(str, AmplitudePlaylistPlayBehaviorType.ON_DEMAND.getValue())) {
            if (playlistBehaviorUseCase.getOrder(playlist) != PlaylistBehaviorUseCase.Order.InOrder) {
                return PlayMode.SHUFFLE;
            }
        } else {
            if (Intrinsics.areEqual(str, AmplitudePlaylistPlayBehaviorType.PLAY_IN_ORDER.getValue())) {
                if (playlistBehaviorUseCase.getOrder(playlist) != PlaylistBehaviorUseCase.Order.InOrder) {
                    return PlayMode.SHUFFLE;
                }
                return PlayMode.STANDARD;
            }
            if (Intrinsics.areEqual(str, AmplitudePlaylistPlayBehaviorType.SHUFFLE_PLAY.getValue())) {
                return PlayMode.SHUFFLE;
            }
            if (playlistBehaviorUseCase.getOrder(playlist) != PlaylistBehaviorUseCase.Order.InOrder) {
                return PlayMode.SHUFFLE;
            }
        }
        // Reached only for on-demand or unmatched types on an InOrder playlist; for example
        // ON_DEMAND with InOrder returns the caller's playMode unchanged.
        return playMode;
    }

    public static PlayMode resolvePlayModeForType$default(PlayModeDefaults playModeDefaults, LoginRepository loginRepository, Playlist playlist, String str, PlaylistBehaviorUseCase playlistBehaviorUseCase, int i, Object obj) {
        // Mask bit 4 marks the type argument as omitted, so str is replaced by NA's value and the
        // null passed by resolveDefaultPlayMode never reaches resolvePlayModeForType.
        if ((i & 4) != 0) {
            str = AmplitudePlaylistPlayBehaviorType.NA.getValue();
        }
        return resolvePlayModeForType(playModeDefaults, loginRepository, playlist, str, playlistBehaviorUseCase);
    }

    @NonNull
    @GenerateOverloads
    public static final PlayMode resolveDefaultPlayMode(@NonNull PlayModeDefaults playModeDefaults, @NonNull LoginRepository loginRepository, @NonNull Playlist playlist, @NonNull PlaylistBehaviorUseCase playlistBehaviorUseCase) {
        Intrinsics.checkNotNullParameter(playModeDefaults, "<this>");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(playlistBehaviorUseCase, "playlistBehaviorUseCase");
        return resolvePlayModeForType$default(playModeDefaults, loginRepository, playlist, null, playlistBehaviorUseCase, 4, null);
    }

    @NonNull
    @GenerateOverloads
    public static final PlayMode resolvePlayModeForType(@NonNull PlayModeDefaults playModeDefaults, @NonNull LoginRepository loginRepository, @NonNull Playlist playlist, @NonNull String playlistPlayBehaviorType, @NonNull PlaylistBehaviorUseCase playlistBehaviorUseCase) {
        Intrinsics.checkNotNullParameter(playModeDefaults, "<this>");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(playlist, "playlist");
        Intrinsics.checkNotNullParameter(playlistPlayBehaviorType, "playlistPlayBehaviorType");
        Intrinsics.checkNotNullParameter(playlistBehaviorUseCase, "playlistBehaviorUseCase");
        // Unsupported playlists get SHUFFLE before login state or the behaviour type are
        // consulted.
        if (!playlistBehaviorUseCase.supportsPlaylist(playlist)) {
            return PlayMode.SHUFFLE;
        }
        // Login state only chooses the fallback: the logged-in or the guest default from
        // PlayModeDefaults.
        if (loginRepository.isLoggedIn()) {
            return resolvePlayMode(playlistPlayBehaviorType, playlist, playlistBehaviorUseCase, playModeDefaults.getLoggedInPlayMode());
        }
        return resolvePlayMode(playlistPlayBehaviorType, playlist, playlistBehaviorUseCase, playModeDefaults.getGuestPlayMode());
    }
}
