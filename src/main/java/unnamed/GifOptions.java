package unnamed;

/**
 * Options used by image loads that decode GIFs.
 */
public final class GifOptions {
    /**
     * Format used when decoding the individual frames of a GIF.
     */
    public static final GlideOption<FrameDecodeFormat> DECODE_FORMAT = GlideOption.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
            FrameDecodeFormat.DEFAULT);

    /**
     * Set to {@code true} to disable all animation behavior.
     */
    public static final GlideOption<Boolean> DISABLE_ANIMATION =
            GlideOption.memory("com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
