package com.lanretix.android.UtaPass.common.util.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.target.AppWidgetTarget
import com.bumptech.glide.request.target.ViewTarget

/**
 * Each extension forwards its nullable receiver and arguments unchanged to ImageLoader, so null
 * handling for the receiver, context and url is decided there.
 */
fun CustomImageTarget<Bitmap>?.set2By2GridImages(context: Context?, urlList: List<String?>?) {
    ImageLoader.set2By2GridImagesIntoCustomImageTarget(context, urlList, this)
}

/**
 * The defaults blurRadius 25 and scale 8 apply only through this extension. The final argument is
 * always true here.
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

/**
 * The placeholder may be omitted here, while setRoundedImage requires a non-null one.
 */
fun ImageView?.setRoundedCornersImage(context: Context?, url: String?, radius: Int, @DrawableRes placeholder: Int? = null): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setRoundedCornersImageIntoImageView(context, this, url, radius, placeholder)

fun ImageView?.setRoundedImage(context: Context?, url: String?, @DrawableRes placeholder: Int): ViewTarget<ImageView, Drawable>? =
    ImageLoader.setRoundedImageIntoImageView(context, this, url, placeholder)

/**
 * width and height are forwarded as the requested bitmap size for the widget image.
 */
fun CustomWidgetImageTarget?.setImageAsBitmap(context: Context?, url: String?, @DrawableRes placeholder: Int?, width: Int, height: Int): AppWidgetTarget? =
    ImageLoader.setImageAsBitmapIntoCustomWidgetImageTarget(context, this, url, placeholder, width, height)
