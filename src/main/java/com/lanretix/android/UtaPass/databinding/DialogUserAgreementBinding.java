/*
 * Connects the dialog_user_agreement layout, a ConstraintLayout, to six views: a title image,
 * three AppCompat text labels, a plain TextView action label and a nested ConstraintLayout that
 * holds the primary action. inflate produces the tree and passes its root to bind. bind resolves
 * the six views by id in a fixed order and returns a binding that holds them all, or throws for
 * the first one that cannot be found. Each field is final and non-null once bind returns, so
 * callers can use every view without null checks.
 */
package com.lanretix.android.UtaPass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanretix.android.UtaPass.R;

/**
 * DialogUserAgreementBindingクラスです。
 */
public final class DialogUserAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageTitle;

    @NonNull
    public final TextView labelActionPrimary;

    @NonNull
    public final AppCompatTextView labelContent;

    @NonNull
    public final AppCompatTextView labelSubtitle;

    @NonNull
    public final AppCompatTextView labelTitle;

    /**
     * A nested ConstraintLayout, separate from the root; it is bound from layout_action_primary
     * and can be used as a container for the primary action.
     */
    @NonNull
    public final ConstraintLayout layoutActionPrimary;

    private DialogUserAgreementBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageTitle, @NonNull TextView labelActionPrimary,
            @NonNull AppCompatTextView labelContent, @NonNull AppCompatTextView labelSubtitle,
            @NonNull AppCompatTextView labelTitle,
            @NonNull ConstraintLayout layoutActionPrimary) {
        this.rootView = rootView;
        this.imageTitle = imageTitle;
        this.labelActionPrimary = labelActionPrimary;
        this.labelContent = labelContent;
        this.labelSubtitle = labelSubtitle;
        this.labelTitle = labelTitle;
        this.layoutActionPrimary = layoutActionPrimary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false during inflation so parent only supplies layout params; when
        // attachToParent is true, the root is added next, and parent must not be null.
        View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id. A break then reports the view currently being looked up
        // and skips the views after it in the order image, action label, content, subtitle, title,
        // action layout.
        missingId: {
            id = R.id.image_title;
            AppCompatImageView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            // Unlike the other labels, this one is typed as a plain TextView, so any TextView
            // subclass in the layout fits.
            id = R.id.label_action_primary;
            TextView labelActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (labelActionPrimary == null) {
                break missingId;
            }

            id = R.id.label_content;
            // The three label lookups expect AppCompatTextView. A view with one of these ids that
            // is a plain TextView throws ClassCastException instead of breaking.
            AppCompatTextView labelContent = ViewBindings.findChildViewById(rootView, id);
            if (labelContent == null) {
                break missingId;
            }

            id = R.id.label_subtitle;
            AppCompatTextView labelSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (labelSubtitle == null) {
                break missingId;
            }

            id = R.id.label_title;
            AppCompatTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
            if (labelTitle == null) {
                break missingId;
            }

            id = R.id.layout_action_primary;
            // Last lookup. For example, if only this view is missing, the first five succeed and
            // id remains layout_action_primary when the block exits.
            ConstraintLayout layoutActionPrimary = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionPrimary == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout for this cast to succeed.
            return new DialogUserAgreementBinding((ConstraintLayout) rootView, imageTitle,
                    labelActionPrimary, labelContent, labelSubtitle, labelTitle,
                    layoutActionPrimary);
        }
        // The error names only the first view that failed to resolve; later views in the order are
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
