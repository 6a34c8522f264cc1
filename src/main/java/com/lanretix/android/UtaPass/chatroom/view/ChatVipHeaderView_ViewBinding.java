/*
 * Connects a ChatVipHeaderView to its inflated layout by looking up every annotated field by id.
 * The next and previous layouts are stored in their fields and also get click listeners that call
 * onClickNext and onClickPrev. A missing view, or one of the wrong type, makes the constructor
 * fail. unbind nulls all nine view fields, detaches the two listeners, and may run only once.
 */
package com.lanretix.android.UtaPass.chatroom.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanretix.android.UtaPass.R;

public class ChatVipHeaderView_ViewBinding implements Unbinder {
  private ChatVipHeaderView target;

  /**
   * Held only so that unbind can remove the next layout's click listener.
   */
  private View view2131297331;

  /**
   * Held only so that unbind can remove the previous layout's click listener.
   */
  private View view2131297436;

  @UiThread
  public ChatVipHeaderView_ViewBinding(ChatVipHeaderView target) {
    this(target, target);
  }

  @UiThread
  public ChatVipHeaderView_ViewBinding(final ChatVipHeaderView target, View source) {
    this.target = target;

    View view;
    target.vipHeaderViewMsgLayout = Utils.findRequiredViewAsType(source, R.id.vip_header_msg_layout, "field 'vipHeaderViewMsgLayout'", LinearLayout.class);
    // One lookup serves both the field and the listener, so castView only checks the type of the
    // view already found rather than searching again.
    view = Utils.findRequiredView(source, R.id.next_msg_button_layout, "field 'nextMsgLayout' and method 'onClickNext'");
    target.nextMsgLayout = Utils.castView(view, R.id.next_msg_button_layout, "field 'nextMsgLayout'", LinearLayout.class);
    view2131297331 = view;
    // A debounced click calls onClickNext, which still checks the end flag before posting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_msg_button_layout, "field 'previousMsgLayout' and method 'onClickPrev'");
    target.previousMsgLayout = Utils.castView(view, R.id.previous_msg_button_layout, "field 'previousMsgLayout'", LinearLayout.class);
    view2131297436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrev();
      }
    });
    target.nextArrowBtn = Utils.findRequiredViewAsType(source, R.id.next_msg_button, "field 'nextArrowBtn'", ImageView.class);
    target.previousArrowBtn = Utils.findRequiredViewAsType(source, R.id.previous_msg_button, "field 'previousArrowBtn'", ImageView.class);
    target.headerLayoutBg = Utils.findRequiredViewAsType(source, R.id.vip_header_background, "field 'headerLayoutBg'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.vip_header_nickname, "field 'nickName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.vip_header_msg, "field 'message'", TextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.vip_header_msg_timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatVipHeaderView target = this.target;
    // The first call clears target, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipHeaderViewMsgLayout = null;
    target.nextMsgLayout = null;
    target.previousMsgLayout = null;
    target.nextArrowBtn = null;
    target.previousArrowBtn = null;
    target.headerLayoutBg = null;
    target.nickName = null;
    target.message = null;
    target.timestamp = null;

    // The anonymous listeners capture target, so removing them drops those references to the
    // header view.
    view2131297331.setOnClickListener(null);
    view2131297331 = null;
    view2131297436.setOnClickListener(null);
    view2131297436 = null;
  }
}
