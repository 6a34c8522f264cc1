/*
 * Contract a presenter drives to render a playlist screen: loading, error, empty and offline
 * states, track lists, dialogs, bars, scrolling, navigation and analytics. It extends BaseView.
 * formatTitle is the only method that returns a value; every other method is a command the view
 * carries out.
 */
package unnamed;

import android.os.Bundle;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.MediaContentMode;
import com.lanretix.android.UtaPass.data.model.MyPlaylistType;

public interface PlaylistScreenView extends BaseView
{

    void clearSelection();
    
    void showLoading();
    
    void showError(ErrorInfo3 msg);
    
    void showRetry();
    
    void showEmpty();
    
    void showOffline();
    
    void showPlaylistSheet(StreamAudio item);
    
    void showBottomBar();
    
    void hideProgress();
    
    void showRestoreHint();
    
    void navigateBack();
    
    /**
     * Takes an event name together with its AmplitudeInfoCollection properties, so each analytics
     * event is reported in one call.
     */
    void trackAnalyticsEvent(String event, AmplitudeInfoCollection info);
    
    void scrollTo(int pos, int offset);

    /**
     * Favorite, like and download updates share one shape: the new flag, a count and a position.
     */
    void updateFavoriteState(boolean isFavorite, int count, int position);

    void showUnsupported();

    void updateLikeState(boolean isLiked, int count, int position);

    void showConfirmDialog();

    void updateDownloadState(boolean isDownloaded, int count, int position);

    void showEmptyState();

    void clearList();

    void showMessage(String message);

    void dismissDialog();

    void setRefreshing(boolean refreshing);

    void showNoNetwork();

    void setSwipeEnabled(boolean enabled);

    void setVisible(boolean visible);

    void showTracks(List<?> tracks);

    void showCount(int count);

    void showTitle(String title);

    void showToast(String message);

    void setEnabledState(boolean enabled);

    void hideBottomBar();

    void hideEmptyState();

    void requestFocus();

    void showPermissionRationale();

    void scrollToTop();

    /**
     * Receives a playlist type and a title rather than a loaded playlist.
     */
    void openPlaylist(MyPlaylistType reference, String title);

    void finishScreen();

    void showSnackbar();

    void setLoading(boolean isLoading);

    String formatTitle(MediaContentMode mode);

    void setEditable(boolean editable);

    void hideKeyboard();

    void refreshList();

    void showDownloadProgress();

    void hideDownloadBar();

    /**
     * Takes a Bundle, so saved state arrives in the platform's own key-value form.
     */
    void restoreState(Bundle bundle);

    void updateLikeCount(boolean isLiked, int count, int position);

    void hideRefresh();

    void showSongs(List<?> songs);

    void showProgressDialog();

    void onBackPressed();

    void showSelectionMode();

    void dismissProgressDialog();
}
