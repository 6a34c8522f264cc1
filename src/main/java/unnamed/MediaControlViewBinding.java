package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

public final class MediaControlViewBinding implements We4 {
    @sm2
    public final RelativeLayout rootView;

    @sm2
    public final ImageView buttonForward;

    @sm2
    public final ImageView buttonRewind;

    @sm2
    public final ConstraintLayout mediaControlBarNormal;

    @sm2
    public final RelativeLayout mediaControlLayout;

    @sm2
    public final ImageView mediaControlNext;

    @sm2
    public final ShapeableImageView mediaControlNextCrownImage;

    @sm2
    public final ImageView mediaControlPlayMode;

    @sm2
    public final ShapeableImageView mediaControlPlayModeCrownImage;

    @sm2
    public final ImageView mediaControlPlayPause;

    @sm2
    public final ImageView mediaControlPrev;

    @sm2
    public final ShapeableImageView mediaControlPrevCrownImage;

    @sm2
    public final ImageView mediaControlRepeatMode;

    public MediaControlViewBinding(@sm2 RelativeLayout rootView,
                                   @sm2 ImageView buttonForward,
                                   @sm2 ImageView buttonRewind,
                                   @sm2 ConstraintLayout mediaControlBarNormal,
                                   @sm2 RelativeLayout mediaControlLayout,
                                   @sm2 ImageView mediaControlNext,
                                   @sm2 ShapeableImageView mediaControlNextCrownImage,
                                   @sm2 ImageView mediaControlPlayMode,
                                   @sm2 ShapeableImageView mediaControlPlayModeCrownImage,
                                   @sm2 ImageView mediaControlPlayPause,
                                   @sm2 ImageView mediaControlPrev,
                                   @sm2 ShapeableImageView mediaControlPrevCrownImage,
                                   @sm2 ImageView mediaControlRepeatMode) {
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
    @sm2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @sm2
    public static MediaControlViewBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static MediaControlViewBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_media_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @sm2
    public static MediaControlViewBinding bind(@sm2 View rootView) {
        int id;
        missingId: {
            id = R.id.button_forward;
            ImageView buttonForward = (ImageView) Xe4.a(rootView, id);
            if (buttonForward == null) {
                break missingId;
            }

            id = R.id.button_rewind;
            ImageView buttonRewind = (ImageView) Xe4.a(rootView, id);
            if (buttonRewind == null) {
                break missingId;
            }

            id = R.id.media_control_bar_normal;
            ConstraintLayout mediaControlBarNormal = (ConstraintLayout) Xe4.a(rootView, id);
            if (mediaControlBarNormal == null) {
                break missingId;
            }

            RelativeLayout mediaControlLayout = (RelativeLayout) rootView;

            id = R.id.media_control_next;
            ImageView mediaControlNext = (ImageView) Xe4.a(rootView, id);
            if (mediaControlNext == null) {
                break missingId;
            }

            id = R.id.media_control_next_crown_image;
            ShapeableImageView mediaControlNextCrownImage = (ShapeableImageView) Xe4.a(rootView, id);
            if (mediaControlNextCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_play_mode;
            ImageView mediaControlPlayMode = (ImageView) Xe4.a(rootView, id);
            if (mediaControlPlayMode == null) {
                break missingId;
            }

            id = R.id.media_control_play_mode_crown_image;
            ShapeableImageView mediaControlPlayModeCrownImage = (ShapeableImageView) Xe4.a(rootView, id);
            if (mediaControlPlayModeCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_play_pause;
            ImageView mediaControlPlayPause = (ImageView) Xe4.a(rootView, id);
            if (mediaControlPlayPause == null) {
                break missingId;
            }

            id = R.id.media_control_prev;
            ImageView mediaControlPrev = (ImageView) Xe4.a(rootView, id);
            if (mediaControlPrev == null) {
                break missingId;
            }

            id = R.id.media_control_prev_crown_image;
            ShapeableImageView mediaControlPrevCrownImage = (ShapeableImageView) Xe4.a(rootView, id);
            if (mediaControlPrevCrownImage == null) {
                break missingId;
            }

            id = R.id.media_control_repeat_mode;
            ImageView mediaControlRepeatMode = (ImageView) Xe4.a(rootView, id);
            if (mediaControlRepeatMode == null) {
                break missingId;
            }

            return new MediaControlViewBinding((RelativeLayout) rootView, buttonForward, buttonRewind,
                    mediaControlBarNormal, mediaControlLayout, mediaControlNext,
                    mediaControlNextCrownImage, mediaControlPlayMode,
                    mediaControlPlayModeCrownImage, mediaControlPlayPause, mediaControlPrev,
                    mediaControlPrevCrownImage, mediaControlRepeatMode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
