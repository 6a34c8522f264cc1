/*
 * Binds an item_privileged_song_list layout, a LinearLayout root holding two TextViews and a
 * RecyclerView. inflate produces the tree and passes it to bind, which resolves the children by ID
 * and stops at the first one that is absent. The private constructor only stores what bind found,
 * and songListRootLayout is the root itself rather than a separate child.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

public final class ItemPrivilegedSongListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView seeAllTitle;

    @NonNull
    public final LinearLayout songListRootLayout;

    @NonNull
    public final RecyclerView songListView;

    @NonNull
    public final TextView songRankingListTitle;

    private ItemPrivilegedSongListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView seeAllTitle, @NonNull LinearLayout songListRootLayout,
            @NonNull RecyclerView songListView, @NonNull TextView songRankingListTitle) {
        this.rootView = rootView;
        this.seeAllTitle = seeAllTitle;
        this.songListRootLayout = songListRootLayout;
        this.songListView = songListView;
        this.songRankingListTitle = songRankingListTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPrivilegedSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload leaves the root detached and without parent layout params, for callers
        // that add the view themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivilegedSongListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent and still returns the root; with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.item_privileged_song_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPrivilegedSongListBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            id = R.id.see_all_title;
            TextView seeAllTitle = ViewBindings.findChildViewById(rootView, id);
            if (seeAllTitle == null) {
                break missingId;
            }

            // This field is taken from the root instead of being looked up, so it needs no
            // missing-ID check, and a root that is not a LinearLayout throws ClassCastException
            // here, before song_list_view is searched.
            LinearLayout songListRootLayout = (LinearLayout) rootView;

            id = R.id.song_list_view;
            // The result is cast to RecyclerView without a check, so a different view type under
            // this ID fails at this assignment rather than being reported as missing.
            RecyclerView songListView = ViewBindings.findChildViewById(rootView, id);
            if (songListView == null) {
                break missingId;
            }

            id = R.id.song_ranking_list_title;
            TextView songRankingListTitle = ViewBindings.findChildViewById(rootView, id);
            if (songRankingListTitle == null) {
                break missingId;
            }

            return new ItemPrivilegedSongListBinding((LinearLayout) rootView, seeAllTitle,
                    songListRootLayout, songListView, songRankingListTitle);
        }
        // This is reached only through a break, with id holding the child that was not found; for
        // example, if see_all_title and song_list_view were found, song_ranking_list_title is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
