/*
 * Shows one ranking song in a list row: title, subtitle, a small artwork image, a 1-based position
 * number and a playing indicator. bindData stores the song, the row position and three source
 * strings, then refreshes the views. The click handler, set once in the constructor, reads those
 * stored fields at click time and passes them to the optional listener.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.common.util.ImageUtil;

public final class SongItemViewHolder2 extends BaseItemViewHolder {

    @NotNull
    public final ItemSongBinding binding;
    @Nullable
    public final ItemCallback listener;
    public int position;
    public RankingInfo.SongInfo songInfo;
    @NotNull
    public String sourceTitle;
    @NotNull
    public String sourceSubtitle;
    @NotNull
    public String sourceExtra;

    public SongItemViewHolder2(@NotNull ItemSongBinding binding, @Nullable ItemCallback listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        // Position starts at -1 and the source strings as empty text until bindData fills them.
        this.position = -1;
        this.sourceTitle = "";
        this.sourceSubtitle = "";
        this.sourceExtra = "";
        setupClickListener();
    }

    @Override
    public void onRecycled() {
    }

    @Override
    public void bindData(
            @Nullable Object data,
            int position,
            @NotNull Object... params
    ) {
        // Data of any other type is ignored, leaving the views and fields from the previous bind
        // unchanged.
        if (!(data instanceof RankingInfo.SongInfo)) {
            return;
        }
        RankingInfo.SongInfo newSongInfo = (RankingInfo.SongInfo) data;
        this.songInfo = newSongInfo;
        this.position = position;

        // params must hold at least three entries; an entry that is not a String, including null,
        // becomes an empty string.
        this.sourceTitle = params[0] instanceof String ? (String) params[0] : "";
        this.sourceSubtitle = params[1] instanceof String ? (String) params[1] : "";
        this.sourceExtra = params[2] instanceof String ? (String) params[2] : "";

        binding.titleView.setText(newSongInfo.getTitleValue());
        binding.subtitleView.setText(newSongInfo.getSubtitleValue());

        // These helpers read the songInfo field, so it must be assigned before they run.
        bindImage();
        bindPosition();
        updatePlayingIndicator();
    }

    @Nullable
    public final ItemCallback getListener() {
        return listener;
    }

    private void setupClickListener() {
        binding.getRoot().setOnClickListener(
                (view) -> {
                    if (listener != null) {
                        listener.onSongClick(
                                sourceTitle,
                                songInfo.getSongIdValue(),
                                songInfo.isSelectedValue(),
                                songInfo.isAvailableValue(),
                                sourceSubtitle,
                                sourceExtra
                        );
                    }
                }
        );
    }

    public final void bindImage() {
        String imageUrl = songInfo.getImageUrlValue();
        // The cover URL is rewritten for the SMALL stream size before it is loaded into the
        // artwork view.
        String resizedUrl = ImageUtil.getStreamAlbumCoverURL(imageUrl, ImageUtil.StreamCoverSize.SMALL);

        GlideExtensionsKt.loadImage(
                binding.artworkView,
                itemView.getContext(),
                resizedUrl
        );
    }

    public final void bindPosition() {
        // Shows w() plus one, so a value of 0 is displayed as "1".
        binding.positionView.setText(
                String.valueOf(w() + 1)
        );
    }

    public final void updatePlayingIndicator() {
        // Hidden first so a recycled row does not keep a stale indicator; it is shown only when a
        // listener exists and its combine result for selected and available is true.
        binding.playingIndicator.setVisibility(View.GONE);

        if (listener != null) {
            boolean shouldShow = listener.combine(
                    songInfo.isSelectedValue(),
                    songInfo.isAvailableValue()
            );
            if (shouldShow) {
                binding.playingIndicator.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface SongClickListener extends BooleanCombiner {
        void onSongClick(
                @NotNull String sourceTitle,
                @NotNull String songId,
                boolean selected,
                boolean available,
                @NotNull String sourceSubtitle,
                @NotNull String sourceExtra
        );
    }
}
