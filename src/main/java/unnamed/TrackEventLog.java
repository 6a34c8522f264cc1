/*
 * Interface for adding pairs of a long id and an encrypted song id, clearing them, and listing
 * strings.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;

public interface TrackEventLog {

    void add(long id, @NonNull String encryptedSongId);

    void clear();

    @NonNull
    List<String> getNames();
}
