/*
 * Connects a LyricsView to the child views of its layout: the constructor looks up each required
 * child by id, stores it in the target's fields and wires three of them to the target's click
 * handlers, while unbind reverses this. The binding is made once, after the layout exists, and can
 * be unbound only once, since a second unbind throws.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

import jp.welmerex.sdk.SpLyricsView;

public class LyricsView_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, and a null value marks the bindings as cleared.
     */
    private LyricsView target;

    /**
     * The clickable views are kept so unbind can detach their listeners, which hold a reference to
     * the target.
     */
    private View showOtherLyricsView;
    private View searchActionView;
    private View requestActionView;

    @UiThread
    public LyricsView_ViewBinding(LyricsView target)
    {
        // With no separate source, ids are searched within the target view itself.
        this(target, target);
    }

    @UiThread
    public LyricsView_ViewBinding(final LyricsView target, View source)
    {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view has the wrong type, and
        // the quoted text names the field in that error message.
        target.welmeRexLyricsView = Utils.findRequiredViewAsType(source, R.id.lyrics_view_welmerex, "field 'welmeRexLyricsView'", SpLyricsView.class);
        target.errorMsgView = Utils.findRequiredViewAsType(source, R.id.lyrics_error_msg, "field 'errorMsgView'", TextView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.lyrics_loading, "field 'loadingView'", ProgressBar.class);
        // One lookup serves both the field and the click handler, and castView then checks its
        // type.
        view = Utils.findRequiredView(source, R.id.lyrics_show_other, "field 'otherLyricsButton' and method 'onClickShowOtherLyrics'");
        target.otherLyricsButton = Utils.castView(view, R.id.lyrics_show_other, "field 'otherLyricsButton'", TextView.class);
        showOtherLyricsView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickShowOtherLyrics();
            }
        });
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.view_no_lyrics_layout, "field 'emptyStateLayout'", LinearLayout.class);
        // The search and request actions are bound only for clicks, so no target field holds them.
        view = Utils.findRequiredView(source, R.id.view_no_lyrics_search_action, "method 'onClickSearch'");
        searchActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_no_lyrics_request_action, "method 'onClickRequest'");
        requestActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickRequest();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        LyricsView target = this.target;
        // Reading and clearing target first makes a second call fail instead of nulling the fields
        // again.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.welmeRexLyricsView = null;
        target.errorMsgView = null;
        target.loadingView = null;
        target.otherLyricsButton = null;
        target.emptyStateLayout = null;

        showOtherLyricsView.setOnClickListener(null);
        showOtherLyricsView = null;
        searchActionView.setOnClickListener(null);
        searchActionView = null;
        requestActionView.setOnClickListener(null);
        requestActionView = null;
    }
}
