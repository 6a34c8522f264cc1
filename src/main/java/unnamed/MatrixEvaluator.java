/*
 * Animator evaluator that interpolates two matrices element by element, reusing two scratch arrays
 * and one result Matrix across calls.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;
import javax.annotation.Nonnull;

public class MatrixEvaluator implements TypeEvaluator<Matrix>
{
    public final float[] startValues;
    public final float[] endValues;
    public final Matrix resultMatrix;
    
    public MatrixEvaluator() {
        this.startValues = new float[9];
        this.endValues = new float[9];
        this.resultMatrix = new Matrix();
    }
    
    @Nonnull
    @Override
    public Matrix evaluate(final float fraction, @Nonnull final Matrix startValue, @Nonnull final Matrix endValue) {
        startValue.getValues(this.startValues);
        endValue.getValues(this.endValues);
        for (int i = 0; i < 9; ++i) {
            this.endValues[i] = this.startValues[i] + fraction * (this.endValues[i] - this.startValues[i]);
        }
        this.resultMatrix.setValues(this.endValues);
        return this.resultMatrix;
    }
}
