/*
 * View binding for the load-more row. It holds the root RelativeLayout and its failure panel,
 * failure text, progress bar and retry image. inflate builds the layout and hands it to bind,
 * which looks up each child by ID. If a child is missing, bind throws NullPointerException naming
 * the first ID it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LoadMoreBinding implements HasRootView {
    @NonNull
    public final LinearLayout failLayout;

    @NonNull
    public final TextView failText;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ImageView retry;

    @NonNull
    public final RelativeLayout root;

    public LoadMoreBinding(@NonNull RelativeLayout root2, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull ImageView imageView) {
        this.root = root2;
        this.failLayout = linearLayout;
        this.failText = textView;
        this.progress = progressBar;
        this.retry = imageView;
    }

    @NonNull
    public static LoadMoreBinding bind(@NonNull View rootView) {
        // i, i2, i3 and i4 hold the ID of each lookup in turn. On failure, the assignments after
        // the matching if unwind into i, so the exception names the first view not found. For
        // example, if the progress bar is missing, i3 is loadmore_progress, and i2 = i3 then i =
        // i2 carry it out.
        int i = R.id.loadmore_fail;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findDescendantView(rootView, R.id.loadmore_fail);
        if (linearLayout != null) {
            int i2 = R.id.loadmore_fail_text_view;
            TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.loadmore_fail_text_view);
            if (textView != null) {
                int i3 = R.id.loadmore_progress;
                ProgressBar progressBar = (ProgressBar) ViewFinder.findDescendantView(rootView, R.id.loadmore_progress);
                if (progressBar != null) {
                    int i4 = R.id.loadmore_retry;
                    ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, R.id.loadmore_retry);
                    if (imageView != null) {
                        // The root view itself must be a RelativeLayout; otherwise this cast
                        // throws ClassCastException.
                        return new LoadMoreBinding((RelativeLayout) rootView, linearLayout, textView, progressBar, imageView);
                    }
                    i3 = i4;
                }
                i2 = i3;
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; the view is added by
        // hand afterwards. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root2 = inflater.inflate(R.layout.item_mih_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    @Override // unnamed.HasRootView
    public RelativeLayout getRoot() {
        return this.root;
    }
}
