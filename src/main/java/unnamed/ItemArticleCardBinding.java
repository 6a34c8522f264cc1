/*
 * View binding for the article card layout. inflate builds the layout and hands the result to
 * bind. bind finds the cover, publish date and title views and keeps them in public fields. The
 * root LinearLayout serves as both rootView and contentLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView articleCover;
    @NonNull
    public final TextView articlePublishDate;
    @NonNull
    public final TextView articleTitle;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * contentLayout receives the same object as rootView when the binding comes from bind.
     */
    public ItemArticleCardBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView articleCover, @NonNull TextView articlePublishDate, @NonNull TextView articleTitle, @NonNull LinearLayout itemArticleCardContentLayout) {
        this.rootView = rootView;
        this.articleCover = articleCover;
        this.articlePublishDate = articlePublishDate;
        this.articleTitle = articleTitle;
        this.contentLayout = itemArticleCardContentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The child views are looked up one at a time, and viewId is updated before each lookup. When
     * a lookup returns null, viewId still holds the ID that failed. For example, a missing
     * article_title makes the exception message name article_title.
     */
    @NonNull
    public static ItemArticleCardBinding bind(@NonNull View view) {
        int viewId = R.id.article_cover;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.article_cover);
        if (shapeableImageView != null) {
            viewId = R.id.article_publish_date;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.article_publish_date);
            if (textView != null) {
                viewId = R.id.article_title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.article_title);
                if (textView2 != null) {
                    // The root view itself must be a LinearLayout. If it is some other kind of
                    // view, this cast throws ClassCastException.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new ItemArticleCardBinding(linearLayout, shapeableImageView, textView, textView2, linearLayout);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @NonNull
    public static ItemArticleCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemArticleCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToParent false so that layout params come from viewGroup. A
        // requested attach is then done by hand, which means viewGroup must be non-null whenever
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.item_article_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
