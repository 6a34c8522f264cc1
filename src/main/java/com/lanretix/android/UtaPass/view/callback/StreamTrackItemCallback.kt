/*
 * Receives taps from streaming track rows: playing or registering via MyUta, opening a track,
 * liking, the overflow menu, the invalid and unauthorized cases, and closing the save-to-MyUta
 * tooltip. The amplitude-prefixed and screen-name strings travel with each tap so the handler can
 * attribute it to a screen.
 */
package com.lanretix.android.UtaPass.view.callback

import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty

interface StreamTrackItemCallback {
    fun onClickMyUtaPlay(
        trackProperty: TrackProperty?,
        pageTitle: String?,
        pageImage: String,
        pageSubTitle: String,
        screenName: String,
        parentScreenName: String,
        positionFrame: Int
    )

    fun onClickMyUtaRegister(trackInfo: TrackInfo?, amplitudeScreen: String, amplitudeParentScreen: String)

    /**
     * amplitudeCategory defaults to null. Kotlin overrides inherit interface defaults and cannot
     * redeclare them, so callers may omit the argument.
     */
    fun onClickStreamTrackItem(
        trackInfo: TrackInfo?,
        needRefresh: Boolean,
        amplitudeMetaName: String?,
        positionFrame: Int,
        amplitudeScreen: String?,
        amplitudeParentScreen: String,
        amplitudeContentName: String,
        amplitudePreCategoryText: String,
        amplitudePreIndex: Int,
        amplitudeCategory: AmplitudeSearchCategoryContent? = null
    )

    /**
     * Carries the error code and the playable flag together, so one handler can tell the invalid
     * cases apart.
     */
    fun onClickStreamTrackItemInvalid(errorCode: Int, isPlayable: Boolean, trackProperty: TrackProperty?)
    fun onClickStreamTrackItemUnauthorized(trackProperty: TrackProperty)
    fun onClickStreamTrackLike(trackInfo: TrackInfo)
    /**
     * Both screen names default to empty strings for callers without screen context.
     */
    fun onClickStreamTrackOverFlow(
        trackInfo: TrackInfo,
        amplitudeScreen: String = "",
        amplitudeParentScreen: String = ""
    )

    fun onCloseSaveToMyUtaTooltip()
}
