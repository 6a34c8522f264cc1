/*
 * Dagger module that supplies notification objects. It first gets the platform NotificationManager
 * from a Context, then hands that manager and the same context to the skip-limit and test
 * notification constructors. It builds the media notification from eight injected dependencies and
 * picks a wrapper for it by Android version at the moment the method runs. Dagger resolves the
 * NotificationManager method whenever another method here asks for one, so every notification gets
 * the manager that getSystemService returned.
 */
package com.lanretix.android.UtaPass.di.user;

import android.app.NotificationManager;
import android.content.Context;

import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;
import com.lanretix.android.UtaPass.data.common.notification.TestNotification;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.DislikeTracksRepository;
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.notification.INotification;
import com.lanretix.android.UtaPass.notification.MediaNotification24;
import com.lanretix.android.UtaPass.notification.MediaNotification26;
import com.lanretix.android.UtaPass.notification.NormalMediaNotification;
import com.lanretix.android.UtaPass.notification.SkipLimitNotification;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class NotificationModule {

    @Provides
    public static NotificationManager provideNotificationManager(Context context) {
        // NOTIFICATION_SERVICE is the platform key whose service is a NotificationManager, so the
        // cast matches the returned object.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    public static TestNotification provideTestNotification(Context context, NotificationManager notificationManager) {
        return new TestNotification(context, notificationManager);
    }

    @Provides
    public static SkipLimitNotification provideSkipLimitNotification(Context context, NotificationManager notificationManager){
        return new SkipLimitNotification(context, notificationManager);
    }

    /**
     * The "Normal" qualifier means an injection point gets this instance only when it asks for
     * INotification with the same name.
     */
    @Named("Normal")
    @Provides
    public static INotification provideNormalMediaNotification(Context context, LoginRepository loginRepository,
                                                        MediaManager mediaManager, NotificationManager notificationManager,
                                                        LikedTracksRepository likedTracksRepository,
                                                        DislikeTracksRepository dislikeTracksRepository,
                                                        FavoriteSongRepository favoriteSongRepository,
                                                        PlaylistBehaviorUseCase playlistBehaviorUseCase){
        // The plain notification is built on every path, and on newer platforms it is passed into
        // a wrapper's constructor instead of being returned directly.
        NormalMediaNotification notification = new NormalMediaNotification(
                context, notificationManager, loginRepository,
                mediaManager, likedTracksRepository, dislikeTracksRepository,
                favoriteSongRepository, playlistBehaviorUseCase);
        // The Oreo test must come before the Nougat test: a device that passes both checks gets
        // MediaNotification26, and swapping the order would send such devices to
        // MediaNotification24.
        if(BuildVersionKt.isAndroidVersionAboveOreo()){
            return new MediaNotification26(notification);
        } else if(BuildVersionKt.isAndroidVersionAboveNougat()){
            return new MediaNotification24(notification);
        } else {
            // Devices that pass neither version check get the unwrapped NormalMediaNotification.
            return notification;
        }
    }
}
