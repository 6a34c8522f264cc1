/*
 * Binds one row of a program's song history: title, artist, on-air date and time, and the play,
 * register, overflow and download controls. `updateContent` takes a `ProgramInfo` and positional
 * params, stores the row's state, chooses which controls show and whether the row is grayed out,
 * then tints the title if that song is playing. The click handlers pass the stored `streamAudio`,
 * position and `moduleName` to `callback`. They read fields that `updateContent` sets, so a row
 * must be bound before its clicks mean anything.
 */
package com.lanretix.android.UtaPass.radio.history

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.updateDownloadStatusIcon
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.radio.ProgramInfo
import com.lanretix.android.UtaPass.util.ChatTimeUtil

class ProgramHistorySongViewHolder(itemView: View, val callback: ProgramHistoryAdapter.Callback?) :
    BaseViewHolder(itemView) {

    @BindView(R.id.songName)
    lateinit var songName: TextView

    @BindView(R.id.artistName)
    lateinit var artistName: TextView

    @BindView(R.id.date_text)
    lateinit var date: TextView

    @BindView(R.id.time_text)
    lateinit var time: TextView

    @BindView(R.id.viewStreamTrackActionMyutaPlayLayout)
    lateinit var playButtonLayout: View

    @BindView(R.id.viewStreamTrackActionMyutaRegister)
    lateinit var myUtaRegisterButton: View

    @BindView(R.id.viewStreamTrackActionMoreLayout)
    lateinit var moreImageLayout: View

    @BindView(R.id.downloadedIcon)
    lateinit var downloadedIconImage: ImageView

    @BindView(R.id.waitDownloadIcon)
    lateinit var waitDownloadIcon: ImageView

    @BindView(R.id.downloadLayout)
    lateinit var downloadLayout: FrameLayout

    @BindView(R.id.downloadingProgress)
    lateinit var downloadingProgress: ProgressBar

    /**
     * `historyProgram` and `moduleName` are `lateinit` and assigned only in `updateContent`, so
     * any handler that reads them needs a prior bind.
     */
    private lateinit var historyProgram: ProgramInfo

    private var streamAudio: StreamAudio? = null

    private var itemPosition = -1

    private var isInGracePeriod: Boolean = false

    private var isHighTierUser: Boolean = false

    private lateinit var moduleName: String

    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    /**
     * The title fades further (0.2) than the other views (0.4). The overflow layout also stops
     * taking clicks, and all three download indicators are hidden.
     */
    private fun grayOutAllLayout() {
        songName.alpha = 0.2f
        artistName.alpha = 0.4f
        date.alpha = 0.4f
        time.alpha = 0.4f

        playButtonLayout.alpha = 0.4f
        myUtaRegisterButton.alpha = 0.4f
        moreImageLayout.alpha = 0.4f
        moreImageLayout.isClickable = false

        waitDownloadIcon.setGone()
        downloadedIconImage.setGone()
        downloadingProgress.setGone()
    }

    /**
     * Restores full opacity and clickability, but also hides the download indicators. Any step
     * that should show download state has to run after this.
     */
    private fun normalizeAllLayout() {
        songName.alpha = 1f
        artistName.alpha = 1f
        date.alpha = 1f
        time.alpha = 1f
        playButtonLayout.alpha = 1f
        myUtaRegisterButton.alpha = 1f
        moreImageLayout.alpha = 1f
        moreImageLayout.isClickable = true

        waitDownloadIcon.setGone()
        downloadedIconImage.setGone()
        downloadingProgress.setGone()
    }

    /**
     * The title gets `colorPrimary` only when three checks pass: both tracks are streams, their
     * `encryptedSongId` values match, and the program song's `trackOrder` equals the playing
     * track's. A null `playingTrack` always gives `tundora`.
     */
    private fun switchPlayIndicator(playingTrack: PlaylistTrack?) {
        var isPlaying = false
        if (playingTrack != null && streamAudio?.property?.isStream == true && playingTrack.trackProperty.isStream) {
            if (streamAudio?.property?.encryptedSongId == playingTrack.trackProperty.encryptedSongId) {
                if (historyProgram.song?.trackOrder == playingTrack.trackOrder) {
                    isPlaying = true
                }
            }
        }
        if (isPlaying) {
            songName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.colorPrimary
                )
            )
        } else {
            songName.setTextColor(ContextCompat.getColor(itemView.context, R.color.tundora))
        }
    }

    /**
     * Passes the four download views to the `StreamAudio` extension, which decides which of them
     * to show.
     */
    private fun updateDownloadStatus(streamAudio: StreamAudio) {
        streamAudio.updateDownloadStatusIcon(
            waitDownloadIcon,
            downloadedIconImage,
            downloadingProgress,
            downloadLayout
        )
    }

    @OnClick(R.id.contentContainted)
    fun onClickLayout() {
        // Returns without effect when the song has no `StreamAudio` or no callback is set. The
        // track order falls back to 0 when the program has no song.
        if (streamAudio == null || callback == null) return
        callback.onClickStreamTrackItem(
            streamAudio!!,
            streamAudio!!.isMyUtaRegistered,
            streamAudio!!.previewUrl,
            itemPosition,
            "",
            moduleName,
            "na",
            "na",
            historyProgram.song?.trackOrder ?: 0
        )

    }

    @OnClick(R.id.viewStreamTrackActionMyutaPlayLayout)
    fun onClickMyUtaPlay() {
        // During the grace period, a tap reports the track's `authStatus` and property as an
        // invalid click instead of playing. It sends nothing when `streamAudio` is null.
        if (isInGracePeriod) {
            streamAudio?.let {
                callback?.onClickStreamTrackItemInvalid(
                    it.authStatus,
                    isInGracePeriod,
                    it.property
                )
            }
        } else {
            if (callback == null) return
            // `trackProperty` may be null here when the program has no song. That value is
            // forwarded unchanged.
            callback.onClickMyUtaPlay(
                historyProgram.song?.trackProperty,
                null,
                moduleName,
                "na",
                "na",
                "na",
                historyProgram.song?.trackOrder ?: 0
            )
        }
    }

    @OnClick(R.id.viewStreamTrackActionMoreLayout)
    fun onClickMore() {
        if (callback == null) return
        // The overflow callback fires only when a `StreamAudio` is bound.
        streamAudio?.let { callback.onClickStreamTrackOverFlow(it) }
    }

    @OnClick(R.id.viewStreamTrackActionMyutaRegister)
    fun onClickMyUtaRegister() {
        if (streamAudio == null || callback == null) return
        callback.onClickMyUtaRegister(streamAudio!!, "na", "")
    }

    /**
     * `params` is positional: [0] the playing `PlaylistTrack` or anything else, [1] the
     * grace-period `Boolean`, [2] the module name `String`, [3] the high-tier `Boolean`. Fewer
     * than four entries throws `IndexOutOfBoundsException`, and a wrong type at 1, 2 or 3 throws
     * `ClassCastException`. A non-`ProgramInfo` object returns early and leaves the previous
     * bind's state in place.
     */
    override fun updateContent(obj: Any?, position: Int, vararg params: Any?) {
        if (obj !is ProgramInfo) return

        historyProgram = obj
        // This is null when the program has no song or its track is not a `StreamAudio`, which
        // selects the grayed-out, no-controls branch below.
        streamAudio = obj.song?.track as? StreamAudio
        itemPosition = position

        songName.text = historyProgram.songName
        artistName.text = historyProgram.artistName
        // `onAirTime` is treated as seconds and scaled to milliseconds, so 1000 becomes 1_000_000
        // before formatting.
        date.text = ChatTimeUtil.getDateAs29Hour(historyProgram.onAirTime * 1000)
        time.text = ChatTimeUtil.getTimeAs29Hour(historyProgram.onAirTime * 1000)

        isInGracePeriod = params[1] as Boolean
        isHighTierUser = params[3] as Boolean

        // Control layout by case: with no stream audio, every control is hidden and the row is
        // grayed. A high-tier user sees only the overflow and download state. Otherwise a
        // registered track shows play (grayed during the grace period), and an unregistered track
        // shows register.
        if (streamAudio != null) {
            if (isHighTierUser) {
                moreImageLayout.visibility = View.VISIBLE
                myUtaRegisterButton.visibility = View.GONE
                playButtonLayout.visibility = View.GONE
                // Normalizing first matters, because `normalizeAllLayout` hides the download
                // indicators that `updateDownloadStatus` then sets.
                normalizeAllLayout()
                updateDownloadStatus(streamAudio!!)
            } else {
                moreImageLayout.visibility = View.GONE
                if (streamAudio!!.isMyUtaRegistered) {
                    if (isInGracePeriod) {
                        grayOutAllLayout()
                    } else {
                        normalizeAllLayout()
                    }
                    myUtaRegisterButton.visibility = View.GONE
                    playButtonLayout.visibility = View.VISIBLE
                } else {
                    myUtaRegisterButton.visibility = View.VISIBLE
                    playButtonLayout.visibility = View.GONE
                    normalizeAllLayout()
                }
            }
        } else {
            moreImageLayout.visibility = View.GONE
            myUtaRegisterButton.visibility = View.GONE
            playButtonLayout.visibility = View.GONE
            grayOutAllLayout()
        }
        // Assigned after the layout logic and read only by the click handlers.
        moduleName = params[2] as String

        // The safe cast turns any non-`PlaylistTrack` in `params[0]` into null, which means
        // nothing counts as playing.
        switchPlayIndicator(params[0] as? PlaylistTrack)
    }
}
