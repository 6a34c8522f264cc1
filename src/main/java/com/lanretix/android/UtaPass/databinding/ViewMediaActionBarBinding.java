/*
 * Wraps the view_media_action_bar layout, a LinearLayout root with five action groups (add-list,
 * download-song, like, more and my-uta), each made of a button, icon, layout and text, plus a
 * download progress bar and a wait-download icon. Inflation hands the new root to bind, which
 * looks up all 22 children in declaration order. It calls the private constructor only when every
 * one was found, so no field of a returned binding is null. The first id not found ends bind with
 * a NullPointerException naming it.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ViewMediaActionBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four add-list fields come from separate ids and separate lookups, so button, icon,
     * layout and text are distinct views rather than one view under several names.
     */
    @NonNull
    public final RelativeLayout mediaActionBarAddListButton;

    @NonNull
    public final ImageView mediaActionBarAddListIcon;

    @NonNull
    public final RelativeLayout mediaActionBarAddListLayout;

    @NonNull
    public final TextView mediaActionBarAddListText;

    /**
     * Looked up as a ProgressBar between the add-list and download-song groups; its place in the
     * constructor's parameter list matches that order.
     */
    @NonNull
    public final ProgressBar mediaActionBarDownloadProgressBar;

    /**
     * Download-song group; like the other groups it holds a RelativeLayout button, an ImageView
     * icon, a RelativeLayout layout and a TextView text.
     */
    @NonNull
    public final RelativeLayout mediaActionBarDownloadSongButton;

    @NonNull
    public final ImageView mediaActionBarDownloadSongIcon;

    @NonNull
    public final RelativeLayout mediaActionBarDownloadSongLayout;

    @NonNull
    public final TextView mediaActionBarDownloadSongText;

    @NonNull
    public final RelativeLayout mediaActionBarLikeButton;

    @NonNull
    public final ImageView mediaActionBarLikeIcon;

    @NonNull
    public final RelativeLayout mediaActionBarLikeLayout;

    @NonNull
    public final TextView mediaActionBarLikeText;

    @NonNull
    public final RelativeLayout mediaActionBarMoreButton;

    @NonNull
    public final ImageView mediaActionBarMoreIcon;

    @NonNull
    public final RelativeLayout mediaActionBarMoreLayout;

    @NonNull
    public final TextView mediaActionBarMoreText;

    @NonNull
    public final RelativeLayout mediaActionBarMyUtaButton;

    @NonNull
    public final ImageView mediaActionBarMyUtaIcon;

    @NonNull
    public final RelativeLayout mediaActionBarMyUtaLayout;

    @NonNull
    public final TextView mediaActionBarMyUtaText;

    /**
     * Last child looked up in bind, so its absence is reported only when all 21 earlier ids were
     * found.
     */
    @NonNull
    public final ImageView mediaActionBarWaitDownloadIcon;

    /**
     * Every argument is positional and many share a type: ten RelativeLayouts, six ImageViews and
     * five TextViews. Swapping two same-typed arguments here or in bind compiles silently and
     * binds, for example, the like button into the add-list field, so the parameter order must
     * keep matching the field order.
     */
    private ViewMediaActionBarBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout mediaActionBarAddListButton,
            @NonNull ImageView mediaActionBarAddListIcon,
            @NonNull RelativeLayout mediaActionBarAddListLayout,
            @NonNull TextView mediaActionBarAddListText,
            @NonNull ProgressBar mediaActionBarDownloadProgressBar,
            @NonNull RelativeLayout mediaActionBarDownloadSongButton,
            @NonNull ImageView mediaActionBarDownloadSongIcon,
            @NonNull RelativeLayout mediaActionBarDownloadSongLayout,
            @NonNull TextView mediaActionBarDownloadSongText,
            @NonNull RelativeLayout mediaActionBarLikeButton,
            @NonNull ImageView mediaActionBarLikeIcon,
            @NonNull RelativeLayout mediaActionBarLikeLayout,
            @NonNull TextView mediaActionBarLikeText,
            @NonNull RelativeLayout mediaActionBarMoreButton,
            @NonNull ImageView mediaActionBarMoreIcon,
            @NonNull RelativeLayout mediaActionBarMoreLayout,
            @NonNull TextView mediaActionBarMoreText,
            @NonNull RelativeLayout mediaActionBarMyUtaButton,
            @NonNull ImageView mediaActionBarMyUtaIcon,
            @NonNull RelativeLayout mediaActionBarMyUtaLayout,
            @NonNull TextView mediaActionBarMyUtaText,
            @NonNull ImageView mediaActionBarWaitDownloadIcon) {
        // Fields are final and assigned once here, so a binding always points at the views found
        // during bind.
        this.rootView = rootView;
        this.mediaActionBarAddListButton = mediaActionBarAddListButton;
        this.mediaActionBarAddListIcon = mediaActionBarAddListIcon;
        this.mediaActionBarAddListLayout = mediaActionBarAddListLayout;
        this.mediaActionBarAddListText = mediaActionBarAddListText;
        this.mediaActionBarDownloadProgressBar = mediaActionBarDownloadProgressBar;
        this.mediaActionBarDownloadSongButton = mediaActionBarDownloadSongButton;
        this.mediaActionBarDownloadSongIcon = mediaActionBarDownloadSongIcon;
        this.mediaActionBarDownloadSongLayout = mediaActionBarDownloadSongLayout;
        this.mediaActionBarDownloadSongText = mediaActionBarDownloadSongText;
        this.mediaActionBarLikeButton = mediaActionBarLikeButton;
        this.mediaActionBarLikeIcon = mediaActionBarLikeIcon;
        this.mediaActionBarLikeLayout = mediaActionBarLikeLayout;
        this.mediaActionBarLikeText = mediaActionBarLikeText;
        this.mediaActionBarMoreButton = mediaActionBarMoreButton;
        this.mediaActionBarMoreIcon = mediaActionBarMoreIcon;
        this.mediaActionBarMoreLayout = mediaActionBarMoreLayout;
        this.mediaActionBarMoreText = mediaActionBarMoreText;
        this.mediaActionBarMyUtaButton = mediaActionBarMyUtaButton;
        this.mediaActionBarMyUtaIcon = mediaActionBarMyUtaIcon;
        this.mediaActionBarMyUtaLayout = mediaActionBarMyUtaLayout;
        this.mediaActionBarMyUtaText = mediaActionBarMyUtaText;
        this.mediaActionBarWaitDownloadIcon = mediaActionBarWaitDownloadIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root cast in bind; the binding never replaces it.
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is
     * left for the caller to add.
     */
    @NonNull
    public static ViewMediaActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediaActionBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters; attachment happens through the
        // explicit addView, and attachToParent true with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.view_media_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any View whose descendants carry the 22 ids; a root that is not a LinearLayout fails
     * only at the final cast, after every lookup has passed.
     */
    @NonNull
    public static ViewMediaActionBarBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Each step first records the id in id, then looks it up; the assignment must come
            // before the lookup so a failed check reports the right name.
            id = R.id.media_action_bar_add_list_button;
            RelativeLayout mediaActionBarAddListButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarAddListButton == null) {
                break missingId;
            }

            id = R.id.media_action_bar_add_list_icon;
            ImageView mediaActionBarAddListIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarAddListIcon == null) {
                break missingId;
            }

            id = R.id.media_action_bar_add_list_layout;
            RelativeLayout mediaActionBarAddListLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarAddListLayout == null) {
                break missingId;
            }

            id = R.id.media_action_bar_add_list_text;
            TextView mediaActionBarAddListText = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarAddListText == null) {
                break missingId;
            }

            // Checked before the download-song group, so when both the progress bar and the
            // download-song button are missing the message names
            // media_action_bar_download_progress_bar.
            id = R.id.media_action_bar_download_progress_bar;
            ProgressBar mediaActionBarDownloadProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarDownloadProgressBar == null) {
                break missingId;
            }

            id = R.id.media_action_bar_download_song_button;
            RelativeLayout mediaActionBarDownloadSongButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarDownloadSongButton == null) {
                break missingId;
            }

            id = R.id.media_action_bar_download_song_icon;
            ImageView mediaActionBarDownloadSongIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarDownloadSongIcon == null) {
                break missingId;
            }

            id = R.id.media_action_bar_download_song_layout;
            RelativeLayout mediaActionBarDownloadSongLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarDownloadSongLayout == null) {
                break missingId;
            }

            id = R.id.media_action_bar_download_song_text;
            TextView mediaActionBarDownloadSongText = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarDownloadSongText == null) {
                break missingId;
            }

            // The like, more and my-uta groups that follow repeat the button, icon, layout, text
            // order used above.
            id = R.id.media_action_bar_like_button;
            RelativeLayout mediaActionBarLikeButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarLikeButton == null) {
                break missingId;
            }

            id = R.id.media_action_bar_like_icon;
            ImageView mediaActionBarLikeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarLikeIcon == null) {
                break missingId;
            }

            id = R.id.media_action_bar_like_layout;
            RelativeLayout mediaActionBarLikeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarLikeLayout == null) {
                break missingId;
            }

            id = R.id.media_action_bar_like_text;
            TextView mediaActionBarLikeText = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarLikeText == null) {
                break missingId;
            }

            id = R.id.media_action_bar_more_button;
            RelativeLayout mediaActionBarMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMoreButton == null) {
                break missingId;
            }

            id = R.id.media_action_bar_more_icon;
            ImageView mediaActionBarMoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMoreIcon == null) {
                break missingId;
            }

            id = R.id.media_action_bar_more_layout;
            RelativeLayout mediaActionBarMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMoreLayout == null) {
                break missingId;
            }

            id = R.id.media_action_bar_more_text;
            TextView mediaActionBarMoreText = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMoreText == null) {
                break missingId;
            }

            // Adding a new child means adding an id step here in the same pattern, plus a field, a
            // constructor parameter and an assignment, all in one consistent order.
            id = R.id.media_action_bar_my_uta_button;
            RelativeLayout mediaActionBarMyUtaButton = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMyUtaButton == null) {
                break missingId;
            }

            id = R.id.media_action_bar_my_uta_icon;
            ImageView mediaActionBarMyUtaIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMyUtaIcon == null) {
                break missingId;
            }

            id = R.id.media_action_bar_my_uta_layout;
            RelativeLayout mediaActionBarMyUtaLayout = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMyUtaLayout == null) {
                break missingId;
            }

            id = R.id.media_action_bar_my_uta_text;
            TextView mediaActionBarMyUtaText = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarMyUtaText == null) {
                break missingId;
            }

            // Unlike the grouped ids, this icon has no button, layout or text partner in the
            // binding.
            id = R.id.media_action_bar_wait_download_icon;
            ImageView mediaActionBarWaitDownloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (mediaActionBarWaitDownloadIcon == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the cast to LinearLayout
            // is the only check left and throws ClassCastException for any other root type.
            return new ViewMediaActionBarBinding((LinearLayout) rootView,
                    mediaActionBarAddListButton, mediaActionBarAddListIcon,
                    mediaActionBarAddListLayout, mediaActionBarAddListText,
                    mediaActionBarDownloadProgressBar, mediaActionBarDownloadSongButton,
                    mediaActionBarDownloadSongIcon, mediaActionBarDownloadSongLayout,
                    mediaActionBarDownloadSongText, mediaActionBarLikeButton,
                    mediaActionBarLikeIcon, mediaActionBarLikeLayout, mediaActionBarLikeText,
                    mediaActionBarMoreButton, mediaActionBarMoreIcon, mediaActionBarMoreLayout,
                    mediaActionBarMoreText, mediaActionBarMyUtaButton, mediaActionBarMyUtaIcon,
                    mediaActionBarMyUtaLayout, mediaActionBarMyUtaText, mediaActionBarWaitDownloadIcon);
        }
        // Reached only through a break, with id holding the first child not found; for instance a
        // missing media_action_bar_more_text leaves id at that value after the more icon and
        // layout were found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, such as
        // package:id/media_action_bar_more_text, and it is thrown as a NullPointerException, so
        // callers that do not catch it see the failure at the bind or inflate call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
