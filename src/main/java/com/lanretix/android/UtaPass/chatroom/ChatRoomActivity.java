/*
 * Runs the chat room screen: a message list fed by the presenter, a text and photo composer, and a
 * header that steps through messages from senders of user type 5 or 6. The presenter hands over
 * whole message lists through initChatList and updateMessages. A new list replaces the shown one
 * only when the view is at the bottom, the user has just sent something, or the list is empty;
 * otherwise the update is marked pending and the list is reloaded once scrolling stops. Header
 * navigation arrives as EventBus events and sets isClickVIPHeader, which blocks further header
 * taps and list refreshes until a delayed runnable clears it. Presenter listening follows
 * onStart/onStop, while EventBus registration and pending handler callbacks follow
 * onResume/onPause.
 */
package com.lanretix.android.UtaPass.chatroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseActivity;
import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.chatroom.picker.ChatPhotoPickerActivity;
import com.lanretix.android.UtaPass.chatroom.previewer.ChatPhotoPreviewerActivity;
import com.lanretix.android.UtaPass.chatroom.view.ChatCameraPreviewer;
import com.lanretix.android.UtaPass.chatroom.view.ChatVipHeaderView;
import com.lanretix.android.UtaPass.common.util.image.ImageLoader;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.ChatMessageInfo;
import com.lanretix.android.UtaPass.data.model.ContextMenuInfo;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxMessage;
import com.lanretix.android.UtaPass.data.model.uidata.ChatRoomUIData;
import com.lanretix.android.UtaPass.di.app.Injectable;
import com.lanretix.android.UtaPass.event.ChatRoomEvent;
import com.lanretix.android.UtaPass.util.CacheUtil;
import com.lanretix.android.UtaPass.view.BottomSheetContextMenu;
import com.lanretix.android.UtaPass.view.itemdecoration.SpaceItemDecoration;
import com.lanretix.android.UtaPass.view.layoutmanager.ChatRoomLinearLayoutManger;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatRoomActivity extends BaseActivity implements ChatRoomContract.View, Injectable,
        BottomSheetContextMenu.OnBottomSheetContextMenuClickListener {
    /**
     * Item spacing in dp. initUI converts it to pixels once, and scrollVIPMessageAlignBottom
     * reuses that pixel value.
     */
    private final int ITEM_DECORATION_HEIGHT = 20;
    /**
     * Milliseconds after a header-driven scroll is aligned before header taps and list refreshes
     * are accepted again.
     */
    private final int RESET_CLICK_TAG_DELAY_TIME = 800;
    private final int FINISH_CHATROOM_DELAY_TIME = 1200;
    /**
     * Milliseconds between replacing the list and jumping to its last item; the jump is dropped if
     * the list is scrolling at that moment.
     */
    private final int AUTO_SCROLL_TO_BOTTOM_DELAY_TIME = 200;

    /**
     * True from a header tap until resetClickVIPHeaderRunnable runs. While it is set, further
     * header taps are ignored, updateMessages only marks a pending update, and onScrolled leaves
     * the header alone.
     */
    private boolean isClickVIPHeader = false;
    /**
     * Set by either send action so the next list update is applied even when the user has scrolled
     * up; cleared once it is applied.
     */
    private boolean isSendMessage = false;
    /**
     * Records a skipped list update. The scroll listener reloads the chat list when scrolling goes
     * idle outside header navigation.
     */
    private boolean isNeedUpdateMessage = false;
    /**
     * The adapter holds this same list, so it is refilled in place with clear/addAll and never
     * reassigned.
     */
    private List<ChatMessageInfo> completeMsgList = new ArrayList<>();
    /**
     * Holds the celebrity-type messages of completeMsgList in the same order; the header's
     * position is its index in this list.
     */
    private List<ChatMessageInfo> celebritiesMsgList = new ArrayList<>();
    /**
     * Text of the last send attempt, kept so onSendMessageError can put it back into the editor.
     */
    private String typeMessage;
    private ChatAdapter chatAdapter;
    private ChatRoomLinearLayoutManger linearLayoutManager;
    private BottomSheetContextMenu bottomSheetMenu;
    private int itemDecorationPadding;
    /**
     * Camera output location, set in onTakePhoto. openCameraPreviewer shows it and the upload
     * event sends its path; both fields are cleared after upload.
     */
    private Uri currentUploadUri;
    private String currentUploadFilePath;
    /**
     * Created with no looper argument, so it uses the looper of the thread constructing the
     * activity, and posted runnables run there.
     */
    private Handler handler = new Handler();

    @BindView(R.id.chatroom_title)
    TextView title;
    @BindView(R.id.chatroom_subtitle)
    TextView subtitle;
    @BindView(R.id.chatroom_message_edit_text)
    EditText editText;
    @BindView(R.id.chatroom_send_edit_layout)
    RelativeLayout sendEditLayout;
    @BindView(R.id.chatroom_send_message_btn)
    ImageView sendMessageButton;
    @BindView(R.id.chatroom_send_message_text)
    TextView sendText;
    @BindView(R.id.chatroom_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.chatroom_vip_header_view)
    ChatVipHeaderView chatVipHeaderView;
    @BindView(R.id.chatroom_title_icon)
    ImageView avatar;
    @BindView(R.id.chatroom_camera_previewer)
    ChatCameraPreviewer chatCameraPreviewer;
    @BindView(R.id.chatroom_send_photo_layout)
    LinearLayout sendPhotoLayout;
    @BindView(R.id.chatroom_send_photo_btn)
    ImageView sendPhotoButton;
    @BindView(R.id.view_unauthorized_hint)
    ViewGroup unauthorizedHintLayout;

    /**
     * initUI already calls isVip on this, so it must be injected before onCreate reaches initUI.
     */
    @Inject
    ChatRoomContract.Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chatroom);
        // Views must be bound before showSoftInput and initUI, because both use them.
        ButterKnife.bind(this);
        showSoftInput();
        initUI();
    }

    public ChatRoomActivity() {
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.startListenData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // greenrobot EventBus rejects a second registration of the same subscriber, so
        // registration is checked first; onPause undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Called directly to clear a header-click lock whose delayed reset onPause may have
        // removed.
        resetClickVIPHeaderRunnable.run();
        presenter.loadChatList();
        presenter.loadFollowerCount();
        presenter.checkIsPlayingTrackUnauthorized();
    }

    @Override
    public void onPause() {
        // Pending runnables are dropped so nothing scrolls or finishes while the screen is paused.
        // A stop-follow finish that was still waiting is therefore lost.
        handler.removeCallbacks(scrollToBottomRunnable);
        handler.removeCallbacks(stopFollowRunnable);
        handler.removeCallbacks(resetClickVIPHeaderRunnable);
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.cancel();
        presenter.stopListenData();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open camera preview first and leaves the activity only when no preview is
        // showing.
        if (chatCameraPreviewer.getVisibility() == View.VISIBLE) {
            closeCameraPreviewer();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageLoader.clear(avatar);
        recyclerView.removeOnScrollListener(onScrollListener);
        chatCameraPreviewer.onDestroyView();
    }

    @Override
    public void initUI() {
        chatAdapter = new ChatAdapter(completeMsgList);
        linearLayoutManager = new ChatRoomLinearLayoutManger(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        itemDecorationPadding = LayoutUtil.convertDpToPixel(this, ITEM_DECORATION_HEIGHT);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, itemDecorationPadding, 0, 0));
        recyclerView.setAdapter(chatAdapter);
        // Without an item animator, the full-list notifyDataSetChanged refreshes redraw without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnScrollListener(onScrollListener);
        editText.addTextChangedListener(editSendMessageListener);
        editText.setOnEditorActionListener(editActionListener);
        // The editor starts empty, so the send button starts disabled; the TextWatcher enables it
        // once non-blank text appears.
        setSendMessageState(false);
        // Only VIP users, as reported by the presenter, get the photo button.
        sendPhotoLayout.setVisibility(presenter.isVip() ? View.VISIBLE : View.GONE);
        unauthorizedHintLayout.setVisibility(View.GONE);
    }

    @Override
    public BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initChatList(ChatRoomUIData data) {
        title.setText(data.djNickName);
        if (data.isDjVip) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_celebrities, 0);
            title.setCompoundDrawablePadding(3);
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            title.setCompoundDrawablePadding(0);
        }

        // followerCount both chooses the plural form and fills the format; for example, 1 selects
        // the locale's "one" form where one exists.
        subtitle.setText(getResources().getQuantityString(R.plurals.chatroom_title_with_listener_count, data.followerCount, data.followerCount));

        ImageLoader.setRoundedImageIntoImageView(this, avatar, data.djAvatarUrl, R.drawable.img_no_dj);
        updateMessages(data.messages);

        // Puts back the default hint, which replaces the upload hint set while sending, but only
        // when nothing is typed.
        if (editText.getEditableText().toString().isEmpty()) {
            editText.setHint(getString(R.string.edit_message_hint));
        }
    }

    @Override
    public void updateListenerCount(int count) {
        subtitle.setText(getResources().getQuantityString(R.plurals.chatroom_title_with_listener_count, count, count));
    }

    @Override
    public void onSendMessageError() {
        Toast.makeText(this, getString(R.string.live_chat_send_message_fail_notice), Toast.LENGTH_LONG).show();
        editText.setHint(getString(R.string.edit_message_hint));
        // Restores the failed text and puts the caret at its end, so the user can resend it at
        // once.
        editText.setText(typeMessage);
        Selection.setSelection(editText.getText(), typeMessage.length());
        setSendMessageState(true);
    }

    @Override
    public void onTakePhoto(File outputFile) {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera launches only if some activity handles the capture intent and a target
            // file was given; otherwise nothing happens.
            if (cameraIntent.resolveActivity(getPackageManager()) != null && outputFile != null) {
                currentUploadUri = CacheUtil.getPhotoUri(this, outputFile);
                currentUploadFilePath = CacheUtil.getPhotoPath(currentUploadUri, outputFile);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, currentUploadUri);
                // 40 is the request code that onActivityResult matches to open the preview.
                startActivityForResult(cameraIntent, 40);
            }
        } catch (Exception e) {
            // Any failure while preparing the capture is only logged; no camera starts and the
            // stored URI may still hold earlier values.
            KKDebug.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onChoosePhoto() {
        startActivity(new Intent().setClass(this, ChatPhotoPickerActivity.class));
    }

    @Override
    public void requestReadExternalStoragePermission(int requestCode) {
        // The result returns to onRequestPermissionsResult with the same request code, which
        // forwards it to the presenter.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    @Override
    public void onCreateBottomSheetMenu(List<ContextMenuInfo> menuInfoList) {
        // The instance is kept so that onDismissBottomSheetMenu can close the menu created here.
        bottomSheetMenu = BottomSheetContextMenu.newInstance(menuInfoList, this);
        bottomSheetMenu.show(getSupportFragmentManager(), BottomSheetContextMenu.class.getSimpleName());
    }

    @Override
    public void onDismissBottomSheetMenu() {
        bottomSheetMenu.dismiss();
    }

    @Override
    public void onStopFollow() {
        // The screen finishes after a delay, unless onPause removes the callback first or the
        // activity is already finishing.
        handler.postDelayed(stopFollowRunnable, FINISH_CHATROOM_DELAY_TIME);
    }

    @Override
    public void onSendInvalidMessage() {
        Toast.makeText(this, getString(R.string.live_chat_invalid_message_notice), Toast.LENGTH_LONG).show();
        editText.setHint(getString(R.string.edit_message_hint));
        // Unlike a send failure, an invalid message is cleared rather than restored, and sending
        // stays disabled.
        editText.setText("");
        setSendMessageState(false);
    }

    @Override
    public void showUnauthorizedHint() {
        unauthorizedHintLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideUnauthorizedHint() {
        unauthorizedHintLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        presenter.onRequestPermissionResult(requestCode, grantResults);
    }

    private void showSoftInput() {
        // The keyboard request is posted with a 400 ms delay on the editor's queue instead of
        // being made directly in onCreate.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 400);
    }

    /**
     * During header navigation the update is only marked pending, and it is applied on a later
     * idle scroll. Otherwise the full list is refreshed first, because the celebrity list is built
     * from it.
     */
    public void updateMessages(List<ChatMessageInfo> chatMessageInfoList) {
        if (isClickVIPHeader) {
            isNeedUpdateMessage = true;
            return;
        }
        updateCompleteMessages(chatMessageInfoList);
        updateCelebritiesMsgList();
    }

    /**
     * Rebuilds the celebrity list from completeMsgList. If none remain, the header is cleared and
     * hidden; otherwise it is shown and jumps to the newest entry only when the list is at the
     * bottom.
     */
    private void updateCelebritiesMsgList() {
        celebritiesMsgList.clear();
        boolean haveCelebritiesMsg = false;
        for (int index = 0; index < completeMsgList.size(); index++) {
            ChatMessageInfo messageInfo = completeMsgList.get(index);
            if (isCelebritiesMsg(messageInfo.getMyBoxMessage())) {
                celebritiesMsgList.add(messageInfo);
                haveCelebritiesMsg = true;
            }
        }

        if (isCelebritiesMsgListEmpty()) {
            setVipHeaderMessage(null);
            chatVipHeaderView.setVisibility(View.GONE);
        } else {
            chatVipHeaderView.setVisibility(View.VISIBLE);
            if (haveCelebritiesMsg && isReachBottom()) {
                updateNewestHeaderView();
            }
        }
    }

    /**
     * Example: the user has scrolled up to item 10 of 50 and a 51-item list arrives, so nothing
     * changes and the update is marked pending. When the user is at the bottom or has just sent,
     * the list is replaced and the view scrolls to the end 200 ms later.
     */
    private void updateCompleteMessages(List<ChatMessageInfo> chatMessageInfoList) {
        if (!isReachBottom() && !isSendMessage && chatMessageInfoList.size() != 0) {
            isNeedUpdateMessage = true;
        } else {
            if (isSendMessage) {
                isSendMessage = false;
            }
            isNeedUpdateMessage = false;
            completeMsgList.clear();
            completeMsgList.addAll(chatMessageInfoList);
            chatAdapter.notifyDataSetChanged();
            handler.postDelayed(scrollToBottomRunnable, AUTO_SCROLL_TO_BOTTOM_DELAY_TIME);
        }
    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // When scrolling stops, finishing header alignment takes priority over a pending
            // reload; the reload runs on a later idle after the lock is cleared.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isClickVIPHeader) {
                    scrollVIPMessageAlignBottom();
                } else if (isNeedUpdateMessage) {
                    presenter.loadChatList();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isClickVIPHeader || isCelebritiesMsgListEmpty()) {
                return;
            }
            if (isReachBottom()) {
                updateNewestHeaderView();
            } else {
                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                // -1 means no item is fully visible, for example while a very tall item fills the
                // screen.
                if (lastItemPosition == -1) {
                    return;
                } else {
                    ChatMessageInfo messageInfo = completeMsgList.get(lastItemPosition);
                    if (isCelebritiesMsg(messageInfo.getMyBoxMessage())) {
                        if (completeMsgList.indexOf(messageInfo) < 0) {
                            return;
                        }
                        setVipHeaderMessage(messageInfo);
                    }
                }
            }
        }
    };

    /**
     * With an empty list both sides are -1, so an empty list counts as the bottom and the first
     * update is always applied.
     */
    private boolean isReachBottom() {
        return linearLayoutManager.findLastCompletelyVisibleItemPosition() == completeMsgList.size() - 1;
    }

    /**
     * Only sender user types 5 and 6 count as celebrity messages.
     */
    private boolean isCelebritiesMsg(MyBoxMessage message) {
        long userType = message.getSender().getUserType().getValue();
        return userType == 6L || userType == 5L;
    }

    private boolean isEndNextVipMsg() {
        return getCurrentHeaderMsgIndex() == celebritiesMsgList.size() - 1;
    }

    private boolean isEndPreviousVipMsg() {
        return getCurrentHeaderMsgIndex() == 0;
    }

    private boolean isCelebritiesMsgListEmpty() {
        return celebritiesMsgList.size() == 0;
    }

    /**
     * Matches the header's message with indexOf, so the result is -1 when that message is not in
     * the current celebrity list.
     */
    private int getCurrentHeaderMsgIndex() {
        return celebritiesMsgList.indexOf(chatVipHeaderView.getMessageInfo());
    }

    /**
     * null hides the header and passes true to both arrow setters. Example: with three celebrity
     * messages and index 0 shown, previous gets true and next gets false.
     */
    private void setVipHeaderMessage(ChatMessageInfo messageInfo) {
        chatVipHeaderView.setMessage(messageInfo);
        chatVipHeaderView.setVisibility(messageInfo == null ? View.GONE : View.VISIBLE);
        chatVipHeaderView.setNextImage(messageInfo == null ? true : isEndNextVipMsg());
        chatVipHeaderView.setPreviousImage(messageInfo != null ? isEndPreviousVipMsg() : true);
    }

    public boolean isSoftInputAccepting() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager.isAcceptingText();
    }

    public void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isAcceptingText()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private TextWatcher editSendMessageListener = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text keeps the send button disabled; any other text enables it.
            boolean isSetOriogign = editText.getText().toString().trim().length() == 0;
            setSendMessageState(!isSetOriogign);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private TextView.OnEditorActionListener editActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                onClickSendMessage();
            }
            // Returns true for every editor action, so the action is consumed; only
            // IME_ACTION_SEND sends.
            return true;
        }
    };

    private void setSendMessageState(boolean isEnable) {
        if (isEnable) {
            sendMessageButton.setEnabled(true);
            sendMessageButton.setImageResource(R.drawable.ic_send);
            sendText.setTextColor(ContextCompat.getColor(this, R.color.gray_dove));
        } else {
            sendMessageButton.setEnabled(false);
            sendMessageButton.setImageResource(R.drawable.ic_white_send);
            sendText.setTextColor(ContextCompat.getColor(this, R.color.white_alpha_fifty_four));
        }
    }

    /**
     * The last element is the newest, because the celebrity list follows the list order.
     */
    private void updateNewestHeaderView() {
        if (isCelebritiesMsgListEmpty()) {
            return;
        }
        ChatMessageInfo messageInfo = celebritiesMsgList.get(celebritiesMsgList.size() - 1);
        if (!isCelebritiesMsg(messageInfo.getMyBoxMessage())) {
            return;
        } else {
            setVipHeaderMessage(messageInfo);
        }
    }

    /**
     * Ignored while a navigation is running or when already at the first entry; otherwise steps
     * back one celebrity message.
     */
    private void onClickPrevVIPMessage() {
        if (isClickVIPHeader || isEndPreviousVipMsg()) {
            return;
        }
        isClickVIPHeader = true;
        scrollToVIPMessage(getCurrentHeaderMsgIndex() - 1);
    }

    private void onClickNextVIPMessage() {
        if (isClickVIPHeader || isEndNextVipMsg()) {
            return;
        }
        isClickVIPHeader = true;
        scrollToVIPMessage(getCurrentHeaderMsgIndex() + 1);
    }

    /**
     * A single or double tap re-scrolls to the message now shown in the header.
     */
    private void onSingleTapVIPMessage() {
        if (isClickVIPHeader) {
            return;
        }
        isClickVIPHeader = true;
        scrollToVIPMessage(getCurrentHeaderMsgIndex());
    }

    private void onDoubleTapVIPMessage() {
        if (isClickVIPHeader) {
            return;
        }
        isClickVIPHeader = true;
        scrollToVIPMessage(getCurrentHeaderMsgIndex());
    }

    /**
     * The header changes at once. A target already within the visible range is aligned right away;
     * otherwise a smooth scroll runs, and the idle scroll callback aligns it, since
     * isClickVIPHeader is set.
     */
    private void scrollToVIPMessage(int index) {
        ChatMessageInfo messageInfo = celebritiesMsgList.get(index);
        int messageInfoIndex = completeMsgList.indexOf(messageInfo);
        setVipHeaderMessage(messageInfo);
        if (messageInfoIndex >= linearLayoutManager.findFirstVisibleItemPosition()
                && messageInfoIndex <= linearLayoutManager.findLastVisibleItemPosition()) {
            scrollVIPMessageAlignBottom();
        } else {
            recyclerView.smoothScrollToPosition(messageInfoIndex);
        }
    }

    private Runnable resetClickVIPHeaderRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            // Clearing the lock lets header taps and deferred list reloads run again.
            isClickVIPHeader = false;
        }
    };

    private Runnable stopFollowRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            finish();
        }
    };

    private Runnable scrollToBottomRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            // The jump is skipped while the user is dragging or a fling is running.
            if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.scrollToPosition(completeMsgList.size() - 1);
            }
        }
    };


    /**
     * Example: a 1600 px list, a 200 px item and 60 px spacing give an offset of 1340, so the item
     * sits 60 px above the list's bottom edge. Alignment happens only if the item is laid out, but
     * the lock reset is scheduled in every case.
     */
    public void scrollVIPMessageAlignBottom() {
        int messageInfoIndex = completeMsgList.indexOf(chatVipHeaderView.getMessageInfo());
        if (recyclerView.findViewHolderForLayoutPosition(messageInfoIndex) != null) {
            View messageItemView = recyclerView.findViewHolderForLayoutPosition(messageInfoIndex).itemView;
            int offset = recyclerView.getHeight() - messageItemView.getHeight() - itemDecorationPadding;
            linearLayoutManager.scrollToPositionWithOffset(messageInfoIndex, offset);
        }
        handler.postDelayed(resetClickVIPHeaderRunnable, RESET_CLICK_TAG_DELAY_TIME);
    }

    public void openCameraPreviewer() {
        // The preview needs the URI stored by onTakePhoto; without one it stays closed.
        if (currentUploadUri == null) {
            return;
        }
        chatCameraPreviewer.setVisibility(View.VISIBLE);
        chatCameraPreviewer.setUri(currentUploadUri);
    }

    public void closeCameraPreviewer() {
        chatCameraPreviewer.setVisibility(View.GONE);
    }

    @OnClick(R.id.chatroom_send_message_btn)
    public void onClickSendMessage() {
        // Set even for blank input, so the next list update is applied whatever the scroll
        // position.
        isSendMessage = true;
        hideSoftInput();
        typeMessage = editText.getText().toString();
        // U+3000 ideographic spaces become ASCII spaces first because String.trim removes only
        // characters up to U+0020, so text made only of those spaces is not sent.
        if (typeMessage.replace("\u3000", " ").trim().length() > 0) {
            setSendMessageState(false);
            editText.setText("");
            editText.setHint(getString(R.string.send_message_upload));
            presenter.sendMessage(typeMessage);
        }
    }

    @OnClick(R.id.chatroom_send_photo_btn)
    public void onClickSendPhoto() {
        // Marks the next list update to apply even if scrolled up, and keeps the keyboard hidden
        // while the presenter's photo menu is shown.
        isSendMessage = true;
        if (isSoftInputAccepting()) {
            hideSoftInput();
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        presenter.startContextMenuIntent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Matches the request code used in onTakePhoto; a successful capture opens the preview
            // of the stored URI.
            case 40:
                if (resultCode == RESULT_OK) {
                    openCameraPreviewer();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickBottomSheetContextMenu(ContextMenuInfo menuInfo) {
        // The menu is dismissed before handling. Types 40 and 41 go to the permission check, which
        // uses the type as its request code.
        onDismissBottomSheetMenu();
        switch (menuInfo.type) {
            case 40:
            case 41:
                presenter.checkReadExternalStoragePermission(menuInfo.type);
                break;
            default:
                break;
        }
    }

    /**
     * greenrobot EventBus delivers ChatRoomEvent here by the onEvent method name, and only while
     * registered between onResume and onPause.
     */
    public void onEvent(ChatRoomEvent event) {
        switch (event.actionType) {
            // Re-scrolls to the last item only if the user is already at the bottom, so someone
            // reading older messages is not moved.
            case 0:
                if (isReachBottom()) {
                    KKDebug.i("Chat.receive_bitmap");
                    recyclerView.scrollToPosition(completeMsgList.size() - 1);
                }
                break;
            case 5:
                closeCameraPreviewer();
                break;
            // Uploads the captured file, then clears the camera fields so a later preview cannot
            // show the old photo again.
            case 4:
                closeCameraPreviewer();
                presenter.sendPhoto(currentUploadFilePath, getString(R.string.send_message_success));
                currentUploadUri = null;
                currentUploadFilePath = null;
                break;
            case ChatRoomEvent.VIP_PREV:
                onClickPrevVIPMessage();
                break;
            case ChatRoomEvent.VIP_NEXT:
                onClickNextVIPMessage();
                break;
            case ChatRoomEvent.VIP_SINGLE_CLICK:
                onSingleTapVIPMessage();
                break;
            case ChatRoomEvent.VIP_DOUBLE_CLICK:
                onDoubleTapVIPMessage();
                break;
            // Opens the full-screen photo viewer, passing the sender's nickname, timestamp and
            // photo URL as extras.
            case 6:
                Intent intent = new Intent();
                intent.putExtra("name",
                        event.photoViewerMessage.getSender().getNickname());
                intent.putExtra("time",
                        event.photoViewerMessage.getTimestamp());
                intent.putExtra("photo_url",
                        event.photoViewerMessage.getPhotoUrl());
                intent.setClass(this, ChatPhotoPreviewerActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}
