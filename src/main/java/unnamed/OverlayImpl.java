/*
 * Adds and removes drawables and child views on a ViewGroup's overlay, which draws over the group
 * without taking part in layout. The overlay is fetched once in the constructor, so every call
 * affects that one group. setPlaceholder adds a drawable, while setErrorImage removes one.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(18)
public class OverlayImpl implements ViewCallback {

  public final ViewGroupOverlay overlay;

  public OverlayImpl(@NonNull ViewGroup view) {
    this.overlay = view.getOverlay();
  }

  @Override
  public void setPlaceholder(@NonNull Drawable drawable) {
    overlay.add(drawable);
  }

  @Override
  public void setErrorImage(@NonNull Drawable drawable) {
    overlay.remove(drawable);
  }

  @Override
  public void onViewAttached(@NonNull View view) {
    overlay.add(view);
  }

  @Override
  public void onViewDetached(@NonNull View view) {
    overlay.remove(view);
  }
}
