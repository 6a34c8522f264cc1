/*
 * RecyclerView adapter for the program detail page. It maps each list element by runtime type to a
 * holder: a String becomes a description, a RadioInfo becomes an information row, and anything
 * else becomes an action row. Action rows also receive the module name set through
 * setAmplitudeModuleData and the adapter's callback. Item ids come from element hash codes.
 */
package com.lanretix.android.UtaPass.radio.detial

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.common.extension.getItemOrNull
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData

class ProgramDetailAdapter(
        private var detailList: List<Any>
) : BaseRecyclerViewAdapter(), AmplitudeModuleUIData {

    private lateinit var inflater: LayoutInflater
    /**
     * Stays "na" until setAmplitudeModuleData is called.
     */
    private var moduleName: String = "na"

    var callback: Callback? = null

    init {
        // Stable ids rely on getItemId, so two equal elements in the list get the same id.
        setHasStableIds(true)
    }

    override fun getListItemViewType(position: Int): Int {
        // Indexes directly, so a position outside the list throws here, unlike the getItemOrNull
        // lookups below.
        val data = detailList[position]
        return when (data) {
            is String -> VIEW_TYPE_PROGRAM_DESCRIPTION
            is RadioInfo -> VIEW_TYPE_PROGRAM_DETAIL
            else -> VIEW_TYPE_PROGRAM_ACTION
        }
    }

    override fun onBindListItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val data = detailList.getItemOrNull(position)
        when (holder) {
            is ProgramDetailDescriptionViewHolder -> holder.updateContent(data, position)
            is ProgramDetailActionViewHolder -> holder.updateContent(data, position, moduleName)
            is ProgramDetailInformationViewHolder -> holder.updateContent(data, position, 0)
        }
    }

    override fun onCreateListItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is taken again from the parent's context on every call.
        inflater = LayoutInflater.from(parent?.context)
        return when (viewType) {
            VIEW_TYPE_PROGRAM_DESCRIPTION -> {
                ProgramDetailDescriptionViewHolder(inflater.inflate(R.layout.item_program_detail_description, parent, false))
            }
            VIEW_TYPE_PROGRAM_DETAIL -> {
                ProgramDetailInformationViewHolder(inflater.inflate(R.layout.item_program_detail_information, parent, false))
            }
            else -> {
                // The callback is read when the holder is created, so setting callback later does
                // not reach holders that already exist.
                ProgramDetailActionViewHolder(inflater.inflate(R.layout.item_program_detail_action, parent, false), callback)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // A position outside the list yields -1.
        return detailList.getItemOrNull(position)?.hashCode()?.toLong() ?: -1
    }

    override fun getListItemCount(): Int {
        return detailList.size
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    /**
     * Extends the holder's callback so the host implements a single interface.
     */
    interface Callback : ProgramDetailActionViewHolder.Callback

    companion object {
        const val VIEW_TYPE_PROGRAM_DESCRIPTION = 1
        const val VIEW_TYPE_PROGRAM_ACTION = 2
        const val VIEW_TYPE_PROGRAM_DETAIL = 3
    }
}
