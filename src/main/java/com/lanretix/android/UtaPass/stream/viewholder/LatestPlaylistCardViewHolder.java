/*
 * Renders one playlist card from a Channel: its title, its cover with a cross-fade, a blurred copy
 * of the cover as background, and a like icon and count colored by the like state. updateContent
 * also stores the folder id, folder type and module name from params. A tap on the content layout
 * sends those, with the channel id and a 1-based position, to the StreamPlaylistCallback.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

public class LatestPlaylistCardViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_playlist_card_title)
    TextView title;
    @BindView(R.id.item_playlist_card_like_image)
    ImageView likeImage;
    @BindView(R.id.item_playlist_card_like_count)
    TextView likeCount;
    @BindView(R.id.item_playlist_card_image)
    ImageView albumImage;
    @BindView(R.id.item_playlist_card_background)
    ImageView backgroundImage;

    private Channel channel;
    private int folderId;
    private String folderType = "";
    private String moduleName;

    private StreamPlaylistCallback callback;


    public LatestPlaylistCardViewHolder(View itemView, StreamPlaylistCallback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.item_playlist_content_layout)
    public void onClickRootLayout() {
        if (callback != null) {
            callback.onClickEditorMadeDetail(channel.id, "", folderId, folderType, moduleName,
                    "na", String.valueOf(getLayoutPosition() + 1), null);
        }
    }

    @Override
    public void updateContent(Object data, int position, Object... params) {
        if (data instanceof Channel) {
            channel = (Channel) data;
            title.setText(channel.title);
            startImageWithCrossFade(albumImage, channel.getCover(), R.drawable.bg_player_default);
            startImageWithBlur(backgroundImage, channel.getCover(), 0, 100);
            // Both branches set the icon and the color, so a recycled card never keeps the
            // previous channel's like state.
            if (channel.isLike) {
                likeImage.setImageResource(R.drawable.ic_favorited);
                likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            } else {
                likeImage.setImageResource(R.drawable.ic_favorite);
                likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
            }
            likeCount.setText(String.valueOf(channel.likeCount));

            // params must hold at least six entries, with an Integer at index 2 and Strings at
            // indexes 3 and 5; this method reads no other index.
            folderId = (int) params[2];
            folderType = (String) params[3];
            moduleName = (String) params[5];
        }

    }
}
