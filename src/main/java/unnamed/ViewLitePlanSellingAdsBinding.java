package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

public final class ViewLitePlanSellingAdsBinding implements ViewBinding {
    @NonNull3
    public final ConstraintLayout rootView;

    @NonNull3
    public final ImageView viewLitePlanSellingAdsBackground;

    @NonNull3
    public final TextView viewLitePlanSellingAdsContent;

    @NonNull3
    public final ImageView viewLitePlanSellingAdsImage;

    @NonNull3
    public final TextView viewLitePlanSellingAdsIntro;

    @NonNull3
    public final TextView viewLitePlanSellingAdsTitle;

    public ViewLitePlanSellingAdsBinding(@NonNull3 ConstraintLayout rootView,
            @NonNull3 ImageView viewLitePlanSellingAdsBackground,
            @NonNull3 TextView viewLitePlanSellingAdsContent,
            @NonNull3 ImageView viewLitePlanSellingAdsImage,
            @NonNull3 TextView viewLitePlanSellingAdsIntro,
            @NonNull3 TextView viewLitePlanSellingAdsTitle) {
        this.rootView = rootView;
        this.viewLitePlanSellingAdsBackground = viewLitePlanSellingAdsBackground;
        this.viewLitePlanSellingAdsContent = viewLitePlanSellingAdsContent;
        this.viewLitePlanSellingAdsImage = viewLitePlanSellingAdsImage;
        this.viewLitePlanSellingAdsIntro = viewLitePlanSellingAdsIntro;
        this.viewLitePlanSellingAdsTitle = viewLitePlanSellingAdsTitle;
    }

    @Override
    @NonNull3
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull3
    public static ViewLitePlanSellingAdsBinding inflate(@NonNull3 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull3
    public static ViewLitePlanSellingAdsBinding inflate(@NonNull3 LayoutInflater inflater,
            @Nullable5 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_lite_plan_selling_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull3
    public static ViewLitePlanSellingAdsBinding bind(@NonNull3 View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            return new ViewLitePlanSellingAdsBinding((ConstraintLayout) rootView,
                    viewLitePlanSellingAdsBackground, viewLitePlanSellingAdsContent,
                    viewLitePlanSellingAdsImage, viewLitePlanSellingAdsIntro,
                    viewLitePlanSellingAdsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
