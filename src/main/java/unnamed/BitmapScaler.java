/*
 * Crops or resizes an Android bitmap by drawing it with a software Canvas. scale checks its
 * arguments and makes a software copy of a HARDWARE source on API 27+. It then returns the source
 * (or a copy of it), crops it in one draw, or runs a loop of passes between two buffers that are
 * swapped after each pass. stepSize gives each pass its size: the source size times a power of two
 * when enlarging, or the destination size times a power of two when shrinking. scale calls the
 * nested Api27, Api31 and Api29 helpers only behind matching SDK_INT checks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.hardware.HardwareBuffer;
import android.os.Build;
import androidx.annotation.RequiresApi;

/**
 * Helper for scaling images.
 *
 */
public final class BitmapScaler {
    /**
     * Scale the source bitmap to a new size. If nothing has to be scaled or moved, the
     * source bitmap is returned, or a mutable copy of it if it is mutable. Otherwise, a new
     * bitmap is created. On API 27+ a HARDWARE source bitmap is first copied to a mutable one.
     *
     * @param src       The source image
     * @param dstW      Destination width
     * @param dstH      Destination height
     * @param srcRect   The source rectangle to be drawn, or null for the entire image
     * @param filterMip true to scale through a bitmap in linear extended sRGB on API 27+
     * @return Bitmap The scaled bitmap
     * @throws IllegalArgumentException if dstW <= 0, if dstH <= 0, if srcRect is not
     *                                  contained within source bitmap.
     */
    public static Bitmap scale(Bitmap src, int dstW, int dstH, Rect srcRect,
                               boolean filterMip) {
        if (dstW <= 0 || dstH <= 0) {
            throw new IllegalArgumentException("dstW and dstH must be > 0!");
        }

        // A null srcRect means the whole bitmap; a given one must be non-empty and inside the
        // source, so right equal to the width is accepted and one past it throws.
        if ((srcRect != null) && (srcRect.isEmpty() || srcRect.left < 0
                || srcRect.right > src.getWidth()
                || srcRect.top < 0
                || srcRect.bottom > src.getHeight())) {
            throw new IllegalArgumentException("srcRect must be contained by srcBm!");
        }

        Bitmap cpyBitmap = src;
        // When src is HARDWARE, cpyBitmap becomes a mutable software copy so the software Canvas
        // below can read it; otherwise it stays src, and src == cpyBitmap later tells whether a
        // copy was made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            cpyBitmap = Api27.copyHardwareBitmap(src);
        }

        final int srcW = srcRect != null ? srcRect.width() : src.getWidth();
        final int srcH = srcRect != null ? srcRect.height() : src.getHeight();
        // Per-axis scale factors, e.g. 100 to 300 wide gives 3.0 and 100 to 30 gives 0.3.
        final float scaleW = (float) dstW / srcW;
        final float scaleH = (float) dstH / srcH;
        int srcLeft = srcRect != null ? srcRect.left : 0;
        int srcTop = srcRect != null ? srcRect.top : 0;

