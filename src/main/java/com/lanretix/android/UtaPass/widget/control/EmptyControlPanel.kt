/*
 * Stands in for another panel when nothing is loaded. It reuses that panel's layout and provider
 * but shows the app name and a not-loaded message in half-transparent gray, whatever track is
 * passed. It also removes the click intents from repeat, shuffle, previous and next. Hooks not
 * overridden here run the base class versions, not the wrapped panel's.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.TrackInfo

class EmptyControlPanel(
    private val controlPanelTemplate: ControlPanelTemplate
) : ControlPanelTemplate(controlPanelTemplate.baseMediaWidgetProvider) {

    /**
     * Read through on every access, so it follows the wrapped panel's current choice.
     */
    override val controlViewLayoutResId: Int
        get() = controlPanelTemplate.controlViewLayoutResId

    override fun updateTitle(
        context: Context,
        remoteViews: RemoteViews,
        track: TrackInfo?
    ) {
        // A null track is passed on purpose, so the title never depends on the track argument.
        baseMediaWidgetProvider.setupTitle(
            remoteViews,
            null,
            context.resources.getString(R.string.app_name),
            context.resources.getString(R.string.widget_artist_not_loaded),
            ContextCompat.getColor(context, R.color.gray_fifty_percent)
        )
    }

    override fun updateSubtitle(
        context: Context,
        remoteViews: RemoteViews,
        track: TrackInfo?
    ) {
        baseMediaWidgetProvider.setupSubtitle(
            remoteViews,
            null,
            context.resources.getString(R.string.widget_artist_not_loaded),
            ContextCompat.getColor(context, R.color.gray_fifty_percent)
        )
    }

    override fun updateActions(context: Context, remoteViews: RemoteViews) {
        // A null pending intent removes the tap handler. Play/pause is not touched here and keeps
        // whatever intent it had.
        remoteViews.setOnClickPendingIntent(R.id.btn_repeat, null)
        remoteViews.setOnClickPendingIntent(R.id.btn_shuffle, null)
        remoteViews.setOnClickPendingIntent(R.id.btn_previous, null)
        remoteViews.setOnClickPendingIntent(R.id.btn_next, null)
    }

}
