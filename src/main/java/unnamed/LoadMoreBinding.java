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

/**
 * Typed holder for item_mih_loadmore: a failure row with its text, a progress bar and a retry
 * image.
 */
public final class LoadMoreBinding implements HasRootView {
    @NonNull3
    public final LinearLayout failLayout;

    @NonNull3
    public final TextView failText;

    @NonNull3
    public final ProgressBar progress;

    @NonNull3
    public final ImageView retry;

    @NonNull3
    public final RelativeLayout root;

    public LoadMoreBinding(@NonNull3 RelativeLayout root2, @NonNull3 LinearLayout linearLayout, @NonNull3 TextView textView, @NonNull3 ProgressBar progressBar, @NonNull3 ImageView imageView) {
        this.root = root2;
        this.failLayout = linearLayout;
        this.failText = textView;
        this.progress = progressBar;
        this.retry = imageView;
    }

    @NonNull3
    public static LoadMoreBinding bind(@NonNull3 View rootView) {
        // i always holds the ID being looked up. Each miss leaves it on that view's ID for the
        // exception message.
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
                        // The root is cast only after all four lookups succeed. A root that is not
                        // a RelativeLayout then fails with ClassCastException.
                        return new LoadMoreBinding((RelativeLayout) rootView, linearLayout, textView, progressBar, imageView);
                    }
                    i3 = i4;
                }
                i2 = i3;
            }
            i = i2;
        }
        // Reached when any of the four views is missing; the message names the first one not
        // found, in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull3
    public static LoadMoreBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static LoadMoreBinding inflate(@NonNull3 LayoutInflater inflater, @Nullable5 ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent only supplies layout params. Passing attachToParent true
        // requires a non-null parent.
        View root2 = inflater.inflate(R.layout.item_mih_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull3
    @Override // unnamed.HasRootView
    public RelativeLayout getRoot() {
        return this.root;
    }
}
