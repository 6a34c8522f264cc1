/*
 * Holds per-item float values for alpha, scale, rotation, expand and collapse, keyed by each
 * item's string form, plus a scale and a spread mode whose setters chain. putValues registers the
 * item with the base class and records only the values that are not NaN. The getters read them
 * back with a fallback when an item has no entry.
 */
package unnamed;

import java.util.HashMap;
import androidx.annotation.NonNull;

public class FloatAttributes extends ComponentBuilder {
    public float scale = 0.5f;

    @Deprecated
    @NonNull
    public HashMap<String, Float> alphaValues = new HashMap<>();

    @Deprecated
    @NonNull
    public HashMap<String, Float> scaleValues = new HashMap<>();

    @Deprecated
    @NonNull
    public HashMap<String, Float> rotationValues = new HashMap<>();
    /**
     * Unlike the three maps above, the expand and collapse maps start null and are created on the
     * first non-NaN value stored in them.
     */
    public HashMap<String, Float> expandValues;
    public HashMap<String, Float> collapseValues;
    @NonNull
    public Builder.SpreadMode spreadMode = Builder.SpreadMode.SPREAD;

    public FloatAttributes(@NonNull Builder builder, @NonNull Builder.Spec spec) {
        super(builder, spec);
    }

    @ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP)
    public void putValues(
            @NonNull Object item,
            float alphaValues,
            float scaleValue,
            float rotationValue,
            float expandValue,
            float collapseValue
    ) {
        super.addItems(item);
        String iStr = item.toString();
        if (!Float.isNaN(alphaValues)) {
            this.alphaValues.put(iStr, alphaValues);
        }
        if (!Float.isNaN(scaleValue)) {
            this.scaleValues.put(iStr, scaleValue);
        }
        if (!Float.isNaN(rotationValue)) {
            this.rotationValues.put(iStr, rotationValue);
        }
        if (!Float.isNaN(expandValue)) {
            if (this.expandValues == null) {
                this.expandValues = new HashMap<>();
            }
            this.expandValues.put(iStr, expandValue);
        }
        if (!Float.isNaN(collapseValue)) {
            if (this.collapseValues == null) {
                this.collapseValues = new HashMap<>();
            }
            this.collapseValues.put(iStr, collapseValue);
        }
    }

    public void putBaseValues(@NonNull String item, float alphaValues, float scaleValue, float rotationValue) {
        // Zero is not NaN, so this always stores expand and collapse entries of 0 and creates both
        // lazy maps.
        this.putValues(item, alphaValues, scaleValue, rotationValue, 0f, 0f);
    }

    @Override
    @NonNull
    public FloatAttributes setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Checks for null first because this map exists only after a non-NaN collapse value was put.
     */
    public float getCollapseValue(@NonNull String item) {
        if (this.collapseValues != null) {
            if (this.collapseValues.containsKey(item)) {
                return this.collapseValues.get(item);
            }
        }
        return 0f;
    }

    public float getRotationValue(@NonNull String item) {
        if (this.rotationValues.containsKey(item)) {
            return this.rotationValues.get(item);
        } else {
            return 0f;
        }
    }

    public float getExpandValue(@NonNull String item) {
        if (this.expandValues != null) {
            if (this.expandValues.containsKey(item)) {
                return this.expandValues.get(item);
            }
        }
        return 0f;
    }

    public float getScaleValue(@NonNull String item) {
        if (this.scaleValues.containsKey(item)) {
            return this.scaleValues.get(item);
        } else {
            return 0f;
        }
    }

    @NonNull
    public Builder.SpreadMode getSpreadMode() {
        return spreadMode;
    }

    /**
     * Returns -1 when absent, where the other getters return 0, so a caller can tell a stored
     * alpha of 0 from no entry.
     */
    public float getAlphaValue(@NonNull String item) {
        if (this.alphaValues.containsKey(item)) {
            return this.alphaValues.get(item);
        } else {
            return -1f;
        }
    }

    @NonNull
    public FloatAttributes setSpreadMode(@NonNull Builder.SpreadMode spreadMode) {
        this.spreadMode = spreadMode;
        return this;
    }
}
