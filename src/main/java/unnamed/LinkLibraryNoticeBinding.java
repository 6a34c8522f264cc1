/*
 * View binding for the link-library notice layout. inflate expands
 * R.layout.view_link_library_notice without attaching it, adds it to the parent if asked, then
 * calls bind. bind casts the root to LinearLayout and looks up the HTMLTextView among its
 * descendants. The root fills both rootView and linkLibraryNoticeLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.HTMLTextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import javax.annotation.Nonnull;

public final class LinkLibraryNoticeBinding implements ViewBinding {
    @Nonnull
    public final LinearLayout rootView;

    @Nonnull
    public final LinearLayout linkLibraryNoticeLayout;

    @Nonnull
    public final HTMLTextView linkLibraryNoticeText;

    public LinkLibraryNoticeBinding(@Nonnull LinearLayout linearLayout, @Nonnull LinearLayout linearLayout2, @Nonnull HTMLTextView hTMLTextView) {
        this.rootView = linearLayout;
        this.linkLibraryNoticeLayout = linearLayout2;
        this.linkLibraryNoticeText = hTMLTextView;
    }

    @Nonnull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @Nonnull
    public static LinkLibraryNoticeBinding inflate(@Nonnull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Nonnull
    public static LinkLibraryNoticeBinding bind(@Nonnull View view) {
        // The cast comes before the lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before a missing text view is reported.
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.link_library_notice_text;
        // ViewFinder searches only below the root, so the root carrying this ID itself would not
        // count.
        HTMLTextView hTMLTextView = (HTMLTextView) ViewFinder.findDescendantView(view, R.id.link_library_notice_text);

        if (hTMLTextView == null) {
            String resourceName = linearLayout.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The same root view is stored as both rootView and linkLibraryNoticeLayout.
        return new LinkLibraryNoticeBinding(linearLayout, linearLayout, hTMLTextView);
    }

    @Nonnull
    public static LinkLibraryNoticeBinding inflate(@Nonnull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.view_link_library_notice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
