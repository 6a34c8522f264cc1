/*
 * Custom LinearLayout that inflates its own layout into itself and turns a click anywhere on the
 * view into a single callback. Every constructor ends in the three-argument one, which calls
 * initBinding, so binding is set before any caller can reach setDueDate. setCallback must be
 * called before the first click, because a click without a callback throws the
 * uninitialized-property exception. The CustomView lifecycle hooks do nothing here.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DueDateView extends LinearLayout implements CustomView {

  public interface Callback2 {

    void onAction();
  }

  public DueDateViewBinding binding;

  public DueDateView.Callback2 callback;

  @Kn1
  public DueDateView(@NotNull Context context) {
    // Mask 6 sets bits 2 and 4, so the masked constructor passes attrs as null and defStyleAttr as
    // 0.
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Kn1
  public DueDateView(@NotNull Context context, @Nullable AttributeSet attrs) {
    // Mask 4 keeps the given attrs and defaults only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Kn1
  public DueDateView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    initBinding();
  }

  public static final void onClick(DueDateView dueDateView, View v) {
    DueDateView.Callback2 callback = dueDateView.callback;
    if (callback == null) {
      // This call throws, so the assignment below never runs and onAction is reached only when a
      // callback has been set.
      Intrinsics.throwUninitializedPropertyAccessException("callback");
      callback = null;
    }
    callback.onAction();
  }

  @Override
  public void onDetach2() {}

  @Override
  public void onResume2() {}

  public DueDateView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  @Override
  public void initBinding() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());
    // Passing true attaches the inflated layout to this view as its children.
    DueDateViewBinding inflatedBinding = DueDateViewBinding.inflate(layoutInflater, this, true);
    this.binding = inflatedBinding;
    final DueDateView dueDateView = this;
    setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        DueDateView.onClick(dueDateView, view);
      }
    });
  }

  public final void setCallback(@NotNull DueDateView.Callback2 callback) {
    Intrinsics.checkNotNullParameter(callback, "callback");
    this.callback = callback;
  }

  public final void setDueDate(@NotNull String str) {
    Intrinsics.checkNotNullParameter(str, "");
    DueDateViewBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }
    currentBinding.dueDateText.setText(str);
  }
}
