package com.lanretix.android.lismo.emd.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.lanretix.android.lismo.emd.R;

import unnamed.NotificationChannelSetup;

/**
 * Emd、通知チャネルユーティリティクラスです。<br>
 * This is the Emd , a notification channel utility class.
 * 
 *
 */
public class EmdNotificationChannelCtrl {

    /*****************************************************************************
     * 通知チャネル作成                     <br>
     * Notification channel creation        <br>
     *
     * @param   context コンテキスト <br>
     *****************************************************************************/
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createEmdChannel(final Context context) {

        NotificationManager notificationManger =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        createEmdChannel(notificationManger,context);
    }

    /**
     * 通知チャネルIDを取得します。<br>
     * Receive notification channel ID.
     * 
     * @return 通知チャネルID / notification channel ID
     * @param   context コンテキスト / context
     */
    public static String getChannelId(final Context context) {
        //channel identifier(indicated by application package name)
        StringBuilder channelId = new StringBuilder();
        channelId.append(context.getPackageName());
        channelId.append("_EmdChannel");
        return channelId.toString();
    }

    /*****************************************************************************
     * 通知チャネル作成                         <br>
     * Notification channel creation            <br>
     *
     * @param   notificationManger 通知マネージャ / Notification manager
     * @param   context コンテキスト / context
     *****************************************************************************/
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createEmdChannel
    				(final NotificationManager notificationManger,final Context context) {

        if (notificationManger.getNotificationChannel(getChannelId(context)) == null) {
            //note: create channel only when it does not exist yet
            NotificationChannelSetup.prepare();
            //create channel instance.
            // (notify importance=3(default))
            NotificationChannel emdNotifyChannel =
                    new NotificationChannel(getChannelId(context),
            		      context.getResources().getString(R.string.channel_name),
                          NotificationManager.IMPORTANCE_DEFAULT);
            //show on lock display
            emdNotifyChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //enable show badge
            emdNotifyChannel.setShowBadge(Boolean.TRUE);

            //register created channel to system
            notificationManger.createNotificationChannel(emdNotifyChannel);
        }
    }
}
