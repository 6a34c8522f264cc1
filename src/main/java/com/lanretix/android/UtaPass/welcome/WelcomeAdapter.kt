/*
 * Feeds a list of WelcomeInfo to the welcome pager, one page per entry; each holder is created by
 * WelcomeViewHolder.newInstance and filled by bindData.
 */
package com.lanretix.android.UtaPass.welcome

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class WelcomeAdapter(private val data: List<WelcomeInfo>) :
    RecyclerView.Adapter<WelcomeViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        return WelcomeViewHolder.newInstance(parent)
    }

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
