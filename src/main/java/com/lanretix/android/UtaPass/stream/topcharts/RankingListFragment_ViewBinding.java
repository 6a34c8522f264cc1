/*
 * Binds the three required views of a ranking list layout into a RankingListFragment's fields when
 * constructed, and clears them again on unbind. Subclasses add their own bindings and call
 * super.unbind last, so this class finishes the teardown.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class RankingListFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Null afterwards marks the bindings as cleared, which is how a second
     * unbind is detected.
     */
    private RankingListFragment target;

    @UiThread
    public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so a layout lacking any of these ids cannot be bound.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.ranking_list_toolbar, "field 'toolbar'", Toolbar.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ranking_list_layout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankingListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is nulled before the fragment fields are cleared, so any later unbind throws
        // instead of running twice.
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
        target.rootLayout = null;
    }
}
