/*
 * Shows one my-box user as a card: nickname, a listener label, the avatar both plain and blurred,
 * and a play button that follows that user's playlist. initUI binds the views and, for a card
 * declared match_parent, narrows it to the screen width less 16dp on each side. updateContent
 * stores the user and module name and then sets the labels and the button. Clicking the card
 * reuses that user and the stored listener count to redraw the label before calling back.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.view.callback.MyBoxPlaylistCallback;
import com.lanretix.android.UtaPass.view.playingindicator.PlaylistPlayButton;

public class MyBoxViewHolder extends BaseImageViewHolder {
    @BindView(R.id.item_mybox_root_layout) CardView layout;
    @BindView(R.id.item_mybox_name) TextView nickName;
    @BindView(R.id.item_mybox_follow_count) TextView followCount;
    @BindView(R.id.item_mybox_avatar) ImageView avatar;
    @BindView(R.id.item_mybox_avatar_blur) ImageView avatarBlur;
    @BindView(R.id.item_mybox_play) PlaylistPlayButton playButton;

    private MyBoxUser myBoxUser;
    private MyBoxPlaylistCallback callback;
    /**
     * Holds the last count shown in the label; it is written by getListenerTitle and reused by the
     * click handler.
     */
    private int listenerCount = 0;
    private String moduleName;

    public MyBoxViewHolder(View itemView, MyBoxPlaylistCallback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);

        // For example, if 16dp converts to 48px, a 1080px-wide screen gives a card width of 1080 -
        // 96 = 984px.
        if (layout.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT) {
            int screenLeftRightMargin =
                    LayoutUtil.convertDpToPixel(itemView.getContext(), 16.0F) * 2;
            int layoutWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels - screenLeftRightMargin;
            layout.getLayoutParams().width = layoutWidth;
        }
    }

    @Override
    public void updateContent(Object dataObject, int position, Object... datas) {
        if (!(dataObject instanceof MyBoxUser)) {
            return;
        }

        myBoxUser = (MyBoxUser) dataObject;
        nickName.setText(myBoxUser.getNickname());

        // datas is positional: [0] the now-playing user, which may be null, [1] listener count,
        // [2] playlist id, [3] playlist index, [4] module name. The int slots are unboxed, so a
        // null in any of them throws.
        MyBoxUser nowPlayingUser = (MyBoxUser) datas[0];
        // This local shadows the field of the same name; the field is updated inside
        // getListenerTitle.
        int listenerCount = (int) datas[1];
        followCount.setText(getListenerTitle(nowPlayingUser == null ? "" : nowPlayingUser.getMsno(), listenerCount));

        startImageWithCrossFade(avatar, myBoxUser.getAvatarUrl(), R.drawable.bg_default_image);
        startImageWithBlur(avatarBlur, myBoxUser.getAvatarUrl(), R.color.gray_five_percent);

        // moduleName is stored before setPlayButton runs, because setPlayButton passes it to the
        // button.
        moduleName = (String) datas[4];
        setPlayButton(nowPlayingUser,
                (int) datas[2],
                (int) datas[3]);
    }

    private void setPlayButton(MyBoxUser nowPlayingUser, int nowPlayingPlaylistId, int nowPlayingPlaylistIndex) {
        playButton.setFollowPlaylistInfo(myBoxUser, 1);
        playButton.setMyBoxPlaylistCallback(callback);
        playButton.setModuleData(moduleName);

        // A null now-playing user is compared as an empty msno.
        String nowPlayingMSNO = nowPlayingUser == null ? "" : nowPlayingUser.getMsno();
        playButton.switchPlayIndicator(nowPlayingMSNO, nowPlayingPlaylistId, nowPlayingPlaylistIndex);
    }

    private String getListenerTitle(String nowPlayingMSNO, int nowPlayingListenerCount) {
        // The supplied count is used only when the now-playing msno equals this user's msno;
        // otherwise the user's follower count is shown. For example, if another user is playing
        // with 10 listeners and this user has 3 followers, the result is 3.
        listenerCount = nowPlayingMSNO == null || !nowPlayingMSNO.equals(myBoxUser.getMsno())
                ? myBoxUser.getFollowerCount()
                : nowPlayingListenerCount;

        // Zero selects the no-listener string. Any other count picks a plural form and formats the
        // count into it, so 5 selects the form for 5 and shows 5.
        return listenerCount == 0 ? itemView.getContext().getString(R.string.mybox_no_listener)
                                  : itemView.getContext().getResources().getQuantityString(
                R.plurals.mybox_listener, listenerCount, listenerCount);
    }

    @OnClick(R.id.item_mybox_root_layout)
    public void onClickLayout() {
        if (callback == null) {
            return;
        }

        // Passing this user's own msno takes the matching branch, so the label redraws with the
        // stored listenerCount before the callback runs.
        followCount.setText(getListenerTitle(myBoxUser.getMsno(), listenerCount));
        callback.onClickMyBoxImage(myBoxUser);
    }
}
