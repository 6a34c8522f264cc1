/*
 * Defines both sides of the remove-content flow: the presenter receives the granted tree URI and
 * the deletion result, and the view checks storage access, deletes the file and closes.
 */
package com.lanretix.android.UtaPass.removecontent;

import android.net.Uri;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.TrackInfo;

public interface RemoveContentContract {
    interface Presenter<V extends BaseView> extends BasePresenter<V> {
        void onUriGranted(@NotNull Uri treeUri, long trackId);

        void onTrackDeleted(@NotNull TrackInfo trackInfo);

        void start();
    }

    interface View extends BaseView {
        /**
         * Takes the tree URI as a string, which the activity compares against persisted grants.
         */
        void checkUriPermission(@NotNull String uri);

        void deleteTrack(@NotNull Uri treeUri, @NotNull TrackInfo trackInfo);

        void close();
    }
}
