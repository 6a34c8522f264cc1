/*
 * Binds the editor description block of a detail page: title, expandable description, like
 * controls, expand arrow, layout and divider. The like and arrow layouts each serve twice, as a
 * typed field on the holder and as a click target for onClickLike or onClickArrow. The same view
 * objects are kept here so unbind can remove their listeners after clearing the nine holder
 * fields.
 */
package com.lanretix.android.UtaPass.detail.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class DetailEditorDescriptionViewHolder_ViewBinding implements Unbinder {
  private DetailEditorDescriptionViewHolder target;

  /**
   * Both fields hold the same objects stored in likeLayout and arrowLayout, kept here so the
   * listeners can be removed even after the holder's fields are nulled.
   */
  private View view2131296710;

  private View view2131296709;

  @UiThread
  public DetailEditorDescriptionViewHolder_ViewBinding(
      final DetailEditorDescriptionViewHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.detailEditorTitle, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.detailEditorDescription, "field 'description'", ExpandableTextView.class);
    // The view is looked up once and then cast, so field and listener share one object; a failed
    // cast throws naming likeLayout.
    view = Utils.findRequiredView(source, R.id.detailEditorLikeLayout, "field 'likeLayout' and method 'onClickLike'");
    target.likeLayout = Utils.castView(view, R.id.detailEditorLikeLayout, "field 'likeLayout'", LinearLayout.class);
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    target.likeIcon = Utils.findRequiredViewAsType(source, R.id.detailEditorLikeIcon, "field 'likeIcon'", ImageView.class);
    target.likeText = Utils.findRequiredViewAsType(source, R.id.detailEditorLikeText, "field 'likeText'", TextView.class);
    // The arrow layout follows the same find, cast, store and listen order as the like layout and
    // calls onClickArrow.
    view = Utils.findRequiredView(source, R.id.detailEditorArrowLayout, "field 'arrowLayout' and method 'onClickArrow'");
    target.arrowLayout = Utils.castView(view, R.id.detailEditorArrowLayout, "field 'arrowLayout'", LinearLayout.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickArrow();
      }
    });
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.detailEditorArrowIcon, "field 'arrowIcon'", ImageView.class);
    target.playlistIntroLayout = Utils.findRequiredViewAsType(source, R.id.detailEditorLayout, "field 'playlistIntroLayout'", LinearLayout.class);
    target.divider = Utils.findRequiredViewAsType(source, R.id.detailEditorDivider, "field 'divider'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEditorDescriptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.description = null;
    target.likeLayout = null;
    target.likeIcon = null;
    target.likeText = null;
    target.arrowLayout = null;
    target.arrowIcon = null;
    target.playlistIntroLayout = null;
    // Holder fields are cleared before the listeners, which still work because their views are
    // also held here.
    target.divider = null;

    view2131296710.setOnClickListener(null);
    view2131296710 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
