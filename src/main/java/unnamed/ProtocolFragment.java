/*
 * Acts as the view for an injected presenter: it forwards incoming intents to the presenter and
 * turns the presenter's callbacks into effects. handleIntent, dispatchIntent and
 * openIntentWithModule each delegate to a different presenter method. Status callbacks such as
 * loading, network and maintenance states are passed on only when the host activity is a
 * MainActivity and are dropped otherwise. Navigation callbacks go through NavigationHelper, mostly
 * starting from whichever fragment occupies the main container, or from this fragment when none
 * does. The presenter field is the shared state and must be set, by injection or setPresenter,
 * before any of these run.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanretix.android.UtaPass.NavigationHelper;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.main.MainActivity;
import javax.inject.Inject;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.Folder;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.delegate.MvpCallback;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeCommonKeyFromSearch;

public final class ProtocolFragment extends BaseFragment implements MvpCallback, PurchasedMusicContract.View {
    @NotNull
    public static final String TAG = "ProtocolBehavior";

    /**
     * Holds the factory; created through the marker overload, which only chains to the no-argument
     * constructor.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Filled by the injector or setPresenter; every intent entry point and getBasePresenter read
     * it through getPresenter.
     */
    @Inject
    public PurchasedMusicContract.Presenter presenter;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NotNull
        public final ProtocolFragment newInstance() {
            // Creates the fragment with no arguments attached.
            return new ProtocolFragment();
        }
    }

    @JvmStatic
    @NotNull
    public static final ProtocolFragment newInstance() {
        // Static entry point so Java callers need not go through Companion; it returns the same
        // result.
        return Companion.newInstance();
    }

    // The fragment currently shown in the main container, or this one if there is none.
    private final Fragment getCurrentFragment() {
        // host is null while the fragment is detached, which also leads to returning this.
        FragmentHost host = getActivity();
        if (host != null) {
            FragmentManager supportFragmentManager = host.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                Fragment fragment = supportFragmentManager.findFragmentById(R.id.main_container);
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return this;
    }

    public final void handleIntent(@Nullable Intent intent) {
        // Raw intents go to the presenter's handleIntent; dispatchIntent routes to handleResult
        // instead.
        getPresenter().handleIntent(intent);
    }

    @Override
    public void hideLoading() {
        FragmentHost host = getActivity();
        MainActivity mainActivity;
        // Any other host type, or none, makes this call a silent no-op.
        if (host instanceof MainActivity) {
            mainActivity = (MainActivity) host;
        } else {
            mainActivity = null;
        }
        if (mainActivity != null) {
            mainActivity.hideLoading();
        }
    }

    public final void openIntentWithModule(@Nullable Intent intent, @NotNull String moduleName) {
        // Kotlin default-argument bridge: mask 4 sets bit 2, so the third argument after the
        // presenter, passed here as null, takes its declared default; the trailing null fills the
        // marker slot.
        PurchasedMusicContract.Presenter.DefaultImpls.handleModuleIntent(getPresenter(), intent, moduleName, null, 4, null);
    }

    @Override
    public void setDownloadAllEnabled(boolean z) {
        FragmentHost host = getActivity();
        // Same host check as hideLoading: outside a MainActivity the flag is not applied anywhere.
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.setDownloadAllEnabled(z);
        }
    }

    public final void dispatchIntent(@Nullable Intent intent) {
        getPresenter().handleResult(intent);
    }

    @NotNull
    public final PurchasedMusicContract.Presenter getPresenter() {
        PurchasedMusicContract.Presenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        return null;
    }

    public final void setPresenter(@NotNull PurchasedMusicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAlbumDetail(@NotNull String moduleName, @NotNull String source) {
        // Navigation is issued from the fragment found by getCurrentFragment, not necessarily this
        // one.
        NavigationHelper.navigateToFolderType(getCurrentFragment(), 0, "", moduleName, source);
    }

    @Override
    public void showDownloadConfirm(@NotNull String moduleName, @NotNull String source) {
        NavigationHelper.navigateToFolderByQueue(getCurrentFragment(), 0, "", moduleName, source);
    }

    @Override
    public void showEmptyState() {
        // Passes the result of Ab() straight to openSettings; nothing here touches the presenter.
        NavigationHelper.openSettings(Ab());
    }

    @Override
    public void showErrorMessage(@NotNull String url) {
        NavigationHelper.openUrl(Ab(), url);
    }

    @Override
    public void showLoading() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showLoading();
        }
    }

    @Override
    public void showLoginRequired() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showLoginRequired();
        }
    }

    @Override
    public void showNoMusicDownloaded() {
        ToastUtils.showNoMusicDownloaded(Ab());
    }

    @Override
    public void showNoNetwork() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showNoNetwork();
        }
    }

    @Override
    public void showNoReadPermission() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showNoReadPermission();
        }
    }

    @Override
    public void showPlaybackScreen(@NotNull Folder folder, @NotNull String moduleName, @NotNull String source) {
        // folder.name is supplied for two parameters of the helper call, alongside the whole
        // folder.
        NavigationHelper.navigateToFolderWithSource(getCurrentFragment(), folder, 1, folder.name, 0, folder.name, moduleName, source);
    }

    @Override
    public void showPurchaseError(@NotNull String path, @NotNull String moduleName, @NotNull String errorCode) {
        NavigationHelper.navigateToChannel(getCurrentFragment(), path);
    }

    @Override
    public void showPurchaseResult(@NotNull String eventName, @NotNull String param, @NotNull String param2) {
        NavigationHelper.navigateToEpisode(getCurrentFragment(), eventName);
    }

    @Override
    public void showServiceUnavailable() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showServiceUnavailable();
        }
    }

    @Override
    public void showSystemMaintenance() {
        FragmentHost host = getActivity();
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.showSystemMaintenance();
        }
    }

    @Override
    public void showToast(@NotNull String audioSourceUrl) {
        // Navigation is requested first, then the host activity is finished; when detached,
        // getActivity returns null and only the navigation call runs.
        NavigationHelper.openSimpleNowPlaying(Ab(), audioSourceUrl);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void trackDownloadEvent(@NotNull String eventName, @NotNull AmplitudeInfoCollection info) {
        // Unlike most navigations here, this one starts from this fragment itself rather than the
        // container's current fragment.
        NavigationHelper.showSongInfoWithPlaylist(this, eventName, "na", "na", "na", -1, "na", null, null, info);
    }

    @Override
    public void trackEvent(@NotNull String eventName, @NotNull AmplitudeInfoCollection info) {
        // Marks the call as not from search by passing the NO key's value as a separate argument,
        // rather than setting it on info as trackPlayEvent does.
        NavigationHelper.navigateToAlbumDetail(getCurrentFragment(), eventName, info, AmplitudeCommonKeyFromSearch.NO.getValue());
    }

    @Override
    public void trackPurchaseEvent(@NotNull String playlistId, @NotNull AmplitudeInfoCollection info) {
        NavigationHelper.navigateToPlaylistWithAmplitude(getCurrentFragment(), playlistId, info);
    }

    @Override
    public void trackPlayEvent(@NotNull String eventName, @NotNull AmplitudeInfoCollection info) {
        // Mutates the caller's info object before navigating, so the caller sees the new
        // from-search value afterwards.
        info.setFromSearch(AmplitudeCommonKeyFromSearch.NO.getValue());
        NavigationHelper.navigateToArtistDetail(getCurrentFragment(), eventName, "", "", info);
    }

    @Override
    public void openMusicDetail(@NotNull SelectableItems favoriteMixPlaylist, @NotNull String path, @NotNull String moduleName) {
        // Also navigates from this fragment, building a fresh info collection from path and
        // moduleName instead of taking one from the caller.
        NavigationHelper.navigateToAutogeneratedPlaylist(this, favoriteMixPlaylist, path, null, null, new AmplitudeInfoCollection(path, moduleName, null, null, null, null, 60, null));
    }

    @NotNull
    public BasePresenter<?> getBasePresenter() {
        // Exposes the same presenter to the base class under its general type.
        return getPresenter();
    }
}
