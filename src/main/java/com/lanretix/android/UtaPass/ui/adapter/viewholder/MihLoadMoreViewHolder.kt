/*
 * Footer row for a RecyclerView load-more list that switches between a spinner and a retry prompt,
 * passing retry taps to a replaceable listener.
 */
package com.lanretix.android.UtaPass.ui.adapter.viewholder

import android.view.View
import com.lanretix.android.UtaPass.databinding.ItemMihLoadmoreBinding
import androidx.recyclerview.widget.RecyclerView

class MihLoadMoreViewHolder(
    private val binding: ItemMihLoadmoreBinding,
    var listener: RetryLoadMoreListener? = null
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The listener is read at click time, so it can be assigned after construction; a null
        // listener ignores taps.
        binding.loadmoreRetry.setOnClickListener { listener?.onRetry() }
    }

    fun updateLoadMoreFinishStatus(setLoadMoreFail: Boolean) {
        binding.loadmoreFail.visibility = if(setLoadMoreFail) View.VISIBLE else View.INVISIBLE
        binding.loadmoreProgress.visibility = if(setLoadMoreFail) View.GONE else View.VISIBLE
    }

    interface RetryLoadMoreListener {
        fun onRetry()
    }
}
