/*
 * Sends media button presses that reach the media session on to RemoteControlReceiver: the intent
 * is made explicit for that receiver class in this app's package and rebroadcast, and returning
 * true marks the event as handled.
 */
package com.lanretix.android.UtaPass.receiver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionCallback extends MediaSessionCompat.Callback {

    private Context context;
    private ComponentName componentName;

    public MediaSessionCallback(Context context) {
        this.context = context;
        this.componentName = new ComponentName(context.getPackageName(), RemoteControlReceiver.class.getName());
    }

    @Override
    public boolean onMediaButtonEvent(Intent intent) {
        intent.setComponent(componentName);
        context.sendBroadcast(intent);
        return true;
    }
}
