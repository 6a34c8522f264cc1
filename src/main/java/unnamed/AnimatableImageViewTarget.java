/*
 * Shows resources in an ImageView and keeps an Animatable one running. onResourceReady either lets
 * a ResourceListener transition the resource in, or stores it through setResourceInternal, which
 * passes it to the subclass's setResource and starts it when it is Animatable. The overrides that
 * take a Drawable clear the resource and show the given drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Target that shows loaded resources in an {@link ImageView} and starts them when they are
 * {@link Animatable}.
 *
 * @param <Z> The type of resource shown by the view.
 */
public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements ResourceListener.DrawableTarget {

  /**
   * Null unless the last resource passed to updateAnimatable was Animatable.
   */
  @Nullable
  public Animatable animatable;

  public AnimatableImageViewTarget(ImageView view) {
    super(view);
  }

  @Deprecated
  public AnimatableImageViewTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  @Override
  public void setDrawable(Drawable drawable) {
    ((ImageView) this.view).setImageDrawable(drawable);
  }

  @Override
  public void d() {
    if (animatable != null) {
      animatable.start();
    }
  }

  @Override
  public void e() {
    if (animatable != null) {
      animatable.stop();
    }
  }

  @Override
  @Nullable
  public Drawable getCurrentDrawable() {
    return ((ImageView) this.view).getDrawable();
  }

  @Override
  public void k(@Nullable Drawable drawable) {
    super.k(drawable);
    setResourceInternal(null);
    setDrawable(drawable);
  }

  @Override
  public void onResourceReady(@NonNull Z resource,
      @Nullable ResourceListener<? super Z> glideAnimation) {
    // With a null listener, or a transition that returns false, the resource is set directly;
    // otherwise only the animatable is tracked.
    if (glideAnimation == null || !glideAnimation.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      updateAnimatable(resource);
    }
  }

  @Override
  public void m(@Nullable Drawable drawable) {
    super.m(drawable);
    // Unlike k and q, this stops the running animation before the resource is cleared.
    if (animatable != null) {
      animatable.stop();
    }
    setResourceInternal(null);
    setDrawable(drawable);
  }

  @Override
  public void q(@Nullable Drawable drawable) {
    super.q(drawable);
    setResourceInternal(null);
    setDrawable(drawable);
  }

  public final void updateAnimatable(@Nullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  public final void setResourceInternal(@Nullable Z resource) {
    // setResource comes first so the view holds the resource before an Animatable one is started.
    setResource(resource);
    updateAnimatable(resource);
  }

  public abstract void setResource(@Nullable Z resource);
}
