/*
 * Wraps a Glide CustomTarget so subclasses receive load callbacks through plain overridable
 * methods. attach stores the context and builds a fresh forwarding target that callers pass to
 * into(), while detach drops both, which is the pair isAttached checks. The getters and both
 * mutators share the instance lock.
 */
package com.lanretix.android.UtaPass.common.util.image

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

abstract class CustomImageTarget<T : Any> {
    @get:Synchronized
    var context: Context? = null
        private set

    @get:Synchronized
    var target: CustomTarget<T>? = null
        private set

    @Synchronized
    fun attach(context: Context): CustomTarget<T> {
        this.context = context
        // Every call builds a new forwarding target and replaces the stored one. An older target
        // still forwards to this same object, so its request should be cleared first, as
        // ImageLoader does before attaching.
        return object : CustomTarget<T>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                this@CustomImageTarget.onLoadCleared(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                this@CustomImageTarget.onLoadFailed(errorDrawable)
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                this@CustomImageTarget.onLoadStarted(placeholder)
            }

            override fun onResourceReady(
                resource: T,
                transition: Transition<in T>?
            ) {
                // The transition is dropped, so subclasses get only the resource.
                this@CustomImageTarget.onResourceReady(resource)
            }
        }.also { this.target = it }
    }

    @Synchronized
    fun detach() {
        context = null
        target = null
    }

    val isAttached: Boolean
        get() = context != null && target != null

    abstract fun onResourceReady(resource: T)

    open fun onLoadCancelled(placeholder: Drawable?) {

    }

    open fun onLoadCleared(placeholder: Drawable?) {

    }

    open fun onLoadFailed(errorDrawable: Drawable?) {

    }

    open fun onLoadStarted(placeholder: Drawable?) {

    }
}
