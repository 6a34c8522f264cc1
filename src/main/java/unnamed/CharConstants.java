package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class CharConstants {
    public static final char MIN_VALUE = '\u0000';
    public static final char MAX_VALUE = '\uffff';
    public static final char MIN_HIGH_SURROGATE = '\ud800';
    public static final char MAX_HIGH_SURROGATE = '\udbff';
    public static final char MIN_LOW_SURROGATE = '\udc00';
    public static final char MAX_LOW_SURROGATE = '\udfff';
    public static final char MIN_SURROGATE = '\ud800';
    public static final char MAX_SURROGATE = '\udfff';
    public static final int MIN_RADIX = 2;
    public static final int HEX_RADIX = 16;
    @NonNull
    public static final CharConstants INSTANCE;

    static {
        INSTANCE = new CharConstants();
    }

    // Empty holders that only carry the version annotation.
    @SinceKotlin(version = "1.3")
    public static void minValueAnnotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void maxValueAnnotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void minRadixAnnotations() {
    }

    @SinceKotlin(version = "1.3")
    public static void hexRadixAnnotations() {
    }
}
