/*
 * Declares getter and setter pairs for player settings: the play, repeat and content modes, the
 * playlist, a retry count and an enabled flag. Every mode and playlist value is marked non-null in
 * both directions.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode;

import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.Playlist;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public interface ConfigAccessor {

    @NonNull SeparatePlayMode getPrimaryHandle();

    void setPrimaryHandle(@NonNull SeparatePlayMode playMode);

    @NonNull SeparateRepeatMode getSessionKey();

    void setSessionKey(@NonNull SeparateRepeatMode repeatMode);

    @NonNull MediaContentMode getSecondaryHandle();

    void setSecondaryHandle(@NonNull MediaContentMode contentMode);

    @NonNull Playlist getCachedState();

    /**
     * The count and the flag are primitives, so unlike the other getters they carry no null
     * contract.
     */
    int getRetryCount();

    void setCachedState(@NonNull Playlist playlist);

    void setRetryCount(int count);

    void setEnabled(boolean isEnabled);

    boolean isEnabled();

}
