/*
 * View holder for a playlist card. When given an AppInfo, it hides the like layout, shows the
 * title, and loads the cover sharp into the card image and blurred into the background. Taps on
 * the whole card are forwarded to a single no-argument callback.
 */
package unnamed;

import android.view.View;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCardViewHolder extends ArtworkViewHolder {

    @NonNull
    public final PlaylistCardBlurBinding binding;

    @NonNull
    public final OnCardClickListener callback;

    public interface OnCardClickListener {
        void onClick();
    }

    public PlaylistCardViewHolder(@NonNull PlaylistCardBlurBinding playlistCardBlurBinding, @NonNull OnCardClickListener onCardClickListener) {
        super(playlistCardBlurBinding.getRoot());
        this.binding = playlistCardBlurBinding;
        this.callback = onCardClickListener;
    }

    public final void loadCover(String str) {
        loadImage(this.binding.playlistCardImage, str, R.drawable.bg_player_default);
        // Uses the same URL and placeholder drawable for the background as for the foreground,
        // plus 100 as loadBlurredImage's extra argument.
        loadBlurredImage(this.binding.playlistCardBackground, str, R.drawable.bg_player_default, 100);
    }

    @Override // unnamed.ArtworkViewHolder
    public void onRecycled() {
    }

    public final void bindItem(@Nullable Object obj) {
        // Any other type, including null, leaves the views and the click listener as the previous
        // bind set them.
        if (obj instanceof AppInfo) {
            PlaylistCardBlurBinding playlistCardBlurBinding = this.binding;
            ViewAnimUtilsKt.setGone(playlistCardBlurBinding.itemPlaylistCardLikeLayout);
            playlistCardBlurBinding.playlistCardTitle.setText(((AppInfo) obj).getTitle());
            loadCover(((AppInfo) obj).getCoverUrl());
            // setOnClickListener replaces any earlier listener, so rebinding does not stack
            // callbacks.
            playlistCardBlurBinding.getRoot().setOnClickListener(view -> onCardClick(this, view));
        }
    }

    @Override // unnamed.ArtworkViewHolder
    public void bindPayloads(@Nullable Object obj, int i, @NonNull Object... objArr) {
        // Only checks params for null; payload updates change nothing in this holder.
        Intrinsics.checkNotNullParameter(objArr, "params");
    }

    public static final void onCardClick(PlaylistCardViewHolder playlistCardViewHolder, View view) {
        playlistCardViewHolder.callback.onClick();
    }
}
