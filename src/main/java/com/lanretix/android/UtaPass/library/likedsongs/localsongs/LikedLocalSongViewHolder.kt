/*
 * Binds one liked local song into a list row and forwards taps on it to the adapter callback.
 * updateContent stores the song and the flags taken from the positional extras in fields. It then
 * sets the title, artist, FLAC, download and play icons, the gray-out mask for invalid songs, and
 * the title colour for the playing track. The click listeners are wired once in init and read
 * those fields when tapped, so they always act on the song bound last. updateReDownloadMyUtaSong
 * reads the stored song, flags and checker, so it must run after they are assigned.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.extension.setVisible
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.LocalAudio
import com.lanretix.android.UtaPass.data.model.ReDownloadMyUtaInfo
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.login.PackageType
import com.lanretix.android.UtaPass.databinding.ItemLikedLocalSongBinding
import com.lanretix.android.UtaPass.domain.usecase.extension.isHighTierSongInvalid
import com.lanretix.android.UtaPass.domain.usecase.extension.isMyUtaSongInvalid
import com.lanretix.android.UtaPass.library.likedsongs.LikedSongsAdapter
import com.lanretix.android.UtaPass.util.touchlistener.UITextUtil
import com.lanretix.android.UtaPass.view.DonutProgress

class LikedLocalSongViewHolder(
  private val binding: ItemLikedLocalSongBinding,
  private val callback: LikedSongsAdapter.Callback?
) : BaseImageViewHolder(binding.root) {

  /**
   * These flags are refreshed from the extras on every updateContent and are read later by the
   * click handlers and the re-download checks.
   */
  private var isInGracePeriod: Boolean = false
  private var packageType = PackageType.NEVER_PAID
  private var isHighTierUser = false
  /**
   * This stays null until the first valid bind, and every click handler does nothing while it is
   * null.
   */
  private var likedSong: LocalAudio? = null
  private var downloadStateChecker: DownloadStateChecker? = null

  private val title: TextView
    get() = binding.itemLikedLocalSongTitle

  private val subtitle: TextView
    get() = binding.itemLikedLocalSongSubtitle

  private val flacIcon: ImageView
    get() = binding.itemLikedLocalSongFlacIcon

  private val albumCover: ImageView
    get() = binding.itemLikedLocalSongIcon

  private val needReDownloadMask: View
    get() = binding.itemTrackNeedRedownloadMask

  private val grayOutInfoMask: View
    get() = binding.itemTrackGrayOutInfoMask

  private val moreLayout: LinearLayout
    get() = binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionMoreLayout

  private val downloadLayout: LinearLayout
    get() = binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadLayout

  private val downloadText: TextView
    get() = binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadText

  private val downloadProgress: DonutProgress
    get() = binding.itemDetailLocalTrackActionViewWrapper.viewLocalTrackActionDownloadProgress

  private val downloadIcon: ImageView
    get() = binding.itemMyutaIcon

  private val playIcon: AppCompatImageView
    get() = binding.itemDetailStreamAudioPlayImage

  init {
    // The listeners are set only once per holder because each reads likedSong at click time
    // instead of capturing a song.
    initClick()
  }

  private fun initClick() {
    moreLayout.setOnClickListener {
      onClickMore()
    }
    binding.itemLikedLocalSongRootLayout.setOnClickListener { onClickItem() }
    grayOutInfoMask.setOnClickListener { onClickGrayMask() }
    needReDownloadMask.setOnClickListener { onClickGrayMask() }
    downloadText.setOnClickListener { onClickDownload() }
  }

  private fun isReDownloadMyUtaSong(): Boolean {
    // This is true only for a high-tier user whose song is a MyUta track, and such rows swap the
    // overflow button for the download action.
    return isHighTierUser && likedSong?.property?.isMyUta() == true
  }

  private fun isReDownloadingMyUta(info: ReDownloadMyUtaInfo?): Boolean {
    // The encrypted ids are compared so that progress info for another song is ignored, and a null
    // info never matches.
    return info != null && info.encryptedSongId == likedSong?.property?.encryptedSongId
  }

  private fun isWaitingDownloadSong(): Boolean {
    // This gives false when the checker, the property or the id is null, since null never equals
    // WAIT_DOWNLOAD.
    return downloadStateChecker?.let { checker ->
      likedSong?.property?.encryptedSongId?.let { checker.getDownloadSongState(it) }
    } == StreamAudio.DownloadStatus.WAIT_DOWNLOAD
  }

  private fun updateReDownloadMyUtaSong(info: ReDownloadMyUtaInfo?) {
    if (isReDownloadMyUtaSong()) {
      moreLayout.setGone()
      downloadLayout.setVisible()
      needReDownloadMask.setVisible()
      // The checks run in this order, so an invalid song shows the download text even while its
      // download is queued or running.
      if ((likedSong?.isMyUtaSongInvalid(isInGracePeriod, isHighTierUser) == true ||
        likedSong?.isHighTierSongInvalid() == true
      )) {
        downloadText.setVisible()
        downloadProgress.setGone()
      } else if (isWaitingDownloadSong()) {
        downloadText.setGone()
        downloadProgress.setVisible()
        downloadProgress.setProgress(0)
      } else if (isReDownloadingMyUta(info)) {
        downloadText.setGone()
        downloadProgress.setVisible()
        // Progress is scaled by 100, so 0.42 becomes 42; the !! holds because isReDownloadingMyUta
        // returns true only for a non-null info.
        downloadProgress.setProgress((info!!.progress * 100).toInt())
      } else {
        downloadText.setVisible()
        downloadProgress.setGone()
      }
    } else {
      // The overflow button is restored and the mask hidden, so a recycled row does not keep a
      // previous song's re-download state.
      moreLayout.setVisible()
      downloadLayout.setGone()
      needReDownloadMask.setGone()
    }
  }

  fun onClickMore() {
    likedSong?.let { album ->
      callback?.onClickLocalTrackOverflow(album.property)
    }
  }

  fun onClickItem() {
    // Taps on the row itself are ignored for re-download MyUta songs.
    if (isReDownloadMyUtaSong()) {
      return
    }
    likedSong?.let { album ->
      callback?.onClickLocalTrackItem(album.property)
    }
  }

  fun onClickGrayMask() {
    likedSong?.let { album ->
      callback?.onClickLocalTrackItemInvalid(album.authStatus, isInGracePeriod, album.property)
    }
  }

  fun onClickDownload() {
    likedSong?.let { album ->
      callback?.onClickReDownloadLocalTrack(album.property)
    }
  }

  fun switchPlayIndicator(property: TrackProperty?) {
    // The title takes the primary colour only when the bound song's id equals the given property's
    // id; a null property or another id gives the normal colour.
    if (property == null || likedSong?.property?.id != property.id) {
      title.setTextColor(ContextCompat.getColor(itemView.context, R.color.tundora))
    } else {
      title.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorPrimary))
    }
  }

  override fun initUI() {
    // Do nothing now
  }

  override fun updateContent(data: Any?, position: Int, vararg extras: Any?) {
    // Data that is not a LocalAudio leaves the row and all fields unchanged.
    if (data !is LocalAudio) {
      return
    }
    likedSong = data
    title.text = data.trackName
    subtitle.text = UITextUtil.getDisplayableArtistName(
      itemView.context,
      data.artist
    )

    flacIcon.visibility = if (data.property.isFlac()) View.VISIBLE else View.GONE

    // show album cover
    startImageWithCrossFade(
      albumCover,
      data.album.cover,
      R.drawable.bg_player_default
    )

    // The extras are read by position: 0 is the playing track, 1 the grace period flag, 2 the
    // package type, 3 the re-download info and 4 the download checker. These casts throw if an
    // entry has another type.
    isInGracePeriod = extras[1] as Boolean
    packageType = extras[2] as PackageType
    // Only HIGH_TIER counts as high tier here, and being in the grace period does not change that.
    isHighTierUser = packageType == PackageType.HIGH_TIER

    if (data.isMyUtaSongInvalid(isInGracePeriod, isHighTierUser) || data.isHighTierSongInvalid()) {
      grayOutInfoMask.setVisible()
    } else {
      grayOutInfoMask.setGone()
    }

    if (data.property.isMyUta() || data.property.isHighTier()) {
      downloadIcon.setVisible()
    } else {
      downloadIcon.setGone()
    }

    // The play icon shows only for local tracks under MY_UTA_PLUS_PLAN or SMART_PASS.
    if (data.property.isLocal()
      && (packageType == PackageType.MY_UTA_PLUS_PLAN || packageType == PackageType.SMART_PASS)
    ) {
      playIcon.setVisible()
    } else {
      playIcon.setGone()
    }

    try {
      // A null entry means nothing is playing, and the title takes the normal colour.
      switchPlayIndicator(extras[0] as TrackProperty?)
    } catch (e: Exception) {
      // A failed cast of the playing track is only logged, and the title keeps the colour from the
      // previous bind.
      KKDebug.w(Log.getStackTraceString(e))
    }

    // Runs on every bind, with or without re-download info, so a recycled row never keeps the
    // action area and mask of its previous song.
    downloadStateChecker = extras[4] as DownloadStateChecker
    updateReDownloadMyUtaSong(extras[3] as ReDownloadMyUtaInfo?)
  }

}
