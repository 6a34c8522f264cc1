package unnamed;

import android.graphics.RectF;

public class ShapeRenderer {
    @Deprecated
    public void drawAt(float fPos, float fPos1, @NonNull3 Canvas2 canvas) {
    }

    public void drawAtWithSize(@NonNull3 Canvas2 fNone, float fMoved, float fPos, float curFraction) {
        drawAt(fMoved, fPos, fNone);
    }

    public void drawInBounds(@NonNull3 Canvas2 canvas, float fPos, float fPos1, @NonNull3 RectF innerRectF, @NonNull3 RectFractionCalculator rectFractionCalculator) {
        drawAtWithSize(canvas, fPos, fPos1, rectFractionCalculator.computeFraction(innerRectF));
    }
}
