package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ViewNoLikedAlbumBinding implements HasRootView {
    @NonNull3
    public final LinearLayout rootView;
    @NonNull3
    public final TextView viewNoLikeAlbumContent;
    @NonNull3
    public final ImageView viewNoLikeAlbumIcon;
    @NonNull3
    public final LinearLayout viewNoLikedAlbumLayout;
    @NonNull3
    public final TextView viewNoLikedAlbumTitle;

    public ViewNoLikedAlbumBinding(@NonNull3 LinearLayout linearLayout, @NonNull3 TextView textView, @NonNull3 ImageView imageView, @NonNull3 LinearLayout linearLayout2, @NonNull3 TextView textView2) {
        this.rootView = linearLayout;
        this.viewNoLikeAlbumContent = textView;
        this.viewNoLikeAlbumIcon = imageView;
        this.viewNoLikedAlbumLayout = linearLayout2;
        this.viewNoLikedAlbumTitle = textView2;
    }

    @NonNull3
    public static ViewNoLikedAlbumBinding bind(@NonNull3 View view) {
        int i = R.id.view_no_like_album_content;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_like_album_content);
        if (textView != null) {
            i = R.id.view_no_like_album_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_like_album_icon);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) view;
                i = R.id.view_no_liked_album_title;
                TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_liked_album_title);
                if (textView2 != null) {
                    return new ViewNoLikedAlbumBinding(linearLayout, textView, imageView, linearLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull3
    public static ViewNoLikedAlbumBinding inflate(@NonNull3 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull3
    public static ViewNoLikedAlbumBinding inflate(@NonNull3 LayoutInflater layoutInflater, @Nullable5 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.view_no_liked_album, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull3
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
