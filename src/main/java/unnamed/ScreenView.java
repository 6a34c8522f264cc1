/*
 * Contract a presenter uses to drive one screen. The implementing view exposes commands for
 * loading, progress, error, empty and content states, for navigation, dialogs, toasts and alerts,
 * and for pushing playback data such as repeat mode, play mode, channel mode, track info and
 * now-playing settings. Only hasSelection and isVisible return values to the caller; every other
 * method is a one-way command with no result. BaseView may add further members.
 */
package unnamed;

import java.util.List;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode;

public interface ScreenView extends BaseView {
    void applySettings(NowPlayingUiData data, boolean first, boolean second, boolean third, boolean fourth);

    void clearList();

    void dismiss();

    void dismissDialog();

    void finish();

    void hideError();

    void hideKeyboard();

    void hideLoading();

    void hideProgress();

    boolean hasSelection();

    void navigateBack();

    void onDone();

    void openSettings();

    void playAll();

    void refresh();

    void reset();

    void restore();

    void scrollToTop();

    void setChecked(boolean checked);

    void setEnabled(boolean enabled);

    void setLoading(boolean loading);

    void setMode(Channel channel, boolean enabled);

    void setPosition(int position);

    void setState(ViewState state);

    void setVisible(boolean visible);

    void showAlert(String title, String message);

    void showContent();

    void showDetail(ContentItem contentItem);

    void showEmpty();

    void showHint();

    void showInfo(String first, String second, String third, String fourth, int value);

    void showItem(VideoTrackUiData videoTrackUiData, int position, boolean enabled);

    void showItems(List<MenuItem2> list, String title);

    void showList(TrackInfo trackRecord);

    void showLoadingError();

    void showMessage(int code, String title, String message);

    void showNetworkError();

    void showNothing();

    void showOptions(SeparateRepeatMode repeatMode);

    void showPair(String first, String second);

    void showPlaceholder();

    void showProgress();

    void showRetry();

    void showSpinner();

    void showTitle(String title, String subtitle);

    void showToast(String message);

    void showWarning(String message);

    /**
     * Lets the presenter skip UI work while the screen is not shown.
     */
    boolean isVisible();

    void showData(PlayMode playMode);
}
