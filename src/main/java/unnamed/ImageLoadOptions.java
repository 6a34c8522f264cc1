/*
 * Image-load options type. Every builder method overrides one in BaseImageOptions, calls the base
 * version and casts the result back to ImageLoadOptions, so a chain started here keeps this type.
 * The static with* factories each start a chain from a fresh instance and apply one setting. The
 * get*Options methods return shared instances that are built on the first call, passed through
 * lock() and stored in a static field. Every later call returns that same object. A caller that
 * needs different settings can start from a with* factory or from clone() instead.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ImageLoadOptions extends BaseImageOptions implements Cloneable {

    /**
     * Cache slots for the get*Options methods. Each slot stays null until its getter first runs,
     * then holds one locked instance for the life of the class. Each slot pairs with exactly one
     * getter, for example cachedFitCenterOptions with getFitCenterOptions.
     */
    public static ImageLoadOptions cachedFitCenterOptions;
    public static ImageLoadOptions cachedDontTransformOptions;
    public static ImageLoadOptions cachedDontAnimateOptions;
    public static ImageLoadOptions cachedDefaultOptions;
    public static ImageLoadOptions cachedNoAnimateOptions;
    public static ImageLoadOptions cachedNoTransformOptions;

    /**
     * Builds a new instance on each call, so unlike the cached getters the result is never shared;
     * transformation goes to transform().
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withTransformation(@NonNull ResourceTransform<Bitmap> transformation) {
        return new ImageLoadOptions().transform(transformation);
    }

    /**
     * Fresh instance with the fallback drawable set; null is accepted, as the parameter is
     * Nullable.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withFallbackDrawable(@Nullable Drawable drawable) {
        return new ImageLoadOptions().fallbackDrawable(drawable);
    }

    /**
     * The first call builds new ImageLoadOptions().noTransform().lock() and stores it in
     * cachedNoTransformOptions; later calls return the stored object. This is separate from
     * getDontTransformOptions, which uses dontTransform() and its own slot.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getNoTransformOptions() {
        if (cachedNoTransformOptions == null) {
            cachedNoTransformOptions = new ImageLoadOptions().noTransform().lock();
        }
        return cachedNoTransformOptions;
    }

    /**
     * Fresh instance with the given LoadStrategy applied through strategy().
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withStrategy(@NonNull LoadStrategy strategy) {
        return new ImageLoadOptions().strategy(strategy);
    }

    /**
     * Same lazy pattern, built with noAnimate() and cached in cachedNoAnimateOptions, separate
     * from the dontAnimate() instance.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getNoAnimateOptions() {
        if (cachedNoAnimateOptions == null) {
            cachedNoAnimateOptions = new ImageLoadOptions().noAnimate().lock();
        }
        return cachedNoAnimateOptions;
    }

    /**
     * Fresh instance with priority() set from a Key2 value.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withPriority(@NonNull Key2 priority) {
        return new ImageLoadOptions().priority(priority);
    }

    /**
     * The first call builds fitCenter() options, locks them and keeps them in
     * cachedFitCenterOptions. A null check on that field decides whether to build, so the slot is
     * filled once and then reused.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getFitCenterOptions() {
        if (cachedFitCenterOptions == null) {
            cachedFitCenterOptions = new ImageLoadOptions().fitCenter().lock();
        }
        return cachedFitCenterOptions;
    }

    /**
     * FloatBounds documents a range of 0.0 to 1.0, for example 0.5; this method passes the value
     * on unchanged.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withSizeMultiplier(@FloatBounds(from = 0.0, to = 1.0) float sizeMultiplier) {
        return new ImageLoadOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * Fresh instance with resourceClass() set; the wildcard Class<?> accepts any class object.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new ImageLoadOptions().resourceClass(resourceClass);
    }

    /**
     * Fresh instance with skipCache() given the flag; false is passed through as well as true.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withSkipCacheFlag(boolean skipCache) {
        return new ImageLoadOptions().skipCache(skipCache);
    }

    /**
     * Fresh instance with signature() set from a SignatureKey.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withSignature(@NonNull SignatureKey signature) {
        return new ImageLoadOptions().signature(signature);
    }

    /**
     * The timeout is annotated as at least 0 and is handed to timeout() unchanged.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withTimeout(@IntBounds(from = 0L) int timeout) {
        return new ImageLoadOptions().timeout(timeout);
    }

    /**
     * Fresh instance with downsample() set to the given DownsampleMode.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withDownsample(@NonNull DownsampleMode downsampleStrategy) {
        return new ImageLoadOptions().downsample(downsampleStrategy);
    }

    /**
     * Fresh instance with the Bitmap.CompressFormat set through compressFormat().
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withCompressFormat(@NonNull Bitmap.CompressFormat format) {
        return new ImageLoadOptions().compressFormat(format);
    }

    /**
     * Quality is annotated to lie from 0 to 100 inclusive, for example 90, and goes to quality()
     * unchanged.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withQuality(@IntBounds(from = 0L, to = 100L) int quality) {
        return new ImageLoadOptions().quality(quality);
    }

    /**
     * Placeholder given as a resource id; withPlaceholderDrawable takes a Drawable instead.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withPlaceholder(@ResourceId int resourceId) {
        return new ImageLoadOptions().placeholderResource(resourceId);
    }

    /**
     * Drawable counterpart of withPlaceholder; the annotation allows null.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new ImageLoadOptions().placeholderDrawable(drawable);
    }

    /**
     * Shared instance built once from defaultOptions() and lock(), then returned from
     * cachedDefaultOptions on every call.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getDefaultOptions() {
        if (cachedDefaultOptions == null) {
            cachedDefaultOptions = new ImageLoadOptions().defaultOptions().lock();
        }
        return cachedDefaultOptions;
    }

    /**
     * Fresh instance with strategyKey() set from the given key.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withStrategyKey(@NonNull StrategyKey key) {
        return new ImageLoadOptions().strategyKey(key);
    }

    /**
     * frameTime is annotated as non-negative; the override below names the same value
     * frameTimeMicros.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withFrameTime(@IntBounds(from = 0L) long frameTime) {
        return new ImageLoadOptions().frameTime(frameTime);
    }

    /**
     * Lazily cached dontTransform() instance, kept in cachedDontTransformOptions apart from the
     * noTransform() one.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getDontTransformOptions() {
        if (cachedDontTransformOptions == null) {
            cachedDontTransformOptions = new ImageLoadOptions().dontTransform().lock();
        }
        return cachedDontTransformOptions;
    }

    /**
     * Lazily cached dontAnimate() instance, held in cachedDontAnimateOptions.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions getDontAnimateOptions() {
        if (cachedDontAnimateOptions == null) {
            cachedDontAnimateOptions = new ImageLoadOptions().dontAnimate().lock();
        }
        return cachedDontAnimateOptions;
    }

    /**
     * T ties the type of value to the type of option, so a mismatched pair fails to compile.
     */
    @CheckReturn
    @NonNull
    public static <T> ImageLoadOptions withOption(@NonNull OptionKey<T> option, @NonNull T value) {
        return new ImageLoadOptions().option(option, value);
    }

    /**
     * The single size goes to overrideSize(), whose parameter is named overrideHeight.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withOverrideSize(int size) {
        return new ImageLoadOptions().overrideSize(size);
    }

    /**
     * Width and height are forwarded to overrideDimensions() in that order.
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withOverrideDimensions(int width, int height) {
        return new ImageLoadOptions().overrideDimensions(width, height);
    }

    /**
     * Error image given as a resource id through errorResource().
     */
    @CheckReturn
    @NonNull
    public static ImageLoadOptions withErrorResource(@ResourceId int resourceId) {
        return new ImageLoadOptions().errorResource(resourceId);
    }

    /**
     * From here on, each override only narrows the return type: it calls the base method and casts
     * the result. If the base returns anything other than an ImageLoadOptions, the cast throws
     * ClassCastException at that point.
     */
    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions noTransform() { return (ImageLoadOptions) super.noTransform(); }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions strategy(@NonNull LoadStrategy strategy) {
        return (ImageLoadOptions) super.strategy(strategy);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions noAnimate() { return (ImageLoadOptions) super.noAnimate(); }

    @Override
    @CheckReturn
    @NonNull
    public <Y> ImageLoadOptions option(@NonNull OptionKey<Y> option, @NonNull Y value) {
        return (ImageLoadOptions) super.option(option, value);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions priority(@NonNull Key2 priority) {
        return (ImageLoadOptions) super.priority(priority);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions fitCenter() { return (ImageLoadOptions) super.fitCenter(); }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions sizeMultiplier(
            @FloatBounds(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (ImageLoadOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * Narrows clone() to this type, so a copy can be changed without affecting the original
     * reference.
     */
    @Override
    @CheckReturn
    public ImageLoadOptions clone() { return (ImageLoadOptions) super.clone(); }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions resourceClass(@NonNull Class<?> resourceClass) {
        return (ImageLoadOptions) super.resourceClass(resourceClass);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions skipCache(boolean skipCache) {
        return (ImageLoadOptions) super.skipCache(skipCache);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions disableHardwareBitmaps() { return (ImageLoadOptions) super.disableHardwareBitmaps(); }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions theme(@Nullable Resources.Theme theme) {
        return (ImageLoadOptions) super.theme(theme);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions signature(@NonNull SignatureKey signature) {
        return (ImageLoadOptions) super.signature(signature);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions timeout(
            @IntBounds(from = 0L) int timeout) {
        return (ImageLoadOptions) super.timeout(timeout);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions dontTransform() {
        return (ImageLoadOptions) super.dontTransform();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions transform(
            @NonNull ResourceTransform<Bitmap> transformation) {
        return (ImageLoadOptions) super.transform(transformation);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions dontAnimate() {
        return (ImageLoadOptions) super.dontAnimate();
    }

    /**
     * Y binds the transformation to resourceClass, so the two must agree at compile time.
     */
    @Override
    @CheckReturn
    @NonNull
    public <Y> ImageLoadOptions transformFor(
            @NonNull Class<Y> resourceClass, @NonNull ResourceTransform<Y> transformation) {
        return (ImageLoadOptions) super.transformFor(resourceClass, transformation);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions downsample(@NonNull DownsampleMode downsampleStrategy) {
        return (ImageLoadOptions) super.downsample(downsampleStrategy);
    }

    /**
     * SafeVarargs is only allowed on final, static or private methods and on constructors, which
     * is why this override is final. The array is handed to super.transforms as it is.
     */
    @SafeVarargs
    @Override
    @CheckReturn
    @NonNull
    public final ImageLoadOptions transforms(@NonNull ResourceTransform<Bitmap>... transformations) {
        return (ImageLoadOptions) super.transforms(transformations);
    }

    /**
     * Deprecated varargs counterpart of transforms(); it is final for the same SafeVarargs rule.
     */
    @Deprecated
    @SafeVarargs
    @Override
    @CheckReturn
    @NonNull
    public final ImageLoadOptions legacyTransforms(
            @NonNull ResourceTransform<Bitmap>... transformations) {
        return (ImageLoadOptions) super.legacyTransforms(transformations);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions compressFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (ImageLoadOptions) super.compressFormat(format);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions required(boolean isRequired) {
        return (ImageLoadOptions) super.required(isRequired);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageLoadOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions quality(
            @IntBounds(from = 0L, to = 100L) int quality) {
        return (ImageLoadOptions) super.quality(quality);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions placeholderResource(@ResourceId int resourceId) {
        return (ImageLoadOptions) super.placeholderResource(resourceId);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions placeholderDrawable(@Nullable Drawable drawable) {
        return (ImageLoadOptions) super.placeholderDrawable(drawable);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions fallbackResource(@ResourceId int resourceId) {
        return (ImageLoadOptions) super.fallbackResource(resourceId);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions errorDrawable(@Nullable Drawable drawable) {
        return (ImageLoadOptions) super.errorDrawable(drawable);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions defaultOptions() {
        return (ImageLoadOptions) super.defaultOptions();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions strategyKey(@NonNull StrategyKey key) {
        return (ImageLoadOptions) super.strategyKey(key);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions frameTime(
            @IntBounds(from = 0L) long frameTimeMicros) {
        return (ImageLoadOptions) super.frameTime(frameTimeMicros);
    }

    /**
     * freeze() and lock() are the overrides here without CheckReturn.
     */
    @Override
    @NonNull
    public ImageLoadOptions freeze() {
        return (ImageLoadOptions) super.freeze();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions sizeOriginal(boolean sizeOriginal) {
        return (ImageLoadOptions) super.sizeOriginal(sizeOriginal);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions optionalCenterCrop() {
        return (ImageLoadOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions optionalCenterInside() {
        return (ImageLoadOptions) super.optionalCenterInside();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions optionalCircleCrop() {
        return (ImageLoadOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions optionalFitCenter() {
        return (ImageLoadOptions) super.optionalFitCenter();
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions optionalTransform(
            @NonNull ResourceTransform<Bitmap> transformation) {
        return (ImageLoadOptions) super.optionalTransform(transformation);
    }

    /**
     * Same compile-time pairing of resourceClass and transformation as transformFor.
     */
    @Override
    @CheckReturn
    @NonNull
    public <Y> ImageLoadOptions optionalTransformFor(
            @NonNull Class<Y> resourceClass, @NonNull ResourceTransform<Y> transformation) {
        return (ImageLoadOptions) super.optionalTransformFor(resourceClass, transformation);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions overrideSize(int overrideHeight) {
        return (ImageLoadOptions) super.overrideSize(overrideHeight);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions overrideDimensions(int overrideWidth, int overrideHeight) {
        return (ImageLoadOptions) super.overrideDimensions(overrideWidth, overrideHeight);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions errorResource(@ResourceId int resourceId) {
        return (ImageLoadOptions) super.errorResource(resourceId);
    }

    /**
     * Takes a RequestBuilder and returns the cast result of the base apply().
     */
    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions apply(@NonNull RequestBuilder<?> requestOptions) {
        return (ImageLoadOptions) super.apply(requestOptions);
    }

    @Override
    @CheckReturn
    @NonNull
    public ImageLoadOptions fallbackDrawable(@Nullable Drawable errorDrawable) {
        return (ImageLoadOptions) super.fallbackDrawable(errorDrawable);
    }

    /**
     * The cached getters call this last, before storing their instance.
     */
    @Override
    @NonNull
    public ImageLoadOptions lock() {
        return (ImageLoadOptions) super.lock();
    }

}
