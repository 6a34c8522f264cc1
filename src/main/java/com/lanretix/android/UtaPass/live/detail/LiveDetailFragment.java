/*
 * Shows the detail page for one live event. On every resume the presenter loads the event's rows
 * by eventId and passes them to initDetailList, which refills the list the LiveDetailAdapter
 * shares. Loading and error pages go through APIViewHelper, with the toolbar dark while loading
 * and light on error pages. Starting a live program stops the current audio over EventBus, then
 * opens LiveActivity after a delay that onPause cancels. The presenter listens for data between
 * onStart and onStop, and releaseDependencies tears down the repository through an injected lazy
 * flag.
 */
package com.lanretix.android.UtaPass.live.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseDetailFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.DarkStatusBar;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.common.media.AudioActionEvent;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.live.LiveActivity;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.view.APIViewHelper;
import com.lanretix.android.UtaPass.view.ToolbarHelper;

import dagger.Lazy;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * The fragment is the adapter's Callback itself, so taps in the holders come back here and are
 * mostly forwarded to the presenter or to Navigation.
 */
public class LiveDetailFragment extends BaseDetailFragment
        implements LiveDetailView, LiveDetailAdapter.Callback, Injectable, DarkStatusBar {

    @BindView(R.id.live_detail_layout) public RelativeLayout layout;
    @BindView(R.id.live_detail_toolbar) public Toolbar toolbar;
    @BindView(R.id.live_detail_recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.loading_layout) public RelativeLayout loadingLayout;

    @Inject public LiveDetailPresenter presenter;
    /**
     * Resolving this runs the module's release provider, which destroys the repository; Lazy holds
     * that off until releaseDependencies calls get().
     */
    @Inject
    @Named("LiveEventDetailReleasePass")
    public Lazy<Boolean> liveEventDetailReleasePassLazy;

    private String eventId;

    /**
     * Milliseconds between posting the audio stop and opening the live screen.
     */
    private final int START_LIVE_DELAY_TIME = 500;

    private LinearLayoutManager linearLayoutManager;
    private APIViewHelper apiViewHelper;

    private Unbinder unbinder;
    private LiveDetailAdapter liveDetailAdapter;

    /**
     * The same instance backs the adapter, so it is cleared and refilled and never reassigned.
     */
    private List liveDetailList = new ArrayList();
    private Handler handler = new Handler();
    /**
     * Holds the most recently posted runnable so that onPause can cancel it.
     */
    private StartLiveRunnable startLiveRunnable;
    /**
     * Both default to "na" and are overwritten from the arguments in onCreateView.
     */
    private String moduleName = "na";
    private String source = "na";

    /**
     * These values are set as plain fields and also kept in the arguments Bundle, so they are
     * restored when the system recreates the fragment.
     */
    public static LiveDetailFragment newInstance(String id, String moduleName, String source) {
        LiveDetailFragment liveDetailFragment = new LiveDetailFragment();
        liveDetailFragment.eventId = id;
        liveDetailFragment.moduleName = moduleName;
        liveDetailFragment.source = source;
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreateView.
        args.putString("event_id", id);
        args.putString("module_name", moduleName);
        args.putString("source", source);
        liveDetailFragment.setArguments(args);
        return liveDetailFragment;
    }

    private void setToolbarStatus(boolean darkStatus) {
        // The dark state uses a mineshaft background, white title and white arrow; the light state
        // uses a white background, black title and plain arrow. showLoading picks dark, and each
        // error page picks light.
        toolbar.setBackgroundColor(darkStatus
                ? ContextCompat.getColor(requireContext(), R.color.mineshaft)
                : Color.WHITE
        );
        toolbar.setTitleTextColor(darkStatus ? Color.WHITE : Color.BLACK);
        toolbar.setNavigationIcon(darkStatus
                ? R.drawable.btn_white_arrow
                : R.drawable.btn_arrow
        );
    }

    @Override
    public void initDetailList(List list) {
        // Clearing and refilling keeps the adapter's reference valid, so notifyDataSetChanged
        // alone is enough to redraw the rows.
        liveDetailList.clear();
        liveDetailList.addAll(list);
        liveDetailAdapter.notifyDataSetChanged();
        // Hides the loading or error view once data is in, then has the presenter sync the play
        // button with current playback.
        apiViewHelper.hideAllApiView();

        presenter.syncPlayButtonStatus();
    }

    @Override
    public void initUI() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        layout.setPadding(0, LayoutUtil.getStatusBarHeight(requireContext()), 0, 0);
        ToolbarHelper.setDefault(
                getActivity(),
                toolbar,
                R.string.live,
                ContextCompat.getColor(requireContext(), R.color.mineshaft),
                R.drawable.btn_dark_arrow
        );

        loadingLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.mineshaft));

        // The callback, tablet flag and module name are all set before setAdapter, because the
        // adapter reads the first two only when it creates holders.
        liveDetailAdapter = new LiveDetailAdapter(liveDetailList);
        liveDetailAdapter.setCallback(this);
        liveDetailAdapter.setTablet(presenter.isTablet());
        liveDetailAdapter.setAmplitudeModuleData(moduleName);

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(liveDetailAdapter);
    }

    @OnClick({R.id.retry_fail_range, R.id.try_again_fail_range})
    public void onClickRetryNetwork() {
        // Shows the loading state first; the result then arrives through initDetailList or one of
        // the error pages.
        showLoading();
        presenter.loadDetailList(eventId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        Bundle args = getArguments();
        // Arguments override the fields set in newInstance, which is how the values come back
        // after recreation; a missing key yields null rather than "na".
        if (args != null) {
            eventId = args.getString("event_id");
            moduleName = args.getString("module_name");
            source = args.getString("source");
        }

        View view = inflater.inflate(R.layout.fragment_live_detail, container, false);
        // Views must be bound before initUI touches them; the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);

        // Needs the inflated view, and must exist before initUI and before any show call.
        apiViewHelper = new APIViewHelper(getContext(), view);

        initUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        apiViewHelper.unbind();
    }

    @Override
    public void onPause() {
        // Cancels a pending live start so LiveActivity does not open after the page has left the
        // foreground.
        if (startLiveRunnable != null) {
            handler.removeCallbacks(startLiveRunnable);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume counts as one open of the page, tracked twice (the second time with source),
        // and also triggers a fresh load.
        Analytics.getInstance().trackEvent(Events.openLiveInfo());
        Analytics.getInstance().trackEvent(Events.Amplitude.openLiveInfo(source));

        presenter.loadDetailList(eventId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter listening is tied to onStart and onStop, a wider span than the resume-based
        // reload.
        presenter.startListenData();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stopListenData();
    }

    @Override
    public void playLive(String programId) {
        // Returns early when the fragment is not attached, since the steps below need its host.
        if (!isAdded()) {
            return;
        }

        // Stops the current audio first; the live screen opens START_LIVE_DELAY_TIME (500 ms)
        // later.
        EventBus.getDefault().post(AudioActionEvent.stop());

        startLiveRunnable = new StartLiveRunnable(programId);
        handler.postDelayed(startLiveRunnable, START_LIVE_DELAY_TIME);
    }

    @Override
    public void releaseDependencies() {
        // The first get() runs the module's release provider, which calls onDestroy on the
        // repository. Lazy caches the boolean, so later calls only log the same result.
        boolean isReleased = liveEventDetailReleasePassLazy.get();
        if (isReleased) {
            KKDebug.i("LiveEventDetail was released");
        } else {
            KKDebug.w("Failed to release liveEventDetail");
        }
    }

    @Override
    public void showLoading() {
        setToolbarStatus(true);
        apiViewHelper.showLoadingView();
    }

    @Override
    public void showNoNetworkPage() {
        setToolbarStatus(false);
        apiViewHelper.showNoNetworkView();
    }

    @Override
    public void showServiceUnavailablePage() {
        setToolbarStatus(false);
        apiViewHelper.showServiceUnavailableView();
    }

    @Override
    public void showSystemMaintenancePage(String message) {
        setToolbarStatus(false);
        apiViewHelper.showSystemMaintenanceView(message);
    }

    @Override
    public void updateNowplayingPlaylistIndicator(String playlistId, int playbackStatus, int bufferStatus, Object... payload) {
        // Skipped until initUI has built the adapter, and while the adapter has no rows.
        if (liveDetailAdapter != null && liveDetailAdapter.getItemCount() != 0) {
            liveDetailAdapter.updateNowplayingPlaylistIndicator(playlistId, playbackStatus, bufferStatus);
        }
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onClickEditorMadeDetail(String editorMadeId, String editorMadeName, int viewId, String editorMadeImage, String editorMadeText, String editorMadeUrl, String editorMadeApp, AmplitudeSearchCategoryContent amplitudeSearchCategoryContent) {
        // Forwards the id, image and url together with this page's eventId.
        presenter.clickEditorMadeDetail(editorMadeId, editorMadeImage, eventId, editorMadeUrl);
    }

    @Override
    public void playPreview(String videoUrl) {
        Navigation.toLivePreviewVideo(getContext(), videoUrl);
    }

    @Override
    public void startEditorMadeDetailFragment(String channelId, String category) {
        Navigation.toEditorMadeDetail(this, channelId, category);
    }

    @Override
    public void startNowPlaying(boolean clearBackStack) {
        startNowPlayingFragment(clearBackStack);
    }

    @Override
    public void onPlayStreamPlaylist(String id, String type, int viewId, AmplitudeInfoCollection amplitudeInfoCollection, int listSource, String category, String amplitudeCategory) {
        // The module name comes from the tapped row's collection, while source and eventId come
        // from this fragment.
        presenter.playChannel(id, amplitudeInfoCollection.getModuleName(), source, eventId, category);
    }

    /**
     * Delayed body of playLive; it holds the program id so the intent can carry it along with
     * eventId and moduleName.
     */
    public class StartLiveRunnable implements Runnable {
        private final String liveProgramId;

        public StartLiveRunnable(String liveProgramId) {
            this.liveProgramId = liveProgramId;
        }

        @Override
        public void run() {
            // Opens LiveActivity only if the activity is not finishing and the presenter still has
            // its view, using a slide-in-from-bottom enter animation and no exit animation.
            if (!getActivity().isFinishing() && presenter.isViewAttached()) {
                Intent intent = new Intent();
                intent.putExtra("event_id", eventId);
                intent.putExtra("program_id", liveProgramId);
                intent.putExtra("module_name", moduleName);
                intent.setClass(getContext(), LiveActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, 0);
            }
        }
    }
}
