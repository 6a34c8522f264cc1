/*
 * Holds the RecyclerView handed to its b override so it can measure and move that list later.
 * findCenterPosition returns the adapter position, via v0, of the attached child whose horizontal
 * midpoint lies nearest the view's center. scrollToPosition either calls Y1 on the next animation
 * frame, or calls P1 and, one posted message later, scrolls by the offset that c computes for the
 * view h picks.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.u
import kotlin.math.abs
import kotlin.Unit

class CenterSnapHelper : u() {
    private var recyclerView: RecyclerView? = null

    override fun b(recyclerView: RecyclerView?) {
        super.b(recyclerView)
        this.recyclerView = recyclerView
    }

    fun clearRecyclerView() {
        recyclerView = null
    }

    /**
     * Tính toán và trả về vị trí của child ở chính giữa màn hình.
     */
    fun findCenterPosition(): Int {
        // Returns NO_POSITION before any RecyclerView has reached b, or after clearRecyclerView
        // has dropped it.
        val currentRecyclerView = recyclerView ?: return RecyclerView.NO_POSITION
        val centerX = currentRecyclerView.width / 2

        var closestPosition = RecyclerView.NO_POSITION
        var minDistance = Int.MAX_VALUE

        for (i in 0 until currentRecyclerView.childCount) {
            val child = currentRecyclerView.getChildAt(i) ?: continue
            // Example: width 1080 gives centerX 540; a child spanning 100..300 has center 200 and
            // distance 340.
            val childCenterX = (child.left + child.right) / 2
            val distance = abs(childCenterX - centerX)
            // Strict less-than keeps the first child on a tie; with no children the result stays
            // NO_POSITION.
            if (distance < minDistance) {
                minDistance = distance
                closestPosition = currentRecyclerView.v0(child)
            }
        }

        return closestPosition
    }

    fun scrollToPosition(
        position: Int,
        smooth: Boolean = true,
        onDone: (() -> Unit)? = null
    ) {
        val rv = recyclerView ?: return

        if (smooth) {
            rv.postOnAnimation {
                rv.Y1(position)
                // onDone runs in the same frame callback right after Y1 returns.
                onDone?.invoke()
            }
        } else {
            rv.post {
                rv.P1(position)
                // The second post runs the h/c measurement on a later message than the one that
                // made the P1 jump.
                rv.post {
                    val manager = rv.layoutManager as LinearLayoutManager
                    val targetView = h(manager)
                    if (targetView != null) {
                        val manager = rv.layoutManager as LinearLayoutManager
                        val distance = c(
                            manager,
                            targetView
                        )
                        if (distance != null) {
                            rv.scrollBy(distance[0], distance[1])
                            onDone?.invoke()
                            return@post
                        }
                    }
                    // onDone still runs when h finds no view or c returns null.
                    onDone?.invoke()
                }
            }
        }
    }
}
