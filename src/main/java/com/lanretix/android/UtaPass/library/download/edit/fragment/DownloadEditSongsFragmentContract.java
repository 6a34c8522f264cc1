/*
 * Declares the contract between the download-edit song list fragment and its presenter. The
 * presenter receives songs, a single song, the selected songs and a selected count, and it drives
 * select-all, deselect-all, loading and clearing. The view shows progress, empty and error states.
 * It also inserts and moves rows, toggles edit mode and the selection menu, and shows or dismisses
 * a delete dialog.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment;

import java.util.LinkedList;
import java.util.List;

import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.base.BasePresenter;

public final class DownloadEditSongsFragmentContract {

    public interface View2 extends BaseView {
        void showError();
        void insertSongs(@NotNull List<? extends CandidateTrackInfo> songs, int index);
        void moveSong(int fromPosition, int toPosition);
        void onSelectionChanged();
        void showDeleteDialog();
        void showProgress();
        void hideProgress();
        void showEmptyState();
        void hideEmptyState();
        void notifyDataChanged();
        void setEditMode(boolean isEditMode);
        void refreshList();
        void showSelectionMenu();
        void hideSelectionMenu();
        void dismissDialog();
    }

    public interface Presenter extends BasePresenter<View2> {
        void showSongs(@NotNull List<CandidateTrackInfo> songs);
        void showSong(@NotNull CandidateTrackInfo song);
        /**
         * Takes a LinkedList, so the selection arrives in the order the caller built it.
         */
        void showSelectedSongs(@NotNull LinkedList<CandidateTrackInfo> selectedSongs);
        void selectAll();
        void deselectAll();
        void showLoading();
        void hideLoading();
        void showSelectedCount(int count);
        void clearSelection();
    }
}
