package com.lanretix.android.UtaPass.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.R;

import unnamed.BaseMediaWidgetProvider;
import unnamed.Eg1;
import unnamed.Gm2;
import unnamed.NotificationAction2;
import unnamed.TrackRecord;
import unnamed.jp2;

/**
 * The 4x1 widget shows a single "artist - track" line.
 */
public final class UtaPassWidget4x1 extends BaseMediaWidgetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.widget_4x1;
    }

    @Gm2
    @Override
    public PendingIntent createActionIntent(@Gm2 Context context,
                                               @Gm2 NotificationAction2 action) {
        Eg1.p(context, "context");
        Eg1.p(action, "action");
        // Intents target this class, so the actions are routed back to this provider.
        return action.toPendingIntent(context, UtaPassWidget4x1.class);
    }

    @Override
    public void applyMetadata(@Gm2 RemoteViews remoteViews,
                                 @jp2 TrackRecord track,
                                 @Gm2 String unknownTrack,
                                 @Gm2 String unknownArtist,
                                 int unknownTextColor) {
        Eg1.p(remoteViews, "remoteViews");
        Eg1.p(unknownTrack, "unknownTrack");
        Eg1.p(unknownArtist, "unknownArtist");
        // The color is set even when real metadata replaces the fallback text.
        remoteViews.setTextColor(R.id.song_name, unknownTextColor);

        // Each field falls back on its own: a track with a key but no primaryMeta gives
        // "<unknownArtist> - <key>".
        if (track != null && track.key != null) {
            unknownTrack = track.key;
        }
        if (track != null && track.primaryMeta != null && track.primaryMeta.name != null) {
            unknownArtist = track.primaryMeta.name;
        }

        String line = unknownArtist + " - " + unknownTrack;
        remoteViews.setTextViewText(R.id.song_name, line);
    }
}
