/*
 * Binds the music store row of the drawer list. initUI wires the views through ButterKnife and
 * must run before updateContent, which writes the title and the wallet and coin counts. A click
 * posts a bus event and then calls back the adapter.
 */
package com.lanretix.android.UtaPass.synapse.viewholder

import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.MusicStoreInfo
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.synapse.SynapseAdapter
import de.greenrobot.event.EventBus

class MusicStoreItemViewHolder(
    itemView: View,
    private val callback: SynapseAdapter.Callback
) : BaseImageViewHolder(itemView) {

    @BindView(R.id.item_drawer_coin)
    lateinit var coinText: TextView

    @BindView(R.id.item_drawer_wallet_point)
    lateinit var walletPointText: TextView

    @BindView(R.id.item_drawer_store_title)
    lateinit var title: TextView

    @BindView(R.id.item_drawer_wallet_point_layout)
    lateinit var walletPointLayout: RelativeLayout

    override fun initUI() {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Draws only when obj is a MusicStoreInfo, but none of its fields are read. params[0] must be
     * the wallet Int and params[1] the coin Int, or the index or cast throws.
     */
    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {
        if (obj !is MusicStoreInfo)
            return
        title.text = itemView.context.resources.getStringArray(R.array.drawer_section_item_title)[2]
        val walletPoint = params[0] as Int
        // Example: 12000 shows as 9999+, -1 shows as --, and 9999 or 0 show as plain numbers.
        walletPointText.text = when {
            walletPoint > MAX_VALUE -> MAX_VALUE_LABEL
            walletPoint < MIN_VALUE -> NO_VALUE_LABEL
            else -> walletPoint.toString()
        }
        val coinPoint = params[1] as Int
        coinText.text = when {
            coinPoint > MAX_VALUE -> MAX_VALUE_LABEL
            coinPoint < MIN_VALUE -> NO_VALUE_LABEL
            else -> coinPoint.toString()
        }
    }

    @OnClick(R.id.item_drawer_store_layout)
    fun onClickStore() {
        EventBus.getDefault().post(MainEvent(6))
        // Handler() takes the click thread's looper, so the adapter callback runs 300 ms after the
        // event is posted.
        Handler().postDelayed({callback.onClickMusicStore()}, 300)
    }

}
