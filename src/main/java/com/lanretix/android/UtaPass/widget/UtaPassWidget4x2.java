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
import unnamed.sP;

/**
 * The 4x2 widget shows the title and artist in separate views.
 */
public final class UtaPassWidget4x2 extends BaseMediaWidgetProvider {

    @Override
    public int getLayoutId() {
        return R.layout.widget_4x2;
    }

    @Gm2
    @Override
    public PendingIntent createActionIntent(
            @Gm2 Context context,
            @Gm2 NotificationAction2 action) {
        Eg1.p(context, "context");
        Eg1.p(action, "action");
        // Intents target this class, so the actions are routed back to this provider.
        return action.toPendingIntent(context, UtaPassWidget4x2.class);
    }

    @Override
    public void applyUnknownArtist(@Gm2 RemoteViews remoteViews,
                                      @jp2 TrackRecord track,
                                      @Gm2 String unknownArtist,
                                      @sP int unknownTextColor) {
        Eg1.p(remoteViews, "remoteViews");
        Eg1.p(unknownArtist, "unknownArtist");
        // The color is applied before the text and whether or not the fallback is used.
        remoteViews.setTextColor(R.id.song_artist, unknownTextColor);

        // A null track, primaryMeta or name keeps unknownArtist.
        if (track != null && track.primaryMeta != null && track.primaryMeta.name != null) {
            unknownArtist = track.primaryMeta.name;
        }
        remoteViews.setTextViewText(R.id.song_artist, unknownArtist);
    }

    @Override
    public void applyMetadata(@Gm2 RemoteViews remoteViews,
                                 @jp2 TrackRecord track,
                                 @Gm2 String unknownTrack,
                                 @Gm2 String unknownArtist,
                                 @sP int unknownTextColor) {
        Eg1.p(remoteViews, "remoteViews");
        Eg1.p(unknownTrack, "unknownTrack");
        Eg1.p(unknownArtist, "unknownArtist");
        remoteViews.setTextColor(R.id.song_name, unknownTextColor);

        // track.key fills the title; a null track or key keeps unknownTrack.
        if(track != null && track.key != null) {
            unknownTrack = track.key;
        }
        remoteViews.setTextViewText(R.id.song_name, unknownTrack);
    }

}
