/*
 * Binds one drawer row. initUI loads the title and subtitle string arrays, and updateContent
 * indexes both arrays by the item type's index, sets a fixed settings icon and attaches a click
 * listener. A click posts MainEvent(6) on the EventBus. After 300 ms on the main thread, it
 * forwards the stored item's type to the adapter callback. initUI must run before updateContent
 * because both arrays are lateinit.
 */
package com.lanretix.android.UtaPass.synapse.viewholder

import android.os.Handler
import android.os.Looper

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.DrawerItemInfo
import com.lanretix.android.UtaPass.databinding.ItemDrawerDefultBinding
import com.lanretix.android.UtaPass.event.MainEvent
import com.lanretix.android.UtaPass.synapse.SynapseAdapter

import de.greenrobot.event.EventBus

class DefaultItemViewHolder(private val binding: ItemDrawerDefultBinding, private val callback: SynapseAdapter.Callback) : BaseImageViewHolder(binding.root) {

    private lateinit var drawerItemInfo: DrawerItemInfo
    private lateinit var sectionItemTitleList: Array<String>
    private lateinit var sectionItemSubTitleList: Array<String>

    private fun onClickSection() {
        EventBus.getDefault().post(MainEvent(6))
        // drawerItemInfo is read when the delayed task runs, not at click time. If the holder is
        // rebound within 300 ms, the newer item's type is reported.
        Handler(Looper.getMainLooper()).postDelayed({
            callback.onClickDefaultDrawerItem(drawerItemInfo.type)
        }, 300)
    }

    override fun initUI() {
        sectionItemTitleList = itemView.context.resources.getStringArray(R.array.drawer_section_item_title)
        sectionItemSubTitleList = itemView.context.resources.getStringArray(R.array.drawer_section_item_subtitle)
    }

    override fun updateContent(src: Any?, position: Int, vararg params: Any?) {
        // Any other kind of source leaves the row showing its previous content.
        if (src !is DrawerItemInfo) return

        drawerItemInfo = src
        drawerItemInfo.type.index.let { index ->
            binding.itemDrawerDefaultIcon.setImageResource(R.drawable.ic_menu_settings)
            // The index must be in range for both arrays, or indexing throws
            // ArrayIndexOutOfBoundsException.
            binding.itemDrawerDefaultSectionTitle.text = sectionItemTitleList[index]
            binding.itemDrawerDefaultSectionSubtitle.text = sectionItemSubTitleList[index]
            binding.itemDrawerDefaultLayout.setOnClickListener { onClickSection() }
        }
    }
}
