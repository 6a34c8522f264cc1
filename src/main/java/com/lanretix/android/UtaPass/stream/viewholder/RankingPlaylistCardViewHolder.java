/*
 * Binds a RankChannel to a playlist card: a cross-faded cover, a blurred copy of the same cover as
 * background, a rank badge, and the like count and like state. The bind also keeps the folder id,
 * folder type and module name from the extra arguments. A card tap reports these through
 * StreamPlaylistCallback, together with the channel id and the card's 1-based position.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseImageViewHolder;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.model.RankChannel;
import com.lanretix.android.UtaPass.databinding.ItemPlaylistCardBgBlurBinding;
import com.lanretix.android.UtaPass.view.callback.StreamPlaylistCallback;

public class RankingPlaylistCardViewHolder extends BaseImageViewHolder {

    /**
     * Filled from the extra bind arguments and read only by onClickRootLayout.
     */
    private int folderId;
    private RankChannel channel;
    private String folderType;
    private String moduleName;
    private ItemPlaylistCardBgBlurBinding binding;
    private StreamPlaylistCallback callback;

    public RankingPlaylistCardViewHolder(ItemPlaylistCardBgBlurBinding binding, StreamPlaylistCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object data, int position, Object... object) {
        if (data instanceof RankChannel) {
            channel = (RankChannel) data;

            binding.itemPlaylistCardTitle.setText(channel.title);

            startImageWithCrossFade(binding.itemPlaylistCardImage, channel.getCover(), R.drawable.bg_player_default);

            startImageWithBlur(binding.itemPlaylistCardBackground, channel.getCover(), R.drawable.bg_player_default, 100);

            updateRankContent();

            // A liked channel gets the filled heart and an accent-coloured count, and any other
            // channel gets the outline heart and a grey count. Both are set on every bind, so a
            // recycled row does not keep the old state.
            if (channel.isLike) {
                binding.itemPlaylistCardLikeImage.setImageResource(R.drawable.ic_favorited);
                binding.itemPlaylistCardLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorAccent));
            } else {
                binding.itemPlaylistCardLikeImage.setImageResource(R.drawable.ic_favorite);
                binding.itemPlaylistCardLikeCount.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.gray_dove));
            }

            binding.itemPlaylistCardLikeCount.setText(String.valueOf(channel.likeCount));
            binding.itemPlaylistCardLikeLayout.setVisibility(View.VISIBLE);

            binding.itemPlaylistLogo.setVisibility(View.VISIBLE);

            // The extra arguments must hold at least six entries: an Integer at index 2 and
            // Strings at indexes 3 and 5. Indexes 0, 1 and 4 are not read here. A shorter array or
            // a different type throws at these casts.
            folderId = (int)object[2];
            binding.itemPlaylistContentLayout.setOnClickListener(view -> onClickRootLayout());

            folderType = (String)object[3];

            moduleName = (String)object[5];
        }
    }

    private void updateRankContent() {
        binding.rankingLayout.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.itemPlaylistCardDesc.getLayoutParams();
        params.setMarginStart(LayoutUtil.convertDpToPixel(itemView.getContext(), 8));
        // Ranks 1 to 3 each get their own image and the text is hidden. Any other rank, including
        // 0 or a negative value, is written out as a number: rank 12 shows the text 12.
        switch (channel.rank) {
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
                binding.rankingText.setText(String.valueOf(channel.rank));
                showOthersRank();
                break;
        }
    }

    private void showTopRank() {
        binding.rankingImage.setVisibility(View.VISIBLE);
        binding.rankingText.setVisibility(View.GONE);
    }

    private void showOthersRank() {
        binding.rankingImage.setVisibility(View.GONE);
        binding.rankingText.setVisibility(View.VISIBLE);
    }

    public void onClickRootLayout() {
        if (callback == null) {
            return;
        }
        // The position is sent 1-based, so the card at layout position 4 sends "5". The second
        // argument is a fixed empty string and the sixth a fixed "na".
        callback.onClickEditorMadeDetail(channel.id, "", folderId, folderType, moduleName, "na", String.valueOf(getLayoutPosition()+1), null);
    }
}
