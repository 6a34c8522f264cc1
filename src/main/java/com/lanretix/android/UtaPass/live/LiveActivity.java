/*
 * Hosts one LiveNowplayingFragment in container_live and passes it the event, program, module name
 * and source strings from the launching intent. onCreate sets the layout, binds views, then calls
 * initUI to attach the fragment. attachLiveNowplayingFragment first looks up an existing fragment
 * by its simple class-name tag, so a recreated activity reuses the restored fragment instead of
 * adding a second one. In landscape, back is routed to the fragment to leave full screen.
 * Otherwise back pops the back stack or finishes the activity.
 */
package com.lanretix.android.UtaPass.live;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.live.nowplaying.LiveNowplayingFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class LiveActivity extends BaseActivity implements LiveView, HasSupportFragmentInjector, Injectable {
    @Inject
    public LivePresenter presenter;
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    private LiveNowplayingFragment liveNowplayingFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initUI () {
        // A missing extra arrives as null and is passed on unchanged.
        attachLiveNowplayingFragment(getIntent().getStringExtra("event_id"),
                getIntent().getStringExtra("program_id"),
                getIntent().getStringExtra("module_name"),
                getIntent().getStringExtra("source"));
    }

    @Override
    public void onBackPressed() {
        // In landscape, back only leaves full screen and neither pops nor finishes;
        // liveNowplayingFragment must already be set by initUI here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            liveNowplayingFragment.leaveFullScreen();
        }
        else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0 ) {
                getSupportFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void attachLiveNowplayingFragment(String eventId, String programId, String moduleName, String source) {
        if (null == liveNowplayingFragment) {
            liveNowplayingFragment = (LiveNowplayingFragment) getSupportFragmentManager()
                    .findFragmentByTag(LiveNowplayingFragment.class.getSimpleName());
        }
        if (null == liveNowplayingFragment) {
            liveNowplayingFragment = LiveNowplayingFragment.newInstance(eventId, programId, moduleName, source);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_live, liveNowplayingFragment, LiveNowplayingFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
}
