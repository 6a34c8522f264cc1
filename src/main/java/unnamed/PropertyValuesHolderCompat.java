package unnamed;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;
import androidx.annotation.RequiresApi;
import androidx.annotation.DoNotInline;

/**
 * Class to manage creating PropertyValuesHolder objects.
 */
public class PropertyValuesHolderCompat {

    /**
     * Creates a PropertyValuesHolder object that moves a PointF property along the path.
     */
    public static PropertyValuesHolder createPointFValuesHolder(
        Property<?, PointF> property, Path path) {
        // Calls the API 21 method directly, so callers must run on API 21 or later.
        return Api21Impl.createPropertyValuesHolder(property, path);
    }

    @RequiresApi(21)
    public static class Api21Impl {
        @DoNotInline
        public static <V> PropertyValuesHolder createPropertyValuesHolder(
            Property<?, V> property, Path path) {
            // With a null converter the PointF values along the path are set directly, so the
            // property must accept PointF.
            return PropertyValuesHolder.ofObject(property, null, path);
        }
    }
}
