/*
 * Starts a RecyclerView drag when a finger goes down on the handle view with the given id. Only
 * that ACTION_DOWN event is consumed, so later move and up events are passed on, and nothing is
 * attached if the id is not in itemView.
 */
package com.lanretix.android.UtaPass.common.extension

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.lanretix.android.UtaPass.util.drag.IDragListener

@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.ViewHolder.setOnDragListener(@IdRes id: Int, dragListener: IDragListener) {
    itemView.findViewById<View>(id)?.setOnTouchListener { _, event ->
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            dragListener.onStartDrag(this)
            true
        } else {
            false
        }
    }
}
