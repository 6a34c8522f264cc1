package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanretix.android.UtaPass.R;

public final class ViewActionButtonPlayBinding implements ViewBinding {

    @sm2
    public final ConstraintLayout root;

    @sm2
    public final ConstraintLayout playActionButton;

    @sm2
    public final ImageView playbarPlayIcon;

    @sm2
    public final TextView playbarPlayText;

    public ViewActionButtonPlayBinding(@sm2 ConstraintLayout root, @sm2 ConstraintLayout playActionButton, @sm2 ImageView playbarPlayIcon, @sm2 TextView playbarPlayText) {
        this.root = root;
        this.playActionButton = playActionButton;
        this.playbarPlayIcon = playbarPlayIcon;
        this.playbarPlayText = playbarPlayText;
    }

    /**
     * The passed view must itself be the ConstraintLayout root. It serves as both root and
     * playActionButton.
     */
    @sm2
    public static ViewActionButtonPlayBinding bind(@sm2 View view) {
        View childAtIndex = view;
        ConstraintLayout constraintLayout = (ConstraintLayout) childAtIndex;
        // i holds the id being looked up, so on failure the message names the first child that is
        // missing.
        int i = R.id.playbarPlayIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(childAtIndex, i);
        if (imageView != null) {
            i = R.id.playbarPlayText;
            TextView textView = (TextView) ViewBindings.findChildViewById(childAtIndex, i);
            if (textView != null) {
                return new ViewActionButtonPlayBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @sm2
    public static ViewActionButtonPlayBinding inflate(@sm2 LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @sm2
    public static ViewActionButtonPlayBinding inflate(@sm2 LayoutInflater inflater, @lp2 ViewGroup p, boolean bl) {
        // The view is inflated unattached and added only when bl is true. In that case p must be
        // non-null.
        View view = inflater.inflate(R.layout.view_action_button_play, p, false);
        if (bl) {
            p.addView(view);
        }
        return ViewActionButtonPlayBinding.bind(view);
    }

    @Override
    @sm2
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
