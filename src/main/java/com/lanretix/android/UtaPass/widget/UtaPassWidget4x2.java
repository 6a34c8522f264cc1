/*
 * A 4x2 home-screen media widget that supplies its layout and builds click PendingIntents from the
 * widget action. It shows the track name and the artist on separate lines, with setupTitle filling
 * one and setupSubtitle the other. Either line falls back to the given unknown string when the
 * track or the needed field is null.
 */
package com.lanretix.android.UtaPass.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.R;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.WidgetAction;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.ColorRes;

public final class UtaPassWidget4x2 extends BaseMediaWidgetProvider {

    @Override
    public int getLayoutResId() {
        return R.layout.widget_4x2;
    }

    @NotNull
    @Override
    public PendingIntent getPendingIntent(
            @NotNull Context context,
            @NotNull WidgetAction action) {
        // Throws NullPointerException on a null argument, enforcing the @NotNull contract at
        // runtime.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        return action.createMediaPendingIntent(context);
    }

    /**
     * Fills the artist line, using track.artist.name only when the track, its artist and the name
     * are all non-null, and unknownArtist otherwise.
     */
    @Override
    public void setupSubtitle(@NotNull RemoteViews remoteViews,
                                      @Nullable TrackInfo track,
                                      @NotNull String unknownArtist,
                                      @ColorRes int unknownTextColor) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(unknownArtist, "unknownArtist");
        // The colour is applied whether the real artist name or the fallback ends up shown.
        remoteViews.setTextColor(R.id.song_artist, unknownTextColor);

        if (track != null && track.artist != null && track.artist.name != null) {
            unknownArtist = track.artist.name;
        }
        remoteViews.setTextViewText(R.id.song_artist, unknownArtist);
    }

    /**
     * Fills the track-name line on its own; the artist goes on the separate line written by
     * setupSubtitle.
     */
    @Override
    public void setupTitle(@NotNull RemoteViews remoteViews,
                                 @Nullable TrackInfo track,
                                 @NotNull String unknownTrack,
                                 @NotNull String unknownArtist,
                                 @ColorRes int unknownTextColor) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(unknownTrack, "unknownTrack");
        Intrinsics.checkNotNullParameter(unknownArtist, "unknownArtist");
        // The colour is set before the text and applies to either the real name or the fallback.
        remoteViews.setTextColor(R.id.song_name, unknownTextColor);

        // A null track or a null trackName leaves the unknownTrack fallback in place.
        if(track != null && track.trackName != null) {
            unknownTrack = track.trackName;
        }
        remoteViews.setTextViewText(R.id.song_name, unknownTrack);
    }

}
