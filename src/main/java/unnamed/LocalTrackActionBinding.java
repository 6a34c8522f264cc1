/*
 * View binding for the local track action layout, holding typed references to a root
 * ConstraintLayout, two LinearLayouts, a DonutProgress and a TextView. inflate and
 * inflateWithParent inflate the layout and pass the resulting view to bind. bind looks up each
 * child by its ID and constructs the binding. getRoot returns the root view that was passed to
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.DonutProgress;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocalTrackActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout downloadLayout;
    @NonNull
    public final DonutProgress downloadProgress;
    @NonNull
    public final TextView downloadText;
    @NonNull
    public final LinearLayout moreLayout;

    public LocalTrackActionBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout downloadLayout, @NonNull DonutProgress downloadProgress, @NonNull TextView downloadText, @NonNull LinearLayout moreLayout) {
        super();
        this.rootView = rootView;
        this.downloadLayout = downloadLayout;
        this.downloadProgress = downloadProgress;
        this.downloadText = downloadText;
        this.moreLayout = moreLayout;
    }

    @NonNull
    public static LocalTrackActionBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up. Lookups stop at the first null, so the
        // exception below names the first missing view, not every missing view.
        int id = R.id.view_local_track_action_download_layout;
        LinearLayout downloadLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.view_local_track_action_download_layout);
        if(downloadLayout != null) {
            id = R.id.view_local_track_action_download_progress;
            DonutProgress downloadProgress = (DonutProgress)ViewBindings.findChildViewById(rootView, R.id.view_local_track_action_download_progress);
            if(downloadProgress != null) {
                id = R.id.view_local_track_action_download_text;
                TextView downloadText = (TextView)ViewBindings.findChildViewById(rootView, R.id.view_local_track_action_download_text);
                if(downloadText != null) {
                    id = R.id.view_local_track_action_more_layout;
                    LinearLayout moreLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.view_local_track_action_more_layout);
                    if(moreLayout != null) {
                        // The cast requires the passed root to be a ConstraintLayout; any other
                        // view type throws ClassCastException.
                        return new LocalTrackActionBinding(((ConstraintLayout)rootView), downloadLayout, downloadProgress, downloadText, moreLayout);
                    }
                }
            }
        }

        // This line is reached only when a child lookup returned null. getResourceName turns the
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LocalTrackActionBinding inflate(@NonNull LayoutInflater inflater) {
        return LocalTrackActionBinding.inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LocalTrackActionBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, even when attaching, and then
        // added by hand. This way the returned view is the layout root, not parent, while a given
        // parent still supplies layout params. parent must be non-null only when attachToParent is
        // true.
        View view = inflater.inflate(R.layout.view_local_track_action, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return LocalTrackActionBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
