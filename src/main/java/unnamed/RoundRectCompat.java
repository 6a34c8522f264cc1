/*
 * When applied, installs a ShapeDrawing.roundRectDrawer that draws with Canvas.drawRoundRect,
 * using the one cornerRadius for both x and y.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

@ApiLevel(17)
public class RoundRectCompat extends BaseFeature {
    @Override
    public void apply() {
        ShapeDrawing.roundRectDrawer = new ShapeDrawing.RoundRectDrawer() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
                canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
            }
        };
    }
}
