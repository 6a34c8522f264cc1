/*
 * Wraps a platform DisplayCutout, which is null below API 28, and answers every query by checking
 * SDK_INT on each call. Newer platform methods are reached only through the nested ApiNNImpl
 * classes after that check. All constructors end in the DisplayCutout constructor, and
 * createPlatformCutout picks the newest creation path the device supports. Below API 28 the
 * getters return fixed defaults: 0 insets, an empty list, a null path and Insets.NONE; the path
 * needs 31 and the waterfall insets need 30.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.annotation.RequiresApi;

/**
 * {@link android.view.DisplayCutout} 的兼容包装；在 API 28 以下不持有平台对象，各查询返回默认值。
 */
public final class DisplayCutoutCompat {

    /**
     * May be null: below API 28, or when the DisplayCutout constructor is given null.
     */
    public final DisplayCutout displayCutout;

    /**
     * 用安全区域矩形和边界矩形列表创建实例；API 28 以下不持有平台对象。
     */
    public DisplayCutoutCompat(Rect safeInsets, List<Rect> boundingRects) {
        // On 28 and above the safe-inset rectangle and the list go to the platform constructor
        // unchanged.
        this(Build.VERSION.SDK_INT >= 28 ? Api28Impl.create(safeInsets, boundingRects) : null);
    }

    /**
     * 创建一个 DisplayCutoutCompat 实例。
     */
    public DisplayCutoutCompat(Insets safeInsets, Rect boundLeft,
            Rect boundTop, Rect boundRight, Rect boundBottom,
            Insets waterfallInsets) {
        // Passes a null path, so on API 33 and above the builder leaves the cutout path unset.
        this(createPlatformCutout(
                safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets, null));
    }

