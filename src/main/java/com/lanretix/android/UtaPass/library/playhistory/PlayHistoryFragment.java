/*
 * Hosts the play-history screen as a container of two tabs, playlists then songs, under a
 * play-history toolbar title. Dagger fills in the presenter and a child-fragment injector, and
 * returning that injector from supportFragmentInjector lets the tab fragments be injected through
 * this fragment's subcomponent. Each resume logs the open event to both analytics channels.
 */
package com.lanretix.android.UtaPass.library.playhistory;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseTabFragment;
import com.lanretix.android.UtaPass.base.tab.TabInfo;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.library.playhistory.playlist.HistoryPlaylistFragment;
import com.lanretix.android.UtaPass.library.playhistory.track.HistorySongFragment;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlayHistoryFragment extends BaseTabFragment implements Injectable, PlayHistoryView, HasSupportFragmentInjector {
    @Inject
    PlayHistoryPresenter presenter;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public List<TabInfo> getTabs() {
        // Tab order follows insertion, playlists first and songs second; every call builds new
        // fragment instances.
        List<TabInfo> result = new ArrayList<>();
        result.add(new TabInfo(getString(R.string.playlists), HistoryPlaylistFragment.newInstance()));
        result.add(new TabInfo(getString(R.string.songs), HistorySongFragment.newInstance()));
        return result;
    }

    public static PlayHistoryFragment newInstance() {
        return new PlayHistoryFragment();
    }

    @Override
    public String getToolbarTitle() {
        // getActivity() returns null once the fragment is detached, so this must only run while it
        // is attached.
        return getActivity().getResources().getString(R.string.play_history);
    }

    @Override
    public BasePresenter getPresenter(){
        return presenter;
    }

    @Override
    public void onResume(){
        super.onResume();
        Analytics.getInstance().trackEvent(Events.openPlayHistory());
        Analytics.getInstance().trackEvent(Events.Amplitude.openPlayHistory());
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public int getTabMode() {
        // Fixed mode spreads the two tabs across the full width instead of letting them scroll.
        return TabLayout.MODE_FIXED;
    }
}
