/*
 * Holds typed references to the view_sleep_timer layout: a LinearLayout root that also serves as
 * viewSleepTimerLayout, and a minutes TextView. inflate creates the layout and passes it to bind.
 * bind finds the single child by id and throws NullPointerException naming that id if it is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ViewSleepTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout viewSleepTimerLayout;

  @NonNull
  public final TextView viewSleepTimerMins;

  public ViewSleepTimerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewSleepTimerLayout,
      @NonNull TextView viewSleepTimerMins) {
    this.root = rootView;
    this.viewSleepTimerLayout = viewSleepTimerLayout;
    this.viewSleepTimerMins = viewSleepTimerMins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSleepTimerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSleepTimerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added only on request. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_sleep_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSleepTimerBinding bind(@NonNull View rootView) {
    // The layout field is the root itself, so no lookup is needed. A root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout viewSleepTimerLayout = (LinearLayout) rootView;

    // There is only one required child, so a plain if does the missing-view check without a
    // labeled block.
    int id = R.id.view_sleep_timer_mins;
    TextView viewSleepTimerMins = ViewFinder.findDescendantView(rootView, id);
    if (viewSleepTimerMins == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Passes rootView twice, making root and viewSleepTimerLayout the same object.
    return new ViewSleepTimerBinding((LinearLayout) rootView, viewSleepTimerLayout, viewSleepTimerMins);
  }
}
