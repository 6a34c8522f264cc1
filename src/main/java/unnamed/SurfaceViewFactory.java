package unnamed;

import android.view.SurfaceView;

@FactoryAnnotation
public interface SurfaceViewFactory {
    SurfaceViewFactory FACTORY = DefaultSurfaceViewFactory::create;

    /**
     * May return null, so callers must handle a missing view.
     */
    @Nullable
    SurfaceView createSurfaceView(int width, int height);
}
