/*
 * Draws one horizontal divider over the bottom edge of the first description row that is currently
 * laid out. The drawable comes from setDividerDrawable or, if none was set, is loaded from
 * ic_divider on the first draw.
 */
package com.lanretix.android.UtaPass.radio.history

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.R

class ProgramHistoryDescriptionDivider : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = null
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawDividers(c, parent)
    }

    fun setDividerDrawable(dividerDrawable: Drawable) {
        divider = dividerDrawable
    }

    private fun drawDividers(c: Canvas, parent: RecyclerView) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildViewHolder(child) is ProgramHistoryDescriptionViewHolder) {
                drawDivider(c, parent, child)
                // The loop stops at the first description row, so at most one divider is drawn per
                // frame.
                break
            }
        }
    }

    private fun drawDivider(c: Canvas, parent: RecyclerView, child: View) {
        if (divider == null) {
            divider = ContextCompat.getDrawable(parent.context, R.drawable.ic_divider)
        }
        // If the resource cannot be loaded, nothing is drawn.
        if (divider == null) {
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // The divider sits inside the child's bottom edge: with a child bottom of 300 and an
        // intrinsic height of 2 it spans 298 to 300, across the parent's padded width.
        val top = child.bottom - divider!!.intrinsicHeight
        val bottom = top + divider!!.intrinsicHeight
        divider!!.setBounds(left, top, right, bottom)
        divider!!.draw(c)
    }
}
