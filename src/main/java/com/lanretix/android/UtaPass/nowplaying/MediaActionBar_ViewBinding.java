/*
 * Connects a MediaActionBar to the views of its layout: the constructor looks up twenty children
 * by id into the target's fields and attaches click handlers to four buttons (like, add to list,
 * download song and more), each calling a matching target method. unbind clears those fields and
 * listeners and marks the binding as used, so it can run only once. Most groups follow a layout,
 * button, icon and text pattern, and the download group adds progress and wait views.
 */
package com.lanretix.android.UtaPass.nowplaying;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class MediaActionBar_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private MediaActionBar target;

    /**
     * One reference per clickable button, kept only so unbind can remove its listener.
     */
    private View likeView;
    private View addListView;
    private View downloadSongView;
    private View moreView;

    @UiThread
    public MediaActionBar_ViewBinding(MediaActionBar target)
    {
        // Uses the bar itself as the root for all id lookups.
        this(target, target);
    }

    @UiThread
    public MediaActionBar_ViewBinding(final MediaActionBar target, View source)
    {
        this.target = target;

        View view;
        // Any missing id or wrong view type throws during construction, so the layout must contain
        // every id used here.
        target.likeLayout = Utils.findRequiredViewAsType(source, R.id.media_action_bar_like_layout, "field 'likeLayout'", ViewGroup.class);
        // The like button is found once and used both as the likeButton field and as the click
        // source, and castView checks that it is a ViewGroup.
        view = Utils.findRequiredView(source, R.id.media_action_bar_like_button, "field 'likeButton' and method 'onClickLike'");
        target.likeButton = Utils.castView(view, R.id.media_action_bar_like_button, "field 'likeButton'", ViewGroup.class);
        likeView = view;
        // Debounced listener, so rapid repeat taps are ignored before onClickLike runs.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickLike();
            }
        });
        target.likeIcon = Utils.findRequiredViewAsType(source, R.id.media_action_bar_like_icon, "field 'likeIcon'", ImageView.class);
        target.likeText = Utils.findRequiredViewAsType(source, R.id.media_action_bar_like_text, "field 'likeText'", TextView.class);
        target.myUtaLayout = Utils.findRequiredViewAsType(source, R.id.media_action_bar_my_uta_layout, "field 'myUtaLayout'", ViewGroup.class);
        // Unlike the other button groups, the my-uta button gets no click listener here.
        target.myUtaButton = Utils.findRequiredViewAsType(source, R.id.media_action_bar_my_uta_button, "field 'myUtaButton'", ViewGroup.class);
        target.myUtaIcon = Utils.findRequiredViewAsType(source, R.id.media_action_bar_my_uta_icon, "field 'myUtaIcon'", ImageView.class);
        target.myUtaText = Utils.findRequiredViewAsType(source, R.id.media_action_bar_my_uta_text, "field 'myUtaText'", TextView.class);
        target.addListLayout = Utils.findRequiredViewAsType(source, R.id.media_action_bar_add_list_layout, "field 'addListLayout'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.media_action_bar_add_list_button, "field 'addListButton' and method 'onClickAddList'");
        target.addListButton = Utils.castView(view, R.id.media_action_bar_add_list_button, "field 'addListButton'", ViewGroup.class);
        addListView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickAddList();
            }
        });
        target.addListIcon = Utils.findRequiredViewAsType(source, R.id.media_action_bar_add_list_icon, "field 'addListIcon'", ImageView.class);
        target.addListText = Utils.findRequiredViewAsType(source, R.id.media_action_bar_add_list_text, "field 'addListText'", TextView.class);
        target.downloadSongLayout = Utils.findRequiredViewAsType(source, R.id.media_action_bar_download_song_layout, "field 'downloadSongLayout'", ViewGroup.class);
        // Same field-plus-listener pattern as the like button, routing taps to
        // onClickDownloadSong.
        view = Utils.findRequiredView(source, R.id.media_action_bar_download_song_button, "field 'downloadSongButton' and method 'onClickDownloadSong'");
        target.downloadSongButton = Utils.castView(view, R.id.media_action_bar_download_song_button, "field 'downloadSongButton'", ViewGroup.class);
        downloadSongView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickDownloadSong();
            }
        });
        target.downloadSongIcon = Utils.findRequiredViewAsType(source, R.id.media_action_bar_download_song_icon, "field 'downloadSongIcon'", ImageView.class);
        target.downloadSongText = Utils.findRequiredViewAsType(source, R.id.media_action_bar_download_song_text, "field 'downloadSongText'", TextView.class);
        // The progress bar and wait icon belong to the download group but are bound only as
        // fields.
        target.downloadSongProgress = Utils.findRequiredViewAsType(source, R.id.media_action_bar_download_progress_bar, "field 'downloadSongProgress'", ProgressBar.class);
        target.waitDownloadIcon = Utils.findRequiredViewAsType(source, R.id.media_action_bar_wait_download_icon, "field 'waitDownloadIcon'", ImageView.class);
        target.moreLayout = Utils.findRequiredViewAsType(source, R.id.media_action_bar_more_layout, "field 'moreLayout'", ViewGroup.class);
        // The more button routes taps to onClickOverFlow, whose name differs from the button's.
        view = Utils.findRequiredView(source, R.id.media_action_bar_more_button, "field 'moreButton' and method 'onClickOverFlow'");
        target.moreButton = Utils.castView(view, R.id.media_action_bar_more_button, "field 'moreButton'", ViewGroup.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClickOverFlow();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MediaActionBar target = this.target;
        // A second unbind finds target already null and throws instead of running the cleanup
        // twice.
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is cleared, so the target's fields no longer point at
        // the bound views.
        target.likeLayout = null;
        target.likeButton = null;
        target.likeIcon = null;
        target.likeText = null;
        target.myUtaLayout = null;
        target.myUtaButton = null;
        target.myUtaIcon = null;
        target.myUtaText = null;
        target.addListLayout = null;
        target.addListButton = null;
        target.addListIcon = null;
        target.addListText = null;
        target.downloadSongLayout = null;
        target.downloadSongButton = null;
        target.downloadSongIcon = null;
        target.downloadSongText = null;
        target.downloadSongProgress = null;
        target.waitDownloadIcon = null;
        target.moreLayout = null;
        target.moreButton = null;

        // Removing each listener drops the anonymous listener's reference to the target, and the
        // stored views are then released.
        likeView.setOnClickListener(null);
        likeView = null;
        addListView.setOnClickListener(null);
        addListView = null;
        downloadSongView.setOnClickListener(null);
        downloadSongView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
