/*
 * Creates SurfaceViews of a requested size. FACTORY delegates to DefaultSurfaceViewFactory.create,
 * and an implementation may return null.
 */
package unnamed;

import android.view.SurfaceView;
import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public interface SurfaceViewFactory {
    SurfaceViewFactory FACTORY = DefaultSurfaceViewFactory::create;

    @Nullable
    SurfaceView createSurfaceView(int width, int height);
}
