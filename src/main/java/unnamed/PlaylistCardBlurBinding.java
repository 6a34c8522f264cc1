/*
 * Binds the views of the item_detail_playlist_card_bg_blur layout to typed final fields. inflate
 * builds the view tree, optionally adds it to a parent, and hands it to bind. bind looks up each
 * required child by resource ID and throws if one is absent. The outer view serves as both the
 * root and the content layout, so bind must be given a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding built by bind has every field set, because bind either finds all required views or
 * throws.
 */
public final class PlaylistCardBlurBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView playlistCardView;
    @NonNull
    public final ImageView playlistCardBackground;
    @NonNull
    public final LinearLayout playlistCardDesc;
    @NonNull
    public final ImageView playlistCardImage;
    @NonNull
    public final TextView playlistCardLikeCount;
    @NonNull
    public final ImageView playlistCardLikeImage;
    @NonNull
    public final LinearLayout playlistCardLikeLayout;
    @NonNull
    public final ImageView playlistCardMask;
    @NonNull
    public final ImageView playlistCardMaskTwo;
    @NonNull
    public final TextView playlistCardSubtitle;
    @NonNull
    public final TextView playlistCardTitle;
    /**
     * When built by bind, this holds the same object as root rather than a separate child.
     */
    @NonNull
    public final ConstraintLayout playlistContentLayout;
    @NonNull
    public final ImageView playlistLogo;
    @NonNull
    public final ImageView rankingImage;
    @NonNull
    public final RelativeLayout rankingLayout;
    @NonNull
    public final ImageView rankingOthersImage;
    @NonNull
    public final TextView rankingText;

    /**
     * Stores each argument unchanged in the field of matching position; bind passes the outer
     * layout for both rootView and itemPlaylistContentLayout.
     */
    public PlaylistCardBlurBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull ImageView itemPlaylistCardBackground, @NonNull LinearLayout itemPlaylistCardDesc, @NonNull ImageView itemPlaylistCardImage, @NonNull TextView itemPlaylistCardLikeCount, @NonNull ImageView itemPlaylistCardLikeImage, @NonNull LinearLayout itemPlaylistCardLikeLayout, @NonNull ImageView itemPlaylistCardMask, @NonNull ImageView itemPlaylistCardMaskTwo, @NonNull TextView itemPlaylistCardSubtitle, @NonNull TextView itemPlaylistCardTitle, @NonNull ConstraintLayout itemPlaylistContentLayout, @NonNull ImageView itemPlaylistLogo, @NonNull ImageView rankingImage, @NonNull RelativeLayout rankingLayout, @NonNull ImageView rankingOthersImage, @NonNull TextView rankingText) {
        this.root = rootView;
        this.playlistCardView = cardView;
        this.playlistCardBackground = itemPlaylistCardBackground;
        this.playlistCardDesc = itemPlaylistCardDesc;
        this.playlistCardImage = itemPlaylistCardImage;
        this.playlistCardLikeCount = itemPlaylistCardLikeCount;
        this.playlistCardLikeImage = itemPlaylistCardLikeImage;
        this.playlistCardLikeLayout = itemPlaylistCardLikeLayout;
        this.playlistCardMask = itemPlaylistCardMask;
        this.playlistCardMaskTwo = itemPlaylistCardMaskTwo;
        this.playlistCardSubtitle = itemPlaylistCardSubtitle;
        this.playlistCardTitle = itemPlaylistCardTitle;
        this.playlistContentLayout = itemPlaylistContentLayout;
        this.playlistLogo = itemPlaylistLogo;
        this.rankingImage = rankingImage;
        this.rankingLayout = rankingLayout;
        this.rankingOthersImage = rankingOthersImage;
        this.rankingText = rankingText;
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the first missing view stops
     * the search and later ones are never examined. A binding is returned only when all sixteen
     * child lookups succeed.
     */
    @NonNull
    public static PlaylistCardBlurBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so the exception at the end names the
        // view that failed. For example, if cardView and the background are found but
        // item_playlist_card_desc is not, id is left at R.id.item_playlist_card_desc.
        int id = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
        if (cardView != null) {
            id = R.id.item_playlist_card_background;
            ImageView background = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_background);
            if (background != null) {
                id = R.id.item_playlist_card_desc;
                LinearLayout desc = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_playlist_card_desc);
                if (desc != null) {
                    id = R.id.item_playlist_card_image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_image);
                    if (image != null) {
                        id = R.id.item_playlist_card_like_count;
                        TextView likeCount = (TextView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_like_count);
                        if (likeCount != null) {
                            id = R.id.item_playlist_card_like_image;
                            ImageView likeImage = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_like_image);
                            if (likeImage != null) {
                                id = R.id.item_playlist_card_like_layout;
                                LinearLayout likeLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_playlist_card_like_layout);
                                if (likeLayout != null) {
                                    id = R.id.item_playlist_card_mask;
                                    ImageView mask = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_mask);
                                    if (mask != null) {
                                        id = R.id.item_playlist_card_mask_two;
                                        ImageView maskTwo = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_mask_two);
                                        if (maskTwo != null) {
                                            id = R.id.item_playlist_card_subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_subtitle);
                                            if (subtitle != null) {
                                                id = R.id.item_playlist_card_title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.item_playlist_card_title);
                                                if (title != null) {
                                                    // The content layout is the passed view itself, cast
                                                    // rather than searched for. A root that is not a
                                                    // ConstraintLayout therefore fails here with
                                                    // ClassCastException instead of the missing-ID
                                                    // message, and id is not changed by this step.
                                                    ConstraintLayout contentLayout = (ConstraintLayout) view;
                                                    id = R.id.item_playlist_logo;
                                                    ImageView logo = (ImageView) ViewBindings.findChildViewById(view, R.id.item_playlist_logo);
                                                    if (logo != null) {
                                                        id = R.id.ranking_image;
                                                        ImageView rankingImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ranking_image);
                                                        if (rankingImage != null) {
                                                            id = R.id.ranking_layout;
                                                            RelativeLayout rankingLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ranking_layout);
                                                            if (rankingLayout != null) {
                                                                id = R.id.ranking_others_image;
                                                                ImageView rankingOthersImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ranking_others_image);
                                                                if (rankingOthersImage != null) {
                                                                    id = R.id.ranking_text;
                                                                    TextView rankingText = (TextView) ViewBindings.findChildViewById(view, R.id.ranking_text);
                                                                    if (rankingText != null) {
                                                                        // contentLayout is passed twice, filling both root
                                                                        // and playlistContentLayout.
                                                                        return new PlaylistCardBlurBinding(contentLayout, cardView, background, desc, image, likeCount, likeImage, likeLayout, mask, maskTwo, subtitle, title, contentLayout, logo, rankingImage, rankingLayout, rankingOthersImage, rankingText);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // full resource name for the message. A found view of the wrong type throws
        // ClassCastException at its cast instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates without a parent, so the new view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static PlaylistCardBlurBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and binds the inflated view; the view joins viewGroup only when
     * attachToParent is true.
     */
    @NonNull
    public static PlaylistCardBlurBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // viewGroup while leaving the view detached. It also makes inflate return the inflated
        // root rather than the parent, which is the view bind needs.
        View viewInflate = layoutInflater.inflate(R.layout.item_detail_playlist_card_bg_blur, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true; addView places the
            // view after the parent's existing children.
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Returns the outer ConstraintLayout, the same view that was inflated or passed to bind.
     */
    @Override 
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
