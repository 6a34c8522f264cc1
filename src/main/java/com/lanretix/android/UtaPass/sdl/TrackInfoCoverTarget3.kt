/*
 * Loads a track's album cover through Glide and pushes the now-playing information to the head
 * unit. When the bitmap is ready, it is uploaded under the track name's hash. The upload's reply
 * then shows the title, artist and that DYNAMIC image and starts a count-up timer if playing, or
 * sends a PAUSE SetMediaClockTimer otherwise. A failed load skips the image but updates the text
 * and clock in the same way.
 */
package com.lanretix.android.UtaPass.sdl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.SimpleTarget
import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.smartdevicelink.proxy.RPCResponse
import com.smartdevicelink.proxy.rpc.Image
import com.smartdevicelink.proxy.rpc.SetMediaClockTimer
import com.smartdevicelink.proxy.rpc.enums.ImageType
import com.smartdevicelink.proxy.rpc.enums.UpdateMode
import com.smartdevicelink.proxy.rpc.listeners.OnPutFileUpdateListener

class TrackInfoCoverTarget3 (
        private val service: SdlService, private val trackInfo: TrackInfo
): SimpleTarget<Bitmap>() {
    /**
     * Nothing reaches the screen until the upload below replies.
     */
    override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
        KKDebug.d(service.TAG, "load album cover success")

        // The file name is the decimal hashCode of trackName: "abc" gives "96354", and a negative
        // hash keeps its minus sign. Tracks with equal names collide on one name.
        service.uploadBitmapImage(resource, 185, trackInfo.trackName.hashCode().toString(), false, object : OnPutFileUpdateListener() {
            override fun onResponse(correlationId: Int, response: RPCResponse, totalSize: Long) {
                val image = Image()
                image.imageType = ImageType.DYNAMIC
                // This must match the uploaded file's name for the image to refer to it.
                image.value = trackInfo.trackName.hashCode().toString()
                service.showTrackInfo(trackInfo.trackName, trackInfo.artist.name, null, image)
                // isPlaying is read when the reply arrives, not when the cover began loading.
                if (service.mediaManager.isPlaying) {
                    service.sendCountupTimer()
                } else {
                    val rpc = SetMediaClockTimer()
                    rpc.updateMode = UpdateMode.PAUSE
                    service.sendRpcRequest(rpc)
                }
            }

        })
    }

    /**
     * When loading fails, the track is still shown, without an image, and the clock is set as on
     * success.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        KKDebug.d(service.TAG, "load album cover failed")
        service.showTrackInfo(trackInfo.trackName, trackInfo.artist.name, null, null)
        if (service.mediaManager.isPlaying) {
            service.sendCountupTimer()
        } else {
            val rpc = SetMediaClockTimer()
            rpc.updateMode = UpdateMode.PAUSE
            service.sendRpcRequest(rpc)
        }

    }
}
