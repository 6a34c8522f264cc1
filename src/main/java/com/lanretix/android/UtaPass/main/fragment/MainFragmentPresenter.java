/*
 * Presenter contract for the main fragment, covering screen switching, clearing the track
 * selection and starting stream playlist playback.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

public interface MainFragmentPresenter<V extends BaseView> extends BasePresenter<V> {
    /**
     * When isProtocolCheck is true, the implementation drops the request if AppManager reports
     * that the app was launched by protocol.
     */
    void showStream(boolean isProtocolCheck);

    void showSearch(boolean isProtocolCheck);

    void showLibrary(boolean isProtocolCheck);

    void showPricing(boolean isProtocolCheck, SubscribeSource subscribeSource);

    void cancelAllSelectTrackList();

    void playStreamPlaylist(String playlistId, String moduleTitle, AmplitudeInfoCollection amplitudeInfoCollection);
}
