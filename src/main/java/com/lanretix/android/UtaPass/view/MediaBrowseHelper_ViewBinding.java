/*
 * Finds an optional recycler view and an optional fast scroller in a browse layout for
 * MediaBrowseHelper, and clears both fields on unbind.
 */
package com.lanretix.android.UtaPass.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public final class MediaBrowseHelper_ViewBinding implements Unbinder {
    private MediaBrowseHelper target;

    @UiThread
    public MediaBrowseHelper_ViewBinding(MediaBrowseHelper target, View source) {
        this.target = target;

        // Each lookup yields null when the layout lacks that id, so a screen without a fast
        // scroller still binds, while a view with the id but of another type throws.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.local_track_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.fastScroller = Utils.findOptionalViewAsType(source, R.id.browse_fast_scroller, "field 'fastScroller'", FastScrollerView.class);
    }

    @Override
    public void unbind() {
        MediaBrowseHelper target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.fastScroller = null;
    }
}
