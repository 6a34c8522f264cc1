package com.lanretix.android.UtaPass.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;
import com.lanretix.android.UtaPass.data.common.util.TrackUtil;
import com.lanretix.android.UtaPass.data.model.LocalAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.VideoInfo;

/**
 * Superclass of all ViewHolders which have track type icons
 */
public abstract class BaseTrackTypeIconViewHolder extends BaseImageViewHolder {

    public BaseTrackTypeIconViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Clears the left icon and its padding together, so a reused row keeps no gap or icon from an
     * earlier track.
     */
    private void removeTextViewCompoundDrawables(final TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        textView.setCompoundDrawablePadding(0);
    }

    /**
     * Checks run in a fixed order: high tier, then myUta, then LocalAudio, then VideoInfo. Only
     * the first match sets the icon. A track that matches none of them has its icon and padding
     * cleared.
     */
    private void setTrackTypeIcon(@NonNull final TextView textView, @NonNull final TrackInfo trackInfo,
                                 final boolean isShowMvIcon, final boolean isShowMyUtaIcon, final boolean isShowFlacIcon) {
        // High-tier tracks always get the myUta icon, whatever isShowMyUtaIcon says.
        if (trackInfo.property.isHighTier()) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_myuta, 0, 0, 0);
            // Adds a 4dp gap, in pixels, between the left icon and the text.
            textView.setCompoundDrawablePadding(LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F));
        } else if (trackInfo.property.isMyUta()) {
            if (isShowMyUtaIcon) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_myuta, 0, 0, 0);
                textView.setCompoundDrawablePadding(LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F));
            } else {
                removeTextViewCompoundDrawables(textView);
            }
        } else if (trackInfo instanceof LocalAudio) {
            if (isShowFlacIcon && trackInfo.property.isFlac()) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hr, 0, 0, 0);
                textView.setCompoundDrawablePadding(LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F));
            } else {
                removeTextViewCompoundDrawables(textView);
            }
        } else if (trackInfo instanceof VideoInfo) {
            // The HQ icon wins over MV and ignores isShowMvIcon. Only non-HQ videos depend on that
            // flag.
            if (TrackUtil.isVideoHQ((VideoInfo) trackInfo)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_hq, 0, 0, 0);
                textView.setCompoundDrawablePadding(LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F));
            } else {
                if (isShowMvIcon) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_mv, 0, 0, 0);
                    textView.setCompoundDrawablePadding(LayoutUtil.convertDpToPixel(itemView.getContext(), 4.0F));
                } else {
                    removeTextViewCompoundDrawables(textView);
                }
            }
        } else {
            removeTextViewCompoundDrawables(textView);
        }
    }

    /**
     * Update track type image which allows showing HQ, HR, MV or myUTA icon
     */
    public void updateTrackTypeIcon(@NonNull final TextView textView, @NonNull final TrackInfo trackInfo) {
        // Every flag is true, so each icon type may show.
        setTrackTypeIcon(textView, trackInfo, true, true, true);
    }

    /**
     * Update track type image with flag setting which allows showing HQ, HR, MV or myUTA icon
     */
    public void updateTrackTypeIconWithFlag(@NonNull final TextView textView, @NonNull final TrackInfo trackInfo,
                                            final boolean isShowMvIcon, final boolean isShowMyUtaIcon, final boolean isShowFlacIcon) {
        setTrackTypeIcon(textView, trackInfo, isShowMvIcon, isShowMyUtaIcon, isShowFlacIcon);
    }
}
