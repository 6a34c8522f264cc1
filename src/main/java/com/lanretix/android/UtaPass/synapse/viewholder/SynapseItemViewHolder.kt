/*
 * Shows one Synapse app in the drawer and launches it when the row is tapped. updateContent fills
 * the icon, name, notification line and unread badge from a SynapseAppItem and keeps that item for
 * the click handler. initUI must run first so the bound views exist. A click reads the kept item,
 * so updateContent must already have received a SynapseAppItem.
 */
package com.lanretix.android.UtaPass.synapse.viewholder

import android.app.Activity
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.common.util.ImageUtil
import com.lanretix.android.UtaPass.event.MainEvent
import com.sybedor.synapse.kddi.android.library.Synapse
import com.sybedor.synapse.kddi.android.library.SynapseAppItem
import de.greenrobot.event.EventBus

class SynapseItemViewHolder(itemView: View) : BaseImageViewHolder(itemView) {

    @BindView(R.id.item_drawer_synapse_icon) lateinit var imageView: ImageView
    @BindView(R.id.item_drawer_synapse_app_name) lateinit var appName: TextView
    @BindView(R.id.item_drawer_synapse_app_notification) lateinit var notification: TextView
    @BindView(R.id.item_drawer_synapse_app_unread) lateinit var unreadCount: TextView

    /**
     * Set only by updateContent and read later by the delayed launch in onClickApp.
     */
    private lateinit var synapseAppItem: SynapseAppItem

    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {

        if (obj !is SynapseAppItem) {
            return
        }

        // A non-SynapseAppItem returns earlier and keeps the previous item and views.
        synapseAppItem = obj

        startImageWithCrossFade(imageView, synapseAppItem.lightIconUrl, R.drawable.bg_default_image)
        appName.text = synapseAppItem.appName
        val notificationTextListEmpty = synapseAppItem.notificationTextList.isEmpty()
        // The Disney Pass row always shows its line with the mark appended. For example, ["New
        // song"] gives "New song・©Disney", and an empty list gives just "©Disney". Other apps show
        // only their first text and hide the line when the list is empty.
        if (synapseAppItem.appName == itemView.context.getString(R.string.disney_pass_app)) {
            notification.text = if (notificationTextListEmpty) DISNEY_PASS_MARK else synapseAppItem.notificationTextList[0] + "・" + DISNEY_PASS_MARK
            notification.visibility = View.VISIBLE
        } else {
            notification.text = if (notificationTextListEmpty) "" else synapseAppItem.notificationTextList[0]
            notification.visibility = if (notificationTextListEmpty) View.GONE else View.VISIBLE
        }

        unreadCount.text = synapseAppItem.unreadNotificationCount.toString()
        unreadCount.background = ImageUtil.getTintedDrawable(itemView.context, R.drawable.bg_badge_ones, R.color.colorPrimary)
        // The badge is tinted with the primary color and hidden at zero, so a count of 3 shows "3"
        // and 0 shows nothing.
        unreadCount.visibility = if (synapseAppItem.unreadNotificationCount == 0) View.GONE else View.VISIBLE
    }

    @OnClick(R.id.item_drawer_synapse_app)
    fun onClickApp() {
        // The event is posted first and the launch follows 300 ms later on a Handler of the
        // clicking thread. The view's context must be an Activity for the cast inside the delayed
        // launch.
        EventBus.getDefault().post(MainEvent(6))

        // launch app with delay
        Handler().postDelayed({ Synapse.launchApp(synapseAppItem, itemView.context as Activity) }, 300)
    }
}
