package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Target that shows loaded resources in an {@link ImageView} and starts them when they are
 * {@link Animatable}.
 *
 * @param <Z> The type of resource shown by the view.
 */
public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z> implements ResourceListener.DrawableTarget {

  @AndroidNullable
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
  @AndroidNullable
  public Drawable getCurrentDrawable() {
    return ((ImageView) this.view).getDrawable();
  }

  @Override
  public void k(@AndroidNullable Drawable drawable) {
    super.k(drawable);
    setResourceInternal(null);
    setDrawable(drawable);
  }

  @Override
  public void onResourceReady(@NonNull Z resource,
      @AndroidNullable ResourceListener<? super Z> glideAnimation) {
    if (glideAnimation == null || !glideAnimation.transition(resource, this)) {
      setResourceInternal(resource);
    } else {
      updateAnimatable(resource);
    }
  }

  @Override
  public void m(@AndroidNullable Drawable drawable) {
    super.m(drawable);
    if (animatable != null) {
      animatable.stop();
    }
    setResourceInternal(null);
    setDrawable(drawable);
  }

  @Override
  public void q(@AndroidNullable Drawable drawable) {
    super.q(drawable);
    setResourceInternal(null);
    setDrawable(drawable);
  }

  public final void updateAnimatable(@AndroidNullable Z resource) {
    if (resource instanceof Animatable) {
      animatable = (Animatable) resource;
      animatable.start();
    } else {
      animatable = null;
    }
  }

  public final void setResourceInternal(@AndroidNullable Z resource) {
    setResource(resource);
    updateAnimatable(resource);
  }

  public abstract void setResource(@AndroidNullable Z resource);
}
