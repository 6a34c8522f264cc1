/*
 * Posts objects to the default EventBus after a delay, through a main-looper handler created on
 * first use. Each message's what is the hashCode of the event's class, so cancelDelayedEvent with
 * that class drops every pending event of the class at once. Cancelling before any post returns
 * early, because no handler exists yet.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import de.greenrobot.event.EventBus;

public class EventUtil {

    private static DelayPostHandler delayPostHandler;

    public static void cancelDelayedEvent(final Class<?> domainEvent) {
        if (delayPostHandler == null) {
            return;
        }

        delayPostHandler.removeMessages(domainEvent.hashCode());
    }

    private static Handler getHandler() {
        if (delayPostHandler == null) {
            delayPostHandler = new DelayPostHandler(Looper.getMainLooper());
        }

        return delayPostHandler;
    }

    public static void postDelayedEvent(Object domainEvent, long delayInMs) {
        Handler handler = getHandler();
        handler.sendMessageDelayed(handler.obtainMessage(domainEvent.getClass().hashCode(), domainEvent), delayInMs);
    }

    public static class DelayPostHandler extends Handler {

        public DelayPostHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            EventBus.getDefault().post(message.obj);
        }
    }
}
