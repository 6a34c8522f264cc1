package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.view.HTMLTextView;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LinkLibraryNoticeBinding implements ViewBinding {
    @NonNull2
    public final LinearLayout rootView;

    @NonNull2
    public final LinearLayout linkLibraryNoticeLayout;

    @NonNull2
    public final HTMLTextView linkLibraryNoticeText;

    public LinkLibraryNoticeBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 LinearLayout linearLayout2, @NonNull2 HTMLTextView hTMLTextView) {
        this.rootView = linearLayout;
        this.linkLibraryNoticeLayout = linearLayout2;
        this.linkLibraryNoticeText = hTMLTextView;
    }

    @NonNull2
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static LinkLibraryNoticeBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static LinkLibraryNoticeBinding bind(@NonNull2 View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int i = R.id.link_library_notice_text;
        HTMLTextView hTMLTextView = (HTMLTextView) ViewFinder.findDescendantView(view, R.id.link_library_notice_text);

        if (hTMLTextView == null) {
            String resourceName = linearLayout.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LinkLibraryNoticeBinding(linearLayout, linearLayout, hTMLTextView);
    }

    @NonNull2
    public static LinkLibraryNoticeBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.view_link_library_notice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
