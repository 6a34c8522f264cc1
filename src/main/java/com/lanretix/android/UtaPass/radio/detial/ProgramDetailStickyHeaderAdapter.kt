/*
 * Supplies sticky headers for a RecyclerView list. Only String items get a header id, built from
 * the String's hash; all other items get -1. Every header uses the same action layout, bound to
 * the one ProgramActionInfo given at construction and tagged with the current module name.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.radio.ProgramActionInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter

class ProgramDetailStickyHeaderAdapter(
    private val programPlaylistInfo: ProgramActionInfo,
    val callback: ProgramDetailAdapter.Callback,
    private val itemList: List<Any>
) : StickyHeadersAdapter<RecyclerView.ViewHolder?>,
    AmplitudeModuleUIData {

    /**
     * Stays "na" until setAmplitudeModuleData is called. It is read at each bind, so a change
     * applies only to headers bound afterwards.
     */
    private var moduleName = "na"

    override fun getHeaderId(position: Int): Long {
        val item = itemList[position]
        return if (item is String) {
            // Equal Strings hash alike, so repeated titles share one header id.
            item.hashCode().toLong()
        } else {
            -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater =
            parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemView =
            inflater.inflate(R.layout.item_program_detail_action, parent, false)
        return ProgramDetailActionViewHolder(itemView, callback)
    }

    override fun onBindViewHolder(headerViewHolder: RecyclerView.ViewHolder?, position: Int) {
        // The position does not pick the data: every header shows programPlaylistInfo. The cast
        // relies on the holder from onCreateViewHolder being a BaseViewHolder.
        val holder = headerViewHolder as BaseViewHolder
        holder.updateContent(programPlaylistInfo, position, moduleName)
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }
}
