/*
 * Feeds a fixed array of filter labels to a spinner, one row per label, with each row's id equal
 * to its index. The closed spinner and the open drop-down each inflate their own layout and put
 * the label into that layout's text view.
 */
package com.lanretix.android.UtaPass.library.myutamanagement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanretix.android.UtaPass.R

class MyUtaFilterAdapter(private val labels: Array<String>) : BaseAdapter() {
    override fun getCount(): Int {
        return labels.size
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val view = inflater!!.inflate(R.layout.item_all_track_spinner, parent, false)
        val labelName = view.findViewById<TextView>(R.id.all_track_filter_text)
        val label = getItem(position) as String
        labelName.text = label
        return view
    }

    override fun getItem(position: Int): Any {
        return labels[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
        val view = inflater!!.inflate(R.layout.item_playlist_spinner, parent, false)
        val labelName = view.findViewById<TextView>(android.R.id.text1)
        val label = getItem(position) as String
        labelName.text = label
        return view
    }
}
