package com.lanretix.android.UtaPass.onboard

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Stands in for the carousel snap helper OnBoardChooseArtistActivity uses (attach, getSnapPosition,
 * scrollToPosition, release), which the program lacks (unnamed/CarouselSnapHelper is another
 * version's class without these members). Centres the snapped item, as LinearSnapHelper does.
 */
class CarouselSnapHelper : LinearSnapHelper() {

    private var recyclerView: RecyclerView? = null

    fun attach(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        attachToRecyclerView(recyclerView)
    }

    /**
     * Adapter position of the centred item, or -1 when nothing is snapped yet.
     */
    fun getSnapPosition(): Int {
        val layoutManager = recyclerView?.layoutManager ?: return -1
        val snapView = findSnapView(layoutManager) ?: return -1
        return layoutManager.getPosition(snapView)
    }

    /**
     * Brings position to the centre, then runs onScrolled once the list has laid out.
     */
    fun scrollToPosition(position: Int, smooth: Boolean, onScrolled: (() -> Unit)? = null) {
        val recycler = recyclerView ?: return
        if (position < 0) return
        if (smooth) recycler.smoothScrollToPosition(position) else recycler.scrollToPosition(position)
        recycler.post {
            val layoutManager = recycler.layoutManager
            val target = layoutManager?.findViewByPosition(position)
            if (layoutManager != null && target != null) {
                val distance = calculateDistanceToFinalSnap(layoutManager, target)
                if (distance != null && (distance[0] != 0 || distance[1] != 0)) {
                    if (smooth) recycler.smoothScrollBy(distance[0], distance[1]) else recycler.scrollBy(distance[0], distance[1])
                }
            }
            onScrolled?.invoke()
        }
    }

    fun release() {
        attachToRecyclerView(null)
        recyclerView = null
    }
}
