/*
 * View binding for the view_no_liked_album layout. inflate() builds the view tree, then bind()
 * looks up the content text, the icon and the title children and wraps them together with the root
 * LinearLayout. The same root fills both rootView and viewNoLikedAlbumLayout. A binding is
 * returned only when every required child is found, and otherwise bind throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNoLikedAlbumBinding implements HasRootView {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView viewNoLikeAlbumContent;
    @NonNull
    public final ImageView viewNoLikeAlbumIcon;
    @NonNull
    public final LinearLayout viewNoLikedAlbumLayout;
    @NonNull
    public final TextView viewNoLikedAlbumTitle;

    public ViewNoLikedAlbumBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.viewNoLikeAlbumContent = textView;
        this.viewNoLikeAlbumIcon = imageView;
        this.viewNoLikedAlbumLayout = linearLayout2;
        this.viewNoLikedAlbumTitle = textView2;
    }

    @NonNull
    public static ViewNoLikedAlbumBinding bind(@NonNull View view) {
        // id always holds the resource currently being searched for, so a failed lookup names that
        // view. For example, if content and icon are found but the title is not, the message names
        // view_no_liked_album_title.
        int id = R.id.view_no_like_album_content;
        TextView textView = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_like_album_content);
        if (textView != null) {
            id = R.id.view_no_like_album_icon;
            ImageView imageView = (ImageView) ViewFinder.findDescendantView(view, R.id.view_no_like_album_icon);
            if (imageView != null) {
                // The root is cast rather than looked up, so passing a view that is not a
                // LinearLayout throws ClassCastException before the title lookup.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.view_no_liked_album_title;
                TextView textView2 = (TextView) ViewFinder.findDescendantView(view, R.id.view_no_liked_album_title);
                if (textView2 != null) {
                    return new ViewNoLikedAlbumBinding(linearLayout, textView, imageView, linearLayout, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewNoLikedAlbumBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given here, so the root stays detached and gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewNoLikedAlbumBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching and is added afterwards, so the returned view is
        // always the layout's own root for bind. viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_no_liked_album, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
