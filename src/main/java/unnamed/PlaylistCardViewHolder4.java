/*
 * Shows one playlist card. The constructor hides the like image and attaches a click listener to
 * the card root. bind stores the playlist, sets its title, hides the like layout, sizes the cover
 * to the per-card width and loads the cover image. A click reports the bound playlist's ID and
 * song count to the callback, and does nothing before the first bind. reset and bindItem leave the
 * view untouched.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCardViewHolder4 extends BaseItemViewHolder {
    public PlaylistCardViewHolder4(@NonNull PlaylistCardBinding binding,
                                   @NonNull PlaylistAdapter.OnPlaylistClickListener callback) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callback, "callback");
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
        ImageView imageView = binding.itemPlaylistCardLikeImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "itemPlaylistCardLikeImage");
        // Hidden once here; bind never touches it, so it stays hidden across rebinding.
        ViewUtils.setGone(imageView);
        setupClickListener();
    }

    private final void setupClickListener() {
        final PlaylistCardViewHolder4 playlistCardViewHolder = this;
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Delegates to the static handler with this holder, so playlistInfo is read at
                // click time, not when the listener is set up.
                PlaylistCardViewHolder4.onItemClick(playlistCardViewHolder, view);
            }
        });
    }

    public static final void onItemClick(PlaylistCardViewHolder4 $this, View it) {
        MyStreamPlaylistInfo myStreamPlaylistInfo = $this.playlistInfo;
        if (myStreamPlaylistInfo != null) {
            // The count is the size of the song ID list, so a playlist with no songs reports 0.
            $this.callback.onPlaylistClick(myStreamPlaylistInfo.getPlaylistId(),myStreamPlaylistInfo.getSongIdList().size());
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void bindItem(@Nullable Object obj, int i, @NonNull Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "params");
    }

    public final void bind(@NonNull MyStreamPlaylistInfo myStreamPlaylistInfo) {
        Intrinsics.checkNotNullParameter(myStreamPlaylistInfo, "myStreamPlaylistInfo");
        playlistInfo = myStreamPlaylistInfo;
        final PlaylistCardBinding playlistCardBinding = binding;
        playlistCardBinding.itemPlaylistCardTitle.setText(myStreamPlaylistInfo.getPlaylistTitle());
        LinearLayout linearLayout = playlistCardBinding.itemPlaylistCardLikeLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "itemPlaylistCardLikeLayout");
        ViewUtils.setInvisible(linearLayout);
        int screenWidth = itemView.getContext().getResources().getDisplayMetrics().widthPixels;
        int playlistCardNumber = itemView.getContext().getResources().getInteger(R.integer.playlist_card_number);
        // Width left for one card after the outer padding on both sides and the gaps between
        // cards. For example, a width of 1080, outer padding of 16, a gap of 8 and 3 cards give
        // (1080 - 32 - 16) / 3 = 344, truncated by integer division.
        int itemPadding = (screenWidth - (itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_layout_padding) * 2) - ((playlistCardNumber - 1) * itemView.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_padding))) / playlistCardNumber;
        // The image and its container both get that per-card width as their height, recomputed on
        // every bind.
        playlistCardBinding.itemPlaylistCardImage.getLayoutParams().height = itemPadding;
        playlistCardBinding.itemPlaylistCardImageLayout.getLayoutParams().height = itemPadding;
        loadImage(playlistCardBinding.itemPlaylistCardImage, myStreamPlaylistInfo.getCoverInfo().getImageUrl(), R.drawable.bg_player_default);
    }

    @NonNull
    public final PlaylistCardBinding binding;
    @NonNull
    public final PlaylistAdapter.OnPlaylistClickListener callback;
    /**
     * Replaced on each bind, so a recycled holder reports whichever playlist was bound to it last.
     */
    @Nullable
    public MyStreamPlaylistInfo playlistInfo;
}
