/*
 * MVP contract for the library browse screen. View lists what the presenter can ask the screen to
 * do: build the toolbar, list and sort popup, show or hide notices and loading, and open other
 * screens. Presenter lists the calls the screen makes. Both sides also extend the
 * storage-permission and now-playing-indicator contracts. LibraryBrowseFragment pushes setSortBy
 * and setFilterType in onCreateView, calls startListenData in onStart, and calls cancel then
 * stopListenData in onStop.
 */
package com.lanretix.android.UtaPass.library.browse;

import android.util.Pair;

import androidx.annotation.ArrayRes;

import com.lanretix.android.UtaPass.base.BaseStoragePermissionContract;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingTrackIndicatorContract;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem;
import com.lanretix.android.UtaPass.stream.PopupListMenu;

import java.util.List;

public interface LibraryBrowseContract {
    interface View extends BaseStoragePermissionContract.View, BaseNowplayingTrackIndicatorContract.View {

        void initToolbar();

        /**
         * Receives each String paired with a LazyItem, along with the filter and sort the list was
         * loaded with; an empty list selects an empty-state view in the fragment.
         */
        void initList(List<Pair<String, LazyItem<?>>> data, int filterType, int sortBy);

        void initMenu();

        void initPopupMenu(int sortBy);

        void onCreateBottomSheetMenu(List<ContextMenuInfo> menu);

        PopupListMenu createPopupListMenu(int sortBy);

        void onSyncLocalTrack();

        void startArtistDetailFragment(String artistId);

        void startAlbumDetailFragment(String albumId);

        void startNewPlaylistActivity();

        void startAddToPlaylistActivity(int origin, Object dataSeleted);

        void startNowplayingFragment(boolean comeFromLibrary);

        void showLinkLibraryNotice();

        void hideLinkLibraryNotice();

        void showKDRFileFoundNotice();

        void showRequestReadPhoneStatePermissionDialog();

        void showSyncingNotice();

        void showSyncedNotice();

        void showLoading();

        /**
         * Array resource for the filter spinner entries; LibraryBrowseFragment hides the spinner
         * when this returns 0.
         */
        @ArrayRes
        int getFilterArrayResId();
    }

    interface Presenter<V extends View> extends BaseStoragePermissionContract.Presenter<V>, BaseNowplayingTrackIndicatorContract.Presenter<V> {
        void startListenData();
        void stopListenData();
        /**
         * Called by the fragment whenever the spinner filter or the popup sort choice changes.
         */
        void loadList(int filterType, int sortBy);
        void setSortBy(int sortBy);
        void setFilterType(int filterType);
        void cancel();
        void resetCheckPermission();
    }
}
