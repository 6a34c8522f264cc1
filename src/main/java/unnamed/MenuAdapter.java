/*
 * List adapter mixing title rows and selectable sort-option rows drawn from one untyped item list.
 * getItemViewType classifies each item by its class, getView inflates the matching layout once and
 * keeps a ViewHolder in the view's tag, and recycled views reuse that holder so only bindData
 * runs. Only SortOption rows are enabled, and setItems must be called before the list asks for its
 * count.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

import java.util.List;
import androidx.core.content.ContextCompat;

public class MenuAdapter extends BaseAdapter {

    /**
     * Holders are inner classes so they can reach the adapter's context; bindView runs once per
     * new view, bindData on every getView call.
     */
    public abstract class ViewHolder {

        public abstract void bindView(View view);

        public abstract void bindData(Object itemInfo);
    }

    public class TitleViewHolder extends ViewHolder {

        public TextView titleView;

        @Override
        public void bindView(View view) {
            titleView = (TextView) view.findViewById(R.id.menu_title);
        }

        @Override
        public void bindData(Object itemInfo) {
            titleView.setText((String) itemInfo);
        }
    }

    public class CheckedItemViewHolder extends ViewHolder {

        public TextView itemText;

        @Override
        public void bindView(View view) {
            itemText = (TextView) view.findViewById(R.id.menu_item_text);
        }

        @Override
        public void bindData(Object itemInfo) {
            final SortOption sort = (SortOption) itemInfo;
            itemText.setText(sort.label);
            // Checked options get the light gray background and others white, which also resets
            // the color on recycled views.
            itemText.setBackgroundColor(ContextCompat.getColor(getContext(MenuAdapter.this), sort.isChecked() ? R.color.gray_seven_percent : android.R.color.white));
        }
    }

    public Context context;
    public List items;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * False because title rows are disabled; isEnabled decides per position.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    public void setItems(List menuInfoList) {
        this.items = menuInfoList;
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
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof String) {
            return 0;
        }
        if (item instanceof SortOption) {
            return 1;
        }
        // -1 matches the adapter's ignore type, so such views are not handed back for recycling
        // and always go through the fallback branch in getView.
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        Object item = getItem(position);
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            if (item instanceof String) {
                view = layoutInflater.inflate(R.layout.item_menu_title, parent, false);
                viewHolder = new TitleViewHolder();
            }
            else if (item instanceof SortOption) {
                view = layoutInflater.inflate(R.layout.item_menu_checked_item, parent, false);
                viewHolder = new CheckedItemViewHolder();
            }
            else {
                view = new View(parent.getContext());
                viewHolder = new EmptyViewHolder(this);
            }
            viewHolder.bindView(view);
            view.setTag(viewHolder);
        }
        else {
            // A recycled view came from an item of the same type, so its tag holds the matching
            // holder.
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.bindData(item);
        return view;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItem(position) instanceof SortOption;
    }

    public static Context getContext(MenuAdapter menuAdapter) {
        return menuAdapter.context;
    }
}
