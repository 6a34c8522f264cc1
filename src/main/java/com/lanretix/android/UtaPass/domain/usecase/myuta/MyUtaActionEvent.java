/*
 * An event type whose int action field identifies its kind. The downloadMyUta method is the only
 * way to create the DownloadMyUta subtype, because that subtype's constructor is private. The
 * method sets action to DOWNLOAD_MY_UTA and attaches the given track property.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

public class MyUtaActionEvent {
    public static final int DOWNLOAD_MY_UTA = 1;

    public static class DownloadMyUta extends MyUtaActionEvent {
        public TrackProperty trackProperty;

        private DownloadMyUta(TrackProperty trackProperty) {
            super();
            action = DOWNLOAD_MY_UTA;
            this.trackProperty = trackProperty;
        }
    }

    /**
     * An instance of the base type built without a factory method keeps the default action value
     * of 0.
     */
    public int action;

    public static MyUtaActionEvent downloadMyUta(TrackProperty property) {
        return new DownloadMyUta(property);
    }
}
