package com.lanretix.android.UtaPass.removecontent;

import android.net.Uri;

import unnamed.BaseCollection;
import unnamed.BaseModel;
import unnamed.NotNull;
import unnamed.TrackRecord;

/**
 * The view side handles storage access and file deletion. The presenter receives the granted tree
 * and the deletion result.
 */
public interface RemoveContentContract {
    interface Presenter<V extends BaseModel> extends BaseCollection<V> {
        void onUriGranted(@NotNull Uri treeUri, long trackId);

        void onTrackDeleted(@NotNull TrackRecord trackInfo);

        void start();
    }

    interface View extends BaseModel {
        /**
         * uri is compared as a string against the persisted permission URIs.
         */
        void checkUriPermission(@NotNull String uri);

        void deleteTrack(@NotNull Uri treeUri, @NotNull TrackRecord trackInfo);

        void close();
    }
}
