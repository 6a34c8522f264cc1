/*
 * Image helpers: reading a file's pixel dimensions without decoding the pixels, filling a cover
 * URL template with a fixed size and format, and loading drawables from resources as bitmaps or
 * tinted copies. getTintedDrawable resolves a drawable and a color, then passes them to
 * tintDrawable.
 */
package com.lanretix.android.UtaPass.common.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmapOrNull

object ImageUtil {

    @JvmStatic
    fun getImageSize(filePath: String?): IntArray {
        // A null or empty path throws IllegalArgumentException instead of returning a size.
        if (filePath == null || filePath.isEmpty()) throw IllegalArgumentException("The file path must be the non-empty value.")
        val size = IntArray(2)
        val options = BitmapFactory.Options()
        // inJustDecodeBounds makes decodeFile fill in only outWidth and outHeight, returned as
        // [width, height]; both stay -1 if the file cannot be decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        size[0] = options.outWidth
        size[1] = options.outHeight
        return size
    }

    /**
     * Your can choose the supported sizes for your case.
     */
    enum class StreamCoverSize(
        val widthSize: Int,
        val heightSize: Int
    ) {
        SMALL(80, 80),
        MEDIUM(300, 300),
        LARGE(600, 600),
        EXTRA_LARGE(800, 800);
    }

    /**
     * @param coverUrlTemplate use the cover url with the template from the backend response
     * @param size choose a size form [StreamCoverSize] for your case
     */
    @JvmStatic
    fun getStreamAlbumCoverURL(coverUrlTemplate: String?, size: StreamCoverSize): String {
        // For example, a template of {width}x{height}.{format} with MEDIUM gives 300x300.jpg, and
        // a null template gives an empty string.
        return coverUrlTemplate
            ?.replace("{width}", size.widthSize.toString())
            ?.replace("{height}", size.heightSize.toString())
            ?.replace("{format}", "jpg")
            ?: ""
    }

    @JvmStatic
    fun getBitmapDrawable(context: Context?, @DrawableRes drawableResId: Int): Bitmap? {
        // Returns null when the context is null, the resource yields no drawable, or the drawable
        // cannot be turned into a bitmap.
        return context?.let { ResourcesCompat.getDrawable(context.resources, drawableResId, null) }?.toBitmapOrNull()
    }

    @JvmStatic
    fun getTintedDrawable(
        context: Context?,
        @DrawableRes drawableResId: Int,
        @ColorRes colorResId: Int
    ): Drawable? {
        if (context != null) {
            val drawable = ResourcesCompat.getDrawable(context.resources, drawableResId, null)
            val color = ResourcesCompat.getColor(context.resources, colorResId, null)
            return tintDrawable(drawable, color)
        }

        return null
    }

    @JvmStatic
    fun tintDrawable(drawable: Drawable?, @ColorInt color: Int): Drawable? {
        return drawable?.let {
            // The tint is set on the wrapped drawable, and that wrapped drawable is returned
            // instead of the input.
            val wrappedDrawable = DrawableCompat.wrap(it)
            DrawableCompat.setTintList(wrappedDrawable, ColorStateList.valueOf(color))
            wrappedDrawable
        }
    }
}
