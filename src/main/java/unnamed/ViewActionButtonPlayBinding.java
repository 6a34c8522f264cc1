/*
 * View binding for the view_action_button_play layout. inflate creates the layout and, if asked,
 * attaches it to the parent, then hands the new view to bind. bind looks up the play icon and the
 * play text by id and throws if either is missing. The root ConstraintLayout also serves as
 * playActionButton.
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

public final class ViewActionButtonPlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout playActionButton;

    @NonNull
    public final ImageView playbarPlayIcon;

    @NonNull
    public final TextView playbarPlayText;

    public ViewActionButtonPlayBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout playActionButton, @NonNull ImageView playbarPlayIcon, @NonNull TextView playbarPlayText) {
        this.root = root;
        this.playActionButton = playActionButton;
        this.playbarPlayIcon = playbarPlayIcon;
        this.playbarPlayText = playbarPlayText;
    }

    @NonNull
    public static ViewActionButtonPlayBinding bind(@NonNull View view) {
        View childAtIndex = view;
        // The passed view must itself be a ConstraintLayout, or this cast throws
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) childAtIndex;
        // id holds the id being looked up, so on failure the message names the first child that is
        // missing.
        int id = R.id.playbarPlayIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(childAtIndex, id);
        if (imageView != null) {
            id = R.id.playbarPlayText;
            TextView textView = (TextView) ViewBindings.findChildViewById(childAtIndex, id);
            if (textView != null) {
                // Root is passed twice because the root layout is also the play action button.
                return new ViewActionButtonPlayBinding(constraintLayout, constraintLayout, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ViewActionButtonPlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, layout_ attributes on the layout's root are not turned into layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewActionButtonPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup p, boolean bl) {
        // Inflating with attach set to false returns the new view itself, which is what bind
        // needs; attaching it separately afterwards keeps that, and p must be non-null when bl is
        // true.
        View view = inflater.inflate(R.layout.view_action_button_play, p, false);
        if (bl) {
            p.addView(view);
        }
        return ViewActionButtonPlayBinding.bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
