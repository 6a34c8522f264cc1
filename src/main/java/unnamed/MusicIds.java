/*
 * Immutable pair of a required mmid and an optional album product id, both assigned exactly as
 * passed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MusicIds {
    public final String mmid;
    public final String albumProductId;

    public MusicIds(@NonNull String mmid, @Nullable String albumProductId) {
        this.mmid = mmid;
        this.albumProductId = albumProductId;
    }

}
