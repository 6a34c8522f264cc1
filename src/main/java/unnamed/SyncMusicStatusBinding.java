package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class SyncMusicStatusBinding implements HasRootView {
    @NonNull3
    public final LinearLayout closeLayout;

    @NonNull3
    public final RelativeLayout noticeLayout;

    @NonNull3
    public final TextView noticeText;

    @NonNull3
    public final RelativeLayout rootView;

    public SyncMusicStatusBinding(@NonNull3 RelativeLayout rootView, @NonNull3 LinearLayout syncMusicNoticeCloseLayout, @NonNull3 RelativeLayout syncMusicNoticeLayout, @NonNull3 TextView syncMusicNoticeText) {
        this.rootView = rootView;
        this.closeLayout = syncMusicNoticeCloseLayout;
        this.noticeLayout = syncMusicNoticeLayout;
        this.noticeText = syncMusicNoticeText;
    }

    @Override
    @NonNull3
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static SyncMusicStatusBinding bind(@NonNull3 View rootView) {
        LinearLayout syncMusicNoticeCloseLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.sync_music_notice_close_layout);
        if (syncMusicNoticeCloseLayout == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sync_music_notice_close_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout syncMusicNoticeLayout = (RelativeLayout) rootView;

        TextView syncMusicNoticeText = (TextView) ViewFinder.findDescendantView(rootView, R.id.sync_music_notice_text);
        if (syncMusicNoticeText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.sync_music_notice_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SyncMusicStatusBinding((RelativeLayout) rootView, syncMusicNoticeCloseLayout, syncMusicNoticeLayout, syncMusicNoticeText);
    }

    @NonNull3
    public static SyncMusicStatusBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull3
    public static SyncMusicStatusBinding inflateWithParent(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.view_sync_music_status, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }
}
