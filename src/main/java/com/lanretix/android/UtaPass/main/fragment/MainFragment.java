/*
 * Hosts the main screen as a four-page ViewPager (stream 0, library 1, search 2, pricing 3) and
 * keeps the toolbar, app bar and the activity's bottom navigation in step with the shown page. The
 * two-argument show methods go through the presenter, while the no-argument overrides post a
 * select-page message to a Handler that calls internalSetCurrentItem. Intents are checked by the
 * checkXIntent methods, and protocol entry points set sourceFrom before switching. binding exists
 * only between onCreateView and onDestroyView, and several methods check it first.
 */
package com.lanretix.android.UtaPass.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.Navigation;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseFragment;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.tab.BaseTabAdapter;
import com.lanretix.android.UtaPass.base.tab.TabInfo;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeExternalSourcePropertyType;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.databinding.FragmentMainBinding;
import com.lanretix.android.UtaPass.di.app.AppScopeUtil;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;
import com.lanretix.android.UtaPass.di.scope.FragmentScopeUtil;
import com.lanretix.android.UtaPass.domain.usecase.Config;
import com.lanretix.android.UtaPass.event.MainEvent;
import com.lanretix.android.UtaPass.library.LibraryFragment;
import com.lanretix.android.UtaPass.main.MainActivity;
import com.lanretix.android.UtaPass.main.interfaces.ShowDrawerIconTutorial;
import com.lanretix.android.UtaPass.main.interfaces.UpdateLoginTutorialShown;
import com.lanretix.android.UtaPass.pricing.PricingFragment;
import com.lanretix.android.UtaPass.stream.StreamFragment;
import com.lanretix.android.UtaPass.stream.search.SearchFragment;
import com.lanretix.android.UtaPass.util.growth.Analytics;
import com.lanretix.android.UtaPass.util.growth.Events;
import com.lanretix.android.UtaPass.util.growth.data.AmplitudeSellingTriggerDisplayType;
import com.lanretix.android.UtaPass.view.SystemBarHelper;
import com.lanretix.android.UtaPass.view.showcase.ShowcaseView;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class MainFragment extends BaseFragment implements
        MainFragmentView,
        HasSupportFragmentInjector,
        Injectable,
        ShowDrawerIconTutorial {

    /**
     * Returned by supportFragmentInjector so the child page fragments are injected through this
     * fragment.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    AppScopeUtil appScopeUtil;
    @Inject
    ActivityScopeUtil activityScopeUtil;
    @Inject
    FragmentScopeUtil fragmentScopeUtil;
    @Inject
    MainFragmentPresenter presenter;

    /**
     * View binding for the pager, toolbar, app bar, drawer icon and app name; null before
     * onCreateView and after onDestroyView.
     */
    private FragmentMainBinding binding;

    /**
     * Read through getSourceFrom; it starts as "na", and within this class it is only replaced by
     * the protocol entry points or the two-argument showStreamFragment.
     */
    private String sourceFrom = "na";

    // Page switches go through a handler so they can be retried while the fragment is not yet available
    private MainFragmentHandler mainFragmentHandler = new MainFragmentHandler(this);
    /**
     * Page 0 is the stream tab; every index follows the order tabs are added in initTabs.
     */
    @Override public void showStreamFragment() {
        mainFragmentHandler.sendMessage(MainFragmentHandler.createSelectPageMessage(0));
    }
    /**
     * Switches to the library tab through the presenter, then opens the downloaded-songs screen on
     * top of it.
     */
    @Override public void showDownloadedSongFragment() {
        showLibraryFragment(false);
        Navigation.toDownloadSong(this);
    }
    /**
     * These post indexes 2 (search), 1 (library) and 3 (pricing), matching the tab order in
     * initTabs.
     */
    @Override public void showSearchFragment() { mainFragmentHandler.sendMessage(MainFragmentHandler.createSelectPageMessage(2)); }
    @Override public void showLibraryFragment() { mainFragmentHandler.sendMessage(MainFragmentHandler.createSelectPageMessage(1)); }
    @Override public void showPricingFragment() { mainFragmentHandler.sendMessage(MainFragmentHandler.createSelectPageMessage(3)); }

    public void showStreamFragment(boolean skipOnProtocolLaunch, String amplitudeExternalSourcePropertyType) {
        this.sourceFrom = amplitudeExternalSourcePropertyType;
        presenter.showStream(skipOnProtocolLaunch);
    }

    public void showLibraryFragment(boolean skipOnProtocolLaunch) {
        this.presenter.showLibrary(skipOnProtocolLaunch);
    }

    /**
     * @param subscribeSourceFrom subscribe source being used when starting subscription
     */
    public void showPricingFragment(boolean skipOnProtocolLaunch, SubscribeSource subscribeSourceFrom) {
        this.presenter.showPricing(skipOnProtocolLaunch, subscribeSourceFrom);
    }

    public void showSearchFragment(boolean skipOnProtocolLaunch) {
        this.presenter.showSearch(skipOnProtocolLaunch);
    }

    @Override
    public boolean isShowStreamFragment() {
        if (null == binding) return false;
        return binding.mainViewpager.getCurrentItem() == 0;
    }

    @Override
    public void onProtocolStreamPage() {
        // Goes through the two-argument overload so the external source is stored as part of the
        // switch.
        showStreamFragment(false, AmplitudeExternalSourcePropertyType.EXTERNAL.getValue());
    }

    @Override
    public void onProtocolLibraryPage() {
       // Each library-based protocol entry marks the source as external before the switch; the
       // later ones also push a screen over the library tab.
       this.sourceFrom= AmplitudeExternalSourcePropertyType.EXTERNAL.getValue();
       showLibraryFragment(false);
    }

    @Override
    public void onProtocolNoMmidSong() {
        this.sourceFrom= AmplitudeExternalSourcePropertyType.EXTERNAL.getValue();
        showLibraryFragment(false);
        Navigation.toAllSongsByProtocol(this);
    }

    @Override
    public void onProtocolPurchasedPage() {
        this.sourceFrom = AmplitudeExternalSourcePropertyType.EXTERNAL.getValue();
        showLibraryFragment(false);
        Navigation.toPurchasedMusic(this);
    }

    @Override
    public void onPlanManagementPage() {
        this.sourceFrom= AmplitudeExternalSourcePropertyType.EXTERNAL.getValue();
        // Uses the no-argument overload, which posts straight to the handler without the
        // presenter, unlike the other protocol entries.
        showPricingFragment();
    }

    /**
     * Delivers page-selection messages to the fragment through a weak reference, so pending
     * messages do not hold the fragment in memory.
     */
    public static class MainFragmentHandler extends Handler {

        static final int MSG_SELECT_PAGE = 0;
        static final int RETRY_LIMIT = 3;
        static final int RETRY_DELAY = 200;
        WeakReference<MainFragment> mainFragmentWeakReference;
        public MainFragmentHandler(MainFragment mainFragment) {
            mainFragmentWeakReference = new WeakReference<>(mainFragment);
        }

        public static Message createSelectPageMessage(int pageNumber){
            // arg1 stays at its default 0 and serves as the retry counter; the page index travels
            // boxed in obj.
            Message msg = new Message();
            msg.what = MSG_SELECT_PAGE;
            msg.obj = pageNumber;
            return msg;
        }
        @Override
        public void handleMessage(Message msg) {
            MainFragment mainFragment = mainFragmentWeakReference.get();
            if (null != mainFragment){
                switch (msg.what){
                    case MSG_SELECT_PAGE:
                        mainFragment.internalSetCurrentItem((int) msg.obj);
                        break;
                    default: break;
                }
            }else {
                if (msg.what == MSG_SELECT_PAGE) {
                    // With RETRY_LIMIT 3 and arg1 starting at 0: attempt 0 reposts with 1, attempt
                    // 1 reposts with 2, and attempt 2 stops because 3 < 3 is false, so a message
                    // is retried at most twice, 200 ms apart.
                    int retryAttempt = msg.arg1;
                    if (retryAttempt + 1 < RETRY_LIMIT) {
                        Message retryMessage = new Message();
                        // A copy is sent because the looper recycles the handled message once
                        // handleMessage returns, so the original cannot be reposted.
                        retryMessage.copyFrom(msg);
                        retryMessage.arg1 += 1;
                        this.sendMessageDelayed(retryMessage, RETRY_DELAY);
                    }
                }
            }
        }
    }

    /**
     * A single listener slot: setting a new one replaces the old, and null stops forwarding.
     */
    private onHiddenChangedListener onHiddenChangedListener;
    /**
     * Kept so isShow can tell whether the drawer-icon tutorial is visible; null until show runs.
     */
    private ShowcaseView loginTutorial;

    public void setHiddenChangedListener(onHiddenChangedListener listener) {
        onHiddenChangedListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (onHiddenChangedListener != null) {
            onHiddenChangedListener.onHiddenChanged(hidden);
        }
    }

    public void checkMainEventIntent(Intent intent){
        if (null != intent) {
            // A missing extra reads as -1, and with no default branch any value other than the two
            // handled events does nothing.
            int event = intent.getIntExtra("main_event_type", -1);
            switch (event) {
                case MainEvent.START_DOWNLOADED_SONG_PAGE:
                    Navigation.popAllFragments(requireActivity().getSupportFragmentManager());
                    // Order here: clear the back stack, cancel track selections in the presenter,
                    // then switch to library and open downloads.
                    presenter.cancelAllSelectTrackList();
                    showDownloadedSongFragment();
                    break;
                case MainEvent.VIEW_PLAY_STREAM_PLAYLIST:
                    String playlistId = intent.getStringExtra("editPlaylistId");
                    String playBehaviorType = intent.getStringExtra("playBehaviorType");
                    AmplitudeInfoCollection amplitudeInfoCollection;
                    // The typed getParcelableExtra overload exists only from API 33, so older
                    // devices use the untyped one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        amplitudeInfoCollection = intent
                                .getParcelableExtra("amplitudeInfoCollection", AmplitudeInfoCollection.class);
                    } else {
                        amplitudeInfoCollection = intent
                                .getParcelableExtra("amplitudeInfoCollection");
                    }
                    // All three extras must be present and non-empty; otherwise the event is
                    // dropped without touching the back stack or playback.
                    if(playlistId!=null && !playlistId.isEmpty() && playBehaviorType!=null && !playBehaviorType.isEmpty() && amplitudeInfoCollection != null){
                        // The stack is cleared first so the playlist detail is the only pushed
                        // screen, and only then does playback start.
                        Navigation.popAllFragments(requireActivity().getSupportFragmentManager());
                        Navigation.toEditorMadeDetail(MainFragment.this,playlistId, amplitudeInfoCollection);
                        presenter.playStreamPlaylist(playlistId, playBehaviorType, amplitudeInfoCollection);
                    }
                    break;
            }
        }
    }

    public void checkSubscribeIntent(Intent intent) {
        // Acts only when subscribe_success is true and the host is a MainActivity, since clearing
        // every back stack is a MainActivity method.
        if (intent != null && intent.getBooleanExtra("subscribe_success", false) && getActivity() instanceof  MainActivity) {
            //訂閱成功時，清除所有fragment的backStack，轉到stream tab
            ((MainActivity) getActivity()).clearAllFragmentBackStack();
            showStreamFragment();
        }
    }
    public void checkLoginBySellingTriggerIntent(Intent intent) {
        // A missing force_show_stream reads as false, so only an explicit true clears the stack
        // and shows the stream tab.
        if (intent != null && intent.getBooleanExtra("force_show_stream", false)) {
            Navigation.popAllFragments(getActivity().getSupportFragmentManager());
            showStreamFragment(); //切換到stream tab
        }
    }

    /**
     * Applies a page index by switching the pager, then setting the toolbar, app bar elevation and
     * bottom navigation for that page; as the handler calls it, it returns quietly once the view
     * is gone.
     */
    private void internalSetCurrentItem(int item) {
        if(binding == null) {
            return;
        }
        // The back stack is cleared only on a real page change; reselecting the current page keeps
        // the screens pushed over it.
        if(binding.mainViewpager.getCurrentItem() != item) {
            Navigation.popAllFragments(getActivity().getSupportFragmentManager());
        }
        ((MainActivity) getActivity()).setToolbar(binding.mainToolbar);
        binding.mainViewpager.setCurrentItem(item, true);
        // only the library page shows the app bar shadow
        ViewCompat.setElevation(binding.mainAppbar, item == 1 ? LayoutUtil.convertDpToPixel(requireContext(), 4f) : 0f);
        switch (item) {
            // Indexes outside 0 to 3 match no case and leave the toolbar as it was.
            case 0 :
            case 1 :
                enableToolbarScrollFlags();
                binding.mainToolbar.setVisibility(View.VISIBLE);
                binding.mainToolbar.setNavigationIcon(null);
                binding.mainDrawerIcon.setVisibility(View.VISIBLE);
                binding.appName.setVisibility(View.VISIBLE);
                break;
            case 2 :
                enableToolbarScrollFlags();
                binding.mainToolbar.setVisibility(View.VISIBLE);
                // The search page swaps the drawer icon and app name for a search icon used as the
                // navigation icon.
                binding.mainToolbar.setNavigationIcon(R.drawable.ic_search_bar);
                binding.mainDrawerIcon.setVisibility(View.GONE);
                binding.appName.setVisibility(View.GONE);
                break;
            case 3 :
                // Logged each time the pricing tab is applied, reselection included.
                Analytics.getInstance().trackEvent(Events.Amplitude.displaySellingTrigger(AmplitudeSellingTriggerDisplayType.TAB_BAR.getValue()));
                // Scrolling is turned off and the toolbar hidden, so the pricing page has no top
                // bar.
                disableToolbarScrollFlags();
                binding.mainToolbar.setVisibility(View.GONE);
                binding.mainDrawerIcon.setVisibility(View.GONE);
                binding.appName.setVisibility(View.GONE);
                break;
        }

        ((MainActivity) getActivity()).syncBottomNavigationViewState(item);
    }

    /**
     * A scroll flag of 0 pins the toolbar; the params are set back so the AppBarLayout applies the
     * change.
     */
    public void disableToolbarScrollFlags() {
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) binding.mainToolbar.getLayoutParams();
        param.setScrollFlags(0);
        binding.mainToolbar.setLayoutParams(param);
    }
    public void enableToolbarScrollFlags() {
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams) binding.mainToolbar.getLayoutParams();
        // SCROLL lets the toolbar leave with the content, ENTER_ALWAYS brings it back on any
        // upward scroll, and SNAP settles it fully shown or fully hidden.
        param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        binding.mainToolbar.setLayoutParams(param);
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public BasePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void initUI() {
        initTabs();

        SystemBarHelper.setScreenFitStatusBar(binding.getRoot());

        binding.mainDrawerIcon.setOnClickListener(v -> onClickDrawerIcon());
    }

    @Override
    public void initTabs() {
        // The add order below fixes the indexes that the select-page messages, the getItem casts
        // and setPricingFragmentVisible rely on.
        BaseTabAdapter adapter = new BaseTabAdapter(getChildFragmentManager(), 1);
        adapter.addTabInfo(new TabInfo(null, StreamFragment.newInstance()));
        adapter.addTabInfo(new TabInfo(null, LibraryFragment.newInstance()));
        adapter.addTabInfo(new TabInfo(null, SearchFragment.newInstance()));
        // The pricing page gets the tab-bar display type, the same value logged when page 3 is
        // selected.
        PricingFragment pricingFragment = PricingFragment.newInstance(AmplitudeSellingTriggerDisplayType.TAB_BAR.getValue(), true);
        adapter.addTabInfo(new TabInfo(null, pricingFragment));
        // An offscreen limit equal to the page count, 4, keeps every page's view alive instead of
        // tearing down pages far from the current one.
        binding.mainViewpager.setOffscreenPageLimit(adapter.getCount());
        binding.mainViewpager.setAdapter(adapter);

        binding.mainViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private int pos = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Checking on IDLE rather than in onPageSelected makes the library check run after
                // the swipe animation ends.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // 切換頁面後，判斷是否需要秀出tootip
                    if (1 == pos) {
                        ((LibraryFragment) ((BaseTabAdapter) binding.mainViewpager.getAdapter())
                                .getItem(1))
                                .checkIfNeedShowLocalTracksTutorial();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        ((MainActivity)getActivity()).setToolbar(null);
        // The activity toolbar is released before the view goes, and binding is nulled afterwards
        // so later handler messages and guarded calls find no view.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        binding = FragmentMainBinding.inflate( inflater, container, false);
        initUI();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Config.Log.SCOPE) {
            appScopeUtil.log();
            activityScopeUtil.log();
            fragmentScopeUtil.log();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The toolbar is handed to the activity once it exists, and again on each page change in
        // internalSetCurrentItem.
        super.onActivityCreated(savedInstanceState);
        ((MainActivity)getActivity()).setToolbar(binding.mainToolbar);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public int getCurrentItem() {
        // Reads the binding without a null check, so it is valid only while the view exists.
        return binding.mainViewpager.getCurrentItem();
    }

    public void onClickDrawerIcon() {
        ((MainActivity)getActivity()).openDrawer();
    }

    @Override
    public boolean isShow() {
        return this.loginTutorial == null ? false : this.loginTutorial.getVisibility() == View.VISIBLE;
    }

    @Override
    public void show(UpdateLoginTutorialShown updateLoginTutorialShown) {
        // Spotlights the drawer icon; the dismiss button gets 50 dp side and 15 dp top and bottom
        // padding, the view fades out over 500 ms, and tapping dismiss reports true to the
        // callback.
        this.loginTutorial = new ShowcaseView.Builder(getContext())
                .setTarget(binding.mainDrawerIcon)
                .setTitleText(R.string.tutorial_login_2_title)
                .setTitleStyle(Typeface.BOLD)
                .setContentText(R.string.tutorial_login_2_subtitle)
                .setDismissText(R.string.tutorial_login_2_cta_button)
                .setDismissStyle(Typeface.DEFAULT_BOLD)
                .setDismissBackground(R.drawable.bg_orange_solid_with_corners_100dp)
                .setDismissPadding(LayoutUtil.convertDpToPixel(requireContext(), 50f),
                        LayoutUtil.convertDpToPixel(requireContext(), 15f),
                        LayoutUtil.convertDpToPixel(requireContext(), 50f),
                        LayoutUtil.convertDpToPixel(requireContext(), 15f))
                .setDismissTextSize(13)
                .setShapePadding(LayoutUtil.convertDpToPixel(requireContext(), 15f))
                .useFadeAnimation()
                .setFadeOutDuration(500)
                .renderOverNavigationBar()
                .setMaskColour(ContextCompat.getColor(requireContext(), R.color.black_alpha_eighty))
                .setDismissButtonClickListener(v -> updateLoginTutorialShown.hasLoginTutorialShown(true))
                .show();
    }

    public void updateBatteryRestrictedSnackBarState(MainActivity.BatteryRestrictedSnackBarShowingState event, int bottomToolbarHeight) {
        // Forwards to the stream page at index 0 and does nothing once the view is destroyed.
        if (null != binding) {
            ((StreamFragment) (
                    (BaseTabAdapter) binding.mainViewpager.getAdapter()
            ).getItem(0)
            ).updateBatteryRestrictedSnackBarState(event, bottomToolbarHeight);
        }
    }

    public void resetPricingCardViews() {
        // Page 3 is the pricing tab from initTabs; binding is read without a null check here.
        PricingFragment pricingFragment = ((PricingFragment) ((BaseTabAdapter) binding.mainViewpager.getAdapter())
                .getItem(3));
        pricingFragment.resetCardStatus();
    }

    @Override
    public void setPricingFragmentVisible(boolean isTrialUser) {
        // Works on the pager's child views, not the adapter: with no children yet it returns,
        // otherwise child 3 is shown for trial users and hidden for everyone else.
        if (binding.mainViewpager.getChildCount() == 0) return;
        binding.mainViewpager.getChildAt(3).setVisibility(isTrialUser ? View.VISIBLE: View.GONE );
    }

    public interface onHiddenChangedListener {
        void onHiddenChanged(boolean hidden);
    }
}
