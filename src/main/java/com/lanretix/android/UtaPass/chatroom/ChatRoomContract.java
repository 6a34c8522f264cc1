/*
 * Sets the two-way contract between the chat room screen and its presenter. The View receives
 * results from the presenter: the loaded chat room, listener counts, the photo file to fill,
 * bottom-sheet menu entries, send errors and the unauthorized-track hint. The Presenter takes user
 * actions and lifecycle calls, runs the work and reports back through the View.
 */
package com.lanretix.android.UtaPass.chatroom;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;

import java.io.File;
import java.util.List;

public class ChatRoomContract {

    public interface View extends BaseView {

        void initChatList(ChatRoomUIData chatRoom);

        void onStopFollow();

        void onSendInvalidMessage();

        void onSendMessageError();

        /**
         * The code passed here comes back through Presenter.onRequestPermissionResult, which does
         * its denial bookkeeping only for its own code.
         */
        void requestReadExternalStoragePermission(int requestCode);

        void onCreateBottomSheetMenu(List<ContextMenuInfo> contextMenuList);

        void onDismissBottomSheetMenu();

        void onTakePhoto(File file);

        void onChoosePhoto();

        void showUnauthorizedHint();

        void hideUnauthorizedHint();

        /**
         * In the implementation, total comes either from the follower-count use case or from the
         * followed DJ's follower count.
         */
        void updateListenerCount(int total);
    }

    public interface Presenter extends BasePresenter<View> {

        void cancel();

        /**
         * startListenData and stopListenData mark when the implementation's event handlers receive
         * events.
         */
        void startListenData();

        void stopListenData();

        void loadChatList();

        void loadFollowerCount();

        void sendMessage(String text);

        void sendPhoto(String filePath, String text);

        void takePhoto();

        void choosePhoto();

        boolean isVip();

        void startContextMenuIntent();

        boolean isSelfMessage(String msno);

        void checkReadExternalStoragePermission(int actionType);

        void onRequestPermissionResult(int requestCode, int[] grantResults);

        void checkIsPlayingTrackUnauthorized();
    }

}
