/*
 * Backs a popup list that mixes two kinds of entry: String entries are drawn as section headers
 * that cannot be tapped, and MenuInfo entries are drawn as selectable rows whose background shows
 * whether they are checked. The caller passes the mixed list through setList. getView picks a
 * layout and a holder from each item's runtime type, stores the holder in the view's tag, and
 * reads it back from the tag when a view is reused. The context given to the constructor is used
 * only to resolve row colours.
 */
package com.lanretix.android.UtaPass.stream.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.data.model.MenuInfo;

import java.util.List;

public class PopupListMenuAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the mixed String and MenuInfo entries and stays null until setList is called; getCount
     * and getItem read it directly, so setList must run before the list is shown.
     */
    private List menuInfoList;

    public PopupListMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return menuInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only MenuInfo rows can be tapped; titles and any other entry are disabled, which is why
     * areAllItemsEnabled reports false.
     */
    @Override
    public boolean isEnabled(int position) {
        if (getItem(position) instanceof MenuInfo) {
            return true;
        }
        return false;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Replaces the reference without calling notifyDataSetChanged, so a list already on screen
     * changes only when the caller triggers a refresh.
     */
    public void setList(List list) {
        menuInfoList = list;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof String) {
            return 0;
        } else if (item instanceof MenuInfo) {
            return 1;
        }
        return -1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View freshView, ViewGroup parent) {
        MenuViewHolder holder;
        View view = null;
        Object object = getItem(position);
        // A null convertView means there is nothing to recycle, so the view is inflated by item
        // type and the holder is attached as its tag; later reuse then skips findViewById.
        if (freshView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (object instanceof String) {
                view = inflater.inflate(R.layout.item_menu_title, parent, false);
                holder = new MenuTitleViewHolder();
            } else if (object instanceof MenuInfo) {
                view = inflater.inflate(R.layout.item_menu_checked_item, parent, false);
                holder = new MenuCheckedItemViewHolder();
            } else {
                // An entry of neither type gets a blank view and a holder that does nothing, so
                // the tag cast on reuse still finds a MenuViewHolder.
                view = new View(parent.getContext());
                holder = new MenuViewHolder() {
                    @Override
                    public void initUI(View view) {
                    }

                    @Override
                    public void updateViewHolder(Object obj) {
                    }
                };
            }
            holder.initUI(view);
            view.setTag(holder);
        } else {
            view = freshView;
            holder = (MenuViewHolder) view.getTag();
        }

        holder.updateViewHolder(object);

        return view;
    }

    public abstract class MenuViewHolder {

        public abstract void initUI(View view);

        public abstract void updateViewHolder(Object obj);

    }

    public class MenuTitleViewHolder extends MenuViewHolder {

        TextView title;

        @Override
        public void initUI(View view) {
            title = view.findViewById(R.id.menu_title);
        }

        @Override
        public void updateViewHolder(Object obj) {
            title.setText((String) obj);
        }

    }

    public class MenuCheckedItemViewHolder extends MenuViewHolder {

        TextView itemText;

        @Override
        public void initUI(View view) {
            itemText = view.findViewById(R.id.menu_item_text);
        }

        @Override
        public void updateViewHolder(Object obj) {
            MenuInfo menuInfo = (MenuInfo) obj;
            itemText.setText(menuInfo.text);
            itemText.setBackgroundColor(ContextCompat.getColor(context, menuInfo.isChecked() ? R.color.gray_seven_percent : android.R.color.white));
        }

    }

}
