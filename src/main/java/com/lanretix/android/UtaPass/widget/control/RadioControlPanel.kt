/*
 * Adapts the control-panel template to radio: it supplies the radio control layout and binds its
 * play/pause button to the provider's PlayPause PendingIntent.
 */
package com.lanretix.android.UtaPass.widget.control

import android.content.Context
import android.widget.RemoteViews
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.data.model.WidgetAction
import com.lanretix.android.UtaPass.widget.BaseMediaWidgetProvider

class RadioControlPanel(baseMediaWidgetProvider: BaseMediaWidgetProvider) : ControlPanelTemplate(baseMediaWidgetProvider) {

    override val controlViewLayoutResId: Int get() {
        return R.layout.widget_control_radio
    }

    override fun updateActions(context: Context, remoteViews: RemoteViews) {
        // Only btn_play_pause gets a click intent here, and that intent comes from the provider
        // passed to this panel's constructor.
        remoteViews.setOnClickPendingIntent(R.id.btn_play_pause, baseMediaWidgetProvider.getPendingIntent(context, WidgetAction.PlayPause))
    }
}
