/*
 * Typed view holder for the view_showcase layout. inflate creates the layout, attaches it to a
 * parent only when asked, and passes it to bind. bind looks up the content text, dismiss text,
 * image and title by ID and builds the binding. The root LinearLayout doubles as contentBox. A
 * missing child stops binding with a NullPointerException naming the first absent ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShowcaseBinding implements HasRootView {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The content box layout container
   */
  @NonNull
  public final LinearLayout contentBox;

  /**
   * The showcase content text
   */
  @NonNull
  public final TextView contentText;

  /**
   * Text view found under R.id.showcase_dismiss.
   */
  @NonNull
  public final TextView dismissText;

  /**
   * The showcase image
   */
  @NonNull
  public final ImageView image;

  /**
   * The showcase title text
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter names differ from the field names. showcaseContent becomes contentText,
   * showcaseDismiss becomes dismissText, showcaseImage becomes image, and showcaseTitle becomes
   * title.
   */
  public ShowcaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentBox,
      @NonNull TextView showcaseContent, @NonNull TextView showcaseDismiss,
      @NonNull ImageView showcaseImage, @NonNull TextView showcaseTitle) {
    this.rootView = rootView;
    this.contentBox = contentBox;
    this.contentText = showcaseContent;
    this.dismissText = showcaseDismiss;
    this.image = showcaseImage;
    this.title = showcaseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout context but attachment is left false, and the view is added here
    // only on request. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, dismiss, image, then title, and any failure falls out of this labelled
    // block to the shared throw. id still holds the ID just searched, so the message names the
    // first missing view.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException straight away.
      LinearLayout contentBox = (LinearLayout) rootView;
      id = R.id.showcase_content;
      TextView contentText = (TextView) ViewFinder.findDescendantView(rootView, id);
      if (contentText != null) {
        id = R.id.showcase_dismiss;
        TextView dismissText = (TextView) ViewFinder.findDescendantView(rootView, id);
        if (dismissText != null) {
          id = R.id.showcase_image;
          ImageView image = (ImageView) ViewFinder.findDescendantView(rootView, id);
          if (image != null) {
            id = R.id.showcase_title;
            TextView title = (TextView) ViewFinder.findDescendantView(rootView, id);
            if (title != null) {
              return new ShowcaseBinding((LinearLayout) rootView, contentBox, contentText,
                  dismissText, image, title);
            }
          }
        }
        break missingId;
      }
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
