/*
 * Feeds a list of browser action items into row views for a fallback menu. getView inflates a row
 * once, caches its icon and title views in a ViewHolder kept as the view's tag, and rebinds
 * recycled rows from that holder. The icon comes from a resource id when one is set, otherwise
 * from a bitmap loaded asynchronously from the item's URI, and is hidden when neither exists.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import javax.annotation.Nonnull;

/**
 * Manages the data for the list items in the fallback menu. Also handles the loading of
 * icon images from URIs.
 */
@Deprecated
public class BrowserActionsListAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; counts and rows reflect the list's current contents on each
     * call.
     */
    public final List<BrowserActionItem> items;
    public final Context context;

    public static class ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;

        public ViewHolder(ImageView iconView, TextView titleView) {
            this.iconView = iconView;
            this.titleView = titleView;
        }
    }

    public BrowserActionsListAdapter(List<BrowserActionItem> browserActionItems,
                                     Context context) {
        items = browserActionItems;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrowserActionItem item = items.get(position);
        final ViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent; the lookups below throw IllegalStateException if the row
            // layout lacks either view.
            convertView = LayoutInflater.from(context).
                    inflate(ResourceIds16.IntegerIds.fallbackMenuRow, null);
            ImageView iconView = (ImageView) convertView.findViewById(ResourceIds16.ColorIds.menuItemIcon);
            TextView titleView = (TextView) convertView.findViewById(ResourceIds16.ColorIds.menuItemTitle);

            if (iconView == null || titleView == null) {
                throw new IllegalStateException(
                        "Browser Actions fallback UI does not contain necessary Views.");
            }

            holder = new ViewHolder(iconView, titleView);
            convertView.setTag(holder);

        } else {
            // A recycled row already carries the holder set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        final String label = item.getLabel();
        holder.titleView.setText(label);

        // A non-zero resource id takes precedence; the URI path runs only when the id is 0.
        if (item.getIconRes() != 0) {
            Drawable drawable = FontsCompat.getDrawable(
                    context.getResources(), item.getIconRes(), null);
            holder.iconView.setImageDrawable(drawable);

        } else if (item.getUri() != null) {
            final FutureValue future = BitmapLoader.loadBitmap(
                    context.getContentResolver(), item.getUri());

            future.addListener(new Runnable() {
                @Override
                public void run() {
                    // The row may have been recycled for another item before the bitmap arrived;
                    // comparing the current title with this item's label skips stale results.
                    if (!TextUtils.equals(label, holder.titleView.getText())) {
                        return;
                    }

                    Bitmap bitmap = null;
                    try {
                        // A failed or interrupted load leaves bitmap null, which hides the icon
                        // below.
                        bitmap = (Bitmap) future.get();
                    } catch (ExecutionException | InterruptedException ignored) {
                    }

                    if (bitmap != null) {
                        holder.iconView.setVisibility(View.VISIBLE);
                        holder.iconView.setImageBitmap(bitmap);
                    } else {
                        holder.iconView.setVisibility(View.INVISIBLE);
                        holder.iconView.setImageBitmap(null);
                    }
                }
            }, new Executor() {
                @Override
                public void execute(@Nonnull Runnable command) {
                    // Runs the listener directly on the thread that calls execute, with no
                    // hand-off.
                    command.run();
                }
            });
        } else {
            // No icon source: clear any bitmap left from a recycled row and hide the view while
            // keeping its layout space.
            holder.iconView.setImageBitmap(null);
            holder.iconView.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }
}
