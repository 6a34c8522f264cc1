package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ItemDetailRelatedTitleBinding implements We4 {
    @sm2
    public final TextView root;
    @sm2
    public final TextView itemDetailRelatedTitle;

    public ItemDetailRelatedTitleBinding(@sm2 TextView rootView, @sm2 TextView itemDetailRelatedTitle) {
        this.root = rootView;
        this.itemDetailRelatedTitle = itemDetailRelatedTitle;
    }

    @Override
    @sm2
    public TextView getRoot() {
        return this.root;
    }

    @sm2
    public static ItemDetailRelatedTitleBinding inflate(@sm2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @sm2
    public static ItemDetailRelatedTitleBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_detail_related_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemDetailRelatedTitleBinding.bind(root);
    }

    @sm2
    public static ItemDetailRelatedTitleBinding bind(@sm2 View rootView) {
        if (rootView != null) {
            TextView textView = (TextView)rootView;
            return new ItemDetailRelatedTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
