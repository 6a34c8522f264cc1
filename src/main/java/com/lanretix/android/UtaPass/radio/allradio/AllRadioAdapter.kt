/*
 * Feeds an expandable RecyclerView in which each CategoryRadioInfo is a group header and its radio
 * entries are child rows. Group and child holders are inflated from separate layouts, and child
 * rows get the shared Callback for playlist actions. Each child bind reads the latest now-playing
 * radio ID, playback status and buffer status from the NowplayingIndicatorHelper.
 * updateNowplayingPlaylistIndicator is what writes those values.
 */
package com.lanretix.android.UtaPass.radio.allradio

import android.view.LayoutInflater
import android.view.ViewGroup

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.ExpandableRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.view.expandablerecyclerview.model.ExpandableGroup
import com.lanretix.android.UtaPass.data.model.radio.CategoryRadioInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.view.NowplayingIndicatorHelper
import com.lanretix.android.UtaPass.view.callback.RadioPlaylistCallback

class AllRadioAdapter(categoryRadioInfoList: List<CategoryRadioInfo>,
                      private val callback: Callback)
    : ExpandableRecyclerViewAdapter<CategoryTitleViewHolder, CategoryRadioViewHolder>(categoryRadioInfoList),
        AmplitudeModuleUIData {
    private lateinit var inflater: LayoutInflater

    private var categoryRadioInfoList = categoryRadioInfoList

    private var nowplayingIndicatorHelper = NowplayingIndicatorHelper(this)

    private var moduleName = "na"

    /**
     * Converts each group index to its flattened position before calling onGroupClick, and skips
     * groups that are already expanded, so only collapsed ones are clicked.
     */
    fun expandAllGroups() {
        for (i in groups.indices) {
            if (!isGroupExpanded(groups[i])) {
                onGroupClick(expandableList.getFlattenedGroupIndex(i))
            }
        }
    }

    /**
     * Replaces this class's own copy of the list, then asks the base adapter to refresh its
     * groups.
     */
    fun updateRadioInfoList(categoryRadioInfoList: List<CategoryRadioInfo>) {
        this.categoryRadioInfoList = categoryRadioInfoList
        notifyGroupDataChanged()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): CategoryTitleViewHolder {
        inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches holder views itself.
        val view = inflater.inflate(R.layout.item_radio_category_title, parent, false)
        return CategoryTitleViewHolder(view)
    }

    override fun onBindGroupViewHolder(holder: CategoryTitleViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        holder?.updateContent(group, flatPosition)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CategoryRadioViewHolder {
        inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_radio_category_radio, parent, false)
        return CategoryRadioViewHolder(view, callback)
    }

    /**
     * Nothing is bound if the group, its radioInfoList or the entry at childIndex is null, and the
     * holder keeps its earlier content. A childIndex past the end of the list throws from the list
     * lookup.
     */
    override fun onBindChildViewHolder(holder: CategoryRadioViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?, childIndex: Int) {
        (group as CategoryRadioInfo?)?.let { categoryRadioInfo ->
            categoryRadioInfo.radioInfoList?.let {
                val radioInfo = it[childIndex]
                radioInfo?.let {
                    // Reading the helper at bind time means rows that are rebound after a playback
                    // change show the current now-playing radio and its status.
                    val updateRadioId = nowplayingIndicatorHelper.updateId
                    val updatePlaybackStatus = nowplayingIndicatorHelper.playbackStatus
                    val updateBufferStatus = nowplayingIndicatorHelper.bufferStatus
                    holder?.updateContent(it, flatPosition, updateRadioId, updatePlaybackStatus, updateBufferStatus)
                }
            }
        }
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    fun updateNowplayingPlaylistIndicator(radioId: String, playbackStatus: Int, bufferStatus: Int) {
        nowplayingIndicatorHelper.updatePlaylistIndicator(radioId, playbackStatus, bufferStatus)
    }

    /**
     * Passed unchanged to every child view holder, so radio-row actions reach whoever constructed
     * the adapter.
     */
    interface Callback : RadioPlaylistCallback
}
