/*
 * View binding for the sync-status notice layout: it inflates the layout or wraps an existing
 * root, looks up the close layout and notice text by id, and exposes them with the root. Both
 * inflate methods inflate without attaching, optionally add the view to the parent themselves,
 * then call bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SyncMusicStatusBinding implements HasRootView {
    @NonNull
    public final LinearLayout closeLayout;

    /**
     * Same object as rootView; bind uses the cast root for both.
     */
    @NonNull
    public final RelativeLayout noticeLayout;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final RelativeLayout rootView;

    public SyncMusicStatusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout syncMusicNoticeCloseLayout, @NonNull RelativeLayout syncMusicNoticeLayout, @NonNull TextView syncMusicNoticeText) {
        this.rootView = rootView;
        this.closeLayout = syncMusicNoticeCloseLayout;
        this.noticeLayout = syncMusicNoticeLayout;
        this.noticeText = syncMusicNoticeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SyncMusicStatusBinding bind(@NonNull View rootView) {
        // Lookups run close layout first, then notice text, and the first missing one throws a
        // NullPointerException naming its resource, so a missing text view is reported only when
        // the close layout exists.
        LinearLayout syncMusicNoticeCloseLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.sync_music_notice_close_layout);
        if (syncMusicNoticeCloseLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sync_music_notice_close_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if the root is not a RelativeLayout, after the close layout is
        // found but before the text lookup.
        RelativeLayout syncMusicNoticeLayout = (RelativeLayout) rootView;

        TextView syncMusicNoticeText = (TextView) ViewFinder.findDescendantView(rootView, R.id.sync_music_notice_text);
        if (syncMusicNoticeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sync_music_notice_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SyncMusicStatusBinding((RelativeLayout) rootView, syncMusicNoticeCloseLayout, syncMusicNoticeLayout, syncMusicNoticeText);
    }

    @NonNull
    public static SyncMusicStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static SyncMusicStatusBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.view_sync_music_status, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
