/*
 * Wraps one inflated welcome page and fills its image, title and body text from a WelcomeInfo.
 */
package com.lanretix.android.UtaPass.welcome

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.databinding.ItemWelcomeBinding

class WelcomeViewHolder(private val binding: ItemWelcomeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(data: WelcomeInfo) {
        binding.apply {
            viewImage.setImageResource(data.imageRes)
            // Resolved through the view's own context, so the text follows that context's current
            // resources.
            labelTitle.text = labelTitle.context.resources.getString(data.titleRes)
            labelContent.text = labelContent.context.resources.getString(data.contentRes)
        }
    }

    companion object {
        /**
         * Inflates against the parent for correct layout params but with attachToRoot false,
         * because RecyclerView attaches the view itself.
         */
        fun newInstance(view: ViewGroup): WelcomeViewHolder {
            return WelcomeViewHolder(
                ItemWelcomeBinding.inflate(LayoutInflater.from(view.context), view, false)
            )
        }
    }
}
