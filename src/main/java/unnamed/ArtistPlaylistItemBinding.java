/*
 * Holds typed references to the views of the item_on_board_artist_playlist layout: a root
 * ConstraintLayout, a card, a title label, a cover image and a mask view over the cover. inflate
 * builds the layout, optionally adds it to a parent, and passes it to bind. bind looks up each
 * child by id and creates the holder, after which callers use the public fields or getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ArtistPlaylistItemBinding implements HasRootView {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialCardView cardViewPlaylistCover;
    @NonNull
    public final MaterialTextView labelPlaylistTitle;
    @NonNull
    public final AppCompatImageView viewPlaylistCover;
    @NonNull
    public final View viewPlaylistCoverMask;

    public ArtistPlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull View view) {
        this.root = rootView;
        this.cardViewPlaylistCover = materialCardView;
        this.labelPlaylistTitle = materialTextView;
        this.viewPlaylistCover = appCompatImageView;
        this.viewPlaylistCoverMask = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ArtistPlaylistItemBinding bind(@NonNull View view) {
        // i records the id being looked up at each step, so when a lookup returns null the
        // exception below names that id; it is set again before every lookup, in the same order as
        // the checks.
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
                        // The passed view is cast to ConstraintLayout, so bind must get the
                        // layout's own top-level view and not a wrapper.
                        return new ArtistPlaylistItemBinding((ConstraintLayout) view, materialCardView, materialTextView, appCompatImageView, appCompatImageView2);
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the recorded
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ArtistPlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ArtistPlaylistItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards makes the inflated root
        // the return value, which bind needs; viewGroup is still passed so its layout params
        // apply.
        View inflate = layoutInflater.inflate(R.layout.item_on_board_artist_playlist, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup fails here, which is why the
            // one-argument inflate passes null with false.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
