/*
 * Image target that loadAlbumCover creates for one widget's cover view; it keeps the view id,
 * views, manager and widget id for its clear handler.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.lanretix.android.UtaPass.R;

import java.util.List;

public final class WidgetImageTarget extends RemoteViewsTarget {
    public final int viewId;
    public final RemoteViews remoteViews;
    public final AppWidgetManager appWidgetManager;
    public final int widgetId;

    public WidgetImageTarget(int viewId, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int widgetId, Context context, List<Integer> targetWidgetIds) {
        super(context, viewId, remoteViews, targetWidgetIds);
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = widgetId;
    }

    /**
     * When the load is cleared, this shows the default cover in the same view, pushes a full
     * update of that single widget and returns true.
     */
    @Override
    public boolean interceptLoadCleared(Drawable drawable) {
        this.remoteViews.setImageViewResource(this.viewId, R.drawable.ic_widget_default_album_cover);
        this.appWidgetManager.updateAppWidget(new int[]{this.widgetId}, this.remoteViews);
        return true;
    }
}
