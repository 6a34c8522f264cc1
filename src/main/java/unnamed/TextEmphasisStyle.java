/*
 * Parses a whitespace-separated text emphasis value into three integer codes: mark shape, fill
 * style and position. parse trims, normalizes and splits the string, and fromValueSet resolves the
 * position first. It then returns early when the set p0.n builds from AUTO_OR_NONE is non-empty,
 * or when the sets built from FILL_STYLES and MARK_SHAPES are both empty. Otherwise it resolves
 * fill and shape, each falling back to a default keyword.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.p0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Set;
import java.util.regex.Pattern;
import androidx.annotation.Nullable;
import com.sybedor.synapse.kddi.android.library.util.StringUtils;

public final class TextEmphasisStyle {

    public final int fillStyle;

    public final int markShape;

    public final int position;
    public static final int AUTO_VALUE = -1;
    public static final int NONE_VALUE = -2;
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s+");
    public static final com.google.common.collect.P<String> AUTO_OR_NONE = com.google.common.collect.P.i0("auto", "none");
    public static final com.google.common.collect.P<String> MARK_SHAPES = com.google.common.collect.P.j0("dot", "sesame", "circle");
    public static final com.google.common.collect.P<String> FILL_STYLES = com.google.common.collect.P.i0("filled", "open");
    public static final com.google.common.collect.P<String> POSITIONS = com.google.common.collect.P.j0("after", "before", "outside");

    @Retention(RetentionPolicy.SOURCE)
    @Documented
    @Target({ElementType.TYPE_USE})
    public @interface StyleValue {
    }

    public TextEmphasisStyle(int markShape, int fillStyle, int position) {
        this.markShape = markShape;
        this.fillStyle = fillStyle;
        this.position = position;
    }

    @Nullable
    public static TextEmphasisStyle parse(@Nullable String str) {
        // A null input, or one that is empty after trim and normalize, yields null instead of a
        // style.
        if (str == null) {
            return null;
        }
        String normalized = StringUtils.normalize(str.trim());
        if (normalized.isEmpty()) {
            return null;
        }
        // TextUtils.split applies WHITESPACE_PATTERN, so a run of spaces counts as one separator;
        // the pieces go through P.V before fromValueSet.
        return fromValueSet(com.google.common.collect.P.V(TextUtils.split(normalized, WHITESPACE_PATTERN)));
    }

    public static TextEmphasisStyle fromValueSet(com.google.common.collect.P<String> values) {
        String positionValue = CollectionUtils2.firstOrDefault(p0.n(POSITIONS, values), "outside");
        int hashCode = positionValue.hashCode();
        int dotShape = 2;
        int shapeIndex = 0;
        int autoShape = -1;
        int positionIndex;
        // Position codes: "after" gives 2, "outside" (also the default passed to firstOrDefault)
        // gives -2, and "before" or anything else gives 1. Each hash branch is confirmed with
        // equals before an index is set.
        if (hashCode != -1392885889) {
            if (hashCode != -1106037339) {
                if (hashCode == 92734940 && positionValue.equals("after")) {
                    positionIndex = 0;
                } else {
                    positionIndex = -1;
                }
            } else if (positionValue.equals("outside")) {
                positionIndex = 1;
            } else {
                positionIndex = -1;
            }
        } else if (positionValue.equals("before")) {
            positionIndex = 2;
        } else {
            positionIndex = -1;
        }
        int position;
        if (positionIndex != 0) {
            if (positionIndex != 1) {
                position = 1;
            } else {
                position = -2;
            }
        } else {
            position = 2;
        }
        Set<String> autoOrNone = p0.n(AUTO_OR_NONE, values);
        // Auto and none take priority: when this set is non-empty, fill and shape words are not
        // examined and the fill code is 0.
        if (!autoOrNone.isEmpty()) {
            String value = autoOrNone.iterator().next();
            int valueHash = value.hashCode();
            // Only "none" changes the shape, to 0; "auto" leaves autoShape at -1.
            if (valueHash != 3005871) {
                if (valueHash == 3387192 && value.equals("none")) {
                    autoShape = 0;
                }
            } else {
                value.equals("auto");
            }
            return new TextEmphasisStyle(autoShape, 0, position);
        }
        Set<String> fillStyles = p0.n(FILL_STYLES, values);
        Set<String> markShapes = p0.n(MARK_SHAPES, values);
        // With neither fill nor shape words, the shape is -1 and the fill 0, but the position
        // found above is kept.
        if (fillStyles.isEmpty() && markShapes.isEmpty()) {
            return new TextEmphasisStyle(-1, 0, position);
        }
        String fillValue = CollectionUtils2.firstOrDefault(fillStyles, "filled");
        int fillHash = fillValue.hashCode();
        int fillStyle;
        // Fill codes: "open" gives 2, while "filled", the default or any other value gives 1.
        if (fillHash != -1274499742) {
            if (fillHash == 3417674 && fillValue.equals("open")) {
                fillStyle = 2;
            } else {
                fillStyle = 1;
            }
        } else {
            fillValue.equals("filled");
            fillStyle = 1;
        }
        String shapeValue = CollectionUtils2.firstOrDefault(markShapes, "circle");
        int shapeHash = shapeValue.hashCode();
        if (shapeHash != -1360216880) {
            if (shapeHash != -905816648) {
                if (shapeHash != 99657 || !shapeValue.equals("dot")) {
                    shapeIndex = -1;
                }
            } else if (shapeValue.equals("sesame")) {
                shapeIndex = 1;
            } else {
                shapeIndex = -1;
            }
        } else if (shapeValue.equals("circle")) {
            shapeIndex = 2;
        } else {
            shapeIndex = -1;
        }
        // Maps the index to a shape code: dot (index 0) gives 2, sesame (1) gives 3, and circle
        // (2) or no match (-1) gives 1. For example, "open sesame after" ends as
        // TextEmphasisStyle(3, 2, 2).
        int markShape = shapeIndex != 0 ? shapeIndex != 1 ? 1 : 3 : dotShape;
        return new TextEmphasisStyle(markShape, fillStyle, position);
    }
}