        Bitmap dst;
        // Nothing to crop or scale: a mutable source that was not copied is copied again, so the
        // caller does not get back the very bitmap it passed in; an immutable source or the
        // HARDWARE copy is returned as it is.
        if (srcLeft == 0 && srcTop == 0 && src.getWidth() == dstW
                && src.getHeight() == dstH && srcW == dstW && srcH == dstH) {
            dst = src.isMutable() && src == cpyBitmap
                    ? src.copy(src.getConfig(), true) : cpyBitmap;
        } else {
            // SRC blending replaces destination pixels, alpha included, instead of compositing
            // over them; API 29+ sets it as a BlendMode, older levels as a PorterDuff xfermode.
            final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            drawPaint.setFilterBitmap(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Api29.setSrcBlendMode(drawPaint);
            } else {
                drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            }

            // Crop at 1:1: drawing the whole bitmap offset by the region's top-left corner moves
            // that region to the origin of a bitmap of the region's size.
            if (srcW == dstW && srcH == dstH) {
                dst = Bitmap.createBitmap(dstW, dstH, cpyBitmap.getConfig());
                new Canvas(dst).drawBitmap(cpyBitmap, -srcLeft, -srcTop, drawPaint);
            } else {
                // scale in power-of-two steps, one step per pass
                Bitmap newTexture;
                int curW, curH;
                int firstStep;
                final double ln2 = Math.log(2.0);
                // Pass count per axis as log2 of the scale rounded away from zero: 3.0 gives
                // ceil(1.58) = 2, 0.3 gives floor(-1.74) = -2 and exactly 1.0 gives 0; positive
                // enlarges, negative shrinks.
                final int levelW = (int) (scaleW > 1.0f ? Math.ceil(Math.log(scaleW) / ln2)
                        : Math.floor(Math.log(scaleW) / ln2));
                final int levelH = (int) (scaleH > 1.0f ? Math.ceil(Math.log(scaleH) / ln2)
                        : Math.floor(Math.log(scaleH) / ln2));

                // the first pass copies the source region into a bitmap in linear extended sRGB
                if (filterMip && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                        && !Api27.isRgbaF16(src)) {
                    curW = levelW > 0 ? stepSize(srcW, dstW, 1, levelW) : srcW;
                    curH = levelH > 0 ? stepSize(srcH, dstH, 1, levelH) : srcH;
                    Bitmap linearTexture = Api27.createCompatibleBitmap(curW, curH, src, true);
                    new Canvas(linearTexture).drawBitmap(cpyBitmap, -srcLeft, -srcTop, drawPaint);
                    // The old pass source moves into newTexture so the first pass of the loop
                    // reallocates it, recycling it unless it is src; offsets reset because the new
                    // source starts at the origin.
                    newTexture = cpyBitmap;
                    cpyBitmap = linearTexture;
                    firstStep = 1;
                    srcTop = 0;
                    srcLeft = 0;
                } else {
                    newTexture = null;
                    firstStep = 0;
                }

                // Area read by the next pass; after each pass it becomes the area just drawn.
                Rect srcRectBitmap = new Rect(srcLeft, srcTop, srcLeft + srcW, srcTop + srcH);

                Rect dstRectBitmap = new Rect();

                // Each pass moves stepW and stepH one step toward zero, so the loop runs
                // max(|levelW|, |levelH|) times; an axis that reaches zero early stays at its
                // destination size.
                int stepW = levelW;
                int stepH = levelH;
                while (stepW != 0 || stepH != 0) {
                    if (stepW < 0) {
                        stepW++;
                    } else if (stepW > 0) {
                        stepW--;
                    }
                    if (stepH < 0) {
                        stepH++;
                    } else if (stepH > 0) {
                        stepH--;
                    }

                    // For 100 to 300 wide (level 2) the passes draw widths 200 and then 300.
                    curW = stepSize(srcW, dstW, stepW, levelW);
                    curH = stepSize(srcH, dstH, stepH, levelH);
                    dstRectBitmap.set(0, 0, curW, curH);

                    final boolean lastStep = stepW == 0 && stepH == 0;
                    // The buffer can serve as the result only if it is already exactly dstW by
                    // dstH.
                    final boolean canReuseTexture = newTexture != null
                            && newTexture.getWidth() == dstW && newTexture.getHeight() == dstH;

                    // A new buffer is made when there is none, when it is the caller's src (which
                    // must not be drawn into), when filterMip is set on API 27+ and the buffer is
                    // not linear RGBA_F16, or on the last pass unless the buffer is already
                    // dst-sized and no pre-pass ran.
                    if (newTexture == null || newTexture == src || (filterMip
                            && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1
                            && !Api27.isRgbaF16(newTexture))
                            || (lastStep && (!canReuseTexture || firstStep != 0)))) {
                        if (newTexture != src && newTexture != null) {
                            newTexture.recycle();
                        }

                        // An enlarging axis sizes a new buffer for step firstStep, e.g. 300 for
                        // 100 to 300 without the pre-pass or 200 with it; a shrinking axis uses
                        // the current step.
                        curW = stepSize(srcW, dstW, stepW > 0 ? firstStep : stepW, levelW);
                        curH = stepSize(srcH, dstH, stepH > 0 ? firstStep : stepH, levelH);

                        // With filterMip, every buffer before the last pass is made with
                        // hasMipMap, so only the returned bitmap goes back to the source's config
                        // and color space, with HARDWARE mapped to a software config.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            newTexture = Api27.createCompatibleBitmap(curW, curH, src,
                                    filterMip && !lastStep);
                        } else {
                            newTexture = Bitmap.createBitmap(curW, curH, cpyBitmap.getConfig());
                        }
                    }

                    // Draws the current area, scaled, into the top-left curW by curH of the
                    // buffer, which may be larger than that area.
                    new Canvas(newTexture).drawBitmap(cpyBitmap, srcRectBitmap, dstRectBitmap,
                            drawPaint);

