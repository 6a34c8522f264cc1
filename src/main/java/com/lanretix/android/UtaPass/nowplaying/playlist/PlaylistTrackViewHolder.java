/*
 * Binds one detail playlist row: title, subtitle, artwork, on-demand play icon, unauthorized mask,
 * download area and playing indicator. bind runs one helper per part, each taking the row's
 * TrackRecord, and wires taps on the row to the optional listener. Five of the helpers branch on a
 * public-source tag, then on StreamAudio, then on any other record. bindPlayingState compares the
 * row with the adapter's current track, and bindTrackState hands StreamAudio records to the
 * DownloadStatusProvider.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

import kotlin.NoWhenBranchMatchedException;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import androidx.core.content.ContextCompat;
import unnamed.DownloadStatusProvider;
import kotlin.jvm.internal.Intrinsics;
import unnamed.GlideExtensionsKt;
import unnamed.ImageUtils;
import com.lanretix.android.UtaPass.databinding.ItemDetailNowPlayingPlaylistTrackBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PackageAccessChecker;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.data.model.PlaylistTrack;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import unnamed.TrackRecord;
import unnamed.ViewAnimUtilsKt;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * Rows are recycled, so every helper writes its views in each branch, showing or hiding and
 * setting or clearing, rather than changing them in one case only.
 */
