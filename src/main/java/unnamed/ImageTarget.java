package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class ImageTarget<T> {
    @Nullable4
    public Context context;
    @Nullable4
    public BitmapRequest<T> target;

    public abstract void onResourceReady(T resource);

    @Gm2
    public final BitmapRequest<T> attach(@Gm2 Context context) {
        BitmapRequest<T> bitmapRequest;
        synchronized (this) {
            this.context = context;
            bitmapRequest = new BitmapRequest<T>() {
                @Override // unnamed.BitmapRequest
                public void onLoadStarted(Drawable drawable) {
                    ImageTarget.this.onLoadStarted(drawable);
                }

                @Override // unnamed.BitmapRequest
                public void onResourceReady(T t, ResourceListener<? super T> bitmapTransition) {
                    ImageTarget.this.onResourceReady(t);
                }

                @Override // unnamed.BitmapRequest
                public void onLoadFailed(Drawable drawable) {
                    ImageTarget.this.onLoadFailed(drawable);
                }

                @Override // unnamed.BitmapRequest
                public void onLoadCleared(Drawable placeholder) {
                    ImageTarget.this.onLoadCleared(placeholder);
                }
            };
            this.target = bitmapRequest;
        }
        return bitmapRequest;
    }

    public final void clear() {
        synchronized (this) {
            this.context = null;
            this.target = null;
            KotlinUnit unit = KotlinUnit.INSTANCE;
        }
    }

    @Nullable4
    public final Context getContext() {
        Context current;
        synchronized (this) {
            current = this.context;
        }
        return current;
    }

    @Nullable4
    public final BitmapRequest<T> getTarget() {
        BitmapRequest<T> current;
        synchronized (this) {
            current = this.target;
        }
        return current;
    }

    public final boolean isAttached() {
        return this.context != null && this.target != null;
    }

    public void onLoadCleared(@Nullable4 Drawable placeholder) {
    }

    public void onLoadFailed(@Nullable4 Drawable errorDrawable) {
    }

    public void onLoadStarted(@Nullable4 Drawable placeholder) {
    }

    public void onPlaceholderShown(@Nullable4 Drawable placeholder) {
    }
}
