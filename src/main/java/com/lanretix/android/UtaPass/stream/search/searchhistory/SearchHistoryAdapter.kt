/*
 * Shows a list of SearchHistory entries in a RecyclerView with a single row type, using the base
 * adapter's list hooks. Rows are inflated from ItemSearchHistoryBinding and given the callback so
 * row events reach the owner. setList swaps the backing list; it does not notify the adapter
 * itself.
 */
package com.lanretix.android.UtaPass.stream.search.searchhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanretix.android.UtaPass.base.BaseRecyclerViewAdapter
import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.SearchHistory
import com.lanretix.android.UtaPass.databinding.ItemSearchHistoryBinding
import com.lanretix.android.UtaPass.stream.viewholder.SearchHistoryViewHolder

class SearchHistoryAdapter(private val callback: Callback) : BaseRecyclerViewAdapter() {

	interface Callback : SearchHistoryViewHolder.Callback

	/**
	 * The only row type this adapter reports, whatever the position.
	 */
	object ItemType : BaseRecyclerViewAdapter.ItemType() {
		const val SEARCH_HISTORY = 1
	}

	/**
	 * Starts empty, so the list count is zero until setList is called.
	 */
	private var listItems: List<SearchHistory> = emptyList()

	override fun getListItemViewType(position: Int): Int = ItemType.SEARCH_HISTORY

	override fun getListItemCount(): Int = listItems.size

	/**
	 * A holder that is not a BaseViewHolder is left unbound. Positions past the list's end would
	 * throw on the list lookup.
	 */
	override fun onBindListItemViewHolder(viewHolder: RecyclerView.ViewHolder?, position: Int) {
		val data = listItems[position]
		if(viewHolder is BaseViewHolder) {
			viewHolder.updateContent(data, 0)
		}
	}

	/**
	 * viewType is not checked because only one type exists. Passing false to inflate leaves
	 * attaching the row to RecyclerView.
	 */
	override fun onCreateListItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val context = parent.context
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		return SearchHistoryViewHolder(
			ItemSearchHistoryBinding.inflate(inflater, parent, false),
			callback
		)
	}

	/**
	 * Keeps the given list reference as it is, without copying it.
	 */
	fun setList(listItems: List<SearchHistory>) {
		this.listItems = listItems
	}
}
