/*
 * Binds one ranked playlist card. updateContent reads a RankChannel and the extra parameters, then
 * fills the title, rank badge, like state, cover and blurred background. It also stores the folder
 * and module values that onClickChannelLayout later forwards to the StreamPlaylistCallback. The
 * click listener is attached during binding, after rankChannel is set, so a tap has a channel to
 * report.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.RankChannel;
import com.lanretix.android.UtaPass.databinding.ItemDetailPlaylistCardBgBlurBinding;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

public class StreamRankingPlaylistViewHolder extends BaseImageViewHolder {
    private ItemDetailPlaylistCardBgBlurBinding binding;
    private StreamPlaylistCallback callback;
    private RankChannel rankChannel;
    private int folderId;
    private String folderType;
    private String moduleName;

    public StreamRankingPlaylistViewHolder(ItemDetailPlaylistCardBgBlurBinding binding, StreamPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object itemData, int requestType, Object... parameters) {
        if (itemData instanceof RankChannel) {
            rankChannel = (RankChannel) itemData;
            binding.itemPlaylistCardTitle.setText(rankChannel.title);
            updateRankContent();
            // Both branches set the icon and the count colour, so a recycled holder does not keep
            // the previous item's like state.
            if (rankChannel.isLike) {
                binding.itemPlaylistCardLikeImage.setImageResource(R.drawable.ic_favorited);
                binding.itemPlaylistCardLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            }
            else {
                binding.itemPlaylistCardLikeImage.setImageResource(R.drawable.ic_favorite);
                binding.itemPlaylistCardLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.mako));
            }
            binding.itemPlaylistCardLikeCount.setText(String.valueOf(rankChannel.likeCount));
            binding.itemPlaylistContentLayout.setOnClickListener(v -> onClickChannelLayout());
            startImageWithCrossFade(binding.itemPlaylistCardImage, rankChannel.cover, R.drawable.bg_player_default);

            startImageWithBlur(binding.itemPlaylistCardBackground, rankChannel.cover, R.drawable.bg_default_image, 100);

            // Callers must pass at least seven parameters, with an Integer at index 3 and Strings
            // at indexes 4 and 6. A shorter array, another type or a null at index 3 throws here,
            // after the card has already been filled.
            folderId  = (int) parameters[3];
            folderType  = (String) parameters[4];
            moduleName = (String) parameters[6];
        }
    }

    /**
     * Runs on every bind, so it shows the ranking area again and reapplies the 8 dp start margin
     * to the description.
     */
    private void updateRankContent(){
        binding.rankingLayout.setVisibility(View.VISIBLE);
        ((ConstraintLayout.LayoutParams) binding.itemPlaylistCardDesc.getLayoutParams()).setMarginStart(LayoutUtil.convertDpToPixel(itemView.getContext(),8));
        // Ranks 1 to 3 get a medal image. Any other value, including 0 or a negative rank, is
        // written as text; for example, rank 12 shows "12".
        switch (rankChannel.rank){
            case 1:
                binding.rankingImage.setImageResource(R.drawable.ic_ranking_1);
                showTopRank();
                break;
            case 2:
                binding.rankingImage.setImageResource(R.drawable.ic_ranking_2);
                showTopRank();
                break;
            case 3:
                binding.rankingImage.setImageResource(R.drawable.ic_ranking_3);
                showTopRank();
                break;
            default:
                binding.rankingText.setText(String.valueOf(rankChannel.rank));
                showOthersRank();
                break;
        }
    }

    private void showTopRank(){
        binding.rankingImage.setVisibility(View.VISIBLE);
        binding.rankingText.setVisibility(View.GONE);
    }

    private void showOthersRank(){
        // INVISIBLE keeps the image's space in the layout, whereas showTopRank uses GONE, which
        // removes the text's space entirely.
        binding.rankingImage.setVisibility(View.INVISIBLE);
        binding.rankingText.setVisibility(View.VISIBLE);
    }

    public void onClickChannelLayout() {
        if (callback == null)
            return;
        // The position sent is 1-based: the holder at layout position 2 reports "3".
        callback.onClickEditorMadeDetail(rankChannel.id, "", folderId, folderType, moduleName, "na", String.valueOf(getLayoutPosition() + 1), null);
    }
}
