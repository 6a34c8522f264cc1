/*
 * Cuts the widget controls down to a single play/pause button while a streaming ad plays. It
 * reuses the local 4x1 or 4x2 control layouts and binds only the play/pause intent. The previous,
 * next, shuffle and repeat buttons are painted with the platform's transparent colour, so they
 * show nothing.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

class StreamAdControlPanel(baseMediaWidgetProvider: BaseMediaWidgetProvider) : ControlPanelTemplate(baseMediaWidgetProvider) {

    /**
     * Uses the same size rule as the local panel: only the widget_4x1 provider layout maps to the
     * 4x1 controls.
     */
    override val controlViewLayoutResId: Int get() {
        return if(R.layout.widget_4x1 == baseMediaWidgetProvider.getLayoutResId()){
            R.layout.widget_control_local_4x1
        }else{
            R.layout.widget_control_local_4x2
        }
    }

    /**
     * Only play/pause gets an intent here. This method binds none of the other buttons.
     */
    override fun updateActions(context: Context, remoteViews: RemoteViews) {
        remoteViews.setOnClickPendingIntent(
            R.id.btn_play_pause,
            baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.PlayPause)
        )
    }

    override fun updateNext(
        remoteViews: RemoteViews,
        playlistBehaviorUseCase: PlaylistBehaviorUseCase,
        playlist: Playlist
    ) {
        // The view keeps its visibility. Setting a transparent colour as its image only blanks
        // what is drawn.
        remoteViews.setImageViewResource(
            R.id.btn_next,
            android.R.color.transparent
        )
    }

    override fun updatePlayMode(remoteViews: RemoteViews) {
        remoteViews.setImageViewResource(R.id.btn_shuffle, android.R.color.transparent)
    }

    override fun updatePrevious(
        remoteViews: RemoteViews,
        playlistBehaviorUseCase: PlaylistBehaviorUseCase,
        playlist: Playlist
    ) {
        remoteViews.setImageViewResource(
            R.id.btn_previous, android.R.color.transparent
        )
    }

    override fun updateRepeatMode(remoteViews: RemoteViews) {
        remoteViews.setImageViewResource(R.id.btn_repeat, android.R.color.transparent)
    }

}
