/*
 * Binds an item_promotion_song layout: a RelativeLayout root with twelve looked-up children of
 * text, image, plain View, LinearLayout, RelativeLayout and SeekBar types. inflate builds the tree
 * and delegates to bind, which checks the children one ID at a time in alphabetical order. bind
 * stops at the first absent child and throws with that ID's resource name. Only when every lookup
 * succeeds does the private constructor store the root plus thirteen public references, one of
 * which is the root again.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPromotionSongBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView promotionSongArtist;

    @NonNull
    public final RelativeLayout promotionSongButtonWrapper;

    /**
     * This field is declared as a plain View, so any view type under this ID binds, and callers
     * get only View methods unless they cast.
     */
    @NonNull
    public final View promotionSongFakeProgress;

    @NonNull
    public final View promotionSongGrayOutInfoMask;

    @NonNull
    public final ImageView promotionSongImage;

    @NonNull
    public final ImageView promotionSongMyutaPlay;

    @NonNull
    public final View promotionSongMyutaRegister;

    @NonNull
    public final TextView promotionSongMyutaText;

    @NonNull
    public final LinearLayout promotionSongProgressView;

    /**
     * This is the same object as rootView, so changes made through either reference affect the one
     * root.
     */
    @NonNull
    public final RelativeLayout promotionSongRootLayout;

    @NonNull
    public final LinearLayout promotionSongTextWrapper;

    @NonNull
    public final TextView promotionSongTitle;

    @NonNull
    public final SeekBar promotionSongTrialProgress;

    /**
     * Parameters come in the same order as the field declarations, and several share a type, such
     * as three TextViews and three plain Views.
     */
    private ItemPromotionSongBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView promotionSongArtist,
            @NonNull RelativeLayout promotionSongButtonWrapper,
            @NonNull View promotionSongFakeProgress, @NonNull View promotionSongGrayOutInfoMask,
            @NonNull ImageView promotionSongImage, @NonNull ImageView promotionSongMyutaPlay,
            @NonNull View promotionSongMyutaRegister, @NonNull TextView promotionSongMyutaText,
            @NonNull LinearLayout promotionSongProgressView,
            @NonNull RelativeLayout promotionSongRootLayout,
            @NonNull LinearLayout promotionSongTextWrapper, @NonNull TextView promotionSongTitle,
            @NonNull SeekBar promotionSongTrialProgress) {
        this.rootView = rootView;
        this.promotionSongArtist = promotionSongArtist;
        this.promotionSongButtonWrapper = promotionSongButtonWrapper;
        this.promotionSongFakeProgress = promotionSongFakeProgress;
        this.promotionSongGrayOutInfoMask = promotionSongGrayOutInfoMask;
        this.promotionSongImage = promotionSongImage;
        this.promotionSongMyutaPlay = promotionSongMyutaPlay;
        this.promotionSongMyutaRegister = promotionSongMyutaRegister;
        this.promotionSongMyutaText = promotionSongMyutaText;
        this.promotionSongProgressView = promotionSongProgressView;
        this.promotionSongRootLayout = promotionSongRootLayout;
        this.promotionSongTextWrapper = promotionSongTextWrapper;
        this.promotionSongTitle = promotionSongTitle;
        this.promotionSongTrialProgress = promotionSongTrialProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionSongBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses a null parent and no attachment, so the returned root has no layout
        // params from a container until a caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the inflated root; attachToParent true
        // then adds that root to the parent, which must be non-null.
        View root = inflater.inflate(R.layout.item_promotion_song, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionSongBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.promotion_song_artist;
            TextView promotionSongArtist = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongArtist == null) {
                break missingId;
            }

            id = R.id.promotion_song_button_wrapper;
            // The result is cast to RelativeLayout without a check, so another view type under
            // this ID throws ClassCastException here instead of taking the missing-ID path.
            RelativeLayout promotionSongButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongButtonWrapper == null) {
                break missingId;
            }

            id = R.id.promotion_song_fake_progress;
            View promotionSongFakeProgress = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongFakeProgress == null) {
                break missingId;
            }

            id = R.id.promotion_song_gray_out_info_mask;
            View promotionSongGrayOutInfoMask = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongGrayOutInfoMask == null) {
                break missingId;
            }

            id = R.id.promotion_song_image;
            ImageView promotionSongImage = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongImage == null) {
                break missingId;
            }

            id = R.id.promotion_song_myuta_play;
            ImageView promotionSongMyutaPlay = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongMyutaPlay == null) {
                break missingId;
            }

            id = R.id.promotion_song_myuta_register;
            View promotionSongMyutaRegister = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongMyutaRegister == null) {
                break missingId;
            }

            id = R.id.promotion_song_myuta_text;
            TextView promotionSongMyutaText = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongMyutaText == null) {
                break missingId;
            }

            id = R.id.promotion_song_progress_view;
            LinearLayout promotionSongProgressView = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongProgressView == null) {
                break missingId;
            }

            // The root cast sits between the lookups in alphabetical position, so a
            // non-RelativeLayout root is only reported after the first nine lookups succeed; if
            // one of those nine children is absent, the missing-ID exception comes first.
            RelativeLayout promotionSongRootLayout = (RelativeLayout) rootView;

            id = R.id.promotion_song_text_wrapper;
            LinearLayout promotionSongTextWrapper = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongTextWrapper == null) {
                break missingId;
            }

            id = R.id.promotion_song_title;
            TextView promotionSongTitle = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongTitle == null) {
                break missingId;
            }

            id = R.id.promotion_song_trial_progress;
            // This is the last lookup; passing it means all twelve children exist with their
            // expected types.
            SeekBar promotionSongTrialProgress = ViewBindings.findChildViewById(rootView, id);
            if (promotionSongTrialProgress == null) {
                break missingId;
            }

            // Arguments must stay in constructor order, because swapping two of the same type,
            // such as promotionSongArtist and promotionSongTitle, would still compile but put each
            // view in the other's field.
            return new ItemPromotionSongBinding((RelativeLayout) rootView, promotionSongArtist,
                    promotionSongButtonWrapper, promotionSongFakeProgress,
                    promotionSongGrayOutInfoMask, promotionSongImage, promotionSongMyutaPlay,
                    promotionSongMyutaRegister, promotionSongMyutaText, promotionSongProgressView,
                    promotionSongRootLayout, promotionSongTextWrapper, promotionSongTitle,
                    promotionSongTrialProgress);
        }
        // id holds the first failed lookup; for example, if everything through
        // promotion_song_title was found, promotion_song_trial_progress is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
