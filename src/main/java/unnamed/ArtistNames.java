/*
 * Chooses the text shown for an artist, falling back to a localized unknown-artist string when the
 * artist is null, has the placeholder id, or its name fails StringUtils2.isNotEmpty.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Artist;

public class ArtistNames {
    public static String getArtistName(Context context, Artist artist) {
        if (artist == null ||
                "UNKNOWN_ARTIST_ID".equals(artist.id) ||
                !StringUtils2.isNotEmpty(artist.name)) {
            return context.getString(R.string.unknown_artist_name);
        }
        return artist.name;
    }
}
