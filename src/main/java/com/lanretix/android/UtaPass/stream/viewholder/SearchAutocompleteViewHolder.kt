/*
 * Shows one autocomplete suggestion, and a tap anywhere on the row sends the text currently shown
 * back through Callback. The click listener is set once when the holder is built, while each bind
 * only swaps the text, so a tap always reports the most recently bound item.
 */
package com.lanretix.android.UtaPass.stream.viewholder

import com.lanretix.android.UtaPass.base.BaseViewHolder
import com.lanretix.android.UtaPass.data.model.SearchAutocompleteInfo
import com.lanretix.android.UtaPass.databinding.ItemSearchAutocompleteBinding

class SearchAutocompleteViewHolder(
    private val binding: ItemSearchAutocompleteBinding,
    private val callback: Callback
) : BaseViewHolder(
    binding.root
) {

    interface Callback {
        fun onClickSearchAutocompleteItem(text: String)
    }

    init {
        initClickListener()
    }

    private fun initClickListener(){
        binding.root.setOnClickListener{
            callback.onClickSearchAutocompleteItem(binding.searchAutocompleteText.text.toString())
        }
    }

    override fun updateContent(data: Any, pos: Int, vararg params: Any) {
        // Any data type other than SearchAutocompleteInfo throws ClassCastException.
        val item = data as SearchAutocompleteInfo
        binding.searchAutocompleteText.text = item.text
    }

    override fun initUI() {
        // do nothing
    }
}
