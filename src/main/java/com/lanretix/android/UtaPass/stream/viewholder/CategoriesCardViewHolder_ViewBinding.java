/*
 * Binds a CategoriesCardViewHolder to its item view. The constructor finds the category image and
 * the card layout in the source view, stores them on the holder, and sends clicks on the card to
 * the holder's onClick. unbind undoes this one time: it nulls the holder's view fields and
 * detaches the click listener, and a second call throws.
 */
package com.lanretix.android.UtaPass.stream.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class CategoriesCardViewHolder_ViewBinding implements Unbinder {

    private CategoriesCardViewHolder target;

    private View categoryLayoutView;

    @UiThread
    public CategoriesCardViewHolder_ViewBinding(com.lanretix.android.UtaPass.stream.viewholder.CategoriesCardViewHolder target, View source) {
        this.target = target;

        target.categoryImage = Utils.findRequiredViewAsType(source, R.id.item_category_image, "field 'categoryImage'", ImageView.class);
        // One required lookup serves both the field and the click handler. The raw view is kept in
        // categoryLayoutView so unbind can still detach the listener after the holder's field is
        // cleared.
        View view = Utils.findRequiredView(source, R.id.item_category_layout, "field 'categoryLayout' and method 'onClick'");
        target.categoryLayout = Utils.castView(view, R.id.item_category_layout, "field 'categoryLayout'", CardView.class);
        categoryLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        com.lanretix.android.UtaPass.stream.viewholder.CategoriesCardViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means any later unbind fails the already-cleared
        // check above.
        this.target = null;

        target.categoryImage = null;
        target.categoryLayout = null;

        categoryLayoutView.setOnClickListener(null);
        categoryLayoutView = null;
    }
}
