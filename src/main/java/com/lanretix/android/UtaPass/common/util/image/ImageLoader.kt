/*
 * Builds Glide requests for ImageViews, CustomImageTarget wrappers, app widgets and a 2x2 cover
 * grid, exposed both as nullable-receiver extension functions and as @JvmStatic members of the
 * ImageLoader object. Every load path starts at getRequestManager, which turns a null context or a
 * Glide failure into null, so each chain short-circuits through ?. and the caller gets null rather
 * than an exception. Private builders return a configured RequestBuilder, and public methods
 * finish it with into(). CustomImageTarget loads go through loadBitmapImage or loadDrawableImage,
 * which clear the earlier request before attaching. The grid path loads four bitmaps
 * independently, waits until all four report, then combines them (optionally blurring) on
 * Dispatchers.IO in ImageLoader's own scope.
 */
package com.lanretix.android.UtaPass.common.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.ViewTarget
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.lanretix.android.UtaPass.common.extension.launchAndCollect
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.lanretix.android.UtaPass.common.util.KKDebug
import java.io.File
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun CustomImageTarget<Bitmap>?.set2By2GridImages(context: Context?, urlList: List<String?>?) {
    // The cast lets null entries through typed as String. loadFourImages turns them, and any index
    // past the list's end, into an empty string via orEmpty.
    ImageLoader.set2By2GridImagesIntoCustomImageTarget(context, urlList as List<String>?, this)
}

/**
 * Passes true for onlyRetrieveFromCache, which in setBlurredImageIntoImageView only adds a
 * CenterCrop after the blur. blurRadius and scale arrive there as topLeft and bottomRight, the two
 * BlurTransformation arguments.
 */
fun ImageView?.setBlurredImage(context: Context?, imageUrl: String?, @DrawableRes placeholderResId: Int?, blurRadius: Int = 25, scale: Int = 8): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setBlurredImageIntoImageView(context, this, imageUrl, placeholderResId, blurRadius, scale, true)

fun ImageView?.setImage(context: Context?, url: String?, placeholder: Int?, isCircle: Boolean = false): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setImageIntoImageView(context, this, url, placeholder, isCircle)

fun CustomImageTarget<Bitmap>?.setImageAsBitmap(context: Context?, url: String?, @DrawableRes placeholder: Int?): com.bumptech.glide.request.target.CustomTarget<Bitmap>? =
    ImageLoader.setImageAsBitmapIntoCustomImageTarget(context, this, url, placeholder)

fun CustomImageTarget<Bitmap>?.setImageResourceAsBitmap(context: Context?, @DrawableRes drawableResId: Int): com.bumptech.glide.request.target.CustomTarget<Bitmap>? =
    ImageLoader.setImageResourceAsBitmapIntoCustomImageTarget(context, this, drawableResId)

fun ImageView?.setRoundImageWithCrossFade(context: Context?, url: String?, @DrawableRes placeholder: Int?): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setRoundImageWithCrossFadeIntoImageView(context, this, url, placeholder)

fun ImageView?.setRoundedCornersImage(context: Context?, url: String?, radius: Int, @DrawableRes placeholder: Int? = null): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setRoundedCornersImageIntoImageView(context, this, url, radius, placeholder)

fun ImageView?.setRoundedImage(context: Context?, url: String?, @DrawableRes placeholder: Int): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setRoundedImageIntoImageView(context, this, url, placeholder)

/**
 * width and height become Glide's override size for the bitmap sent to the widget.
 */
fun CustomWidgetImageTarget?.setImageAsBitmap(context: Context?, url: String?, @DrawableRes placeholder: Int?, width: Int, height: Int): AppWidgetTarget? =
    ImageLoader.setImageAsBitmapIntoCustomWidgetImageTarget(context, this, url, placeholder, width, height)

/**
 * Delegating to MainScope gives every launch here a SupervisorJob scope on the main dispatcher.
 * The shown code never cancels it, so coroutines started by the grid loads outlive any caller.
 */
object ImageLoader : CoroutineScope by MainScope() {

    private const val TAG = "ImageUtil"

    //region base func

    private fun getRequestManager(context: Context?): RequestManager? {
        return try {
            // Glide.with throws for an Activity that is already destroyed. Catching it and
            // returning null lets every chain below end quietly, logging only a warning.
            context?.let { GlideApp.with(it) }
        } catch (e: Exception) {
            KKDebug.w(TAG, "Get request manager failed, cause: $e")
            null
        }
    }

