package com.lanretix.android.UtaPass.library.download.edit.fragment;

import java.util.LinkedList;
import java.util.List;

import unnamed.CandidateTrackInfo;
import unnamed.Gm2;
import unnamed.ItemBase;
import unnamed.ItemList;

public final class DownloadEditSongsFragmentContract {

    /**
     * Calls the presenter can make on the song edit list.
     */
    public interface View2 extends ItemBase {
        void showError();
        /**
         * songs go into the list starting at index.
         */
        void insertSongs(@Gm2 List<? extends CandidateTrackInfo> songs, int index);
        /**
         * Both positions refer to the current list.
         */
        void moveSong(int fromPosition, int toPosition);
        void onSelectionChanged();
        void showDeleteDialog();
        void showLoading();
        void hideLoading();
        void showEmptyState();
        void hideEmptyState();
        void notifyDataChanged();
        void setEditMode(boolean isEditMode);
        void refreshList();
        void showSelectionMenu();
        void hideSelectionMenu();
        void dismissDialog();
    }

    public interface Presenter extends ItemList<View2> {
        /**
         * showSongs takes the whole list, and showSong takes a single entry.
         */
        void showSongs(@Gm2 List<CandidateTrackInfo> songs);
        void showSong(@Gm2 CandidateTrackInfo song);
        /**
         * The selection is passed as a LinkedList, so this parameter takes only that type.
         */
        void showSelectedSongs(@Gm2 LinkedList<CandidateTrackInfo> selectedSongs);
        void selectAll();
        void deselectAll();
        void showLoading();
        void hideLoading();
        void showSelectedCount(int count);
        void clearSelection();
    }
}
