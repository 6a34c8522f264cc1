/*
 * Builds and refreshes the media notification shown while following playback, using the builder
 * and NotificationManager shared through MediaNotification. extendInitialization sets the title,
 * the subtitle, a default large icon, the action buttons and a MediaStyle tied to MediaManager's
 * session token. It then starts an asynchronous Glide load of the album cover. When the bitmap
 * arrives, the callback swaps in the cover and reposts the notification under id 2. Only the
 * latest load is kept in coverTarget, and an older request is cleared before a new one starts.
 */
package com.lanretix.android.UtaPass.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.media.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.extension.ContextExtensionKt;
import com.lanretix.android.UtaPass.common.util.ImageUtil;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.model.AudioInfo;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public class FollowMediaNotification extends MediaNotification{
    private MediaManager mediaManager;
    private SimpleTarget<Bitmap> coverTarget;

    public FollowMediaNotification(final Context context, final NotificationManager notificationManager, final MediaManager mediaManager) {
        super(context, notificationManager);
        this.mediaManager = mediaManager;
    }

    @Override
    public void extendInitialization(final TrackInfo trackInfo) {
        // A null track leaves the builder untouched, with no text, actions, style or cover load.
        if (trackInfo == null) {
            return;
        }
        notificationBuilder.setContentTitle(trackInfo.trackName);
        // While a cast device is connected, the subtitle shows that device's name instead of the
        // artist.
        if (mediaManager.isConnectCast()) {
            String castDeviceName = mediaManager.getCastDeviceName();
            notificationBuilder.setContentText(castDeviceName);
        } else {
            notificationBuilder.setContentText(trackInfo.artist.name);
        }

        // Default artwork is set first, so the notification has an icon before the remote cover
        // loads, or if the load never finishes.
        Bitmap noAlbumCover = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.bg_player_default);
        notificationBuilder.setLargeIcon(noAlbumCover);
        addActions(trackInfo);

        NotificationCompat.MediaStyle mediaStyle = new NotificationCompat.MediaStyle();
        // The compact view shows action index 0 only when addActions added at least one action:
        // pause when the status is 1, or like for an AudioInfo. For example, status 1 with an
        // AudioInfo puts pause at 0 and like at 1, so the compact view shows pause.
        if (mediaManager.getPlaybackStatus() == 1 || trackInfo instanceof AudioInfo) {
            mediaStyle.setShowActionsInCompactView(0);
        }
        mediaStyle.setMediaSession(mediaManager.getMediaSessionToken());
        mediaStyle.setCancelButtonIntent(ContextExtensionKt.buildPendingIntentBroadcast(getContext(), "utapass.close", 0, 0));
        mediaStyle.setShowCancelButton(true);
        notificationBuilder.setStyle(mediaStyle);

        updateAlbumCover(trackInfo);
    }

    private void addActions(TrackInfo trackInfo) {
        int playbackStatus = mediaManager.getPlaybackStatus();
        if (playbackStatus == 1) {
            notificationBuilder.addAction(R.drawable.ic_notification_pause, "",
                    ContextExtensionKt.buildPendingIntentBroadcast(getContext(), "utapass.stop_follow", 0, 0));
        }
        if (trackInfo instanceof AudioInfo) {
            // Both branches send the same "utapass.like" broadcast and differ only in icon, which
            // is filled when the track is already liked.
            boolean isLiked = ((AudioInfo) trackInfo).isLike;
            if (isLiked) {
                notificationBuilder.addAction(R.drawable.ic_notification_favorited, "",
                        ContextExtensionKt.buildPendingIntentBroadcast(getContext(), "utapass.like", 0, 0));
            } else {
                notificationBuilder.addAction(R.drawable.ic_notification_favorite, "",
                        ContextExtensionKt.buildPendingIntentBroadcast(getContext(), "utapass.like", 0, 0));
            }
        }

    }

    private void updateAlbumCover(final TrackInfo trackInfo) {
        String largeAlbumCoverUrl = ImageUtil.getStreamAlbumCoverURL(trackInfo.album.cover, ImageUtil.StreamCoverSize.MEDIUM);
        // The old target is nulled before it is cleared, so its onLoadCleared sees coverTarget !=
        // this and does not blank the icon that the new load will set.
        if (coverTarget != null) {
            SimpleTarget<Bitmap> previousTarget = coverTarget;
            coverTarget = null;
            Glide.with(getContext()).clear(previousTarget);
        }
        coverTarget = Glide.with(getContext()).asBitmap().load(largeAlbumCoverUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                notificationBuilder.setLargeIcon(resource);
                getNotificationManager().notify(2, notificationBuilder.build());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                super.onLoadCleared(placeholder);
                if (notificationBuilder != null && coverTarget == this) {
                    notificationBuilder.setLargeIcon((Bitmap) null);
                    getNotificationManager().notify(2, notificationBuilder.build());
                }
            }
        });
    }
}
