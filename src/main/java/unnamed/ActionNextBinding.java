package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ActionNextBinding implements We4 {
  @sm2
  public final LinearLayout rootView;

  @sm2
  public final TextView done;

  public ActionNextBinding(@sm2 LinearLayout rootView, @sm2 TextView done) {
    this.rootView = rootView;
    this.done = done;
  }

  @Override
  @sm2
  public LinearLayout getRoot() {
    return rootView;
  }

  @sm2
  public static ActionNextBinding inflate(@sm2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sm2
  public static ActionNextBinding inflate(@sm2 LayoutInflater inflater,
      @lp2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind() always gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.view_action_next, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sm2
  public static ActionNextBinding bind(@sm2 View rootView) {
    int id;
    // If the child is missing, id is set and the break jumps to the exception below. Success
    // returns from inside the block.
    missingId: {
      TextView done = (TextView) Xe4.a(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActionNextBinding((LinearLayout) rootView, done);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
