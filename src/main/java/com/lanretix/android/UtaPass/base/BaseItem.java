/*
 * LinearLayout base for list items. Its constructor inflates the layout that the subclass returns
 * into this view, then calls initUI, so subclass fields are not yet initialised when initUI runs.
 */
package com.lanretix.android.UtaPass.base;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

public abstract class BaseItem extends LinearLayout {
    protected Context context;

    public BaseItem(Context context) {
        super(context);
        this.context = context;
        // A layout id of -1 skips inflation; otherwise context must be an Activity, as its
        // inflater is used.
        if (getLayoutRes() != -1) ((Activity) context).getLayoutInflater().inflate(getLayoutRes(), this, true);
        initUI();
    }

    public abstract void initUI();

    public abstract int getLayoutRes();

    public abstract void updateContent(Object o, int position, Object... parameters);
}
