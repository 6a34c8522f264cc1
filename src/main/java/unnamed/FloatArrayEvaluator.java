/*
 * Interpolates float arrays element by element for Android animators.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] values;

    public FloatArrayEvaluator(float[] values) {
        this.values = values;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValues, float[] endValues) {
        // If an array was given to the constructor, every call fills and returns that same array.
        // Otherwise each call allocates a new array sized like startValues.
        float[] resultCopy = this.values;
        if (resultCopy == null) {
            resultCopy = new float[startValues.length];
        }
        for (int i = 0; i < resultCopy.length; i++) {
            float startValue = startValues[i];
            // This is a linear blend: start 2, end 10 and fraction 0.25 give 2 + 8 * 0.25 = 4.
            resultCopy[i] = startValue + ((endValues[i] - startValue) * fraction);
        }
        return resultCopy;
    }
}
