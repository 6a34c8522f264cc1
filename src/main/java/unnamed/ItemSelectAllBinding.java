/*
 * View binding for the item_select_all layout: inflate creates the view tree and bind finds the
 * checkbox, counter and title inside it by ID. The root RelativeLayout is stored twice, as
 * rootView and as itemCreatePlaylistLayout. bind throws NullPointerException naming the first
 * required view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;

public final class ItemSelectAllBinding implements LayoutBinding {
  @RequiredRef
  public final RelativeLayout rootView;

  @RequiredRef
  public final RelativeLayout itemCreatePlaylistLayout;

  @RequiredRef
  public final CheckBox selectAllCheckbox;

  @RequiredRef
  public final TextView selectAllCounter;

  @RequiredRef
  public final TextView selectAllTitle;

  public ItemSelectAllBinding(@RequiredRef RelativeLayout rootView,
      @RequiredRef RelativeLayout itemCreatePlaylistLayout, @RequiredRef CheckBox itemSelectAllCheckbox,
      @RequiredRef TextView itemSelectAllCounter, @RequiredRef TextView itemSelectAllTitle) {
    this.rootView = rootView;
    this.itemCreatePlaylistLayout = itemCreatePlaylistLayout;
    this.selectAllCheckbox = itemSelectAllCheckbox;
    this.selectAllCounter = itemSelectAllCounter;
    this.selectAllTitle = itemSelectAllTitle;
  }

  @Override
  @RequiredRef
  public RelativeLayout getRoot() {
    return rootView;
  }

  @RequiredRef
  public static ItemSelectAllBinding inflate(@RequiredRef LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @RequiredRef
  public static ItemSelectAllBinding inflate(@RequiredRef LayoutInflater inflater,
      @OptionalRef ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by hand when attachToParent is true; in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_select_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @RequiredRef
  public static ItemSelectAllBinding bind(@RequiredRef View rootView) {
    // The root itself serves as itemCreatePlaylistLayout, so rootView must be a RelativeLayout or
    // this cast throws ClassCastException.
    RelativeLayout itemCreatePlaylistLayout = (RelativeLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, which is
    // then turned into a resource name for the error message.
    missingId: {
      id = R.id.itemSelectAllCheckbox;
      CheckBox itemSelectAllCheckbox = (CheckBox) ViewFinder.findDescendantView(rootView, id);
      if (itemSelectAllCheckbox == null) {
        break missingId;
      }

      id = R.id.itemSelectAllCounter;
      TextView itemSelectAllCounter = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (itemSelectAllCounter == null) {
        break missingId;
      }

      id = R.id.itemSelectAllTitle;
      TextView itemSelectAllTitle = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (itemSelectAllTitle == null) {
        break missingId;
      }

      return new ItemSelectAllBinding((RelativeLayout) rootView, itemCreatePlaylistLayout,
          itemSelectAllCheckbox, itemSelectAllCounter, itemSelectAllTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