                    srcRectBitmap.set(dstRectBitmap);

                    // The buffer just drawn becomes the next pass's source and the old source
                    // becomes the next target.
                    Bitmap tmp = cpyBitmap;
                    cpyBitmap = newTexture;
                    newTexture = tmp;
                }

                // Recycle the leftover intermediate bitmap unless it is the source bitmap.
                if (newTexture != src && newTexture != null) {
                    newTexture.recycle();
                }

                // The last-pass rule above makes this bitmap exactly dstW by dstH.
                dst = cpyBitmap;
            }
        }

        return dst;
    }

    /**
     * Size of a pass: step 0 gives dstSize; a positive step gives srcSize times 2^(total - step),
     * e.g. (100, 300, 1, 2) = 200; a negative step gives dstSize times 2^(-step - 1), e.g. (100,
     * 30, -2, -3) = 60.
     */
    @VisibleForTesting
    public static int stepSize(int srcSize, int dstSize, int step, int total) {
        if (step == 0) {
            return dstSize;
        } else if (step > 0) {
            return srcSize * (1 << (total - step));
        } else {
            return dstSize << (-step - 1);
        }
    }

    @ReplaceWith(expression = "bitmap.getAllocationByteCount()")
    @Deprecated
    public static int allocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    @ReplaceWith(expression = "bitmap.hasMipMap()")
    @Deprecated
    public static boolean hasMipMap(Bitmap bitmap) {
        return bitmap.hasMipMap();
    }

    @ReplaceWith(expression = "bitmap.setHasMipMap(hasMipMap)")
    @Deprecated
    public static void setHasMipMap(Bitmap bitmap, boolean hasMipMap) {
        bitmap.setHasMipMap(hasMipMap);
    }

    @RequiresApi(Build.VERSION_CODES.O_MR1)
    public static class Api27 {
        /**
         * With hasMipMap and a source not in linear extended sRGB this returns RGBA_F16 in that
         * space; otherwise a HARDWARE source gets a software config, and any other source keeps
         * its config; in every case the source's alpha flag carries over.
         */
        public static Bitmap createCompatibleBitmap(int width, int height, Bitmap src,
                                                    boolean hasMipMap) {
            Bitmap.Config config = src.getConfig();
            ColorSpace colorSpace = src.getColorSpace();
            ColorSpace desiredColorSpace =
                    ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);

            if (hasMipMap && !src.getColorSpace().equals(desiredColorSpace)) {
                config = Bitmap.Config.RGBA_F16;
                colorSpace = desiredColorSpace;
            } else if (src.getConfig() == Bitmap.Config.HARDWARE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    config = Api31.getHardwareConfig(src);
                } else {
                    config = Bitmap.Config.ARGB_8888;
                }
            }

            return Bitmap.createBitmap(width, height, config, src.hasAlpha(), colorSpace);
        }

        /**
         * True only when the config is RGBA_F16 and the color space is linear extended sRGB; scale
         * uses this to skip the pre-pass and to keep buffers already in that format.
         */
        public static boolean isRgbaF16(Bitmap src) {
            ColorSpace desiredColorSpace =
                    ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
            return src.getConfig() == Bitmap.Config.RGBA_F16
                    && src.getColorSpace().equals(desiredColorSpace);
        }

        /**
         * A HARDWARE bitmap comes back as a mutable software copy, in RGBA_F16 when its buffer is
         * FP16 on API 31+ and ARGB_8888 otherwise; any other bitmap comes back as the same object.
         */
        public static Bitmap copyHardwareBitmap(Bitmap src) {
            Bitmap copyBitmap = src;
            if (src.getConfig() == Bitmap.Config.HARDWARE) {
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    config = Api31.getHardwareConfig(src);
                }
                copyBitmap = src.copy(config, true);
            }
            return copyBitmap;
        }
    }

    @RequiresApi(Build.VERSION_CODES.S)
    public static class Api31 {
        /**
         * RGBA_FP16 buffers map to RGBA_F16, every other buffer format to ARGB_8888.
         */
        public static Bitmap.Config getHardwareConfig(Bitmap src) {
            Bitmap.Config config;
            if (src.getHardwareBuffer().getFormat() == HardwareBuffer.RGBA_FP16) {
                config = Bitmap.Config.RGBA_F16;
            } else {
                config = Bitmap.Config.ARGB_8888;
            }
            return config;
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    public static class Api29 {
        public static void setSrcBlendMode(Paint paint) {
            paint.setBlendMode(BlendMode.SRC);
        }
    }
}
