/*
 * A 4x1 home-screen media widget that supplies its layout, builds click PendingIntents from the
 * widget action, and fills a single text line with "artist - track", using the given unknown
 * strings for any part the track lacks.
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

public final class UtaPassWidget4x1 extends BaseMediaWidgetProvider {

    @Override
    public int getLayoutResId() {
        return R.layout.widget_4x1;
    }

    @NotNull
    @Override
    public PendingIntent getPendingIntent(@NotNull Context context,
                                               @NotNull WidgetAction action) {
        // Throws NullPointerException if either argument is null, enforcing the @NotNull contract
        // at runtime.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        return action.createMediaPendingIntent(context);
    }

    @Override
    public void setupTitle(@NotNull RemoteViews remoteViews,
                                 @Nullable TrackInfo track,
                                 @NotNull String unknownTrack,
                                 @NotNull String unknownArtist,
                                 int unknownTextColor) {
        Intrinsics.checkNotNullParameter(remoteViews, "remoteViews");
        Intrinsics.checkNotNullParameter(unknownTrack, "unknownTrack");
        Intrinsics.checkNotNullParameter(unknownArtist, "unknownArtist");
        // The colour is set whether or not the track is known.
        remoteViews.setTextColor(R.id.song_name, unknownTextColor);

        // Each part falls back on its own. For example, a track with name "A" but no artist name
        // gives unknownArtist + " - A".
        if (track != null && track.trackName != null) {
            unknownTrack = track.trackName;
        }
        if (track != null && track.artist != null && track.artist.name != null) {
            unknownArtist = track.artist.name;
        }

        // With artist name "X" and track name "Y", the line reads "X - Y".
        String line = unknownArtist + " - " + unknownTrack;
        remoteViews.setTextViewText(R.id.song_name, line);
    }
}
