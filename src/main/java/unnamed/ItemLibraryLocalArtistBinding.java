/*
 * View binding for a library local-artist row whose root is a LinearLayout. bind looks up six
 * required child views by ID under the root, wraps the nested action view in its own binding, and
 * returns everything in one holder with final fields. inflate and inflateAndAttach inflate the row
 * layout and then bind it, so a layout missing a required ID fails when the binding is created.
 * getRoot returns the row's root view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLibraryLocalArtistBinding implements HasRootView {
   @NonNull
   public final LocalTrackActionBinding itemDetailLocalTrackActionViewWrapper;
   @NonNull
   public final ImageView itemLibraryLocalArtistIcon;
   @NonNull
   public final RelativeLayout itemLibraryLocalArtistLayout;
   @NonNull
   public final TextView itemLibraryLocalArtistSubtitle;
   @NonNull
   public final TextView itemLibraryLocalArtistTitle;
   @NonNull
   public final View itemLibraryLocalArtistYearLayout;
   @NonNull
   public final LinearLayout rootView;

   public ItemLibraryLocalArtistBinding(@NonNull LinearLayout rootView, @NonNull LocalTrackActionBinding itemDetailLocalTrackActionViewWrapper, @NonNull ImageView itemLibraryLocalArtistIcon, @NonNull RelativeLayout itemLibraryLocalArtistLayout, @NonNull TextView itemLibraryLocalArtistSubtitle, @NonNull TextView itemLibraryLocalArtistTitle, @NonNull View itemLibraryLocalArtistYearLayout) {
      this.rootView = rootView;
      this.itemDetailLocalTrackActionViewWrapper = itemDetailLocalTrackActionViewWrapper;
      this.itemLibraryLocalArtistIcon = itemLibraryLocalArtistIcon;
      this.itemLibraryLocalArtistLayout = itemLibraryLocalArtistLayout;
      this.itemLibraryLocalArtistSubtitle = itemLibraryLocalArtistSubtitle;
      this.itemLibraryLocalArtistTitle = itemLibraryLocalArtistTitle;
      this.itemLibraryLocalArtistYearLayout = itemLibraryLocalArtistYearLayout;
   }

   @NonNull
   public static ItemLibraryLocalArtistBinding bind(@NonNull View rootView) {
      // id always holds the ID currently being looked up. When a lookup fails, the exception below
      // therefore names the view that is missing.
      int id = R.id.item_detail_local_track_action_view_wrapper;
      // Lookups run in a fixed order and stop at the first missing view. For example, if the icon
      // is absent, id is item_library_local_artist_icon and the later views are never searched.
      View actionView = ViewFinder.findDescendantView(rootView, R.id.item_detail_local_track_action_view_wrapper);
      if (actionView != null) {
         // The wrapper found above is bound with its own binding class before the remaining
         // lookups run.
         LocalTrackActionBinding localTrackActionBinding = LocalTrackActionBinding.bind(actionView);
         id = R.id.item_library_local_artist_icon;
         ImageView itemLibraryLocalArtistIcon = (ImageView)ViewFinder.findDescendantView(rootView, R.id.item_library_local_artist_icon);
         if (itemLibraryLocalArtistIcon != null) {
            id = R.id.item_library_local_artist_layout;
            RelativeLayout itemLibraryLocalArtistLayout = (RelativeLayout)ViewFinder.findDescendantView(rootView, R.id.item_library_local_artist_layout);
            if (itemLibraryLocalArtistLayout != null) {
               id = R.id.item_library_local_artist_subtitle;
               TextView itemLibraryLocalArtistSubtitle = (TextView)ViewFinder.findDescendantView(rootView, R.id.item_library_local_artist_subtitle);
               if (itemLibraryLocalArtistSubtitle != null) {
                  id = R.id.item_library_local_artist_title;
                  TextView itemLibraryLocalArtistTitle = (TextView)ViewFinder.findDescendantView(rootView, R.id.item_library_local_artist_title);
                  if (itemLibraryLocalArtistTitle != null) {
                     id = R.id.item_library_local_artist_year_layout;
                     View itemLibraryLocalArtistYearLayout = ViewFinder.findDescendantView(rootView, R.id.item_library_local_artist_year_layout);
                     if (itemLibraryLocalArtistYearLayout != null) {
                        // The root is cast to LinearLayout, so binding any other root type throws
                        // ClassCastException.
                        return new ItemLibraryLocalArtistBinding((LinearLayout)rootView, localTrackActionBinding, itemLibraryLocalArtistIcon, itemLibraryLocalArtistLayout, itemLibraryLocalArtistSubtitle, itemLibraryLocalArtistTitle, itemLibraryLocalArtistYearLayout);
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The NullPointerException carries the resource
      // name of the ID that failed.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @NonNull
   public static ItemLibraryLocalArtistBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateAndAttach(inflater, null, false);
   }

   @NonNull
   public static ItemLibraryLocalArtistBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated with attachToRoot false, so the returned view is the row itself.
      // parent is still passed so that LayoutInflater can generate the row's layout params. parent
      // must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.item_library_local_artist, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
