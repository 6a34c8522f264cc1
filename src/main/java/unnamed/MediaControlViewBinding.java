/*
 * Holds typed references to the views of the media control layout. These are the forward and
 * rewind buttons, the next, previous, play/pause, play mode and repeat mode buttons, three crown
 * images and the bar container. inflate builds the layout and then calls bind, which looks up each
 * child by id. bind throws a NullPointerException naming the first id it cannot find, so a layout
 * change that drops or renames one of these views fails at bind time. The root RelativeLayout is
 * stored twice, as rootView and as mediaControlLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MediaControlViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as mediaControlLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView buttonForward;

    @NonNull
    public final ImageView buttonRewind;

    @NonNull
    public final ConstraintLayout mediaControlBarNormal;

    @NonNull
    public final RelativeLayout mediaControlLayout;

    @NonNull
    public final ImageView mediaControlNext;

    /**
     * The three crown images are ShapeableImageView, so their ids must refer to views of that
     * class or the casts in bind throw.
     */
    @NonNull
    public final ShapeableImageView mediaControlNextCrownImage;

    @NonNull
    public final ImageView mediaControlPlayMode;

    @NonNull
    public final ShapeableImageView mediaControlPlayModeCrownImage;

    @NonNull
    public final ImageView mediaControlPlayPause;

    @NonNull
    public final ImageView mediaControlPrev;

    @NonNull
    public final ShapeableImageView mediaControlPrevCrownImage;

    @NonNull
    public final ImageView mediaControlRepeatMode;

    /**
     * Takes views that are already resolved; bind calls it only after checking that each one is
     * non-null.
     */
    public MediaControlViewBinding(@NonNull RelativeLayout rootView,
                                   @NonNull ImageView buttonForward,
                                   @NonNull ImageView buttonRewind,
                                   @NonNull ConstraintLayout mediaControlBarNormal,
                                   @NonNull RelativeLayout mediaControlLayout,
                                   @NonNull ImageView mediaControlNext,
                                   @NonNull ShapeableImageView mediaControlNextCrownImage,
                                   @NonNull ImageView mediaControlPlayMode,
                                   @NonNull ShapeableImageView mediaControlPlayModeCrownImage,
                                   @NonNull ImageView mediaControlPlayPause,
                                   @NonNull ImageView mediaControlPrev,
                                   @NonNull ShapeableImageView mediaControlPrevCrownImage,
                                   @NonNull ImageView mediaControlRepeatMode) {
        this.rootView = rootView;
        this.buttonForward = buttonForward;
        this.buttonRewind = buttonRewind;
        this.mediaControlBarNormal = mediaControlBarNormal;
        this.mediaControlLayout = mediaControlLayout;
        this.mediaControlNext = mediaControlNext;
        this.mediaControlNextCrownImage = mediaControlNextCrownImage;
        this.mediaControlPlayMode = mediaControlPlayMode;
        this.mediaControlPlayModeCrownImage = mediaControlPlayModeCrownImage;
        this.mediaControlPlayPause = mediaControlPlayPause;
        this.mediaControlPrev = mediaControlPrev;
        this.mediaControlPrevCrownImage = mediaControlPrevCrownImage;
        this.mediaControlRepeatMode = mediaControlRepeatMode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent.
     */
    @NonNull
    public static MediaControlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaControlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. The root is
        // added by hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_media_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ids in a fixed order; the labelled block lets any miss jump straight to the
     * shared error path while id still holds the id that failed.
     */
    @NonNull
    public static MediaControlViewBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error message names the view that was missing.
        int id;
        missingId: {
            id = R.id.button_forward;
            // findChildViewById searches the descendants of rootView; a view of the wrong class
            // throws ClassCastException here instead of the missing-id error.
            ImageView buttonForward = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonForward == null) {
                break missingId;
            }

            id = R.id.button_rewind;
            ImageView buttonRewind = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonRewind == null) {
                break missingId;
            }

            id = R.id.media_control_bar_normal;
            ConstraintLayout mediaControlBarNormal = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlBarNormal == null) {
                break missingId;
            }

            // The layout root itself serves as mediaControlLayout, so it needs no lookup and
            // cannot be missing; rootView must be a RelativeLayout or this cast throws.
            RelativeLayout mediaControlLayout = (RelativeLayout) rootView;

            id = R.id.media_control_next;
            ImageView mediaControlNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlNext == null) {
                break missingId;
            }

            id = R.id.media_control_next_crown_image;
            ShapeableImageView mediaControlNextCrownImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlNextCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_play_mode;
            ImageView mediaControlPlayMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlPlayMode == null) {
                break missingId;
            }

            id = R.id.media_control_play_mode_crown_image;
            ShapeableImageView mediaControlPlayModeCrownImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlPlayModeCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_play_pause;
            ImageView mediaControlPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlPlayPause == null) {
                break missingId;
            }

            id = R.id.media_control_prev;
            ImageView mediaControlPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlPrev == null) {
                break missingId;
            }

            id = R.id.media_control_prev_crown_image;
            ShapeableImageView mediaControlPrevCrownImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlPrevCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_repeat_mode;
            ImageView mediaControlRepeatMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mediaControlRepeatMode == null) {
                break missingId;
            }

            // Reached only after all eleven lookups have succeeded.
            return new MediaControlViewBinding((RelativeLayout) rootView, buttonForward, buttonRewind,
                    mediaControlBarNormal, mediaControlLayout, mediaControlNext,
                    mediaControlNextCrownImage, mediaControlPlayMode,
                    mediaControlPlayModeCrownImage, mediaControlPlayPause, mediaControlPrev,
                    mediaControlPrevCrownImage, mediaControlRepeatMode);
        }
        // getResourceName turns the int id into its resource name, so a missing play/pause button
        // is reported by the name of R.id.media_control_play_pause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