@SourceDebugExtension("SMAP\nNowPlayingDetailTrackViewHolder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NowPlayingDetailTrackViewHolder.kt\ncom/kddi/android/UtaPass/nowplaying/playlist/NowPlayingDetailTrackViewHolder\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,179:1\n257#2,2:180\n257#2,2:182\n*S KotlinDebug\n*F\n+ 1 NowPlayingDetailTrackViewHolder.kt\ncom/kddi/android/UtaPass/nowplaying/playlist/NowPlayingDetailTrackViewHolder\n*L\n136#1:180,2\n147#1:182,2\n*E\n")
public final class PlaylistTrackViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final ItemDetailNowPlayingPlaylistTrackBinding binding;

    @Nullable
    public final OnTrackClickListener listener;

    /**
     * Extended by PlaylistAdapter.PlaylistAdapterListener, which the adapter passes in when it
     * creates the holder.
     */
    public interface OnTrackClickListener {
        void onTrackClicked(@NonNull PlaylistTrack playlistTrack);
    }

    /**
     * The listener is fixed for the holder's life; PlaylistAdapter passes its current one at
     * creation.
     */
    public PlaylistTrackViewHolder(@NonNull ItemDetailNowPlayingPlaylistTrackBinding binding, @Nullable OnTrackClickListener onTrackClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = onTrackClickListener;
    }

    public final void bindTitle(TextView textView, TrackRecord trackRecord) {
        // Only a StreamAudio without a public-source tag and with a status other than 1 shows
        // unauthorized_content; every other record shows its key, so status 0 on such a
        // StreamAudio gives the replacement string.
        textView.setText(trackRecord.tag.isPublicSource() ? trackRecord.key : trackRecord instanceof StreamAudio ? trackRecord.status == 1 ? trackRecord.key : this.itemView.getResources().getString(R.string.unauthorized_content) : trackRecord.key);
    }

    public final void bindSubtitle(TextView textView, TrackRecord trackRecord) {
        // Hidden only in the case where bindTitle substitutes the title; otherwise shows
        // primaryMeta.name.
        if (trackRecord.tag.isPublicSource()) {
            textView.setText(trackRecord.primaryMeta.name);
            ViewAnimUtilsKt.setVisible(textView);
        } else if (trackRecord instanceof StreamAudio) {
            if (trackRecord.status == 1) {
                textView.setText(trackRecord.primaryMeta.name);
                ViewAnimUtilsKt.setVisible(textView);
            } else {
                ViewAnimUtilsKt.setGone(textView);
            }
        } else {
            textView.setText(trackRecord.primaryMeta.name);
            ViewAnimUtilsKt.setVisible(textView);
        }
    }

    public final void bindTrackImage(ImageView imageView, PlaylistTrack playlistTrack) {
        // Despite its name, the flag comes from isPodcast on the track property, not from the
        // public-source tag the other helpers test.
        boolean isPublicSource = playlistTrack.getTrackProperty().isPodcast();
        if (isPublicSource) {
            imageView.setImageResource(R.drawable.ic_podcast_voice);
        } else if (!isPublicSource) {
            // Non-podcast rows load the SMALL sized variant of secondaryMeta.imageUrl, with
            // bg_player_default as the drawable argument.
            GlideExtensionsKt.loadImage(imageView, this.itemView.getContext(), ImageUtils.getSizedImageUrl(playlistTrack.getTrack().secondaryMeta.imageUrl, ImageUtils.ImageSize.SMALL), R.drawable.bg_player_default, false, 8, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void bindOnDemandPlay(ImageView imageView, TrackRecord trackRecord, PackageType packageType) {
        if (trackRecord.tag.isPublicSource()) {
            ViewAnimUtilsKt.setGone(imageView);
        } else if (trackRecord instanceof StreamAudio) {
            // 0 and 8 are View.VISIBLE and View.GONE, so the icon shows only when isPremiumPackage
            // accepts this record for the given package type.
            imageView.setVisibility(PackageAccessChecker.isPremiumPackage(trackRecord, packageType) ? 0 : 8);
        } else {
            ViewAnimUtilsKt.setGone(imageView);
        }
    }

    public final void bindUnauthorizedMask(View view, TrackRecord trackRecord) {
        if (trackRecord.tag.isPublicSource()) {
            ViewAnimUtilsKt.setGone(view);
        } else if (trackRecord instanceof StreamAudio) {
            // The mask is the complement of the title rule: status 1 hides it, while status 0
            // shows it over the row.
            boolean z = trackRecord.status == 1;
            view.setVisibility(z ? 8 : 0);
        } else {
            ViewAnimUtilsKt.setGone(view);
        }
    }

    /**
     * nowPlayingTrack is the current track. No current track or another contentAuthority gives
     * state 0 with flag true; same authority but another id passes playbackStatus with true; same
     * id dims both images with black_alpha_fifty and passes playbackStatus with false.
     */
    public final void bindPlayingState(PlaylistTrack playlistTrack, PlaylistTrack nowPlayingTrack, int playbackStatus, int bufferStatus) {
        TrackProperty nowPlayingTrackProperty;
        boolean anotherTrack = false;
        // A current track whose property is null is handled like no current track.
        if (nowPlayingTrack == null || (nowPlayingTrackProperty = nowPlayingTrack.getTrackProperty()) == null || playlistTrack.getTrackProperty().contentAuthority != nowPlayingTrackProperty.contentAuthority) {
            this.binding.viewOnDemandPlay.clearColorFilter();
            this.binding.viewTrackImage.clearColorFilter();
            // Returning here skips the id check, so such a row never gets the dark filter.
            this.binding.viewPlayingIndicator.setPlayingState(0, true, bufferStatus);
            return;
        }
        // Same authority and equal ids mark this row as the one playing.
        if (playlistTrack.getId() != nowPlayingTrack.getId()) {
            anotherTrack = true;
        }
        if (anotherTrack) {
            this.binding.viewOnDemandPlay.clearColorFilter();
            this.binding.viewTrackImage.clearColorFilter();
        } else {
            // Both images get the same black_alpha_fifty filter; the other branch clears it so a
            // recycled row does not keep it.
            int color = ContextCompat.getColor(this.binding.getRoot().getContext(), R.color.black_alpha_fifty);
            this.binding.viewOnDemandPlay.setColorFilter(color);
            this.binding.viewTrackImage.setColorFilter(color);
        }
        this.binding.viewPlayingIndicator.setPlayingState(playbackStatus, anotherTrack, bufferStatus);
    }

    /**
     * Called only from bindTrackState, when the record is a StreamAudio and a provider is present.
     */
    public static final void bindDownloadState(PlaylistTrackViewHolder holder, StreamAudio streamAudio, DownloadStatusProvider downloadStatusProvider) {
        // The provider sees the StreamAudio before the four views are set from it.
        downloadStatusProvider.update(streamAudio);
        ImageView imageView = holder.binding.viewWaitDownload;
        Intrinsics.checkNotNullExpressionValue(imageView, "viewWaitDownload");
        ImageView imageView2 = holder.binding.viewDownloaded;
        Intrinsics.checkNotNullExpressionValue(imageView2, "viewDownloaded");
        ProgressBar progressBar = holder.binding.progressBarDownloading;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarDownloading");
        FrameLayout frameLayout = holder.binding.layoutSubtitleDownload;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutSubtitleDownload");
        ViewAnimUtilsKt.updateDownloadState(streamAudio, imageView, imageView2, progressBar, frameLayout);
        FrameLayout frameLayout2 = holder.binding.layoutSubtitleDownload;
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "layoutSubtitleDownload");
        // Made visible after updateDownloadState, so the area ends up shown whatever that call did
        // to it.
        ViewAnimUtilsKt.setVisible(frameLayout2);
    }

    public final void bindTrackState(TrackRecord trackRecord, DownloadStatusProvider downloadStatusProvider) {
        // A StreamAudio with a null provider falls to the last branch and hides the area like
        // other records.
        if (trackRecord.tag.isPublicSource()) {
            hideSubtitleDownload(this);
        } else if (trackRecord instanceof StreamAudio && downloadStatusProvider != null) {
            bindDownloadState(this, (StreamAudio) trackRecord, downloadStatusProvider);
        } else {
            FrameLayout frameLayout = this.binding.layoutSubtitleDownload;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutSubtitleDownload");
            ViewAnimUtilsKt.setGone(frameLayout);
        }
    }

    /**
     * Static and identical to the last branch of bindTrackState; used for public-source records.
     */
    public static final void hideSubtitleDownload(PlaylistTrackViewHolder holder) {
        FrameLayout frameLayout = holder.binding.layoutSubtitleDownload;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "layoutSubtitleDownload");
        ViewAnimUtilsKt.setGone(frameLayout);
    }

    public final void bind(@NonNull PackageType packageType, @NonNull final PlaylistTrack playlistTrack, @Nullable PlaylistTrack nowPlayingTrack, int playbackStatus, int bufferStatus, @Nullable DownloadStatusProvider downloadStatusProvider) {
        // Both arguments must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(packageType, "packageType");
        Intrinsics.checkNotNullParameter(playlistTrack, "playlistTrack");
        // The listener is replaced on every bind and captures this track, so a recycled row
        // reports the track it was last bound to.
        this.binding.layoutTrackItem.setOnClickListener(clickedView -> onTrackClick(this, playlistTrack, clickedView));
        TextView titleView = this.binding.labelTrackTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "labelTrackTitle");
        TrackRecord titleTrack = playlistTrack.getTrack();
        Intrinsics.checkNotNullExpressionValue(titleTrack, "getTrack(...)");
        // Each helper call fetches the TrackRecord again through getTrack and checks that it is
        // non-null before passing it on.
        bindTitle(titleView, titleTrack);
        TextView subtitleView = this.binding.labelSubtitle;
        Intrinsics.checkNotNullExpressionValue(subtitleView, "labelSubtitle");
        TrackRecord subtitleTrack = playlistTrack.getTrack();
        Intrinsics.checkNotNullExpressionValue(subtitleTrack, "getTrack(...)");
        bindSubtitle(subtitleView, subtitleTrack);
        ShapeableImageView shapeableImageView = this.binding.viewTrackImage;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "viewTrackImage");
        bindTrackImage(shapeableImageView, playlistTrack);
        AppCompatImageView appCompatImageView = this.binding.viewOnDemandPlay;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "viewOnDemandPlay");
        TrackRecord onDemandPlayTrack = playlistTrack.getTrack();
        Intrinsics.checkNotNullExpressionValue(onDemandPlayTrack, "getTrack(...)");
        bindOnDemandPlay(appCompatImageView, onDemandPlayTrack, packageType);
        View view = this.binding.viewUnauthorizedMask;
        Intrinsics.checkNotNullExpressionValue(view, "viewUnauthorizedMask");
        TrackRecord unauthorizedMaskTrack = playlistTrack.getTrack();
        Intrinsics.checkNotNullExpressionValue(unauthorizedMaskTrack, "getTrack(...)");
        bindUnauthorizedMask(view, unauthorizedMaskTrack);
        TrackRecord downloadStateTrack = playlistTrack.getTrack();
        Intrinsics.checkNotNullExpressionValue(downloadStateTrack, "getTrack(...)");
        bindTrackState(downloadStateTrack, downloadStatusProvider);
        // Runs last and is the only step that uses the current track and the two status ints.
        bindPlayingState(playlistTrack, nowPlayingTrack, playbackStatus, bufferStatus);
    }

    /**
     * Static helper for the click lambda; it reads the holder's listener at click time.
     */
    public static final void onTrackClick(PlaylistTrackViewHolder playlistTrackViewHolder, PlaylistTrack playlistTrack, View view) {
        OnTrackClickListener onTrackClickListener = playlistTrackViewHolder.listener;
        if (onTrackClickListener != null) {
            onTrackClickListener.onTrackClicked(playlistTrack);
        }
    }
}
