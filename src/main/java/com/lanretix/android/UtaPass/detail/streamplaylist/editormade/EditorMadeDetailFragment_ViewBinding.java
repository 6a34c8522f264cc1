/*
 * Connects click handling for the editor-made playlist detail screen, on top of the bindings the
 * parent class makes from the same root view. The constructor lets the superclass bind first. It
 * then attaches a debouncing listener to five views, each forwarding to a no-argument method on
 * the fragment; two of these views are optional. unbind detaches the listeners and then hands off
 * to the parent.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.detail.streamplaylist.StreamPlaylistDetailFragment_ViewBinding;

public class EditorMadeDetailFragment_ViewBinding extends StreamPlaylistDetailFragment_ViewBinding {
  private EditorMadeDetailFragment target;

  /**
   * These view fields exist only so unbind can detach each listener later; the two optional ones
   * stay null when the layout lacks them.
   */
  private View view2131296400;

  private View view2131296468;

  private View view2131296783;

  private View view2131296536;

  private View view2131296635;

  @UiThread
  public EditorMadeDetailFragment_ViewBinding(final EditorMadeDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, so this layout must contain the button; both
    // retry buttons call the same handler.
    view = Utils.findRequiredView(source, R.id.view_no_network_button, "method 'onClickRetryNetwork'");
    view2131296400 = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled on
    // the main thread, so a double tap retries once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_service_unavailable_button, "method 'onClickRetryNetwork'");
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.noAuthorizedViewStreamButton, "method 'onClickDiscover'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDiscover();
      }
    });
    // findViewById returns null when the layout has no such view; then no listener is set, and
    // unbind skips this field.
    view = source.findViewById(R.id.favorite_image_view);
    if (view != null) {
      view2131296536 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickFavoriteImage();
        }
      });
    }
    view = source.findViewById(R.id.more_image_view);
    if (view != null) {
      view2131296635 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickMoreShare();
        }
      });
    }
  }

  @Override
  public void unbind() {
    EditorMadeDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    if (view2131296536 != null) {
      view2131296536.setOnClickListener(null);
      view2131296536 = null;
    }
    if (view2131296635 != null) {
      view2131296635.setOnClickListener(null);
      view2131296635 = null;
    }
    // This class clears its own listeners first, then the parent releases its bindings.
    super.unbind();
  }
}
