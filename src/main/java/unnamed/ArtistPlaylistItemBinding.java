package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

public final class ArtistPlaylistItemBinding implements HasRootView {
    @NonNull3
    public final ConstraintLayout root;
    @NonNull3
    public final MaterialCardView cardViewPlaylistCover;
    @NonNull3
    public final MaterialTextView labelPlaylistTitle;
    @NonNull3
    public final AppCompatImageView viewPlaylistCover;
    @NonNull3
    public final View viewPlaylistCoverMask;

    public ArtistPlaylistItemBinding(@NonNull3 ConstraintLayout rootView, @NonNull3 MaterialCardView materialCardView, @NonNull3 MaterialTextView materialTextView, @NonNull3 AppCompatImageView appCompatImageView, @NonNull3 View view) {
        this.root = rootView;
        this.cardViewPlaylistCover = materialCardView;
        this.labelPlaylistTitle = materialTextView;
        this.viewPlaylistCover = appCompatImageView;
        this.viewPlaylistCoverMask = view;
    }

    @Override
    @NonNull3
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull3
    public static ArtistPlaylistItemBinding bind(@NonNull3 View view) {
        int i = R.id.card_view_playlist_cover;
        MaterialCardView materialCardView = (MaterialCardView) ViewFinder.findDescendantView(view, R.id.card_view_playlist_cover);
        if (materialCardView != null) {
            i = R.id.label_playlist_title;
            MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findDescendantView(view, R.id.label_playlist_title);
            if (materialTextView != null) {
                i = R.id.view_playlist_cover;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findDescendantView(view, R.id.view_playlist_cover);
                if (appCompatImageView != null) {
                    i = R.id.view_playlist_cover_mask;
                    View appCompatImageView2 = ViewFinder.findDescendantView(view, R.id.view_playlist_cover_mask);
                    if (appCompatImageView2 != null) {
                        return new ArtistPlaylistItemBinding((ConstraintLayout) view, materialCardView, materialTextView, appCompatImageView, appCompatImageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull3
    public static ArtistPlaylistItemBinding inflate(@NonNull3 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull3
    public static ArtistPlaylistItemBinding inflate(@NonNull3 LayoutInflater layoutInflater, @Nullable5 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_on_board_artist_playlist, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
