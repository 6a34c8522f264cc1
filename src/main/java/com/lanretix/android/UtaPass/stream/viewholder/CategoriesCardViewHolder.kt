/*
 * Shows one category card built from a Folder's image and reports taps on that folder to a
 * FoldersAdapter callback. The click listener is set once in init and reads the folder field,
 * which each bind replaces.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseImageViewHolder
import com.lanretix.android.UtaPass.data.model.Folder
import com.lanretix.android.UtaPass.databinding.ItemCategoryCardBinding
import com.lanretix.android.UtaPass.stream.search.FoldersAdapter

class CategoriesCardViewHolder(
    private val binding: ItemCategoryCardBinding,
    private val callback: FoldersAdapter.Callback
) : BaseImageViewHolder(binding.root) {

    /**
     * Null until the first Folder bind, so a tap before that does nothing.
     */
    private var folder: Folder? = null

    init {
        initClickListener()
    }

    private fun initClickListener() {
        binding.root.apply {
            // Reads folder when the tap happens, so a recycled holder reports the folder it last
            // bound, not the first one.
            setOnClickListener {
                folder?.let {
                    callback.onClickCategory(it)
                }
            }
        }
    }

    override fun initUI() = Unit

    override fun updateContent(dataModel: Any?, position: Int, vararg params: Any) {
        // Models that are not Folder are ignored, keeping the previous folder and image.
        if (dataModel is Folder) {
            folder = dataModel
            startImageWithCrossFade(
                binding.itemCategoryImage,
                dataModel.imageURL,
                R.drawable.bg_default_category_image
            )
        }
    }
}
