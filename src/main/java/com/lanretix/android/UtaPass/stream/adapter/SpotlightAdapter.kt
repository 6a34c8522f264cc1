/*
 * Shows spotlight cards in a RecyclerView that seems to loop, repeating the list 360 * 48 times;
 * each position maps back to an item by modulo.
 */
package com.lanretix.android.UtaPass.stream.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.data.model.Spotlight
import com.lanretix.android.UtaPass.databinding.ItemSpotlightBinding
import com.lanretix.android.UtaPass.stream.viewholder.SpotlightCardViewHolder

class SpotlightAdapter(val list: List<Spotlight>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var moduleName = "na"

    fun getInitPosition(): Int {
        return itemCount / 2
    }

    override fun getItemCount(): Int {
        // With 3 spotlights this is 51840 positions, and the middle, 25920, maps to item 0.
        return list.size * 360 * 48
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val existPosition = position % list.size
        val spotlight = list[existPosition]
        if (holder is SpotlightCardViewHolder) {
            holder.updateContent(spotlight, position, moduleName)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemSpotlightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Callback is read only when a holder is created, so assign it before the first views are
        // built.
        return SpotlightCardViewHolder(viewBinding, callback)
    }

    var callback : SpotlightCardViewHolder.Callback? = null
    interface Callback : SpotlightCardViewHolder.Callback
}
