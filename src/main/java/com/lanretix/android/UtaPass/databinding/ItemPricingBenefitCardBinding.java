/*
 * Holds typed references to the seven named children of an item_pricing_benefit_card layout rooted
 * in a MaterialCardView: four text labels, one ConstraintLayout and two image views. The inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up each
 * child by ID and only then constructs the holder through the private constructor. Every field is
 * final and set once, so binding a different tree needs a new instance.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.lanretix.android.UtaPass.R;

public final class ItemPricingBenefitCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView labelBenefitCurrent;

    @NonNull
    public final MaterialTextView labelBenefitUnlimited;

    @NonNull
    public final MaterialTextView labelTitleCurrent;

    @NonNull
    public final MaterialTextView labelTitleUnlimited;

    @NonNull
    public final ConstraintLayout layoutCurrentPlan;

    @NonNull
    public final AppCompatImageView viewBackground;

    @NonNull
    public final AppCompatImageView viewCrown;

    private ItemPricingBenefitCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView labelBenefitCurrent,
            @NonNull MaterialTextView labelBenefitUnlimited,
            @NonNull MaterialTextView labelTitleCurrent,
            @NonNull MaterialTextView labelTitleUnlimited,
            @NonNull ConstraintLayout layoutCurrentPlan,
            @NonNull AppCompatImageView viewBackground, @NonNull AppCompatImageView viewCrown) {
        this.rootView = rootView;
        this.labelBenefitCurrent = labelBenefitCurrent;
        this.labelBenefitUnlimited = labelBenefitUnlimited;
        this.labelTitleCurrent = labelTitleCurrent;
        this.labelTitleUnlimited = labelTitleUnlimited;
        this.layoutCurrentPlan = layoutCurrentPlan;
        this.viewBackground = viewBackground;
        this.viewCrown = viewCrown;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPricingBenefitCardBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses no parent and no attachment, leaving the card's layout params to
        // whoever later adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPricingBenefitCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach because LayoutInflater returns the parent rather
        // than the inflated view when it attaches; attaching in the branch below keeps bind
        // receiving the card root.
        View root = inflater.inflate(R.layout.item_pricing_benefit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPricingBenefitCardBinding bind(@NonNull View rootView) {
        // Stops at the first required child that is missing and reports its ID.
        int id;
        missingId: {
            // Lookups run in a fixed order from label_benefit_current to view_crown, so if two
            // children are absent only the earlier one in this order is reported.
            id = R.id.label_benefit_current;
            MaterialTextView labelBenefitCurrent = ViewBindings.findChildViewById(rootView, id);
            if (labelBenefitCurrent == null) {
                break missingId;
            }

            id = R.id.label_benefit_unlimited;
            MaterialTextView labelBenefitUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (labelBenefitUnlimited == null) {
                break missingId;
            }

            id = R.id.label_title_current;
            MaterialTextView labelTitleCurrent = ViewBindings.findChildViewById(rootView, id);
            if (labelTitleCurrent == null) {
                break missingId;
            }

            id = R.id.label_title_unlimited;
            MaterialTextView labelTitleUnlimited = ViewBindings.findChildViewById(rootView, id);
            if (labelTitleUnlimited == null) {
                break missingId;
            }

            id = R.id.layout_current_plan;
            // findChildViewById returns its result as the requested type without checking it, so a
            // child with this ID that is not a ConstraintLayout throws ClassCastException at this
            // assignment rather than yielding null.
            ConstraintLayout layoutCurrentPlan = ViewBindings.findChildViewById(rootView, id);
            if (layoutCurrentPlan == null) {
                break missingId;
            }

            id = R.id.view_background;
            AppCompatImageView viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            id = R.id.view_crown;
            AppCompatImageView viewCrown = ViewBindings.findChildViewById(rootView, id);
            if (viewCrown == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups, so a layout whose root is not a
            // MaterialCardView passes every lookup and then fails here with ClassCastException.
            return new ItemPricingBenefitCardBinding((MaterialCardView) rootView,
                    labelBenefitCurrent, labelBenefitUnlimited, labelTitleCurrent,
                    labelTitleUnlimited, layoutCurrentPlan, viewBackground, viewCrown);
        }
        // getResourceName turns the numeric ID into its full resource name for the message; for
        // example, when only the crown image is absent, the view_crown entry is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
