/*
 * Binds a TrackInfo to a swipeable library song row and forwards taps to a LocalTrackItemCallback.
 * updateContent reads seven params by position and keeps several in fields: the grace-period flag,
 * the package type and the download state checker. It then sets, in order, the swipe permission,
 * the gray mask, the texts and cover, the play icon, the re-download controls, the now-playing
 * title color and the click listeners. The track and packageType fields must be set before the
 * helpers run, because isReDownloadMyUtaSong, the invalid checks and isShowPlayIcon read them.
 * updateYearSpace is a separate entry point that toggles the year header from two date strings.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.base.BaseTrackTypeIconViewHolder;
import com.lanretix.android.UtaPass.common.util.DateUtil;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker;
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TrackInfo;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.model.login.PackageType;
import com.lanretix.android.UtaPass.databinding.ItemLibraryLazyTrackBinding;
import com.lanretix.android.UtaPass.domain.extensions.PlaylistBehaviorExt;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil;
import com.lanretix.android.UtaPass.view.callback.LocalTrackItemCallback;
import com.lanretix.android.UtaPass.view.playingindicator.LocalTrackPlayIndicator;

import java.util.Date;
import com.lanretix.android.UtaPass.data.model.library.SortBy;

public class LibraryLocalSongViewHolder extends BaseTrackTypeIconViewHolder implements LocalTrackPlayIndicator {

    private static final String TAG = LibraryLocalSongViewHolder.class.getSimpleName();

    private ItemLibraryLazyTrackBinding binding;

    /**
     * The private helpers dereference track.property without a null check, so they are only valid
     * after a TrackInfo has been bound. The public click handlers check for null first.
     */
    private TrackInfo track;

    private final LocalTrackItemCallback callback;

    private boolean isInGracePeriod = false;

    /**
     * Until the first bind this is NEVER_PAID, so isHighTierUser returns false.
     */
    private PackageType packageType = PackageType.NEVER_PAID;

    /**
     * May be null. isWaitingDownloadSong then treats the song as not waiting.
     */
    private DownloadStateChecker downloadStateChecker;

    public LibraryLocalSongViewHolder(ItemLibraryLazyTrackBinding binding, LocalTrackItemCallback callback) {
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object tag, final int pos, final Object... params) {
        // A non-TrackInfo tag returns early, so the fields and views keep their earlier values.
        if (!(tag instanceof TrackInfo)) {
            return;
        }
        this.track = (TrackInfo) tag;

        // Indexes 0 to 6 must be present with exactly these types. A missing entry throws, and a
        // null boolean or long fails on unboxing.
        int sortType = (int) params[0];
        long nowPlayId = (long) params[1];
        isInGracePeriod = (boolean) params[2];
        boolean canSwiped = (boolean) params[3];
        packageType = (PackageType) params[4];
        ReDownloadMyUtaInfo reDownloadMyUtaInfo = (ReDownloadMyUtaInfo) params[5];
        downloadStateChecker = (DownloadStateChecker) params[6];

        // The row can be swiped only when the caller allows it and the row is not a high-tier
        // MyUta re-download row.
        setSwipeLayout(!isReDownloadMyUtaSong() && canSwiped);

        // The same two invalid checks are repeated in updateReDownloadMyUtaSong, where they decide
        // whether the download text or the progress bar shows.
        if (TrackExtensionKt.isHighTierSongInvalid(track)
                || TrackExtensionKt.isMyUtaSongInvalid(track, isInGracePeriod, isHighTierUser())) {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.VISIBLE);
        } else {
            binding.itemTrackGrayOutInfoMask.setVisibility(View.GONE);
        }

        binding.itemLibraryLazyTrackTitle.setText(track.trackName);
        binding.itemLibraryLazyTrackSubtitle.setText(UITextUtil.getDisplayableArtistName(itemView.getContext(), track.artist));
        // The fourth argument is false only when sortType equals 2. isShowPlayIcon tests the same
        // value.
        updateTrackTypeIconWithFlag(binding.itemLibraryLazyTrackSubtitle, track, false,
                sortType != 2, true);
        startImageWithCrossFade(binding.itemLibraryLazyTrackIcon, track.album.cover, R.drawable.bg_player_default);

        if (isShowPlayIcon(sortType)) {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.VISIBLE);
        } else {
            binding.itemDetailStreamAudioPlayImage.setVisibility(View.GONE);
        }

        updateReDownloadMyUtaSong(reDownloadMyUtaInfo);

        // Any exception thrown while coloring the title is logged through KKDebug.w, so the
        // listener setup below still runs.
        try {
            switchPlayIndicator(nowPlayId);
        } catch (Exception e) {
            KKDebug.w(Log.getStackTraceString(e));
        }

        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setOnClickListener(v -> onClickOverFlow());
        binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setOnClickListener(v -> onClickDownload());
        binding.itemLibraryLazyTrackLayout.setOnClickListener(v -> onClickItem());
        binding.deleteBtn.setOnClickListener(v -> onClickSwipeResultContent());

        // Both masks lead to the same handler, which reports the track's auth status and the grace
        // flag.
        binding.itemTrackGrayOutInfoMask.setOnClickListener(v -> onClickGrayMask());
        binding.itemTrackNeedRedownloadMask.setOnClickListener(v -> onClickGrayMask());
    }

    private void setSwipeLayout(boolean isCanSwiped) {
        binding.swipeMenuLayout.setCanLeftSwipe(isCanSwiped);
    }

    private boolean isReDownloadMyUtaSong() {
        return isHighTierUser() && track.property.isMyUta();
    }

    private boolean isHighTierUser() {
        return packageType == PackageType.HIGH_TIER;
    }

    /**
     * Rows that are not re-download rows get the overflow button and lose the download controls
     * and the re-download mask. Re-download rows take the first matching case: an invalid song
     * shows the download text; a song waiting to download shows progress at 0; the song being
     * re-downloaded shows its progress; any other song shows the download text.
     */
    private void updateReDownloadMyUtaSong(final ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        if (isReDownloadMyUtaSong()) {
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setVisibility(View.GONE);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout.setVisibility(View.VISIBLE);
            binding.itemTrackNeedRedownloadMask.setVisibility(View.VISIBLE);

            if (TrackExtensionKt.isMyUtaSongInvalid(track, isInGracePeriod, isHighTierUser())
                    || TrackExtensionKt.isHighTierSongInvalid(track)) {
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.VISIBLE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
                return;
            }

            if (isWaitingDownloadSong()) {
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.GONE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setProgress(0);
                return;
            }

            if (isReDownloadingMyUta(reDownloadMyUtaInfo)) {
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.GONE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.VISIBLE);
                // The fraction is scaled to a percent and truncated by the int cast, so 0.425
                // becomes 42.
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setProgress((int) (reDownloadMyUtaInfo.getProgress() * 100.0F));
            } else {
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText.setVisibility(View.VISIBLE);
                binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress.setVisibility(View.GONE);
            }
        } else {
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout.setVisibility(View.VISIBLE);
            binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout.setVisibility(View.GONE);
            binding.itemTrackNeedRedownloadMask.setVisibility(View.GONE);
        }
    }

    private boolean isReDownloadingMyUta(ReDownloadMyUtaInfo reDownloadMyUtaInfo) {
        // The info holds one encrypted song id, so only the row whose id matches it shows
        // progress. A null info means no row matches.
        return reDownloadMyUtaInfo != null && reDownloadMyUtaInfo.getEncryptedSongId().equals(track.property.encryptedSongId);
    }

    private boolean isWaitingDownloadSong() {
        return downloadStateChecker != null && downloadStateChecker.getDownloadSongState(track.property.encryptedSongId) == StreamAudio.DownloadStatus.WAIT_DOWNLOAD;
    }

    /**
     * Acts only when sorting by ADDED_DATE; every other sort type hides the header. The header
     * shows when the current date is not in this year and, if a next date exists, the two dates
     * fall in different months. For example, a current date last March and a next date last
     * February show the header. Non-numeric strings throw NumberFormatException.
     */
    public void updateYearSpace(int sortType, String currentMinDate, String nextMinDate) {
        boolean isCreateYearLayout = false;

        if (sortType == SortBy.ADDED_DATE) {
            Date currentDate = TextUtil.isEmpty(currentMinDate) ? null : new Date(Long.parseLong(currentMinDate));
            Date nextStartDate = TextUtil.isEmpty(nextMinDate) ? null : new Date(Long.parseLong(nextMinDate));

            if (currentDate != null) {
                isCreateYearLayout = !DateUtil.isThisYear(currentDate);
                if (nextStartDate != null) {
                    isCreateYearLayout &= !DateUtil.isSameMonth(currentDate, nextStartDate);
                }
            }
        }
        binding.itemLibraryLazyTrackYearLayout.setVisibility(isCreateYearLayout ? View.VISIBLE : View.GONE);
    }

    /**
     * A MyUta track always gets the play icon when sortType is 2. In every other case
     * PlaylistBehaviorExt decides from the track and the package type.
     */
    private boolean isShowPlayIcon(int sortType) {
        if (track.property.isMyUta() && sortType == 2) {
            return true;
        } else {
            return PlaylistBehaviorExt.isNeedShowPlayIcon(track, packageType);
        }
    }

    /**
     * The TrackProperty overload does nothing. updateContent calls the long overload below.
     */
    @Override
    public void switchPlayIndicator(TrackProperty trackProperty) {

    }

    /**
     * Matches on track.property.id. The playing track's title uses colorPrimary and every other
     * title uses tundora, so a recycled row also drops an old highlight.
     */
    public void switchPlayIndicator(long nowPlayId) {
        if (track.property.id == nowPlayId) {
            binding.itemLibraryLazyTrackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
        } else {
            binding.itemLibraryLazyTrackTitle.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.tundora));
        }
    }

    public void onClickGrayMask() {
        if (callback != null && track != null) {
            callback.onClickLocalTrackItemInvalid(track.authStatus, isInGracePeriod, track.property);
        }
    }

    /**
     * Taps on re-download rows are ignored, because those rows act through the download text
     * instead.
     */
    public void onClickItem() {
        if (callback != null && track != null && !isReDownloadMyUtaSong()) {
            callback.onClickLocalTrackItem(track.property);
        }
    }

    public void onClickOverFlow() {
        if (callback != null && track != null) {
            callback.onClickLocalTrackOverflow(track.property);
        }
    }

    public void onClickDownload() {
        if (callback != null && track != null) {
            callback.onClickReDownloadLocalTrack(track.property);
        }
    }

    /**
     * Fired by the delete button in the swipe menu. It passes the whole TrackInfo, not only its
     * property.
     */
    public void onClickSwipeResultContent() {
        if (callback != null && track != null) {
            callback.deleteTrack(track);
        }
    }

}
