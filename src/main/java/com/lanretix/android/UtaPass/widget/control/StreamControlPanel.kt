/*
 * Drives the widget controls for streamed tracks, always using one layout that includes a previous
 * button. It binds the like, next, play/pause and previous intents. Previous and next are shown
 * only when the provider allows skipping and the PlaylistBehaviorUseCase reports that direction is
 * possible for the playlist. The like button depends on the current TrackInfo and the provider's
 * dislike mode. Its icon is filled in from the provider's isLike callback, which then pushes the
 * views itself.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.view.View
import android.widget.RemoteViews

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

class StreamControlPanel(baseMediaWidgetProvider: BaseMediaWidgetProvider) : ControlPanelTemplate(baseMediaWidgetProvider) {

    override fun updateActions(context: Context, remoteViews: RemoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.btn_like, baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.Like))
        remoteViews.setOnClickPendingIntent(R.id.btn_next, baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.Next))
        remoteViews.setOnClickPendingIntent(R.id.btn_play_pause, baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.PlayPause))
        remoteViews.setOnClickPendingIntent(R.id.btn_previous, baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.Prev))
    }

    /**
     * The dislike button is hidden in every case. The like button is hidden when there is no track
     * or when the provider reports no dislike mode.
     */
    override fun updateLikeMode(remoteViews: RemoteViews, info: TrackInfo?) {
        remoteViews.setViewVisibility(R.id.btn_dislike, View.GONE)
        if(info == null || !baseMediaWidgetProvider.hasDislikeMode()){
            remoteViews.setViewVisibility(R.id.btn_like, View.GONE)
        }else{
            // The answer arrives through a callback rather than a return value. So the callback
            // makes the button visible, sets the favorited or plain white icon, and calls
            // updatePartialViews itself to apply the change to the widget.
            baseMediaWidgetProvider.isLike(info, object: BaseMediaWidgetProvider.StreamFavoriteResult{
                override fun isStreamSongFavorite(isFavorite: Boolean, flag: Boolean) {
                    remoteViews.setViewVisibility(R.id.btn_like, View.VISIBLE)
                    remoteViews.setImageViewResource(R.id.btn_like, if(isFavorite){
                        R.drawable.btn_favorited_player
                    }else{
                        R.drawable.btn_white_favorite_player
                    })
                    baseMediaWidgetProvider.updatePartialViews(remoteViews)
                }
            })
        }

    }

    override fun updateNext(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {
        // Both conditions must hold. For example, if skipping is allowed but isNextEnabled is
        // false, the button is still hidden.
        if(baseMediaWidgetProvider.isSkipEnable && playlistBehaviorUseCase.isNextEnabled(playlist)){
            remoteViews.setViewVisibility(R.id.btn_next, View.VISIBLE)
            remoteViews.setImageViewResource(R.id.btn_next, R.drawable.btn_next_white)
        }else{
            remoteViews.setViewVisibility(R.id.btn_next, View.GONE)
            // Hiding the button alone would leave the intent bound by updateActions in place.
            // Setting a null intent also removes the click handler.
            remoteViews.setOnClickPendingIntent(R.id.btn_next, null)
        }
    }

    override fun updatePrevious(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {
        if(baseMediaWidgetProvider.isSkipEnable && playlistBehaviorUseCase.isPrevEnabled(playlist)){
            remoteViews.setViewVisibility(R.id.btn_previous, View.VISIBLE)
            remoteViews.setImageViewResource(R.id.btn_previous, R.drawable.btn_back_white)
        }else{
            remoteViews.setViewVisibility(R.id.btn_previous, View.GONE)
            // This mirrors updateNext: a hidden previous button also loses its click intent.
            remoteViews.setOnClickPendingIntent(R.id.btn_previous, null)
        }
    }

    /**
     * Unlike the local and ad panels, this layout does not depend on the widget's size.
     */
    override val controlViewLayoutResId: Int get() {
        return R.layout.widget_control_stream_with_previous
    }

}
