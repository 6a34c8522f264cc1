/*
 * Adapts BitmapRequest callbacks to an abstract target. attach stores the context and creates an
 * anonymous BitmapRequest whose load callbacks forward to this object's hooks. attach, clear and
 * both getters hold this object's monitor, and clear drops the context and request so isAttached
 * becomes false. Subclasses must implement onResourceReady, and the other hooks do nothing unless
 * overridden.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public abstract class ImageTarget<T> {
    @Nullable
    public Context context;
    @Nullable
    public BitmapRequest<T> target;

    public abstract void onResourceReady(T resource);

    @NotNull
    public final BitmapRequest<T> attach(@NotNull Context context) {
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
                    // The transition listener is ignored; only the resource reaches the subclass.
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

    @Nullable
    public final Context getContext() {
        Context current;
        synchronized (this) {
            current = this.context;
        }
        return current;
    }

    @Nullable
    public final BitmapRequest<T> getTarget() {
        BitmapRequest<T> current;
        synchronized (this) {
            current = this.target;
        }
        return current;
    }

    public final boolean isAttached() {
        // Both fields must be set; after clear, or before any attach, this is false.
        return this.context != null && this.target != null;
    }

    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    public void onPlaceholderShown(@Nullable Drawable placeholder) {
    }
}
