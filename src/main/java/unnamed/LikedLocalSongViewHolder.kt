/*
 * Binds a liked-track row. bindItem reads a TrackItem2 and five positional payloads, fills the
 * text, artwork and badges, and stores the item, plan flags and download checker in fields. Click
 * listeners are attached once in init and read those fields when clicked, so they act on the last
 * bound item and do nothing before the first bind. updateDownloadState sets the download views
 * from the high-tier cloud check, plan restrictions, queued status and the live DownloadInfo.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.view.DonutProgress
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType

class LikedLocalSongViewHolder(val binding: ItemLikedLocalSongBinding, val listener: TrackItemActions.TrackItemCallback?) : BaseItemViewHolder(binding.root) {

    private val iconView: ImageView get() = binding.itemLikedLocalSongIcon
    private val grayOutMask: View get() = binding.itemTrackGrayOutInfoMask
    private val titleView: TextView get() = binding.itemLikedLocalSongTitle
    val myutaIconView: ImageView get() = binding.itemMyutaIcon
    val downloadLayout: LinearLayout get() = binding.viewLocalTrackAction.viewLocalTrackActionDownloadLayout
    val downloadProgress: DonutProgress get() = binding.viewLocalTrackAction.viewLocalTrackActionDownloadProgress
    val downloadText: TextView get() = binding.viewLocalTrackAction.viewLocalTrackActionDownloadText
    val moreLayout: LinearLayout get() = binding.viewLocalTrackAction.viewLocalTrackActionMoreLayout
    val flacIconView: ImageView get() = binding.itemLikedLocalSongFlacIcon
    val redownloadMask: View get() = binding.itemTrackNeedRedownloadMask
    val audioPlayImage: AppCompatImageView get() = binding.itemDetailStreamAudioPlayImage
    val subtitleView: TextView get() = binding.itemLikedLocalSongSubtitle
    /**
     * Set by bindItem and read later by the click dispatchers and download-state getters; null
     * until the first bind.
     */
    private var trackItem: TrackItem2? = null
    private var isAvailableForPlan: Boolean = false
    private var isHighTier: Boolean = false
    private var downloadStateChecker: DownloadStateChecker? = null
    private var packageType = PackageType.NEVER_PAID

    init {
        bindClickListeners()
    }

    /**
     * Payload slots are fixed: 0 TrackProperty, 1 plan-availability Boolean, 2 PackageType, 3
     * nullable DownloadInfo, 4 DownloadStateChecker. Fewer than five entries or other types make
     * the casts throw, except in slot 0, whose failure is caught.
     */
    override fun bindItem(item: Any?, position: Int, vararg payloads: Any?) {
        if (item is TrackItem2) {
            this.trackItem = item
            this.titleView.text = item.key
            this.subtitleView.text = ArtistNameFormatter.getArtistName(itemView.context, item.primaryMeta)
            this.flacIconView.visibility = if (item.tag.isVideo()) View.VISIBLE else View.GONE
            val versionName = item.secondaryMeta.primaryMeta
            loadImage(iconView, versionName, R.drawable.bg_player_default)
            // Both plan flags are stored before the gray-out test below and before
            // updateDownloadState, which both read them.
            this.isAvailableForPlan = payloads[1] as Boolean
            this.packageType = payloads[2] as PackageType
            isHighTier = packageType == PackageType.HIGH_TIER
            if (item.isRestrictedForPlan(this.isAvailableForPlan, this.isHighTier) || item.isUnavailable()) {
                grayOutMask.setVisible()
            } else {
                grayOutMask.setGone()
            }
            if (item.tag.isCloudOrigin() || item.tag.isLocalOrigin()) {
                myutaIconView.setVisible()
            } else {
                myutaIconView.setGone()
            }

            // The audio play image shows only for known-source tracks on the MY_UTA_PLUS_PLAN or
            // SMART_PASS package types.
            if (item.tag.isKnownSource() && (this.packageType == PackageType.MY_UTA_PLUS_PLAN || this.packageType == PackageType.SMART_PASS)) {
                audioPlayImage.setVisible()
            } else {
                audioPlayImage.setGone()
            }

            // A bad slot 0 is logged instead of aborting the bind, so the download state below is
            // still applied.
            try {
                updateTitleColor(payloads[0] as TrackProperty)
            } catch (ex: Exception) {
                Logger3.error(Log.getStackTraceString(ex))
            }
            // The checker must be stored before updateDownloadState, because isWaitingDownload
            // queries it. A null DownloadInfo skips that update, so the download views keep their
            // previous state.
            this.downloadStateChecker = payloads[4] as DownloadStateChecker
            (payloads[3] as DownloadInfo?)?.let {
                updateDownloadState(it)
            }
        }
    }

    override fun unbind() {
    }

    /**
     * Handlers look up trackItem when clicked rather than capturing it, so rebinding needs no new
     * listeners.
     */
    fun bindClickListeners() {
        moreLayout.setOnClickListener {
            dispatchMoreAction()
        }
        binding.itemLikedLocalSongLike.setOnClickListener {
            dispatchDownloadAction()
        }
        grayOutMask.setOnClickListener {
            dispatchPlayAction()
        }
        redownloadMask.setOnClickListener {
            dispatchPlayAction()
        }
        downloadText.setOnClickListener {
            dispatchDownloadTextAction()
        }
    }

    fun dispatchDownloadTextAction() {
        this.trackItem?.let { item ->
            listener?.onDownloadTextClick(item.tag)
        }
    }

    fun dispatchPlayAction() {
        trackItem?.let { item ->
            listener?.onPlayClick(item.status, this.isAvailableForPlan, item.tag)
        }
    }

    /**
     * Download clicks are ignored while isDownloading holds, which means cloud-origin tracks on a
     * high-tier plan.
     */
    fun dispatchDownloadAction() {
        if (!isDownloading) {
            trackItem?.let { item ->
                listener?.onDownloadClick(item.tag)
            }
        }
    }

    fun dispatchMoreAction() {
        trackItem?.let { item ->
            listener?.onMoreClick(item.tag)
        }
    }

    /**
     * The title gets colorPrimary only when the bound tag's numericId equals the property's. A
     * null property, no item or a mismatch gives tundora.
     */
    fun updateTitleColor(fw: TrackProperty?) {
        if (fw == null || trackItem == null || trackItem!!.tag?.numericId != fw.numericId) titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.tundora))
        else titleView.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
    }

    /**
     * True only for a high-tier plan with a cloud-origin tag. This shows the download layout
     * instead of the more button.
     */
    private val isDownloading: Boolean
        get() = isHighTier && trackItem?.tag?.isCloudOrigin() == true

    /**
     * Links a progress report to this row by comparing its encryptedId with the tag's
     * encryptedSongId.
     */
    private fun isDownloadingTrack(y: DownloadInfo?): Boolean {
        return y != null && y.encryptedId == trackItem?.tag?.encryptedSongId
    }

    /**
     * True when the checker reports WAIT_DOWNLOAD for this track's encrypted id. A missing item,
     * id or checker gives false.
     */
    private val isWaitingDownload: Boolean
        get() {
            val trackId = trackItem?.tag?.encryptedSongId
            val status = trackId?.let { downloadStateChecker?.getDownloadStatus(it) }
            return status == DownloadStateModel.DownloadStatus.WAIT_DOWNLOAD
        }

    /**
     * Cases are tried in order. A restricted or unavailable track shows the download text. A
     * queued track shows an empty ring. A matching transfer shows its progress, and anything else
     * shows the text.
     */
    private fun updateDownloadState(y: DownloadInfo) {
        if (isDownloading) {
            moreLayout.setGone()
            downloadLayout.setVisible()
            redownloadMask.setVisible()
            if (trackItem?.isRestrictedForPlan(isAvailableForPlan, isHighTier) == true || trackItem?.isUnavailable() == true) {
                downloadText.setVisible()
                downloadProgress.setGone()
            } else {
                if (isWaitingDownload) {
                    downloadText.setGone()
                    downloadProgress.setVisible()
                    downloadProgress.progress = 0
                } else if (isDownloadingTrack(y)) {
                    downloadText.setGone()
                    downloadProgress.setVisible()
                    // Scales downloadProgress by 100 and truncates, so 0.425 gives 42.
                    downloadProgress.progress = (y.downloadProgress * 100).toInt()
                } else {
                    downloadText.setVisible()
                    downloadProgress.setGone()
                }
            }
        } else {
            moreLayout.setVisible()
            downloadLayout.setGone()
            redownloadMask.setGone()
        }
    }
}
