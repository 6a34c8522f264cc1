/*
 * Supplies NavDirections for the two navigation actions leaving the create-playlist screen: one
 * toward the add-stream-music screen and one toward the add-music screen. Each action is
 * identified only by its action id from R and carries no arguments.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lanretix.android.UtaPass.R;

public class CreatePlaylistFragmentDirections {
    /**
     * Holds only static factories; the private constructor prevents instances.
     */
    private CreatePlaylistFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionCreatePlaylistFragmentToAddStreamMusicFragment() {
        return new ActionOnlyNavDirections(R.id.action_createPlaylistFragment_to_addStreamMusicFragment);
    }

    @NonNull
    public static NavDirections actionCreatePlaylistFragmentToAddMusicFragment() {
        return new ActionOnlyNavDirections(R.id.action_createPlaylistFragment_to_addMusicFragment);
    }
}
