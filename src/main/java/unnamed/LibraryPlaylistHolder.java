/*
 * Exposes the LIBRARY_PLAYLIST module type's value as a constant, read once when the class
 * initializes, together with a static getter for it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleType;

public final class LibraryPlaylistHolder {
    @NotNull
    public static final String libraryPlaylistId = AmplitudeModuleType.LIBRARY_PLAYLIST.getValue();

    public static final String getLibraryPlaylistId() {
        return libraryPlaylistId;
    }
}
