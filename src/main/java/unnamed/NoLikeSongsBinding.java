package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class NoLikeSongsBinding implements We4 {
  @sm2
  public final LinearLayout rootView;

  @sm2
  public final TextView content;

  @sm2
  public final ImageView icon;

  @sm2
  public final LinearLayout layout;

  @sm2
  public final TextView title;

  public NoLikeSongsBinding(@sm2 LinearLayout rootView, @sm2 TextView content,
      @sm2 ImageView icon, @sm2 LinearLayout layout, @sm2 TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @sm2
  public LinearLayout getRoot() {
    return rootView;
  }

  @sm2
  public static NoLikeSongsBinding inflate(@sm2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sm2
  public static NoLikeSongsBinding inflate(@sm2 LayoutInflater inflater,
      @lp2 ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind() always gets the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.view_no_like_songs, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sm2
  public static NoLikeSongsBinding bind(@sm2 View rootView) {
    int id;
    // The children are checked in this order: content, icon, title. Only the first missing ID is
    // reported.
    missingId: {
      TextView content = (TextView) Xe4.a(rootView, R.id.view_no_like_songs_content);
      if (content == null) {
        id = R.id.view_no_like_songs_content;
        break missingId;
      }
      ImageView icon = (ImageView) Xe4.a(rootView, R.id.view_no_like_songs_icon);
      if (icon == null) {
        id = R.id.view_no_like_songs_icon;
        break missingId;
      }
      // layout is the root view itself, so layout and rootView are the same object. The root must
      // be a LinearLayout, or this cast throws.
      LinearLayout layout = (LinearLayout) rootView;
      TextView title = (TextView) Xe4.a(rootView, R.id.view_no_like_songs_title);
      if (title == null) {
        id = R.id.view_no_like_songs_title;
        break missingId;
      }

      return new NoLikeSongsBinding((LinearLayout) rootView, content, icon, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
