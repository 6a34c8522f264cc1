/*
 * Overrides RoundedBitmapDrawable for API 21 and above, covering gravity placement, the mipmap
 * hint read and written through field a, and a rounded-rectangle outline.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class RoundedBitmapDrawable21 extends RoundedBitmapDrawable {

    public RoundedBitmapDrawable21(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void f(int gravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        // The trailing 0 is Gravity.apply's layout-direction argument, so START and END resolve as
        // left and right.
        Gravity.apply(gravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }

    @Override
    public boolean h() {
        return (this.a != null && this.a.hasMipMap());
    }

    @Override
    public void o(boolean mipMap) {
        // When a is null nothing changes and no redraw is requested, and h() reports false in the
        // same case.
        if (this.a != null) {
            this.a.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }

    @Override
    public void getOutline(Outline outline) {
        t();
        outline.setRoundRect(h, c());
    }
}
