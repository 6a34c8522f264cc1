/*
 * Adapts Glide's AppWidgetTarget, which writes a loaded bitmap into one view of a RemoteViews for
 * the given widget ids, so that subclasses can intercept each callback. getTarget builds the
 * target once under the instance lock and caches it, so repeated loads through one wrapper reuse
 * the same target. Each override first asks the matching open hook and runs the default
 * AppWidgetTarget behaviour only when that hook returns false.
 */
package com.lanretix.android.UtaPass.common.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.transition.Transition

abstract class CustomWidgetImageTarget(
    val context: Context?,
    private val viewId: Int,
    private val remoteViews: RemoteViews?,
    private val widgetIds: List<Int>
) {
    private var appWidgetTarget: AppWidgetTarget? = null

    fun getTarget(): AppWidgetTarget = synchronized(this) {
        // When a target is already cached, the elvis returns it. Only the first call builds the
        // object and stores it through also, all inside the lock, so two threads cannot each
        // create a target. widgetIds is spread into the vararg int array that AppWidgetTarget
        // expects.
        appWidgetTarget ?: object : AppWidgetTarget(context, viewId, remoteViews, *widgetIds.toIntArray()) {
            override fun onLoadStarted(placeHolderDrawable: Drawable?) {
                if (!this@CustomWidgetImageTarget.onLoadStarted(placeHolderDrawable)) {
                    super.onLoadStarted(placeHolderDrawable)
                }
            }

            override fun onLoadCleared(placeHolderDrawable: Drawable?) {
                if (!this@CustomWidgetImageTarget.onLoadCleared(placeHolderDrawable)) {
                    super.onLoadCleared(placeHolderDrawable)
                }
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (!this@CustomWidgetImageTarget.onResourceReady(resource)) {
                    super.onResourceReady(resource, transition)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (!this@CustomWidgetImageTarget.onLoadFailed(errorDrawable)) {
                    super.onLoadFailed(errorDrawable)
                }
            }
        }.also {
            appWidgetTarget = it
        }
    }

    // Returning true marks the callback as handled and skips the default AppWidgetTarget behaviour.
    open fun onResourceReady(resource: Bitmap): Boolean = false
    /**
     * Every hook defaults to false, so a subclass that overrides nothing behaves exactly like a
     * plain AppWidgetTarget.
     */
    open fun onLoadStarted(placeHolderDrawable: Drawable?): Boolean = false
    open fun onLoadCleared(placeHolderDrawable: Drawable?): Boolean = false
    open fun onLoadFailed(errorDrawable: Drawable?): Boolean = false
}
