/*
 * Creates new ActionDirections objects, each holding the resource id of one navigation action from
 * the create-playlist screen to an add-music or add-stream-music screen.
 */
package unnamed;

import com.lanretix.android.UtaPass.R;

public class PlaylistNavDirections {
    @NonNullResult
    public static ScreenArguments actionCreatePlaylistToAddMusic() {
        return new ActionDirections(R.id.action_createPlaylistFragment_to_addMusicFragment);
    }

    @NonNullResult
    public static ScreenArguments actionCreatePlaylistToAddStreamMusic() {
        return new ActionDirections(R.id.action_createPlaylistFragment_to_addStreamMusicFragment);
    }


}
