/*
 * Fills the widget's control strip for locally played music. It picks a 4x1 or 4x2 control layout
 * to match the provider's own layout, binds click intents for previous, next, play/pause, shuffle
 * and repeat, and draws the shuffle and repeat buttons from the provider's playMode and
 * repeatMode. Previous and next get the same white icons whatever the playlist allows. All state
 * it reads comes from the BaseMediaWidgetProvider passed to ControlPanelTemplate.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.data.model.media.SeparatePlayMode
import com.lanretix.android.UtaPass.data.model.media.SeparateRepeatMode
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

class LocalControlPanel(baseMediaWidgetProvider: BaseMediaWidgetProvider) : ControlPanelTemplate(baseMediaWidgetProvider) {

    /**
     * Only an exact match with widget_4x1 gives the 4x1 controls. Any other provider layout id
     * falls through to the 4x2 controls.
     */
    override val controlViewLayoutResId: Int get() {
        return if(R.layout.widget_4x1 == baseMediaWidgetProvider.getLayoutResId()){
            R.layout.widget_control_local_4x1
        }else{
            R.layout.widget_control_local_4x2
        }
    }

    /**
     * Each of the five buttons is bound to the pending intent that the provider builds for its own
     * WidgetAction.
     */
    override fun updateActions(context: Context, remoteViews: RemoteViews) {
        remoteViews.setOnClickPendingIntent(R.id.btn_previous,baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.Prev))
        remoteViews.setOnClickPendingIntent(R.id.btn_next,baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.Next))
        remoteViews.setOnClickPendingIntent(R.id.btn_play_pause, baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.PlayPause))
        remoteViews.setOnClickPendingIntent(R.id.btn_shuffle,baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.Shuffle))
        remoteViews.setOnClickPendingIntent(R.id.btn_repeat,baseMediaWidgetProvider.getPendingIntent(context,WidgetAction.Repeat))
    }

    /**
     * The use case and playlist are not consulted here, so this button has the same icon whatever
     * position the playlist is in.
     */
    override fun updateNext(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {
        remoteViews.setImageViewResource(R.id.btn_next, R.drawable.btn_next_white)
    }

    override fun updatePlayMode(remoteViews: RemoteViews) {
        when(baseMediaWidgetProvider.playMode){
            SeparatePlayMode.STANDARD -> remoteViews.setImageViewResource(R.id.btn_shuffle, R.drawable.ic_widget_btn_shuffle_default)
            SeparatePlayMode.SHUFFLE -> remoteViews.setImageViewResource(R.id.btn_shuffle, R.drawable.ic_widget_btn_shuffle_active)
        }
    }

    override fun updatePrevious(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {
        remoteViews.setImageViewResource(R.id.btn_previous, R.drawable.btn_back_white)
    }

    override fun updateRepeatMode(remoteViews: RemoteViews) {
        when(baseMediaWidgetProvider.repeatMode){
            // NO_REPEAT reuses the repeat-all artwork in its default style. Off and repeat-all
            // therefore differ only in whether the icon is drawn active.
            SeparateRepeatMode.NO_REPEAT -> remoteViews.setImageViewResource(R.id.btn_repeat, R.drawable.ic_widget_btn_repeat_all_default)
            SeparateRepeatMode.REPEAT_ONE -> remoteViews.setImageViewResource(R.id.btn_repeat, R.drawable.ic_widget_btn_repeat_one_active)
            SeparateRepeatMode.REPEAT_ALL -> remoteViews.setImageViewResource(R.id.btn_repeat, R.drawable.ic_widget_btn_repeat_all_active)
        }
    }

}
