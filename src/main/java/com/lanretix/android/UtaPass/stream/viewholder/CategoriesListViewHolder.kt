/*
 * Shows the fixed "categories" section as a grid of folder cards. Init sets the title text,
 * padding and white background and hides the "more" link. It then creates one FoldersAdapter, a
 * GridLayoutManager and a matching spacing decoration. Each bind only replaces the adapter's list
 * and refreshes the grid. Taps on cards go to the FoldersAdapter.Callback given to the
 * constructor.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.common.extension.setGone
import com.lanretix.android.UtaPass.common.util.LayoutUtil
import com.lanretix.android.UtaPass.data.model.CategoriesInfo
import com.lanretix.android.UtaPass.databinding.ItemListInfoBinding
import com.lanretix.android.UtaPass.stream.search.FoldersAdapter
import unnamed.GridSpacingItemDecoration

class CategoriesListViewHolder(
    callback: FoldersAdapter.Callback,
    private val binding: ItemListInfoBinding
) : BaseViewHolder(binding.root) {

    /**
     * Nullable, but it is assigned in init and never set back to null, so the safe calls in
     * updateContent reach it once construction is done.
     */
    private var foldersAdapter: FoldersAdapter? = null

    init {
        initListUI()
        foldersAdapter = FoldersAdapter(callback)
        // Read from a resource, so the number of columns can differ by device configuration; the
        // layout manager and the decoration both use this value to stay in step.
        val spanCount = itemView.context.resources.getInteger(R.integer.category_span_count)
        val gridLayoutManager = GridLayoutManager(
            itemView.context,
            spanCount
        )
        // Adds an 8dp gap, converted to pixels, for the same span count as the grid.
        val spacingItemDecoration = GridSpacingItemDecoration(spanCount,
            LayoutUtil.convertDpToPixel(itemView.context, 8f),
            false)
        with(binding.itemStreamList) {
            addItemDecoration(spacingItemDecoration)
            layoutManager = gridLayoutManager
            adapter = foldersAdapter
            isNestedScrollingEnabled = false
            (layoutParams as LinearLayout.LayoutParams).bottomMargin = LayoutUtil.convertDpToPixel(itemView.context, 20f)
        }
    }

    override fun initUI() = Unit

    /**
     * Called first in init; the title comes from a string resource, and "more" is hidden because
     * this section has no see-all action.
     */
    private fun initListUI() {
        binding.root.apply {
            setPadding(
                0,
                LayoutUtil.convertDpToPixel(itemView.context, 26f),
                0,
                LayoutUtil.convertDpToPixel(itemView.context, 26f)
            )
            setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }

        binding.itemListInfoTitleView.itemListTitle.text = itemView.context.getString(R.string.categories)
        binding.itemListInfoTitleView.itemListTitleMore.setGone()
    }

    override fun updateContent(dataModel: Any?, position: Int, vararg params: Any) {
        if (dataModel is CategoriesInfo) {
            // notifyDataSetChanged follows setList so every cell in the grid is redrawn from the
            // new list.
            foldersAdapter?.setList(dataModel.listItems)
            foldersAdapter?.notifyDataSetChanged()
        }
    }
}