    /**
     * 按当前 API 级别创建平台剪切对象；API 28 以下返回 null。
     */
    public static DisplayCutout createPlatformCutout(Insets safeInsets,
            Rect boundLeft, Rect boundTop, Rect boundRight,
            Rect boundBottom, Insets waterfallInsets,
            Path cutoutPath) {
        // Newest level is checked first, because a higher level also passes every lower test.
        // Example: on SDK 31 the first test fails and the second matches, so Api30Impl is used and
        // cutoutPath is dropped. safeInsets is dereferenced from 28 up and waterfallInsets from 30
        // up, so a null there throws.
        if (Build.VERSION.SDK_INT >= 33) {
            return Api33Impl.create(
                    safeInsets.toPlatformInsets(), boundLeft, boundTop, boundRight, boundBottom,
                    waterfallInsets.toPlatformInsets(), cutoutPath);
        } else if (Build.VERSION.SDK_INT >= 30) {
            return Api30Impl.create(
                    safeInsets.toPlatformInsets(), boundLeft, boundTop, boundRight, boundBottom,
                    waterfallInsets.toPlatformInsets());
        } else if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 the waterfall insets and the path are dropped.
            return Api29Impl.create(
                    safeInsets.toPlatformInsets(), boundLeft, boundTop, boundRight, boundBottom);
        } else if (Build.VERSION.SDK_INT >= 28) {
            // The API 28 constructor takes a Rect and a list, so the Insets fields are copied into
            // a Rect. Null sides are left out and the rest keep left, top, right, bottom order;
            // given only boundTop, the list holds one rectangle.
            Rect safeInsetsRect =
                    new Rect(safeInsets.left, safeInsets.top, safeInsets.right, safeInsets.bottom);
            List<Rect> rects = new ArrayList<>();
            if (boundLeft != null) {
                rects.add(boundLeft);
            }
            if (boundTop != null) {
                rects.add(boundTop);
            }
            if (boundRight != null) {
                rects.add(boundRight);
            }
            if (boundBottom != null) {
                rects.add(boundBottom);
            }
            return Api28Impl.create(safeInsetsRect, rects);
        } else {
            return null;
        }
    }

    public DisplayCutoutCompat(Insets safeInsets, Rect boundLeft,
            Rect boundTop, Rect boundRight, Rect boundBottom,
            Insets waterfallInsets, Path cutoutPath) {
        this(createPlatformCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom,
                        waterfallInsets, cutoutPath));
    }

    /**
     * 创建 DisplayCutoutCompat 的实例。
     */
    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    /**
     * Null in, null out, so a possibly absent platform cutout can be passed straight through.
     */
    public static DisplayCutoutCompat wrap(DisplayCutout displayCutoutPlatformObj) {
        if (displayCutoutPlatformObj == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutoutPlatformObj);
    }

    /**
     * 返回剪切区域的边界矩形列表；API 28 以下返回空列表。
     */
    public List<Rect> getBoundingRects() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getBoundingRects(displayCutout);
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 返回剪切区域的轮廓路径；API 31 以下返回 null。
     */
    public Path getCutoutPath() {
        // Gated at 31 even though this class creates paths only on 33; on 31 and 32 a path can
        // only come from a wrapped platform object.
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31Impl.getCutoutPath(displayCutout);
        }
        return null;
    }

    /**
     * 返回底部 Inset，以像素为单位，即系统窗口中应该避免将重要内容放置的位置。
     */
    public int getSafeInsetBottom() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetBottom(displayCutout);
        }
        return 0;
    }

    /**
     * 返回左 Inset，以像素为单位，即系统窗口中应该避免将重要内容放置的位置。
     */
    public int getSafeInsetLeft() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetLeft(displayCutout);
        }
        return 0;
    }

    /**
     * 返回右 Inset，以像素为单位，即系统窗口中应该避免将重要内容放置的位置。
     */
    public int getSafeInsetRight() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetRight(displayCutout);
        }
        return 0;
    }

    /**
     * 返回顶部 Inset，以像素为单位，即系统窗口中应该避免将重要内容放置的位置。
     */
    public int getSafeInsetTop() {
        if (Build.VERSION.SDK_INT >= 28) {
            return Api28Impl.getSafeInsetTop(displayCutout);
        }
        return 0;
    }

    /**
     * 返回瀑布屏边缘的 Inset；API 30 以下返回 {@link Insets#NONE}。
     */
    public Insets getWaterfallInsets() {
        if (Build.VERSION.SDK_INT >= 30) {
            // Converts the platform Insets back to the compat type.
            return Insets.wrap(Api30Impl.getWaterfallInsets(displayCutout));
        }
        return Insets.NONE;
    }

    /**
     * Marked as needing API 28 because below it the field is null.
     */
    @RequiresApi(28)
    public DisplayCutout getDisplayCutout() {
        return displayCutout;
    }

    /**
     * Each public method checks SDK_INT before calling into these holder classes, which hold the
     * calls to APIs that older devices lack.
     */
    @RequiresApi(28)
    public static class Api28Impl {
        public static DisplayCutout create(Rect safeInsets, List<Rect> boundingRects) {
            return new DisplayCutout(safeInsets, boundingRects);
        }

        public static int getSafeInsetLeft(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetLeft();
        }

        public static int getSafeInsetTop(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetTop();
        }

        public static int getSafeInsetRight(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetRight();
        }

        public static int getSafeInsetBottom(DisplayCutout displayCutout) {
            return displayCutout.getSafeInsetBottom();
        }

        public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
            return displayCutout.getBoundingRects();
        }
    }

    @RequiresApi(29)
    public static class Api29Impl {
        public static DisplayCutout create(android.graphics.Insets safeInsets, Rect boundLeft,
                Rect boundTop, Rect boundRight, Rect boundBottom) {
            return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom);
        }
    }

    @RequiresApi(30)
    public static class Api30Impl {
        public static DisplayCutout create(android.graphics.Insets safeInsets,
                Rect boundLeft, Rect boundTop, Rect boundRight,
                Rect boundBottom, android.graphics.Insets waterfallInsets) {
            return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom,
                    waterfallInsets);
        }

        public static android.graphics.Insets getWaterfallInsets(DisplayCutout displayCutout) {
            return displayCutout.getWaterfallInsets();
        }
    }

    @RequiresApi(31)
    public static class Api31Impl {
        public static Path getCutoutPath(DisplayCutout cutout) {
            return cutout.getCutoutPath();
        }
    }

    @RequiresApi(33)
    public static class Api33Impl {
        public static DisplayCutout create(android.graphics.Insets safeInsets,
                Rect boundLeft, Rect boundTop, Rect boundRight,
                Rect boundBottom, android.graphics.Insets waterfallInsets, Path cutoutPath) {
            // Safe and waterfall insets are always set; each side rectangle and the path are set
            // only when non-null, otherwise the builder's defaults stay.
            DisplayCutout.Builder builder = new DisplayCutout.Builder()
                    .setSafeInsets(safeInsets)
                    .setWaterfallInsets(waterfallInsets);
            if (boundLeft != null) {
                builder.setBoundingRectLeft(boundLeft);
            }
            if (boundTop != null) {
                builder.setBoundingRectTop(boundTop);
            }
            if (boundRight != null) {
                builder.setBoundingRectRight(boundRight);
            }
            if (boundBottom != null) {
                builder.setBoundingRectBottom(boundBottom);
            }
            if (cutoutPath != null) {
                builder.setCutoutPath(cutoutPath);
            }
            return builder.build();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DisplayCutoutCompat that = (DisplayCutoutCompat) o;
        // Compares only the wrapped objects, so two instances created below API 28 both hold null
        // and are equal.
        return ObjectsCompat.equals(displayCutout, that.displayCutout);
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null cutout, which matches equals treating two null wrappers as equal.
        return displayCutout == null ? 0 : displayCutout.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayCutoutCompat{"
                + displayCutout
                + "}";
    }
}
