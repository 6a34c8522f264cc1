package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanretix.android.UtaPass.R;

/**
 * Binding for R.layout.item_article_card. The root LinearLayout is exposed both as rootView and as
 * contentLayout.
 */
public final class ItemArticleCardBinding implements We4 {
    @sm2
    public final LinearLayout rootView;
    @sm2
    public final ShapeableImageView articleCover;
    @sm2
    public final TextView articlePublishDate;
    @sm2
    public final TextView articleTitle;
    @sm2
    public final LinearLayout contentLayout;

    public ItemArticleCardBinding(@sm2 LinearLayout rootView, @sm2 ShapeableImageView articleCover, @sm2 TextView articlePublishDate, @sm2 TextView articleTitle, @sm2 LinearLayout itemArticleCardContentLayout) {
        this.rootView = rootView;
        this.articleCover = articleCover;
        this.articlePublishDate = articlePublishDate;
        this.articleTitle = articleTitle;
        this.contentLayout = itemArticleCardContentLayout;
    }

    @Override
    @sm2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @sm2
    public static ItemArticleCardBinding bind(@sm2 View view) {
        // viewId is reassigned before each lookup, so the exception names the first required child
        // that was not found.
        int viewId = R.id.article_cover;
        ShapeableImageView shapeableImageView = (ShapeableImageView) Xe4.a(view, R.id.article_cover);
        if (shapeableImageView != null) {
            viewId = R.id.article_publish_date;
            TextView textView = (TextView) Xe4.a(view, R.id.article_publish_date);
            if (textView != null) {
                viewId = R.id.article_title;
                TextView textView2 = (TextView) Xe4.a(view, R.id.article_title);
                if (textView2 != null) {
                    // The root cast happens only after every child was found. A non-LinearLayout
                    // root throws ClassCastException here.
                    LinearLayout linearLayout = (LinearLayout) view;
                    // The same LinearLayout fills both the root and the content-layout parameters.
                    return new ItemArticleCardBinding(linearLayout, shapeableImageView, textView, textView2, linearLayout);
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of viewId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    @sm2
    public static ItemArticleCardBinding inflate(@sm2 LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not resolved against a container.
        return inflate(layoutInflater, null, false);
    }

    @sm2
    public static ItemArticleCardBinding inflate(@sm2 LayoutInflater layoutInflater, @lp2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching it keeps the parent's LayoutParams. The
        // attachment is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.item_article_card, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
