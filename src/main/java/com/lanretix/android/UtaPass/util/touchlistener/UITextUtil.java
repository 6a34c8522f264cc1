package com.lanretix.android.UtaPass.util.touchlistener;

import android.content.Context;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.Artist;

/**
 * Text shown for model values in list rows.
 */
public class UITextUtil {

    /**
     * The artist's name, or the "unknown artist" text when there is no artist or its name is empty.
     */
    public static String getDisplayableArtistName(Context context, Artist artist) {
        if (artist == null || artist.isUnknown()) {
            return context.getString(R.string.unknown_artist_name);
        }
        return artist.name;
    }
}
