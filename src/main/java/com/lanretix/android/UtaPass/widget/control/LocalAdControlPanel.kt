/*
 * Control panel that offers only play/pause. The other buttons are blanked by setting their image
 * to the transparent platform color. The control layout follows the widget size that the provider
 * reports. Title, subtitle, like mode and the play/pause icon are inherited from the base class.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

class LocalAdControlPanel(
    baseMediaWidgetProvider: BaseMediaWidgetProvider
) : ControlPanelTemplate(baseMediaWidgetProvider) {

    override val controlViewLayoutResId: Int
        get() {
            // Only widget_4x1 gets the 4x1 control layout; every other provider layout falls
            // through to the 4x2 one.
            return if (R.layout.widget_4x1 == baseMediaWidgetProvider.getLayoutResId())
                R.layout.widget_control_local_4x1
            else
                R.layout.widget_control_local_4x2
        }

    override fun updateActions(
        context: Context,
        remoteViews: RemoteViews
    ) {
        // Play/pause is the only button given an intent here. Intents already set on the other
        // buttons are left in place.
        remoteViews.setOnClickPendingIntent(
            R.id.btn_play_pause,
            baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.PlayPause)
        )
    }

    override fun updatePrevious(
        remoteViews: RemoteViews,
        playlistBehaviorUseCase: PlaylistBehaviorUseCase,
        playlist: Playlist
    ) {
        // A transparent color used as the image hides the icon; the playlist and use case
        // arguments are not read.
        remoteViews.setImageViewResource(
            R.id.btn_previous,
            android.R.color.transparent
        )
    }

    override fun updateNext(
        remoteViews: RemoteViews,
        playlistBehaviorUseCase: PlaylistBehaviorUseCase,
        playlist: Playlist
    ) {
        remoteViews.setImageViewResource(
            R.id.btn_next,
            android.R.color.transparent
        )
    }

    override fun updatePlayMode(remoteViews: RemoteViews) {
        // Shuffle and repeat are blanked the same way, and their click intents are not changed
        // here.
        remoteViews.setImageViewResource(R.id.btn_shuffle, android.R.color.transparent)
    }

    override fun updateRepeatMode(remoteViews: RemoteViews) {
        remoteViews.setImageViewResource(R.id.btn_repeat, android.R.color.transparent)
    }
}
