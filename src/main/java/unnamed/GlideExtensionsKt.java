/*
 * Static entry points that forward each image-loading request to GlideImageLoader, moving the
 * Context to the front of the argument list and returning whatever request object the loader
 * builds. Three methods have $default companions that fill in omitted arguments from a bitmask and
 * then call the full method. No state is kept, so every call is independent of the others.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;
import androidx.annotation.Nullable;

public final class GlideExtensionsKt {
    /**
     * Forwards the URL list and the bitmap target to GlideImageLoader.preload; nothing is returned
     * to the caller.
     */
    public static final void preload(@Nullable ImageTarget<Bitmap> target, @Nullable Context context, @Nullable List<String> list) {
        GlideImageLoader.preload(context, list, target);
    }

    @Nullable
    public static final RequestBuilder4<ImageView, Drawable> loadImage(
            @Nullable ImageView imageView,
            @Nullable Context context,
            @Nullable String url,
            @ResourceId @Nullable Integer drawableId,
            int radius,
            int sampling
    ) {
        // Adds true as a fixed last argument, which callers of this wrapper cannot change.
        return GlideImageLoader.loadImage(context, imageView, url, drawableId, radius, sampling, true);
    }

    // Default-argument bridge: bits 8 and 0x10 of mask select the defaults 25 and 8.
    public static RequestBuilder4 loadImage$default(ImageView imageView, Context context, String url, Integer drawableId,
            int radius, int sampling, int mask, Object marker) {
        // Worked cases: mask 0x18 uses radius 25 and sampling 8; mask 8 uses radius 25 with the
        // given sampling; mask 0 passes both values through. Other mask bits are not looked at
        // here.
        return loadImage(imageView, context, url, drawableId, (mask & 8) != 0 ? 25 : radius,
                (mask & 0x10) != 0 ? 8 : sampling);
    }

    @Nullable
    public static final RequestBuilder4<ImageView, Drawable> loadImageFlagged(
            @Nullable ImageView imageView,
            @Nullable Context context,
            @Nullable String url,
            @Nullable Integer error,
            boolean flag
    ) {
        // The nullable boxed error resource is forwarded as is; flag is the only argument a
        // $default bridge can replace.
        return GlideImageLoader.loadImageFlagged(context, imageView, url, error, flag);
    }

    // Default-argument bridge: bit 8 of mask selects false for flag.
    public static RequestBuilder4 loadImageFlagged$default(ImageView imageView, Context context, String url,
            Integer error, boolean flag, int mask, Object marker) {
        // With mask 8 the passed flag is ignored and false is used; with mask 0 the caller's flag
        // goes through unchanged.
        return loadImageFlagged(imageView, context, url, error, (mask & 8) != 0 ? false : flag);
    }

    @Nullable
    public static final TargetRequest loadImageWithListener(
            @Nullable RemoteViewsTarget view,
            @Nullable Context context,
            @Nullable String url,
            @ResourceId @Nullable Integer placeholder,
            int errorResource,
            int transition
    ) {
        // The target is a RemoteViewsTarget rather than an ImageView, and placeholder,
        // errorResource and transition are forwarded in that order.
        return GlideImageLoader.loadImageWithListener(context, view, url, placeholder, errorResource, transition);
    }

    @Nullable
    public static final BitmapRequest<Bitmap> loadBitmapTransformed(
            @Nullable ImageTarget<Bitmap> target,
            @Nullable Context context,
            @Nullable String url,
            @ResourceId @Nullable Integer placeholder
    ) {
        // The result is a BitmapRequest delivered to the given target rather than set on a view.
        return GlideImageLoader.loadBitmapTransformed(context, target, url, placeholder);
    }

    @Nullable
    public static final BitmapRequest<Bitmap> loadBitmapResource(
            @Nullable ImageTarget<Bitmap> target,
            @Nullable Context context,
            @ResourceId int resId
    ) {
        // Takes only a resource id and no URL; resId is a plain int, so it can never be null.
        return GlideImageLoader.loadBitmapResource(context, target, resId);
    }

    @Nullable
    public static final RequestBuilder4<ImageView, Drawable> loadImageSimple(
            @Nullable ImageView imageView,
            @Nullable Context context,
            @Nullable String url,
            @ResourceId @Nullable Integer placeholder
    ) {
        return GlideImageLoader.loadImageSimple(context, imageView, url, placeholder);
    }

    @Nullable
    public static final RequestBuilder4<ImageView, Drawable> loadImageWithPlaceholder(
            @Nullable ImageView imageView,
            @Nullable Context context,
            @Nullable String url,
            int placeholderResource,
            @ResourceId @Nullable Integer placeholder
    ) {
        // The two resource arguments differ: placeholderResource is a plain int that is always
        // forwarded, while placeholder is nullable and is the one the $default bridge can set to
        // null.
        return GlideImageLoader.loadImageWithPlaceholder(context, imageView, url, placeholderResource, placeholder);
    }

    // Default-argument bridge: bit 8 of mask selects null for placeholder.
    public static RequestBuilder4 loadImageWithPlaceholder$default(ImageView imageView, Context context, String url,
            int placeholderResource, Integer placeholder, int mask, Object marker) {
        // Mask 8 forces placeholder to null even when a value was passed; placeholderResource
        // always comes from the caller.
        return loadImageWithPlaceholder(imageView, context, url, placeholderResource,
                (mask & 8) != 0 ? null : placeholder);
    }

    @Nullable
    public static final RequestBuilder4<ImageView, Drawable> loadImageResource(
            @Nullable ImageView imageView,
            @Nullable Context context,
            @Nullable String url,
            @ResourceId int resId
    ) {
        // Takes both a URL and a non-null resource id, forwarded in that order after the view.
        return GlideImageLoader.loadImageResource(context, imageView, url, resId);
    }
}
