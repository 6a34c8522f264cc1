/*
 * Shows a fixed array of strings in a spinner, using one layout for the closed spinner (text in
 * android.R.id.text1) and another for drop-down rows (text in all_track_filter_text). Item ids
 * equal positions, and the count is the array length.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.lanretix.android.UtaPass.R

class LabelSpinnerAdapter(private val labels: Array<String>) : BaseAdapter() {
    /**
     * A new view is inflated on each call with attachToRoot false, since the spinner adds the
     * returned view itself.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.item_playlist_spinner, parent, false)
        (rootView.findViewById<View>(android.R.id.text1) as TextView).text = getItem(position) as String
        return rootView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.item_all_track_spinner, parent, false)
        (rootView.findViewById<View>(R.id.all_track_filter_text) as TextView).text = getItem(
            position
        ) as String
        return rootView
    }

    /**
     * Returns the raw string; a position outside 0 until labels.size throws
     * ArrayIndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Any {
        return labels[position]
    }

    /**
     * The id is the position, so position 2 gives 2L.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * An empty array gives a spinner with no entries.
     */
    override fun getCount(): Int {
        return labels.size
    }
}
