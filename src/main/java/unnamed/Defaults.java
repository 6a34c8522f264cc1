/*
 * Collects shared constants in an interface, so every field is implicitly public, static and final
 * and is created once when the interface is initialized.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface Defaults {

    Float FLOAT_EIGHTEEN = 18f;

    Float FLOAT_FIFTEEN = 15f;

    /**
     * Each alias holds the same boxed Float instance as its source, so == between an alias and its
     * source is true.
     */
    Float FLOAT_FIFTEEN_ALIAS = FLOAT_FIFTEEN;

    Float FLOAT_FIVE = 5f;

    Float FLOAT_FOUR = 4f;

    Float FLOAT_FOURTEEN = 14f;

    Float FLOAT_NINE = 9f;

    Float FLOAT_ONE = 1f;

    Float FLOAT_SEVEN = 7f;

    Float FLOAT_SEVENTEEN = 17f;

    Float FLOAT_SEVENTEEN_ALIAS = FLOAT_SEVENTEEN;

    Float FLOAT_SIX = 6f;

    Float FLOAT_SIXTEEN = 16f;

    Float FLOAT_SIXTEEN_ALIAS = FLOAT_SIXTEEN;

    Float FLOAT_TEN = 10f;

    Float FLOAT_THIRTEEN = 13f;

    Float FLOAT_THREE = 3f;

    Float FLOAT_TWELVE = 12f;

    Float FLOAT_TWELVE_POINT_ONE = 12.1f;

    Float FLOAT_TWO = 2f;

    Float FLOAT_ZERO = 0f;

    Float FLOAT_ZERO_ALIAS = FLOAT_ZERO;

    Float FLOAT_ZERO_ALIAS_TWO = FLOAT_ZERO_ALIAS;

    Float FLOAT_EIGHT = 8f;

    Float FLOAT_ELEVEN = 11f;

    Integer INT_FIVE = 5;

    Integer INT_FOUR = 4;

    Integer INT_ONE = 1;

    Integer INT_THREE = 3;

    Integer INT_TWO = 2;

    CharSequence DYNAMIC_TEXT = dynamicText();

    Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * These objects, like sharedState below, are single mutable instances shared by every user of
     * the interface; a change to one, such as resetting drawingPath or moving a PointF, is seen
     * everywhere.
     */
    ColorFilter colorFilter = new ColorFilter();

    Path drawingPath = new Path();

    PointF pointC = new PointF();

    PointF pointD = new PointF();

    PointF pointE = new PointF();

    PointF touchPointA = new PointF();

    PointF touchPointB = new PointF();

    /**
     * A 1 by 1 bitmap in ALPHA_8 config, which stores only an alpha channel.
     */
    Bitmap placeholderBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);

    Integer[] EMPTY_INT_ARRAY = {};

    TrackSource sharedState = new TrackSource();

    static CharSequence dynamicText() {
        return "dynamic_text";
    }

}
