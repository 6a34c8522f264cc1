/*
 * Holds typed references to the social-share layout: a root, a playlist cover made of blurred,
 * framed, main and mask images, the playlist name and description, a list, and a toolbar with its
 * title. inflate builds the tree, and bind finds the nine children, failing on the first one that
 * is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SocialShareBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * After bind none of these fields is null, since bind throws before the constructor is
     * reached.
     */
    @NonNull
    public final ImageView playlistCoverBlurImage;
    @NonNull
    public final CardView playlistCoverBoarder;
    @NonNull
    public final ImageView playlistCoverImage;
    @NonNull
    public final ImageView playlistCoverMaskImage;
    @NonNull
    public final TextView playlistDescriptionTextView;
    @NonNull
    public final TextView playlistNameTextView;
    @NonNull
    public final RecyclerView socialRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * The argument order must match bind's call below; several arguments share a type, so swapping
     * two ImageViews or TextViews would still compile but wire the wrong views.
     */
    public SocialShareBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull CardView cardView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.playlistCoverBlurImage = imageView;
        this.playlistCoverBoarder = cardView;
        this.playlistCoverImage = imageView2;
        this.playlistCoverMaskImage = imageView3;
        this.playlistDescriptionTextView = textView;
        this.playlistNameTextView = textView2;
        this.socialRecyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = textView3;
    }

    @NonNull
    public static SocialShareBinding bind(@NonNull View view) {
        // Each lookup stores its id first, so when a lookup returns null the exception reports
        // exactly that view, and the later views are not looked up at all.
        int id = R.id.playlistCoverBlurImage;
        ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.playlistCoverBlurImage);
        if (imageView != null) {
            id = R.id.playlistCoverBoarder;
            CardView cardView = (CardView) ViewFinder.findDescendantView(view, R.id.playlistCoverBoarder);
            if (cardView != null) {
                id = R.id.playlistCoverImage;
                ImageView imageView2 = (ImageView) ViewFinder.findDescendantView(view, R.id.playlistCoverImage);
                if (imageView2 != null) {
                    id = R.id.playlistCoverMaskImage;
                    ImageView imageView3 = (ImageView) ViewFinder.findDescendantView(view, R.id.playlistCoverMaskImage);
                    if (imageView3 != null) {
                        id = R.id.playlistDescriptionTextView;
                        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.playlistDescriptionTextView);
                        if (textView != null) {
                            id = R.id.playlistNameTextView;
                            TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.playlistNameTextView);
                            if (textView2 != null) {
                                id = R.id.socialRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findDescendantView(view, R.id.socialRecyclerView);
                                if (recyclerView != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findDescendantView(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.toolbar_title;
                                        TextView textView3 = (TextView) ViewFinder.findDescendantView(view, R.id.toolbar_title);
                                        if (textView3 != null) {
                                            // Reached only when all nine children were found; the
                                            // root is cast to ConstraintLayout, so any other root
                                            // type throws ClassCastException.
                                            return new SocialShareBinding((ConstraintLayout) view, imageView, cardView, imageView2, imageView3, textView, textView2, recyclerView, toolbar, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the missing id, for example the full name of
        // toolbar_title when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static SocialShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root is inflated without parent layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SocialShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the layout root rather than the parent, which bind
        // requires; the parent, when given, still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.activity_social_share, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout the binding was built from, the same view that inflate
        // produced.
        return this.rootView;
    }
}
