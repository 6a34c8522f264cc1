/*
 * Shows one playlist card from a Channel: title, a cover loaded into both a cross-faded image and
 * a blurred background, and a like icon and count colored by liked state. updateContent stores the
 * channel and folder context from its varargs; a tap on the content layout later passes these to
 * the StreamPlaylistCallback. initUI must bind the views before updateContent uses them.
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

public class SingleCoverPlaylistCardViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_playlist_card_image)
    ImageView albumImage;
    @BindView(R.id.item_playlist_card_background)
    ImageView backgroundImage;
    @BindView(R.id.item_playlist_card_like_image)
    ImageView likeImage;
    @BindView(R.id.item_playlist_card_like_count)
    TextView likeCount;
    @BindView(R.id.item_playlist_card_title)
    TextView title;

    /**
     * May be null; clicks are then ignored.
     */
    private StreamPlaylistCallback callback;
    /**
     * Channel and the folder fields are written by updateContent and read only by onClickImage, so
     * a click reports whatever the last accepted bind stored.
     */
    private Channel channel;
    private String folderLabel;
    private int folderId;
    private String folderType = "";
    private String moduleName;

    public SingleCoverPlaylistCardViewHolder(View itemView, StreamPlaylistCallback callback) {
        super(itemView);

        this.callback = callback;
    }

    @Override
    public void initUI() {
        // Fills the @BindView fields and the @OnClick wiring from itemView; the view fields stay
        // null until this runs.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.item_playlist_content_layout)
    public void onClickImage() {
        // With no callback the tap is dropped and nothing else happens.
        if (callback == null)
            return;
        // The rank is reported 1-based as text, so the item at layout position 0 sends "1" and
        // position 4 sends "5".
        callback.onClickEditorMadeDetail(channel.getChannelId(), folderLabel, folderId, folderType, moduleName, "na", String.valueOf(getLayoutPosition() + 1), null);
    }

    @Override
    public void updateContent(Object content, int layoutPosition, Object... data) {
        // Content that is not a Channel is ignored, leaving the views and the stored click data
        // from the previous bind unchanged.
        if (!(content instanceof Channel)) {
            return;
        }
        channel = (Channel) content;

        title.setText(channel.getTitle());

        startImageWithCrossFade(albumImage, channel.getCover(), R.drawable.bg_player_default);
        // The same cover feeds both images with the same fallback drawable; the blurred one is
        // passed 100 as its extra argument.
        startImageWithBlur(backgroundImage, channel.getCover(), R.drawable.bg_player_default, 100);

        // A liked channel gets the filled icon and accent-colored count; otherwise the outline
        // icon and a gray count are shown.
        if (channel.isLiked()) {
            likeImage.setImageResource(R.drawable.ic_favorited);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        } else {
            likeImage.setImageResource(R.drawable.ic_favorite);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
        }

        likeCount.setText(String.valueOf(channel.getLikeCount()));

        // data must hold at least seven entries: index 2 is the folder label, 3 an Integer folder
        // id (unboxed, so null throws), 4 the folder type and 6 the module name; indices 0, 1 and
        // 5 are not read.
        folderLabel = (String) data[2];
        folderId = (int) data[3];
        folderType = (String) data[4];
        moduleName = (String) data[6];
    }
}
