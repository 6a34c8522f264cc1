/*
 * Base for home-screen widget control panels drawn with RemoteViews. A subclass names its layout
 * through controlViewLayoutResId, and initControlPanel inflates that layout into the
 * layout_control container. The update hooks either do nothing or apply shared defaults, and
 * subclasses override them to change buttons, text or click intents. Pending intents and the title
 * and subtitle rendering come from the shared baseMediaWidgetProvider.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

abstract class ControlPanelTemplate(
    val baseMediaWidgetProvider: BaseMediaWidgetProvider
) {

    @get:LayoutRes
    internal abstract val controlViewLayoutResId: Int

    fun initControlPanel(context: Context, remoteViews: RemoteViews) {
        val controlView = RemoteViews(context.packageName, controlViewLayoutResId)
        // The container is cleared first, so calling this again replaces the panel instead of
        // adding a second one.
        remoteViews.removeAllViews(R.id.layout_control)
        remoteViews.addView(R.id.layout_control, controlView)
    }

    fun initOpenActions(context: Context, remoteViews: RemoteViews) {
        // The root and the control container each get their own toggle intent, built by a separate
        // call, so a tap on either opens the same action.
        remoteViews.setOnClickPendingIntent(R.id.layout, baseMediaWidgetProvider.buildTogglePendingIntent(context))
        remoteViews.setOnClickPendingIntent((R.id.layout_control), baseMediaWidgetProvider.buildTogglePendingIntent(context))
    }

    open fun updateActions(context: Context, remoteViews: RemoteViews) {

    }

    open fun updateSubtitle(context: Context, remoteViews: RemoteViews, track: TrackInfo?) {
        // Passes the unknown-artist string and white; setupSubtitle decides how they are used for
        // the given track.
        baseMediaWidgetProvider.setupSubtitle(
            remoteViews,
            track,
            context.getString(R.string.unknown_artist_name),
            ContextCompat.getColor(context, R.color.white)
        )
    }

    open fun updateTitle(context: Context, remoteViews: RemoteViews, track: TrackInfo?) {
        baseMediaWidgetProvider.setupTitle(
            remoteViews,
            track,
            context.getString(R.string.unknown_music_name),
            context.getString(R.string.unknown_artist_name),
            ContextCompat.getColor(context, R.color.white)
        )
    }

    open fun updateLikeMode(remoteViews: RemoteViews, track: TrackInfo?) {}

    open fun updatePlayMode(remoteViews: RemoteViews) {}

    open fun updatePrevious(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {

    }

    open fun updateRepeatMode(remoteViews: RemoteViews) {}

    open fun updateNext(remoteViews: RemoteViews, playlistBehaviorUseCase: PlaylistBehaviorUseCase, playlist: Playlist) {

    }

    open fun updatePlayPauseControl(remoteViews: RemoteViews, state: Int) {
        // Exactly 1 shows the pause drawable; 0, 2 or any other value shows the play drawable.
        if (1 == state)
            remoteViews.setImageViewResource(
                R.id.btn_play_pause,
                R.drawable.ic_widget_btn_pause
            )
        else
            remoteViews.setImageViewResource(
                R.id.btn_play_pause,
                R.drawable.ic_widget_btn_play
            )
    }
}
