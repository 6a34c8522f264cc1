/*
 * Base class for loading images into app widget RemoteViews through a lazily built
 * AppWidgetTarget. Each callback of the inner target goes first to an intercept hook: resource
 * ready, load started, cleared or failed. The default handling runs only when that hook returns
 * false. Every hook here returns false, so subclasses override one to take over that callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RemoteViewsTarget {
    @Nullable
    public final Context context;

    public final int viewId;

    @Nullable
    public final RemoteViews remoteViews;
    @NotNull
    public final List<Integer> widgetIds;
    @Nullable
    public AppWidgetTarget target;

    public boolean interceptResourceReady(@NotNull Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        return false;
    }

    /**
     * Only widgetIds is checked for null; the context and the RemoteViews may be null.
     */
    public RemoteViewsTarget(@Nullable Context context, int viewId, @Nullable RemoteViews remoteViews, @NotNull List<Integer> widgetIds) {
        Intrinsics.checkNotNullParameter(widgetIds, "widgetIds");
        this.context = context;
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.widgetIds = widgetIds;
    }

    // Lazily creates the widget target, letting subclasses intercept each callback before the default handling.
    @NotNull
    public final AppWidgetTarget getTarget() {
        AppWidgetTarget appWidgetTarget;
        // Locking on this makes concurrent first calls build a single target, and every caller
        // gets the same instance.
        synchronized (this) {
            appWidgetTarget = this.target;
            if (appWidgetTarget == null) {
                // The ids are read from widgetIds only when the target is first built.
                int[] ids = CollectionsKt.toIntArray(this.widgetIds);
                appWidgetTarget = this.target = new AppWidgetTarget(this.context, this.viewId, this.remoteViews, Arrays.copyOf(ids, ids.length)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Intrinsics.checkNotNullParameter(resource, "resource");
                        // Returning true from the hook skips the default widget update for this
                        // bitmap.
                        if (!RemoteViewsTarget.this.interceptResourceReady(resource)) {
                            super.onResourceReady(resource, transition);
                        }
                    }

                    @Override
                    public void k(Drawable drawable) {
                        // The same rule as for the resource: a true from the hook skips the
                        // superclass behaviour.
                        if (!RemoteViewsTarget.this.interceptLoadStarted(drawable)) {
                            super.k(drawable);
                        }
                    }

                    @Override
                    public void m(Drawable drawable) {
                        if (!RemoteViewsTarget.this.interceptLoadCleared(drawable)) {
                            super.m(drawable);
                        }
                    }

                    @Override
                    public void q(Drawable drawable) {
                        if (!RemoteViewsTarget.this.interceptLoadFailed(drawable)) {
                            super.q(drawable);
                        }
                    }
                };
            }
        }
        return appWidgetTarget;
    }

    @Nullable
    public final Context getContext() {
        return this.context;
    }

    public boolean interceptLoadCleared(@Nullable Drawable drawable) {
        return false;
    }

    public boolean interceptLoadFailed(@Nullable Drawable drawable) {
        return false;
    }

    public boolean interceptLoadStarted(@Nullable Drawable drawable) {
        return false;
    }
}
