/*
 * Shows a drawer section header. initUI binds the title view and loads the section title array,
 * and updateContent then shows the entry at the header type's index.
 */
package com.lanretix.android.UtaPass.synapse.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.uidata.DrawerHeaderInfo

class DefaultHeaderViewHolder(itemView: View) : BaseImageViewHolder(itemView) {


    @BindView(R.id.item_drawer_default_title) lateinit var title: TextView

    private lateinit var sectionHeaderTitleList: Array<String>

    override fun initUI() {
        ButterKnife.bind(this, itemView)
        sectionHeaderTitleList =
            itemView.resources.getStringArray(R.array.drawer_section_header_title)
    }

    override fun updateContent(obj: Any?, mode: Int, vararg params: Any) {
        if (obj !is DrawerHeaderInfo) {
            return
        }

        // Any object other than a DrawerHeaderInfo leaves the old title in place. The type index
        // must lie inside the array: index 2 needs at least three titles.
        title.text = sectionHeaderTitleList[obj.type.index]
    }

}
