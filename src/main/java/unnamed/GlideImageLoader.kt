/*
 * Wraps Glide so callers can load images into ImageViews, remote views, custom targets or a
 * blocking call, or combine four images into one grid. Every public entry point tolerates null
 * inputs by returning null or doing nothing, and gets its RequestManager from getRequestManager,
 * which turns a failing Glide.with into null. Private builders set the source, disk cache strategy
 * and placeholder, and public loaders add a transform or transition before calling into. For the
 * grid, four FourImageTarget instances fill shared arrays under a lock. When all four have
 * reported, one callback combines the bitmaps, and may blur them, on Dispatchers.Default, then
 * delivers the result on Main.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.BitmapResource
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import com.lanretix.android.UtaPass.common.util.image.CustomImageTarget
import com.lanretix.android.ast.client.LogUtil
import kotlin.Unit

/**
 * The object is itself a CoroutineScope backed by MainScope, so grid flows and FourImageTarget
 * callbacks from every call share one scope, which no shown code cancels.
 */
object GlideImageLoader : CoroutineScope by MainScope() {

    const val TAG = "ImageUtil"

    /**
     * Returns null when view is null or no request manager is available. width and height go
     * straight to BlurTransformation as its two constructor arguments and are not target
     * dimensions. isThumbnail here only adds xH() as a second transform and is not forwarded to
     * buildDrawableRequest, so caching stays the same.
     */
    @JvmStatic
    @JvmOverloads
    fun loadWithSize(
        context: Context?,
        view: ImageView?,
        url: String?,
        imageRes: Int?,
        width: Int = 25,
        height: Int = 8,
        isThumbnail: Boolean = false
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildDrawableRequest(context, url, imageRes)?.let {
                if (isThumbnail) {
                    it.transform(BlurTransformation(width, height), xH())
                } else {
                    it.transform(BlurTransformation(width, height))
                }
            }?.into(view)
        }
    }

    /**
     * Returns null if the request cannot be built or target is null. Otherwise toBitmapTarget
     * clears an already attached wrapper before binding a fresh Glide target.
     */
    @JvmStatic
    fun loadBitmapInto(
        context: Context?,
        target: CustomImageTarget<Bitmap>?,
        url: String?,
        imageRes: Int?
    ): CustomTarget<Bitmap>? {
        return buildBitmapRequest(context, url, imageRes)?.let { request ->
            toBitmapTarget(request, context, target)
        }
    }

    /**
     * Loads only when the wrapper holds a non-null inner target. override fixes the decoded size
     * to width by height, and the value returned is whatever into gives for that target.
     */
    @JvmStatic
    fun loadRemoteViewsInto(
        context: Context?,
        target: RemoteViewsTarget?,
        url: String?,
        imageRes: Int?,
        width: Int,
        height: Int
    ): Ak? {
        return target?.target?.let { remoteTarget ->
            buildBitmapRequest(context, url, imageRes)
                ?.override(width, height)
                ?.into(remoteTarget)
        }
    }

    /**
     * Unlike loadWithSize, isThumbnail reaches the builder here, which skips the memory cache and
     * swaps the disk strategy.
     */
    @JvmStatic
    @JvmOverloads
    fun loadDrawable(
        context: Context?,
        view: ImageView?,
        url: String?,
        imageRes: Int?,
        isThumbnail: Boolean = false
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildDrawableRequest(context, url, imageRes, isThumbnail)?.into(view)
        }
    }

    /**
     * Loads only the resource id, with strategy b and no placeholder, and uses the same
     * clear-then-bind path as loadBitmapInto.
     */
    @JvmStatic
    fun loadBitmapResInto(
        context: Context?,
        target: CustomImageTarget<Bitmap>?,
        imageRes: Int
    ): CustomTarget<Bitmap>? {
        return buildBitmapResRequest(context, imageRes)?.let { request ->
            toBitmapTarget(request, context, target)
        }
    }

    /**
     * Adds a 300 ms cross-fade on top of the default drawable request.
     */
    @JvmStatic
    fun loadSized(
        context: Context?,
        view: ImageView?,
        url: String?,
        imageRes: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildSizedRequest(context, url, imageRes, 300)?.into(view)
        }
    }

    /**
     * Uses the same 300 ms cross-fade as loadSized and also applies d() and k().
     */
    @JvmStatic
    fun loadFaded(
        context: Context?,
        view: ImageView?,
        url: String?,
        imageRes: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildFadedRequest(context, url, imageRes)?.into(view)
        }
    }

    /**
     * Rounded corners come from cornerRadius. A0 is applied only when imageRes is non-null, so a
     * null imageRes still loads the URL.
     */
    @JvmStatic
    fun loadWithTint(
        context: Context?,
        view: ImageView?,
        url: String?,
        cornerRadius: Int,
        imageRes: Int?
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildRoundedRequest(context, url, cornerRadius)
                ?.let { if (imageRes != null) it.A0(imageRes) else it }
                ?.into(view)
        }
    }

    /**
     * imageRes cannot be null here, so A0 is always applied.
     */
    @JvmStatic
    fun loadWithPlaceholder(
        context: Context?,
        view: ImageView?,
        url: String?,
        imageRes: Int
    ): ViewTarget<ImageView, Drawable>? {
        return view?.let {
            buildPlaceholderRequest(context, url, imageRes)?.into(view)
        }
    }

    /**
     * removeTarget reads context and target from the wrapper, so it runs before clear(). clear()
     * runs whether or not the wrapper was attached.
     */
    @JvmStatic
    fun clearCustomTarget(customImageTarget: CustomImageTarget<*>) {
        if (customImageTarget.isAttached()) {
            removeTarget(customImageTarget.context, customImageTarget.target)
        }
        customImageTarget.clear()
    }

    /**
     * A null argument or a failed request manager lookup makes this a silent no-op.
     */
    @JvmStatic
    fun removeTarget(context: Context?, target: Target<*>?) {
        if (context == null || target == null) {
            return
        }
        getRequestManager(context)?.clear(target)
    }

    @JvmStatic
    fun clearView(view: View?) {
        if (view == null) return
        getRequestManager(view.context)?.clear(view)
    }

    /**
     * Glide requires clearMemory to run on the main thread.
     */
    @JvmStatic
    fun clearMemory(context: Context?) {
        if (context == null) return
        Glide.get(context).clearMemory()
    }

    /**
     * Glide requires clearDiskCache to run off the main thread.
     */
    @JvmStatic
    fun clearDiskCache(context: Context?) {
        if (context == null) return
        Glide.get(context).clearDiskCache()
    }

    /**
     * Blocks the calling thread until the frame is decoded at width by height. Interruption and
     * load errors surface as the declared exceptions. Returns null when context is null or
     * Glide.with fails.
     */
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class)
    fun loadVideoFrame(context: Context?, videoPath: String, width: Int, height: Int): Bitmap? {
        return getRequestManager(context)?.let { manager ->
            manager.asBitmap()
                ?.load(Uri.fromFile(File(videoPath)))
                ?.skipMemoryCache(true)
                ?.diskCacheStrategy(DiskCacheStrategy.d)
                ?.submit(width, height)?.get()
        }
    }

    /**
     * Loads up to four URLs, tiles them 2x2 and blurs the result before handing it to target.
     */
    @JvmStatic
    fun setGridBlurImages(
        context: Context?,
        urls: List<String>?,
        blurRadius: Int,
        radius: Int,
        target: CustomImageTarget<Bitmap>?
    ) {
        loadFourImages(context, urls) { succeeded, images ->
            setGridBlurResult(context, blurRadius, radius, target, succeeded, images)
        }
    }

    /**
     * For four 100x100 images the grid is 200x200, and the blur is applied at those 200x200
     * dimensions.
     */
    private fun setGridBlurResult(
        context: Context?,
        blurRadius: Int,
        radius: Int,
        target: CustomImageTarget<Bitmap>?,
        succeeded: Boolean,
        images: Array<Bitmap?>
    ) {
        flow {
            // A failed slot or a missing context becomes an exception, so the catch below reports
            // it as one failure.
            if (!succeeded || context == null) {
                throw Exception("Failed to load images.")
            }
            val bitmap = combineBitmaps(images) ?: throw Exception("Failed to load images.")
            val bitmapPool = Glide.get(context).bitmapPool
            val bitmapBlurTransformation = BlurTransformation(blurRadius, radius)
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // The combined bitmap is wrapped in a pool-backed resource because BlurTransformation
            // works on resources. get() unwraps the blurred bitmap.
            val blurred: Bitmap = bitmapBlurTransformation
                .transform(context, BitmapResource(bitmap, bitmapPool), bitmapWidth, bitmapHeight)
                .get()
            emit(blurred)
        }
            .flowOn(Dispatchers.Default)
            .catch {
                // Switches to Main so target callbacks always run on the UI thread, whatever
                // thread the catch runs on.
                withContext(Dispatchers.Main) {
                    target?.onLoadFailed(null)
                }
            }
            .collectIn(this) { resource ->
                withContext(Dispatchers.Main) {
                    // The result is collected in this object's own scope, so it outlives the
                    // caller.
                    target?.onResourceReady(resource)
                }
            }
    }

    @JvmStatic
    fun setGridImages(context: Context?, urls: List<String>?, target: CustomImageTarget<Bitmap>?) {
        loadFourImages(context, urls) { succeeded, images ->
            setGridResult(context, target, succeeded, images)
        }
    }

    private fun setGridResult(
        context: Context?,
        target: CustomImageTarget<Bitmap>?,
        succeeded: Boolean,
        images: Array<Bitmap?>
    ) {
        flow {
            if (!succeeded || context == null) {
                throw Exception("Failed to load images.")
            }
            // combineBitmaps returns null if any slot is empty, which is treated here like a
            // failed load.
            val combined = combineBitmaps(images) ?: throw Exception("Failed to load images.")
            emit(combined)
        }
            .flowOn(Dispatchers.Default)
            .catch {
                withContext(Dispatchers.Main) {
                    target?.onLoadFailed(null)
                }
            }
            .collectIn(this) { resource ->
                withContext(Dispatchers.Main) {
                    target?.onResourceReady(resource)
                }
            }
    }

    /**
     * A null target returns early, so no request is built. The blur uses BlurTransformation's
     * default arguments.
     */
    @JvmStatic
    fun loadDrawableTarget(
        context: Context?,
        target: CustomImageTarget<Drawable>?,
        url: String?,
        imageRes: Int?
    ): CustomTarget<Drawable>? {
        if (target == null) {
            return null
        }
        return buildDrawableRequest(context, url, imageRes)
            ?.transform(BlurTransformation())
            ?.let { request ->
                toDrawableTarget(request, context, target)
            }
    }

    // Draws four bitmaps into a 2x2 grid sized after the first one.
    private fun combineBitmaps(bitmaps: Array<Bitmap?>): Bitmap? {
        // Any null slot aborts with null. The first bitmap fixes the grid size, and the others are
        // drawn unscaled at its width and height offsets. For a 120x80 first image the canvas is
        // 240x160, and tiles start at (120,0), (0,80) and (120,80). A larger later tile is clipped
        // or overlaps its neighbour.
        val topLeft = bitmaps[0] ?: return null
        val topRight = bitmaps[1] ?: return null
        val bottomLeft = bitmaps[2] ?: return null
        val bottomRight = bitmaps[3] ?: return null

        return Bitmap.createBitmap(topLeft.width * 2, topLeft.height * 2, Bitmap.Config.ARGB_8888).apply {
            val canvas = Canvas(this)
            canvas.drawBitmap(topLeft, 0f, 0f, null)
            canvas.drawBitmap(topRight, topLeft.width.toFloat(), 0f, null)
            canvas.drawBitmap(bottomLeft, 0f, topLeft.height.toFloat(), null)
            canvas.drawBitmap(bottomRight, topLeft.width.toFloat(), topLeft.height.toFloat(), null)
        }
    }

    /**
     * Glide.with can throw, for example for a destroyed activity. The exception is logged and null
     * is returned, so every caller's null chain becomes a no-op.
     */
    private fun getRequestManager(context: Context?): RequestManager? {
        return try {
            context?.let(Glide::with)
        } catch (e: Exception) {
            LogUtil.log(TAG, "Get request manager failed, cause: $e")
            null
        }
    }

    /**
     * Slots are fixed at four. A missing or short URL list makes the absent entries load an empty
     * string. A null context calls back at once with false and an all-null array.
     */
    private fun loadFourImages(
        context: Context?,
        urls: List<String>?,
        callback: (Boolean, Array<Bitmap?>) -> Unit
    ) {
        val images = arrayOfNulls<Bitmap>(4)
        val statuses = arrayOfNulls<Boolean?>(4)
        if (context == null) {
            callback(false, images)
            return
        }

        // Each index gets its own target, but all four share the same statuses and images arrays,
        // so the last load to finish triggers the callback.
        for (index in 0..3) {
            getRequestManager(context)?.asBitmap()
                ?.load(urls?.getOrNull(index) ?: "")
                ?.into(FourImageTarget(statuses, images, callback, index))
        }
    }

    /**
     * Uses disk strategy a. A0 is applied only when imageRes is non-null.
     */
    private fun buildBitmapRequest(
        context: Context?,
        url: String?,
        imageRes: Int?
    ): RequestBuilder<Bitmap>? {
        return getRequestManager(context)?.asBitmap()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.a)
            ?.let { if (imageRes != null) it.A0(imageRes) else it }
    }

    private fun buildBitmapResRequest(
        context: Context?,
        imageRes: Int
    ): RequestBuilder<Bitmap>? {
        return getRequestManager(context)?.asBitmap()
            ?.load(imageRes)
            ?.diskCacheStrategy(DiskCacheStrategy.b)
    }

    /**
     * In the thumbnail branch, the later diskCacheStrategy call replaces strategy a set above.
     */
    private fun buildDrawableRequest(
        context: Context?,
        url: String?,
        imageRes: Int?,
        isThumbnail: Boolean = false
    ): RequestBuilder<Drawable>? {
        return getRequestManager(context)?.asDrawable()
            ?.load(url)
            ?.diskCacheStrategy(DiskCacheStrategy.a)
            ?.let { if (imageRes != null) it.A0(imageRes) else it }
            ?.let { request ->
                if (isThumbnail) {
                    request.skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.d)
                } else {
                    request
                }
            }
    }

    /**
     * The value is passed to withCrossFade, which takes a duration in milliseconds. It defaults to
     * 0, and loadSized passes 300.
     */
    private fun buildSizedRequest(
        context: Context?,
        url: String?,
        imageRes: Int?,
        width: Int = 0,
    ): RequestBuilder<Drawable>? {
        return buildDrawableRequest(context, url, imageRes)
            ?.transition(DrawableTransitionOptions.withCrossFade(width))
    }

    private fun buildFadedRequest(
        context: Context?,
        url: String?,
        imageRes: Int?
    ): RequestBuilder<Drawable>? {
        return buildDrawableRequest(context, url, imageRes)
            ?.transition(DrawableTransitionOptions.withCrossFade(300))
            ?.d()
            ?.k()
    }

    /**
     * The margin is 0 and all four corners are rounded. No placeholder is set here, and
     * loadWithTint adds one.
     */
    private fun buildRoundedRequest(
        context: Context?,
        url: String?,
        cornerRadius: Int
    ): RequestBuilder<Drawable>? {
        return getRequestManager(context)?.asDrawable()
            ?.load(url)
            ?.transform(
                RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL)
            )
            ?.diskCacheStrategy(DiskCacheStrategy.a)
    }

    private fun buildPlaceholderRequest(
        context: Context?,
        url: String?,
        imageRes: Int
    ): RequestBuilder<Drawable>? {
        // Here A0 is always applied, followed by d(), k() and strategy a.
        return getRequestManager(context)?.asDrawable()
            ?.load(url)
            ?.A0(imageRes)
            ?.d()
            ?.k()
            ?.diskCacheStrategy(DiskCacheStrategy.a)
    }

    /**
     * Despite its name, target is the request. Returns null when customTarget is null.
     */
    private fun toBitmapTarget(
        target: RequestBuilder<Bitmap>,
        context: Context?,
        customTarget: CustomImageTarget<Bitmap>?
    ): CustomTarget<Bitmap>? {
        return customTarget?.let {
            loadBitmapIntoTarget(context, target, customTarget)
        }
    }

    private fun toDrawableTarget(
        target: RequestBuilder<Drawable>,
        context: Context?,
        customTarget: CustomImageTarget<Drawable>?
    ): CustomTarget<Drawable>? {
        return customTarget?.let {
            loadDrawableIntoTarget(context, target, customTarget)
        }
    }

    /**
     * An attached wrapper is cleared first so its earlier request is cancelled before createTarget
     * supplies a new Glide target.
     */
    private fun loadBitmapIntoTarget(
        context: Context?,
        request: RequestBuilder<Bitmap>,
        target: CustomImageTarget<Bitmap>
    ): CustomTarget<Bitmap>? {
        if (context == null) {
            return null
        }
        if (target.isAttached()) {
            clearCustomTarget(target)
        }
        return request.into(target.createTarget(context))
    }

    /**
     * Drawable twin of loadBitmapIntoTarget, with the same null-context and clear-before-bind
     * rules.
     */
    private fun loadDrawableIntoTarget(
        context: Context?,
        request: RequestBuilder<Drawable>,
        target: CustomImageTarget<Drawable>
    ): CustomTarget<Drawable>? {
        if (context == null) {
            return null
        }
        if (target.isAttached()) {
            clearCustomTarget(target)
        }
        return request.into(target.createTarget(context))
    }

    // Collects one of four bitmaps and reports once every slot has a result.
    internal class FourImageTarget(
        private val bs: Array<Boolean?>,
        private val bitmaps: Array<Bitmap?>,
        private val callback: (Boolean, Array<Bitmap?>) -> Unit,
        private val index: Int
    ) : CustomTarget<Bitmap>() {
        /**
         * Work moves to Default and locks on bs, which all four targets share, so slot writes and
         * the readiness check are serialised across them.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            GlideImageLoader.launch(Dispatchers.Default) {
                synchronized(bs) {
                    bitmaps[index] = resource
                    bs[index] = true
                    notifyIfReady()
                }
            }
        }

        /**
         * The bitmap slot stays null, so hasAllBitmaps is false and the final result fails.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            GlideImageLoader.launch(Dispatchers.Default) {
                synchronized(bs) {
                    bs[index] = false
                    notifyIfReady()
                }
            }
        }

        /**
         * A cleared load is recorded the same way as a failure.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            GlideImageLoader.launch(Dispatchers.Default) {
                synchronized(bs) {
                    bs[index] = false
                    notifyIfReady()
                }
            }
        }

        /**
         * True only once all four slots hold a bitmap.
         */
        private fun hasAllBitmaps(): Boolean {
            return bitmaps[0] != null && bitmaps[1] != null && bitmaps[2] != null && bitmaps[3] != null
        }

        /**
         * Each status is null while that slot is pending, true when loaded and false when failed
         * or cleared.
         */
        private fun hasAllResults(): Boolean {
            return bs[0] != null && bs[1] != null && bs[2] != null && bs[3] != null
        }

        /**
         * Fires only after all four statuses are set. For statuses true, true, false, true it
         * calls back with false and the array whose slot 2 is null. The callback runs inside the
         * lock on a Default thread.
         */
        private fun notifyIfReady() {
            if (hasAllResults()) {
                callback(
                    hasAllBitmaps() && bs.all { it == true },
                    bitmaps
                )
            }
        }
    }
}
