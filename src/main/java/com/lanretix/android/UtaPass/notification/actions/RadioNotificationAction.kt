/*
 * Notification actions for radio tracks that add no next, previous, like or dislike controls; all
 * four hooks are empty overrides of the base action.
 */
package com.lanretix.android.UtaPass.notification.actions

import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.notification.INormalMediaNotification

class RadioNotificationAction(notification: INormalMediaNotification, track: TrackInfo) :
    BaseNotificationAction(notification, track) {
    override fun addNext(){}

    override fun addPrev(){}

    override fun addDislike(){}

    override fun addLike(){}
}