    private fun setImage(
        context: Context?,
        url: String?,
        @DrawableRes defaultResId: Int?,
        isCircleCrop: Boolean = false
    ): RequestBuilder<Drawable>? {
        // Disk caching ALL stores both the source data and transformed results. The placeholder is
        // applied only when defaultResId is non-null; otherwise the builder passes through
        // unchanged.
        return getRequestManager(context)
            ?.asDrawable()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
            ?.let { requestBuilder ->
                defaultResId?.let { requestBuilder.placeholder(it) } ?: requestBuilder
            }?.let { requestBuilder ->
                if (isCircleCrop) {
                    // Circle crops skip the memory cache and switch the disk strategy to RESOURCE,
                    // overriding the ALL set above, so only the cropped result is kept on disk.
                    requestBuilder.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .circleCrop()
                } else {
                    requestBuilder
                }
            }
    }

    //endregion

    //region default settings

    @JvmStatic
    @JvmOverloads
    fun setImageIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        @DrawableRes defaultResId: Int?,
        isCircleCrop: Boolean = false
    ): ViewTarget<ImageView, Drawable>? {
        return if (imageView != null) {
            // A null builder, from a null context or a Glide failure, makes the result null
            // without touching the view.
            setImage(context, url, defaultResId, isCircleCrop)?.into(imageView)
        } else {
            null
        }
    }

    private fun setRoundedCornersImage(
        context: Context?,
        url: String?,
        radius: Int
    ): RequestBuilder<Drawable>? {
        // RoundedCornersTransformation(radius, 0, ALL) rounds all four corners by radius with zero
        // margin. The caller adds the placeholder afterwards.
        return getRequestManager(context)
            ?.asDrawable()
            ?.load(url)
            ?.transform(
                RoundedCornersTransformation(
                    radius, 0, RoundedCornersTransformation.CornerType.ALL
                )
            )
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    @JvmStatic
    fun setRoundedCornersImageIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        radius: Int,
        @DrawableRes defaultResId: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return if (imageView != null) {
            setRoundedCornersImage(context, url, radius)
                ?.let { requestBuilder ->
                    defaultResId?.let { requestBuilder.placeholder(it) } ?: requestBuilder
                }?.into(imageView)
        } else {
            null
        }
    }

    //endregion

    //region bitmap

    private fun setImageAsBitmap(
        context: Context?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): RequestBuilder<Bitmap>? {
        return getRequestManager(context)
            ?.asBitmap()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
            ?.let { requestBuilder ->
                defaultResId?.let { requestBuilder.placeholder(it) } ?: requestBuilder
            }
    }

    @JvmStatic
    fun setImageAsBitmapIntoCustomImageTarget(
        context: Context?,
        customImageTarget: CustomImageTarget<Bitmap>?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): CustomTarget<Bitmap>? {
        // A null context yields no builder, so the target is neither cleared nor attached and the
        // result is null.
        return setImageAsBitmap(context, url, defaultResId)?.let{ requestBuilder  ->
            intoBitmapCustomImageTarget(requestBuilder, context, customImageTarget)
        }
    }

    @JvmStatic
    fun setImageAsBitmapIntoCustomWidgetImageTarget(
        context: Context?,
        customImageTarget: CustomWidgetImageTarget?,
        url: String?,
        @DrawableRes defaultResId: Int?,
        width: Int,
        height: Int
    ): AppWidgetTarget? {
        // getTarget returns the wrapper's cached AppWidgetTarget, so repeated loads reuse one
        // target and Glide's into() replaces the request previously on it. A null wrapper returns
        // null before any request is built.
        return customImageTarget?.getTarget()?.let { target ->
            setImageAsBitmap(context, url, defaultResId)
                ?.override(width, height)
                ?.into(target)
        }
    }

    @JvmStatic
    fun clear(view: View?) {
        // The request manager is taken from the view's own context, so no separate context is
        // needed to cancel its load.
        view?.let { getRequestManager(it.context)?.clear(it) }
    }

    //endregion

    //region drawable

    private fun setImageWithCrossFade(
        context: Context?,
        url: String?,
        @DrawableRes defaultResId: Int?,
        crossFadeDuration: Int = 0
    ): RequestBuilder<Drawable>? {
        // With the default duration 0 the cross-fade has no visible length. Callers such as
        // setImageWithCrossFadeIntoImageView pass 300 ms.
        return setImage(context, url, defaultResId)
            ?.transition(DrawableTransitionOptions.withCrossFade(crossFadeDuration))
    }

    @JvmStatic
    fun setImageWithCrossFadeIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return imageView?.let {
            setImageWithCrossFade(context, url, defaultResId, 300)?.into(it)
        }
    }

    private fun setRoundImageWithCrossFade(
        context: Context?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): RequestBuilder<Drawable>? {
        // Built on setImage without circle crop, so it keeps disk caching ALL and the memory
        // cache. Cropping comes from the explicit centerCrop and circleCrop calls.
        return setImage(context, url, defaultResId)
            ?.transition(DrawableTransitionOptions.withCrossFade(300))
            ?.centerCrop()
            ?.circleCrop()
    }

    @JvmStatic
    fun setRoundImageWithCrossFadeIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return imageView?.let {
            setRoundImageWithCrossFade(context, url, defaultResId)?.into(it)
        }
    }

    private fun setImageResourceAsBitmap(
        context: Context?,
        @DrawableRes resourceId: Int
    ): RequestBuilder<Bitmap>? {
        // A drawable resource is decoded without any disk caching, since DiskCacheStrategy.NONE
        // writes nothing.
        return getRequestManager(context)
            ?.asBitmap()
            ?.load(resourceId)
            ?.diskCacheStrategy(DiskCacheStrategy.NONE)
    }

    @JvmStatic
    fun setImageResourceAsBitmapIntoCustomImageTarget(
        context: Context?,
        customImageTarget: CustomImageTarget<Bitmap>?,
        @DrawableRes resourceId: Int
    ): CustomTarget<Bitmap>? {
        return setImageResourceAsBitmap(context, resourceId)?.let { requestBuilder  ->
            intoBitmapCustomImageTarget(requestBuilder, context, customImageTarget)
        }
    }

    private fun setRoundedImage(
        context: Context?,
        url: String?,
        @DrawableRes placeholder: Int
    ): RequestBuilder<Drawable>? {
        // The placeholder is a non-null Int here, so it is always set, unlike the optional
        // placeholders elsewhere.
        return getRequestManager(context)
            ?.asDrawable()
            ?.load(url)
            ?.placeholder(placeholder)
            ?.centerCrop()
            ?.circleCrop()
            ?.diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    @JvmStatic
    fun setRoundedImageIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        @DrawableRes placeholder: Int
    ): ViewTarget<ImageView, Drawable>? {
        return imageView?.let {
            setRoundedImage(context, url, placeholder)
                ?.into(it)
        }
    }

    //endregion

    //region custom transformation

    @JvmStatic
    @JvmOverloads
    fun setBlurredImageIntoImageView(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        @DrawableRes defaultResId: Int?,
        topLeft: Int = 25,
        bottomRight: Int = 8,
        onlyRetrieveFromCache: Boolean = false
    ): ViewTarget<ImageView, Drawable>? {
        return imageView?.let {
            // setImage already supplies the url, the optional placeholder and disk caching ALL;
            // the two branches differ only in the transforms they add.
            val requestManager = setImage(context, url, defaultResId)

            // The flag only decides whether CenterCrop runs after BlurTransformation(topLeft,
            // bottomRight). Both branches still load through the normal request.
            if (onlyRetrieveFromCache) {
                requestManager?.transform(
                    BlurTransformation(topLeft, bottomRight), CenterCrop()
                )
            } else {
                requestManager?.transform(BlurTransformation(topLeft, bottomRight))
            }?.into(imageView)
        }
    }

    @JvmStatic
    fun setBlurredImageIntoCustomImageTarget(
        context: Context?,
        customImageTarget: CustomImageTarget<Drawable>?,
        url: String?,
        @DrawableRes defaultResId: Int?
    ): CustomTarget<Drawable>? {
        return customImageTarget?.let {
            // BlurTransformation() uses the library's default radius and sampling. A null wrapper
            // returns null before any request is built.
            setImage(context, url, defaultResId)?.transform(BlurTransformation())?.let { requestBuilder  ->
                intoDrawableCustomImageTarget(requestBuilder, context, it)
            }
        }
    }

    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getVideoThumbnail(context: Context?, videoPath: String, width: Int, height: Int): Bitmap? {
        // submit().get() blocks the calling thread until decoding finishes, and Glide rejects this
        // blocking get on the main thread. The result skips the memory cache and keeps only the
        // decoded resource on disk. A null context returns null without blocking.
        return getRequestManager(context)
            ?.asBitmap()
            ?.load(Uri.fromFile(File(videoPath)))
            ?.skipMemoryCache(true)
            ?.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            ?.submit(width, height)?.get()
    }

    private fun combineFourBitmap(bitmaps: Array<Bitmap?>): Bitmap? {
        // If any of the four slots is empty, null is returned, and the grid callers turn that into
        // a failure.
        if (bitmaps[0] == null) {
            return null
        }
        if (bitmaps[1] == null) {
            return null
        }
        if (bitmaps[2] == null) {
            return null
        }
        if (bitmaps[3] == null) {
            return null
        }
        // The canvas is sized from the first bitmap only. For a 300x300 first cover the result is
        // 600x600, and covers 1, 2 and 3 are drawn with their top-left corners at (300,0), (0,300)
        // and (300,300).
        val resultBitmap = Bitmap.createBitmap(
            2 * bitmaps[0]!!.width,
            2 * bitmaps[0]!!.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(resultBitmap)
        canvas.drawBitmap(bitmaps[0]!!, 0f, 0f, null)
        canvas.drawBitmap(bitmaps[1]!!, bitmaps[0]!!.width.toFloat(), 0f, null)
        canvas.drawBitmap(bitmaps[2]!!, 0f, bitmaps[0]!!.height.toFloat(), null)
        canvas.drawBitmap(bitmaps[3]!!, bitmaps[0]!!.width.toFloat(), bitmaps[0]!!.height.toFloat(), null)
        return resultBitmap
    }

    //endregion

    //region extension

    private fun intoBitmapCustomImageTarget(
        requestBuilder  : RequestBuilder<Bitmap>,
        context: Context?,
        customImageTarget: CustomImageTarget<Bitmap>?
    ) : CustomTarget<Bitmap>? {
        // A null wrapper yields null, and the built request is dropped without being started.
        return customImageTarget?.let { loadBitmapImage(context, requestBuilder, it) }
    }

    private fun intoDrawableCustomImageTarget(
        requestBuilder  : RequestBuilder<Drawable>,
        context: Context?,
        customImageTarget: CustomImageTarget<Drawable>?
    ) : CustomTarget<Drawable>? {
        return customImageTarget?.let { loadDrawableImage(context, requestBuilder, it) }
    }

    // Clears any previous request on the target before attaching it to the new one
    private fun loadBitmapImage(
        context: Context?,
        requestBuilder: RequestBuilder<Bitmap>?,
        customImageTarget: CustomImageTarget<Bitmap>
    ): CustomTarget<Bitmap>? {
        return context?.let {
            if (customImageTarget.isAttached) {
                // clear cancels the request on the previously attached target and also detaches,
                // so attach below starts from an empty state.
                clear(customImageTarget)
            }
            // attach builds the forwarding CustomTarget that Glide actually loads into, and this
            // same target is what a later clear cancels.
            requestBuilder?.into(customImageTarget.attach(it))
        }
    }

    // Clears any previous request on the target before attaching it to the new one
    private fun loadDrawableImage(
        context: Context?,
        requestBuilder: RequestBuilder<Drawable>?,
        customImageTarget: CustomImageTarget<Drawable>
    ): CustomTarget<Drawable>? {
        return context?.let {
            if (customImageTarget.isAttached) {
                clear(customImageTarget)
            }
            requestBuilder?.into(customImageTarget.attach(it))
        }
    }

    //endregion

    //region 2 by 2 grid

    @JvmStatic
    fun set2By2GridImagesIntoCustomImageTarget(
        context: Context?,
        urls: List<String>?,
        imageTarget: CustomImageTarget<Bitmap>?
    ) {
        loadFourImages(context, urls) { result, images ->
            flow {
                // context is checked again because loadFourImages reports failure right away for a
                // null context. Throwing inside the flow sends both cases to catch.
                if (!result || context == null) {
                    throw Exception("Failed to load images.")
                }
                // A null from combineFourBitmap, meaning at least one cover is missing, becomes
                // the same exception.
                emit(
                    combineFourBitmap(images)
                        ?. let { bitmap ->
                            bitmap
                        }
                        ?: throw Exception("Failed to load images.")
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    // Failure reaches the target as onLoadCleared(null) on the main thread, not as
                    // onLoadFailed.
                    withContext(Dispatchers.Main) {
                        imageTarget?.onLoadCleared(null)
                    }
                }.launchAndCollect(this) {
                    // The combined bitmap is delivered on the main thread, while combining ran on
                    // IO because of flowOn.
                    withContext(Dispatchers.Main) {
                        imageTarget?.onResourceReady(it)
                    }
                }
        }
    }

    @JvmStatic
    fun set2By2GridBlurImagesIntoCustomImageTarget(
        context: Context?,
        urls: List<String>?,
        blurRadius: Int,
        blurSample: Int,
        imageTarget: CustomImageTarget<Bitmap>?
    ) {
        loadFourImages(context, urls) { result, images ->
            flow {
                if (!result || context == null) {
                    throw Exception("Failed to load images.")
                }
                // The combined bitmap is wrapped in a BitmapResource backed by Glide's bitmap pool
                // so it can pass through BlurTransformation. get() unwraps the blurred bitmap,
                // sized like the combined one.
                emit(
                    combineFourBitmap(images)
                        ?.let { bitmap ->
                            BlurTransformation(blurRadius, blurSample)
                                .transform(
                                    context,
                                    BitmapResource(bitmap, GlideApp.get(context).bitmapPool),
                                    bitmap.width,
                                    bitmap.height
                                ).get()
                        }
                        ?: throw Exception("Failed to load images.")
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    withContext(Dispatchers.Main) {
                        imageTarget?.onLoadCleared(null)
                    }
                }.launchAndCollect(this) {
                    withContext(Dispatchers.Main) {
                        imageTarget?.onResourceReady(it)
                    }
                }
        }
    }

    private fun loadFourImages(
        context: Context?,
        urls: List<String>?,
        callback: (success: Boolean, bitmaps: Array<Bitmap?>) -> Unit
    ) {
        // covers holds each slot's bitmap. results holds each slot's outcome: null while pending,
        // true when loaded, false when failed or cleared. results also serves as the lock shared
        // by all four targets.
        val covers = arrayOfNulls<Bitmap>(4)
        val results = arrayOfNulls<Boolean>(4)

        if (context == null) {
            // A null context reports failure at once, with four null covers.
            callback(false, covers)
            return
        }

        (0..3).forEach { i ->
            getRequestManager(context)
                ?.asBitmap()
                ?.load(urls?.getOrNull(i).orEmpty())
                ?.into(object : CustomTarget<Bitmap>() {

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Each callback hops to an IO coroutine and updates state under the
                        // results lock, so writes from the four targets and the all-loaded check
                        // never interleave.
                        launch(Dispatchers.IO) {
                            synchronized(results) {
                                covers[i] = resource
                                results[i] = true
                                invokeCallbackIfNeed()
                            }
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        launch(Dispatchers.IO) {
                            synchronized(results) {
                                results[i] = false
                                invokeCallbackIfNeed()
                            }
                        }
                    }

                    // A cleared slot counts as failed; its covers entry keeps any bitmap stored
                    // earlier.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        launch(Dispatchers.IO) {
                            synchronized(results) {
                                results[i] = false
                                invokeCallbackIfNeed()
                            }
                        }
                    }

                    private fun invokeCallbackIfNeed() {
                        if (checkAllLoaded()) {
                            // Runs once every slot has a result. Success needs all four covers
                            // non-null and all four results true. For example, slots 0 to 2 true
                            // and slot 3 false gives callback(false, covers) with covers[3] null.
                            callback(checkAllCoverSuccess() && results.all { it == true }, covers)
                        }
                    }

                    private fun checkAllCoverSuccess(): Boolean {
                        return !((covers[0] == null) || (covers[1] == null) || (covers[2] == null) || (covers[3] == null))
                    }

                    private fun checkAllLoaded(): Boolean {
                        return !((results[0] == null) || (results[1] == null) || (results[2] == null) || (results[3] == null))
                    }
                })
        }
    }

    //endregion

    @JvmStatic
    fun clear(context: Context?, target: Target<*>?) {
        // Both a context and a target are required; otherwise nothing is cleared.
        if (context != null && target != null) {
            getRequestManager(context)?.clear(target)
        }
    }

    @JvmStatic
    fun clear(customImageTarget: CustomImageTarget<*>) {
        // Only an attached wrapper has a request to cancel, but detach runs in every case,
        // resetting context and target to null.
        if (customImageTarget.isAttached) {
            clear(customImageTarget.context, customImageTarget.target)
        }
        customImageTarget.detach()
    }

    @JvmStatic
    fun clearDiskCache(context: Context?) {
        // Glide requires clearDiskCache to run on a background thread.
        context?.let { GlideApp.get(it).clearDiskCache() }
    }

    @JvmStatic
    fun clearMemory(context: Context?) {
        // Glide requires clearMemory to run on the main thread.
        context?.let { GlideApp.get(it).clearMemory() }
    }

}
