/*
 * Holds typed references to the views of the fragment_pricing layout so callers avoid repeated
 * lookups. inflate builds the views and hands the layout root to bind. bind looks up each required
 * child by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent view makes bind throw with that view's resource name. The root ConstraintLayout is stored
 * twice, as root and as pricingRootLayout, and getRoot returns it; every field is final and set
 * once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPricingBinding implements ViewBinding {
    /**
     * First view bind looks up, so a layout missing it fails before any other lookup runs.
     */
    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final MaterialButton buttonLogin;

    @NonNull
    public final MaterialButton buttonSubscribe;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Guidelines are not drawn, yet bind still requires guideline_end to be present, so removing
     * it from the layout makes binding fail.
     */
    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final MaterialTextView labelCurrentTier;

    /**
     * Typed AppCompatTextView, unlike the other labels, so bind's cast expects that class for
     * label_iab_rule.
     */
    @NonNull
    public final AppCompatTextView labelIabRule;

    @NonNull
    public final MaterialTextView labelSubTitle;

    @NonNull
    public final MaterialTextView labelTitle;

    @NonNull
    public final MaterialTextView labelUnlimitedPlanPromotionBlock;

    @NonNull
    public final MaterialTextView labelUnlimitedPlanPromotionMark;

    @NonNull
    public final MaterialTextView labelUnlimitedPlanPromotionPrice;

    @NonNull
    public final MaterialTextView labelUnlimitedPlanPromotionUnit;

    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * Not looked up by id: bind passes the cast root view here, so this is the same object as
     * root.
     */
    @NonNull
    public final ConstraintLayout pricingRootLayout;

    /**
     * Only bound here; no adapter or layout manager is attached by this class.
     */
    @NonNull
    public final RecyclerView recyclerViewPricingCard;

    /**
     * Top view of the inflated layout, returned by getRoot; bind fills it from the view it was
     * given, cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Looked up last in bind; if every other view exists but this one does not, the error names
     * view_close.
     */
    @NonNull
    public final AppCompatImageView viewClose;

    /**
     * Stores each view as given without checks; bind is the path that ensures every argument was
     * found under one root.
     */
    public FragmentPricingBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView background, @NonNull MaterialButton buttonLogin, @NonNull MaterialButton buttonSubscribe, @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull MaterialTextView labelCurrentTier, @NonNull AppCompatTextView labelIabRule, @NonNull MaterialTextView labelSubTitle, @NonNull MaterialTextView labelTitle, @NonNull MaterialTextView labelUnlimitedPlanPromotionBlock, @NonNull MaterialTextView labelUnlimitedPlanPromotionMark, @NonNull MaterialTextView labelUnlimitedPlanPromotionPrice, @NonNull MaterialTextView labelUnlimitedPlanPromotionUnit, @NonNull NestedScrollView nestedScrollView, @NonNull ConstraintLayout pricingRootLayout, @NonNull RecyclerView recyclerViewPricingCard, @NonNull AppCompatImageView viewClose) {
        this.root = root;
        this.background = background;
        this.buttonLogin = buttonLogin;
        this.buttonSubscribe = buttonSubscribe;
        this.contentLayout = contentLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.labelCurrentTier = labelCurrentTier;
        this.labelIabRule = labelIabRule;
        this.labelSubTitle = labelSubTitle;
        this.labelTitle = labelTitle;
        this.labelUnlimitedPlanPromotionBlock = labelUnlimitedPlanPromotionBlock;
        this.labelUnlimitedPlanPromotionMark = labelUnlimitedPlanPromotionMark;
        this.labelUnlimitedPlanPromotionPrice = labelUnlimitedPlanPromotionPrice;
        this.labelUnlimitedPlanPromotionUnit = labelUnlimitedPlanPromotionUnit;
        this.nestedScrollView = nestedScrollView;
        this.pricingRootLayout = pricingRootLayout;
        this.recyclerViewPricingCard = recyclerViewPricingCard;
        this.viewClose = viewClose;
    }

    /**
     * Each lookup searches the children of rootView and their descendants, not rootView itself,
     * and the nested checks stop at the first lookup that returns null.
     */
    @NonNull
    public static FragmentPricingBinding bind(@NonNull View rootView) {
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end can report exactly which view was missing.
        int i = R.id.background;
        // A found view of a different class than the cast makes this throw ClassCastException
        // rather than the missing-view error.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.background);
        if (appCompatImageView != null) {
            i = R.id.button_login;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_login);
            if (materialButton != null) {
                i = R.id.button_subscribe;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_subscribe);
                if (materialButton2 != null) {
                    i = R.id.contentLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
                    if (constraintLayout != null) {
                        i = R.id.guideline_end;
                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_end);
                        if (guideline != null) {
                            i = R.id.guideline_start;
                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline_start);
                            if (guideline2 != null) {
                                i = R.id.label_current_tier;
                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_current_tier);
                                if (materialTextView != null) {
                                    i = R.id.label_iab_rule;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.label_iab_rule);
                                    if (appCompatTextView != null) {
                                        i = R.id.label_sub_title;
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_sub_title);
                                        if (materialTextView2 != null) {
                                            i = R.id.label_title;
                                            MaterialTextView materialTextView3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_title);
                                            if (materialTextView3 != null) {
                                                i = R.id.label_unlimited_plan_promotion_block;
                                                MaterialTextView materialTextView4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_unlimited_plan_promotion_block);
                                                if (materialTextView4 != null) {
                                                    i = R.id.label_unlimited_plan_promotion_mark;
                                                    MaterialTextView materialTextView5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_unlimited_plan_promotion_mark);
                                                    if (materialTextView5 != null) {
                                                        i = R.id.label_unlimited_plan_promotion_price;
                                                        MaterialTextView materialTextView6 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_unlimited_plan_promotion_price);
                                                        if (materialTextView6 != null) {
                                                            i = R.id.label_unlimited_plan_promotion_unit;
                                                            MaterialTextView materialTextView7 = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.label_unlimited_plan_promotion_unit);
                                                            if (materialTextView7 != null) {
                                                                i = R.id.nestedScrollView;
                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
                                                                if (nestedScrollView != null) {
                                                                    // The root is cast only after the nested scroll view
                                                                    // is found, and i is not changed here, so a root of
                                                                    // another type throws ClassCastException, not the
                                                                    // missing-view error.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;
                                                                    i = R.id.recycler_view_pricing_card;
                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view_pricing_card);
                                                                    if (recyclerView != null) {
                                                                        i = R.id.view_close;
                                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.view_close);
                                                                        if (appCompatImageView2 != null) {
                                                                            // constraintLayout2 is passed twice, filling both
                                                                            // root and pricingRootLayout with the same instance.
                                                                            return new FragmentPricingBinding(constraintLayout2, appCompatImageView, materialButton, materialButton2, constraintLayout, guideline, guideline2, materialTextView, appCompatTextView, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, nestedScrollView, constraintLayout2, recyclerView, appCompatImageView2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if label_title is absent, i
        // was last set to R.id.label_title and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentPricingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout parameters from XML are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPricingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root, which bind needs;
        // with true it would return parent instead, while parent still supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.fragment_pricing, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(inflate);
        }
        // Binding runs after the view is added, so if a required view is missing the exception is
        // thrown with the layout already attached to parent.
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Satisfies the ViewBinding contract by exposing the top-level view.
        return this.root;
    }
}
