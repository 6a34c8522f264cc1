/*
 * Binds a MyStreamPlaylistInfo to a playlist card. It sets the title, sizes a square cover from
 * the screen width, loads the cover image, hides the status view, and reports the playlist ID to
 * the callback when the card is tapped. bindItem reads the two paddings cached by initView; until
 * initView runs they are zero.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaylistCardViewHolder3 extends BaseItemViewHolder {
    public MyStreamPlaylistInfo playlist;
    @NotNull
    public final PlaylistCardBinding binding;
    @NotNull
    public final StringCallback callback;
    public int horizontalPadding;
    public int itemPadding;

    public PlaylistCardViewHolder3(
                                  @NotNull PlaylistCardBinding binding,
                                  @NotNull StringCallback callback) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.binding = binding;
        this.callback = callback;
    }

    /**
     * Reads the playlist stored by bindItem, so it relies on a bind having happened before the
     * click.
     */
    public static final void onPlaylistClicked(PlaylistCardViewHolder3 holder, View view) {

        holder.callback.onResult(holder.playlist.getPlaylistId());
    }

    @Override
    public void initView() {
        horizontalPadding = X.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_layout_padding);
        itemPadding = X.getContext().getResources().getDimensionPixelSize(R.dimen.detail_list_item_padding);
    }

    @Override
    public void bindItem(@Nullable Object item, int position, @NotNull Object... arguments) {
        // Items of any other type, including null, leave the view and the stored playlist
        // unchanged.
        if (!(item instanceof MyStreamPlaylistInfo)) {
            return;
        }
        
        MyStreamPlaylistInfo playlist = (MyStreamPlaylistInfo) item;
        this.playlist = playlist;

        PlaylistCardBinding b = binding;
        b.titleText.setText(playlist.getPlaylistTitle());

        // Square cover sized so that the configured number of cards fits the screen width
        int screenWidth = X.getContext().getResources().getDisplayMetrics().widthPixels;
        int playlistCardNumber = X.getContext().getResources().getInteger(R.integer.playlist_card_number);
        // Example: a width of 1080, padding 16, item padding 8 and 3 cards gives (1080 - 32 - 16)
        // / 3 = 344 pixels. Integer division drops any remainder.
        int width = (screenWidth - horizontalPadding * 2 - itemPadding * (playlistCardNumber - 1)) / playlistCardNumber;
        b.coverLayout.getLayoutParams().height = width;
        b.coverLayout.getLayoutParams().width = width;
        loadImage(b.coverImage, this.playlist.getCoverInfo().getImageUrl(), R.drawable.bg_player_default);
        
        b.statusView.setVisibility(View.GONE);
        // The listener is set again on every bind, so a recycled holder reports the playlist it
        // currently shows.
        b.cardLayout.setOnClickListener(v -> onPlaylistClicked(this, v));
    }
}
