/*
 * Connects a LikedPlaylistFragment to its inflated views. The constructor looks up three required
 * views by id and stores them in the fragment's fields. It attaches debounced click listeners on
 * the no-login and no-network views, which call the fragment's onClickLogin and
 * onClickRetryNetwork. It also copies a padding dimension and a card count from resources into the
 * fragment. unbind reverses this exactly once: it nulls the fragment fields and detaches both
 * listeners, and a second call throws.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class LikedPlaylistFragment_ViewBinding implements Unbinder
{
    /**
     * Kept so unbind can clear the fragment's view fields; set to null by unbind, which is how a
     * repeated unbind is detected.
     */
    private LikedPlaylistFragment target;

    /**
     * Held only so unbind can remove the click listener attached to this view.
     */
    private View view7f0a0b19;
    private View view7f0a0b4e;

    @UiThread
    public LikedPlaylistFragment_ViewBinding(final LikedPlaylistFragment target, View source)
    {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view
        // has the wrong type; the quoted string names the field in that error message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.liked_playlist_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.liked_playlist_layout, "field 'rootLayout'", LinearLayout.class);
        target.swipyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.liked_playlist_swipe_refresh_layout, "field 'swipyRefreshLayout'", SwipyRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.view_no_login, "method 'onClickLogin'");
        view7f0a0b19 = view;
        // The debouncing listener ignores clicks that arrive before it re-enables itself, so a
        // fast double tap runs onClickLogin only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_no_network, "method 'onClickRetryNetwork'");
        view7f0a0b4e = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickRetryNetwork();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // getDimensionPixelSize converts the dimension to pixels for the current screen density
        // and rounds it to a whole pixel.
        target.itemListPadding = res.getDimensionPixelSize(R.dimen.list_item_padding);
        target.cardNumber = res.getInteger(R.integer.playlist_card_number);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LikedPlaylistFragment target = this.target;
        // This check makes unbind one-shot, because target is nulled right after it.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.rootLayout = null;
        target.swipyRefreshLayout = null;

        // Detaching the listener drops the anonymous class's reference to the fragment held
        // through the view.
        view7f0a0b19.setOnClickListener(null);
        view7f0a0b19 = null;
        view7f0a0b4e.setOnClickListener(null);
        view7f0a0b4e = null;
    }
}
