/*
 * Binds a ThisWeekFragment's no-network layout and retry text view so that a click on either calls
 * onClickRetryNetwork, after the superclass binds its own views. unbind may succeed only once: it
 * clears both listeners and references, then the superclass's bindings.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.stream.cardlist.StreamCardListFragment_ViewBinding;

public class ThisWeekFragment_ViewBinding extends StreamCardListFragment_ViewBinding {
  private ThisWeekFragment target;

  private View view2131297969;

  private View view2131297993;

  @UiThread
  public ThisWeekFragment_ViewBinding(final ThisWeekFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_load_fail_no_network, "method 'onClickRetryNetwork'");
    view2131297969 = view;
    // The listener calls through the captured constructor parameter, not the field that unbind
    // nulls. Removing the listener in unbind is what stops these calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRetryNetwork, "method 'onClickRetryNetwork'");
    view2131297993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRetryNetwork();
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131297969.setOnClickListener(null);
    view2131297969 = null;
    view2131297993.setOnClickListener(null);
    view2131297993 = null;

    super.unbind();
  }
}
