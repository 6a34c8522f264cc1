/*
 * Drawing hooks for subclasses to override. drawInBounds asks the RectFractionCalculator for a
 * fraction of the inner rectangle and passes it to drawAtWithSize, which by default drops that
 * fraction and calls drawAt, which draws nothing.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

public class ShapeRenderer {
    @Deprecated
    public void drawAt(float fPos, float fPos1, @NonNull Canvas2 canvas) {
    }

    public void drawAtWithSize(@NonNull Canvas2 fNone, float fMoved, float fPos, float curFraction) {
        // curFraction is dropped here, so a subclass that needs it must override this method.
        drawAt(fMoved, fPos, fNone);
    }

    public void drawInBounds(@NonNull Canvas2 canvas, float fPos, float fPos1, @NonNull RectF innerRectF, @NonNull RectFractionCalculator rectFractionCalculator) {
        drawAtWithSize(canvas, fPos, fPos1, rectFractionCalculator.computeFraction(innerRectF));
    }
}
