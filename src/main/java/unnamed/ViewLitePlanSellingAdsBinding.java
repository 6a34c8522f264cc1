/*
 * Gives typed access to the five children of the view_lite_plan_selling_ads layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind. bind finds the background, content,
 * image, intro and title by id in that order and throws if any is missing, so a binding is never
 * built with a null field. After construction the fields are final and only read.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewLitePlanSellingAdsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView viewLitePlanSellingAdsBackground;

    @NonNull
    public final TextView viewLitePlanSellingAdsContent;

    @NonNull
    public final ImageView viewLitePlanSellingAdsImage;

    @NonNull
    public final TextView viewLitePlanSellingAdsIntro;

    @NonNull
    public final TextView viewLitePlanSellingAdsTitle;

    public ViewLitePlanSellingAdsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView viewLitePlanSellingAdsBackground,
            @NonNull TextView viewLitePlanSellingAdsContent,
            @NonNull ImageView viewLitePlanSellingAdsImage,
            @NonNull TextView viewLitePlanSellingAdsIntro,
            @NonNull TextView viewLitePlanSellingAdsTitle) {
        this.rootView = rootView;
        this.viewLitePlanSellingAdsBackground = viewLitePlanSellingAdsBackground;
        this.viewLitePlanSellingAdsContent = viewLitePlanSellingAdsContent;
        this.viewLitePlanSellingAdsImage = viewLitePlanSellingAdsImage;
        this.viewLitePlanSellingAdsIntro = viewLitePlanSellingAdsIntro;
        this.viewLitePlanSellingAdsTitle = viewLitePlanSellingAdsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLitePlanSellingAdsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLitePlanSellingAdsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches by hand afterwards. The parent is still
        // given so that it generates the root's layout params. When attachToParent is true, parent
        // must not be null, or addView throws.
        View root = inflater.inflate(R.layout.view_lite_plan_selling_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws even though the root was
        // already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ViewLitePlanSellingAdsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup writes its id into id before searching, so a break carries out the id of the
        // view that failed. Example: if the intro is missing, id holds
        // R.id.view_lite_plan_selling_ads_intro, the background, content and image found before it
        // are discarded, and the title is never looked up.
        missingId: {
            id = R.id.view_lite_plan_selling_ads_background;
            ImageView viewLitePlanSellingAdsBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewLitePlanSellingAdsBackground == null) {
                break missingId;
            }

            id = R.id.view_lite_plan_selling_ads_content;
            TextView viewLitePlanSellingAdsContent = ViewBindings.findChildViewById(rootView, id);
            if (viewLitePlanSellingAdsContent == null) {
                break missingId;
            }

            id = R.id.view_lite_plan_selling_ads_image;
            ImageView viewLitePlanSellingAdsImage = ViewBindings.findChildViewById(rootView, id);
            if (viewLitePlanSellingAdsImage == null) {
                break missingId;
            }

            id = R.id.view_lite_plan_selling_ads_intro;
            TextView viewLitePlanSellingAdsIntro = ViewBindings.findChildViewById(rootView, id);
            if (viewLitePlanSellingAdsIntro == null) {
                break missingId;
            }

            id = R.id.view_lite_plan_selling_ads_title;
            TextView viewLitePlanSellingAdsTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewLitePlanSellingAdsTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException after the lookups have passed.
            return new ViewLitePlanSellingAdsBinding((ConstraintLayout) rootView,
                    viewLitePlanSellingAdsBackground, viewLitePlanSellingAdsContent,
                    viewLitePlanSellingAdsImage, viewLitePlanSellingAdsIntro,
                    viewLitePlanSellingAdsTitle);
        }
        // Reached only through a break; turns the saved id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
