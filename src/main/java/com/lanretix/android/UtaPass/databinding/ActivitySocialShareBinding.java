/*
 * Holds typed references to the views of the activity_social_share layout: a ConstraintLayout root
 * and nine required descendants. inflate builds the tree from that layout resource and passes its
 * root to bind, and bind can also be called on a tree inflated elsewhere. bind looks up each
 * descendant by resource ID in a fixed order and creates the object only when every lookup
 * succeeds; otherwise it throws, naming the first ID it could not find.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ActivitySocialShareBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    private ActivitySocialShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView playlistCoverBlurImage, @NonNull CardView playlistCoverBoarder,
            @NonNull ImageView playlistCoverImage, @NonNull ImageView playlistCoverMaskImage,
            @NonNull TextView playlistDescriptionTextView, @NonNull TextView playlistNameTextView,
            @NonNull RecyclerView socialRecyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle) {
        this.rootView = rootView;
        this.playlistCoverBlurImage = playlistCoverBlurImage;
        this.playlistCoverBoarder = playlistCoverBoarder;
        this.playlistCoverImage = playlistCoverImage;
        this.playlistCoverMaskImage = playlistCoverMaskImage;
        this.playlistDescriptionTextView = playlistDescriptionTextView;
        this.playlistNameTextView = playlistNameTextView;
        this.socialRecyclerView = socialRecyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivitySocialShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the
        // parent rather than the inflated view when it attaches; passing parent still gives the
        // root layout params suited to that parent.
        View root = inflater.inflate(R.layout.activity_social_share, parent, false);
        // A true flag requires a non-null parent, since addView is called on it. The root is added
        // before bind runs, so it stays added if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySocialShareBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after an early break, it holds the ID whose lookup
        // returned null.
        int id;
        // A null lookup breaks out of this labeled block to the error path, and the return inside
        // runs only when all nine succeed. If both playlistCoverImage and toolbar are absent,
        // playlistCoverImage is reported because it is looked up first.
        missingId: {
            id = R.id.playlistCoverBlurImage;
            // findChildViewById searches below rootView, not rootView itself, and yields null when
            // nothing matches.
            ImageView playlistCoverBlurImage = ViewBindings.findChildViewById(rootView, id);
            if (playlistCoverBlurImage == null) {
                break missingId;
            }

            id = R.id.playlistCoverBoarder;
            CardView playlistCoverBoarder = ViewBindings.findChildViewById(rootView, id);
            if (playlistCoverBoarder == null) {
                break missingId;
            }

            id = R.id.playlistCoverImage;
            ImageView playlistCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (playlistCoverImage == null) {
                break missingId;
            }

            id = R.id.playlistCoverMaskImage;
            ImageView playlistCoverMaskImage = ViewBindings.findChildViewById(rootView, id);
            if (playlistCoverMaskImage == null) {
                break missingId;
            }

            id = R.id.playlistDescriptionTextView;
            TextView playlistDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (playlistDescriptionTextView == null) {
                break missingId;
            }

            id = R.id.playlistNameTextView;
            TextView playlistNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (playlistNameTextView == null) {
                break missingId;
            }

            id = R.id.socialRecyclerView;
            RecyclerView socialRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (socialRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ActivitySocialShareBinding((ConstraintLayout) rootView, playlistCoverBlurImage,
                    playlistCoverBoarder, playlistCoverImage, playlistCoverMaskImage,
                    playlistDescriptionTextView, playlistNameTextView, socialRecyclerView, toolbar,
                    toolbarTitle);
        }
        // Resolves the numeric ID to its package:type/entry resource name, so a missing
        // toolbar_title is reported with a name ending in id/toolbar_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
