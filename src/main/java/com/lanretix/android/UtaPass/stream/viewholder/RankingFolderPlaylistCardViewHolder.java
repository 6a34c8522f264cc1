/*
 * Renders one playlist card in a ranking folder, showing its cover, title, like state and count,
 * and a rank badge. Taps on the card are reported as a detail request that carries the folder
 * context. updateContent stores the channel and copies the folder label, id, type and module name
 * out of the payloads array; onClickImage later sends these together with the card's 1-based
 * position. The rank badge shows an image for ranks 1 to 3, and the rank number as text over
 * another image for every other rank.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.data.model.RankingFolderChannel;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

public class RankingFolderPlaylistCardViewHolder extends BaseImageViewHolder {

    @BindView(R.id.item_playlist_card_image)
    ImageView albumImage;
    @BindView(R.id.ranking_layout)
    RelativeLayout rankLayout;
    @BindView(R.id.ranking_image)
    ImageView rankImage;
    @BindView(R.id.ranking_others_image)
    ImageView rankOthersImage;
    @BindView(R.id.ranking_text)
    TextView rankText;
    @BindView(R.id.item_playlist_card_title)
    TextView title;
    @BindView(R.id.item_playlist_card_like_image)
    ImageView likeImage;
    @BindView(R.id.item_playlist_card_like_count)
    TextView likeCount;

    private RankingFolderChannel channel;
    private StreamPlaylistCallback callback;
    private String folderLabel;
    private int folderId;
    /**
     * Starts as an empty string rather than null until an update supplies a folder type.
     */
    private String folderType = "";
    private String moduleName;

    public RankingFolderPlaylistCardViewHolder(View itemView, StreamPlaylistCallback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initUI() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void updateContent(Object content, int listType, Object... payloads) {
        if (!(content instanceof RankingFolderChannel)) {
            return;
        }
        channel = (RankingFolderChannel) content;

        title.setText(channel.title);
        startImageWithCrossFade(albumImage, channel.cover, R.drawable.bg_player_default);
        updateRankContent();
        // Both branches set the icon and the count colour, so a reused card never keeps the like
        // look of an earlier channel: the accent colour when liked, gray_dove when not.
        if (channel.isLike) {
            likeImage.setImageResource(R.drawable.ic_favorited);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
        } else {
            likeImage.setImageResource(R.drawable.ic_favorite);
            likeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
        }
        likeCount.setText(String.valueOf(channel.likeCount));

        // Payload slots are positional: index 2 is the label, 3 the folder id (unboxed to int), 4
        // the type and 6 the module name. Callers must pass at least seven entries with these
        // types, or this throws an index or cast exception.
        folderLabel = (String) payloads[2];
        folderId = (int) payloads[3];
        folderType = (String) payloads[4];
        moduleName = (String) payloads[6];
    }

    /**
     * Hides the top-rank image and shows the generic image with the rank number on it.
     */
    private void showOthersRank() {
        rankImage.setVisibility(View.GONE);
        rankOthersImage.setVisibility(View.VISIBLE);
        rankText.setVisibility(View.VISIBLE);
    }

    /**
     * The opposite of showOthersRank: only the rank image shows, and the number text is hidden.
     */
    private void showTopRank() {
        rankImage.setVisibility(View.VISIBLE);
        rankOthersImage.setVisibility(View.GONE);
        rankText.setVisibility(View.GONE);
    }

    private void updateRankContent() {
        // The badge layout is forced visible on every update, since every branch below fills it.
        rankLayout.setVisibility(View.VISIBLE);
        switch (channel.rank) {
            case 1:
                rankImage.setImageResource(R.drawable.ic_popular_artist_1);
                showTopRank();
                break;
            case 2:
                rankImage.setImageResource(R.drawable.ic_popular_artist_2);
                showTopRank();
                break;
            case 3:
                rankImage.setImageResource(R.drawable.ic_popular_artist_3);
                showTopRank();
                break;
            // Any other rank, including 0 or a negative value, is shown as text; for example, rank
            // 7 shows "7".
            default:
                rankText.setText(String.valueOf(channel.rank));
                showOthersRank();
                break;
        }
    }

    @OnClick(R.id.item_playlist_content_layout)
    public void onClickImage() {
        if (callback == null) {
            return;
        }
        // The position sent is 1-based, so the card at layout position 0 sends "1"; "na" and a
        // null last argument are passed as fixed values.
        callback.onClickEditorMadeDetail(channel.id, folderLabel, folderId, folderType, moduleName, "na", String.valueOf(getLayoutPosition() + 1), null);
    }
}
