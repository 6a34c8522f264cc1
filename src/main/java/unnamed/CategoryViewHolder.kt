/*
 * Builds a white, padded "categories" section whose body is a nested grid: the constructor sets up
 * the adapter, layout manager and spacing once, and bindItem only hands the adapter a new list
 * when it receives an ItemList.
 */
package unnamed

import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.lanretix.android.UtaPass.R

class CategoryViewHolder(callback: CategoryAdapter.Callback,
                         private val binding: ItemListBinding) : BaseViewHolder(binding.root){
    private var adapter: CategoryAdapter? = null

    init {
        setupRootLayout()
        // The adapter must exist before the grid setup below, because that block attaches it to
        // the list.
        adapter = CategoryAdapter(callback)
        val spanCount = itemView.context.resources.getInteger(R.integer.category_span_count)
        val layoutManager = GridLayoutManager(itemView.context, spanCount)
        // This is added once in init rather than in bindItem, so rebinding never stacks a second
        // decoration. Its span count must match the layout manager's.
        val spacingDecoration = GridSpacingItemDecoration(spanCount, DisplayUtils.dipToPx(itemView.context, 8f), false)
        binding.itemStreamList.run {
            addItemDecoration(spacingDecoration)
            this.layoutManager = layoutManager
            this.adapter = this@CategoryViewHolder.adapter
            // Scrolling is left to the outer list. The bottom-margin cast that follows only works
            // when the grid's parent is a LinearLayout.
            isNestedScrollingEnabled = false
            (layoutParams as LinearLayout.LayoutParams).bottomMargin = DisplayUtils.dipToPx(itemView.context, 20f)
        }
    }

    private fun setupRootLayout() {
        binding.run {
            root.setPadding(0, DisplayUtils.dipToPx(itemView.context, 26f), 0, DisplayUtils.dipToPx(itemView.context, 26f))
            root.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
            itemListTitle.itemListInfoTitleView.text = itemView.context.getString(R.string.categories)
            itemListTitle.itemListTitleMore.gone()
        }
    }

    public override fun onRecycled() {
    }

    override fun bindItem(any: Any?, position: Int, vararg args: Any?) {
        (any as? ItemList)?.let {
            adapter?.submitList(it.listItems)
            adapter?.notifyDataSetChanged()
        }

    }
}
