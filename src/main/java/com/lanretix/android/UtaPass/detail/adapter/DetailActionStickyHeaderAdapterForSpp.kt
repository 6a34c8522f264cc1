/*
 * Builds the play-all action header for a detail list in the same way as
 * DetailActionStickyHeaderAdapter, except that no item gets a header id of its own and each bind
 * also passes an isSPPPlayInOrderButton flag. Both that flag and moduleName are read at bind time,
 * so their setters should run before the header is bound.
 */
package com.lanretix.android.UtaPass.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.DetailPlayInfo
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeModuleUIData
import com.lanretix.android.UtaPass.databinding.ItemDetailPlayAllActionBinding
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionBaseViewHolder
import com.lanretix.android.UtaPass.detail.viewholder.DetailActionViewHolder
import com.lanretix.android.UtaPass.view.stickyheaders.StickyHeadersAdapter

class DetailActionStickyHeaderAdapterForSpp(detailPlayInfo: DetailPlayInfo,
                                            private val callback: DetailActionBaseViewHolder.Callback, private val itemList: List<Any>, private val folderId: Int): StickyHeadersAdapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>, AmplitudeModuleUIData {

    var detailPlayInfo: DetailPlayInfo = detailPlayInfo
    /**
     * Stays false until setIsSPPPlayInOrderButton is called, and is forwarded unchanged to
     * updateContent.
     */
    private var isSPPPlayInOrderButton: Boolean = false

    private var moduleName: String = "na"

    override fun onCreateViewHolder(parent: ViewGroup?): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // parent must not be null, because a null inflater fails the non-null cast.
        val layoutInflater = parent?.context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDetailPlayAllActionBinding.inflate(layoutInflater, parent, false)
        return DetailActionViewHolder(binding, callback)
    }

    /**
     * Every valid position, such as 0 or 5, yields -1L, while an index outside itemList throws
     * IndexOutOfBoundsException.
     */
    override fun getHeaderId(position: Int): Long {
        // Only checks the position is valid; no item starts its own header
        itemList[position]
        return -1L
    }

    /**
     * Throws ClassCastException unless the holder is a BaseViewHolder.
     */
    override fun onBindViewHolder(headerViewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder?, position: Int) {
        (headerViewHolder as BaseViewHolder).updateContent(detailPlayInfo, position, folderId, moduleName, isSPPPlayInOrderButton)
    }

    override fun setAmplitudeModuleData(moduleName: String) {
        this.moduleName = moduleName
    }

    fun setIsSPPPlayInOrderButton(isSPPPlayInOrderButton: Boolean) {
        this.isSPPPlayInOrderButton = isSPPPlayInOrderButton
    }
}
