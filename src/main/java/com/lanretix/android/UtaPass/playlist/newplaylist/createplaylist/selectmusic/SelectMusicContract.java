/*
 * Declares both sides of the select-music screen. The presenter loads the list, saves the
 * selection and cancels work. The view lets it toggle the Done button, fill the list, show a
 * selected-count bar and leave the screen.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicPresenter;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.findmusic.FindLocalMusicView;

import java.util.List;

public interface SelectMusicContract {
    interface Presenter<V extends FindLocalMusicView> extends FindLocalMusicPresenter<V> {
        void loadList();
        void addSelectMusic();
        void cancel();
    }

    interface View extends FindLocalMusicView {
        void enableSaveMenu();
        void disableSaveMenu();
        void initList(List items);
        void showSnackbar(int count);
        void onFinishSelect();
        void initToolbar();
    }
}
