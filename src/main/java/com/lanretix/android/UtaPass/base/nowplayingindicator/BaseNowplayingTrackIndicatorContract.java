/*
 * MVP contract for the now-playing track indicator: the presenter syncs status, and the view
 * updates the indicator from a TrackProperty plus optional extras.
 */
package com.lanretix.android.UtaPass.base.nowplayingindicator;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseNowplayingTrackIndicatorContract {

    interface Presenter<V extends View> extends BasePresenter<V> {
        void syncNowplayingTrackIndicatorStatus();
    }

    interface View extends BaseView {

        /**
         * trackProperty may be null, and implementations must handle it.
         */
        void updateNowplayingTrackIndicator(@Nullable final TrackProperty trackProperty, @NotNull final Object... extras);

    }
}
