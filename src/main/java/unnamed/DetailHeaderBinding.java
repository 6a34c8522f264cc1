/*
 * View binding for a collapsing-toolbar detail header. The inflate overloads inflate
 * view_detail_header_layout and hand the root to bind, which resolves each required child by
 * resource ID and casts the root itself to CollapsingToolbarLayout. All fields are set once in the
 * constructor, and rootView and detailCollapseToolbarLayout hold the same object. If any child is
 * absent, bind throws a NullPointerException that names the missing ID, so no partial binding is
 * ever returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DetailHeaderBinding implements HasRootView {
    @NonNull
    public final CardView coverShadowImage;
    @NonNull
    public final CollapsingToolbarLayout detailCollapseToolbarLayout;
    @NonNull
    public final TextView detailDescription;
    @NonNull
    public final ImageView detailImageBlur;
    @NonNull
    public final ImageView detailImageBlurMask;
    @NonNull
    public final ImageView detailImageNormal;
    @NonNull
    public final RelativeLayout detailInfoLayout;
    @NonNull
    public final TextView detailSubtitle;
    @NonNull
    public final TextView detailTitle;
    @NonNull
    public final Toolbar detailToolbar;

    /**
     * Same instance as detailCollapseToolbarLayout, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final CollapsingToolbarLayout rootView;

    public DetailHeaderBinding(@NonNull CollapsingToolbarLayout rootView, @NonNull CardView coverShadowImage, @NonNull CollapsingToolbarLayout detailCollapseToolbarLayout, @NonNull TextView detailDescription, @NonNull ImageView detailImageBlur, @NonNull ImageView detailImageBlurMask, @NonNull ImageView detailImageNormal, @NonNull RelativeLayout detailInfoLayout, @NonNull TextView detailSubtitle, @NonNull TextView detailTitle, @NonNull Toolbar detailToolbar) {
        this.rootView = rootView;
        this.coverShadowImage = coverShadowImage;
        this.detailCollapseToolbarLayout = detailCollapseToolbarLayout;
        this.detailDescription = detailDescription;
        this.detailImageBlur = detailImageBlur;
        this.detailImageBlurMask = detailImageBlurMask;
        this.detailImageNormal = detailImageNormal;
        this.detailInfoLayout = detailInfoLayout;
        this.detailSubtitle = detailSubtitle;
        this.detailTitle = detailTitle;
        this.detailToolbar = detailToolbar;
    }

    @NonNull
    public static DetailHeaderBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup currently being tried. When a lookup returns null,
        // the nested ifs fall through with that ID still set. For example, if detail_title is
        // absent, the message names detail_title and not an earlier child.
        int id = R.id.cover_shadow_image;
        CardView coverShadowImage = (CardView) ViewFinder.findDescendantView(rootView, R.id.cover_shadow_image);
        if (coverShadowImage != null) {
            // The root is cast rather than looked up, and only after the first child is found. A
            // root of another type therefore fails with ClassCastException, not the missing-view
            // message.
            CollapsingToolbarLayout detailCollapseToolbarLayout = (CollapsingToolbarLayout) rootView;
            id = R.id.detail_description;
            TextView detailDescription = (TextView) ViewFinder.findDescendantView(rootView, R.id.detail_description);
            if (detailDescription != null) {
                id = R.id.detail_image_blur;
                ImageView detailImageBlur = (ImageView) ViewFinder.findDescendantView(rootView, R.id.detail_image_blur);
                if (detailImageBlur != null) {
                    id = R.id.detail_image_blur_mask;
                    ImageView detailImageBlurMask = (ImageView) ViewFinder.findDescendantView(rootView, R.id.detail_image_blur_mask);
                    if (detailImageBlurMask != null) {
                        id = R.id.detail_image_normal;
                        ImageView detailImageNormal = (ImageView) ViewFinder.findDescendantView(rootView, R.id.detail_image_normal);
                        if (detailImageNormal != null) {
                            id = R.id.detail_info_layout;
                            RelativeLayout detailInfoLayout = (RelativeLayout) ViewFinder.findDescendantView(rootView, R.id.detail_info_layout);
                            if (detailInfoLayout != null) {
                                id = R.id.detail_subtitle;
                                TextView detailSubtitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.detail_subtitle);
                                if (detailSubtitle != null) {
                                    id = R.id.detail_title;
                                    TextView detailTitle = (TextView) ViewFinder.findDescendantView(rootView, R.id.detail_title);
                                    if (detailTitle != null) {
                                        id = R.id.detail_toolbar;
                                        Toolbar detailToolbar = (Toolbar) ViewFinder.findDescendantView(rootView, R.id.detail_toolbar);
                                        if (detailToolbar != null) {
                                            // Reached only after all nine child lookups have
                                            // returned non-null values.
                                            return new DetailHeaderBinding(detailCollapseToolbarLayout, coverShadowImage, detailCollapseToolbarLayout, detailDescription, detailImageBlur, detailImageBlurMask, detailImageNormal, detailInfoLayout, detailSubtitle, detailTitle, detailToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID back into its resource name so the exception text
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and then adds the root with addView when attachToParent is
        // true. parent must therefore be non-null in that case.
        View root = inflater.inflate(R.layout.view_detail_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public CollapsingToolbarLayout getRoot() {
        return this.rootView;
    }
}
