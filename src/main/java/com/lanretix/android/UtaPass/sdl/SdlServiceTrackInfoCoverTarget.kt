/*
 * Handles the result of loading a track's album cover for an SDL head unit. When the bitmap loads,
 * it is uploaded through the service with an upload listener that holds this target. When the load
 * fails, the track's name and artist are shown with no image, and the media clock is either
 * counted up or paused to match the playback state.
 */
package com.lanretix.android.UtaPass.sdl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.smartdevicelink.proxy.rpc.SetMediaClockTimer
import com.smartdevicelink.proxy.rpc.enums.UpdateMode

class SdlServiceTrackInfoCoverTarget(private val service: SdlService,
                                     private val trackInfo: TrackInfo) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, glideAnimation: GlideAnimation<in Bitmap>) {
        KKDebug.d(service.TAG, "load album cover success")
        // The upload name is the hash of the track name as a string, so tracks with the same name
        // share one name. The listener gets this target so it can reach the service and track.
        service.uploadBitmapImage(resource, 185, trackInfo.trackName.hashCode().toString(), false, SdlServiceTrackInfoUploadListener(this))
    }

    override fun onLoadFailed(e: Exception?, errorDrawable: Drawable?) {
        super.onLoadFailed(e, errorDrawable)
        KKDebug.d(service.TAG, "load album cover failed")
        // The two nulls send the track text without artwork, since there is no cover to show.
        service.showTrackInfo(trackInfo.trackName, trackInfo.artist.name, null, null)

        // Without a cover upload to follow, the clock is set here: it counts up while playing and
        // is paused otherwise.
        if (service.mediaManager.isPlaying()) {
            service.sendCountupTimer()
        } else {
            val timer = SetMediaClockTimer()
            timer.updateMode = UpdateMode.PAUSE
            service.sendRpcRequest(timer)
        }
    }
}
