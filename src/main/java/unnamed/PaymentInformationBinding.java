/*
 * Binds the views of the payment-information layout into final fields, each looked up once by ID
 * from the inflated root. inflate builds the view hierarchy and then calls bind. bind resolves six
 * required child views in a fixed order and fails on the first one it cannot find. The root view
 * itself must be a ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PaymentInformationBinding implements HasRootView {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final TextView contentDescription;
  @NonNull
  public final TextView contentTitle;
  @NonNull
  public final ImageView planImage;
  @NonNull
  public final TextView planTitle;
  @NonNull
  public final Toolbar toolbar;
  public PaymentInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView contentDescription,
      @NonNull TextView contentTitle, @NonNull ImageView planImage,
      @NonNull TextView planTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentDescription = contentDescription;
    this.contentTitle = contentTitle;
    this.planImage = planImage;
    this.planTitle = planTitle;
    this.toolbar = toolbar;
  }
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static PaymentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static PaymentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent's layout params apply without attaching;
    // attachment happens below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_paymant_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static PaymentInformationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null; reaching the
    // constructor means all six views were found.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewFinder.findDescendantView(rootView, R.id.appbar);
      if (appbar == null) {
        break missingId;
      }
      id = R.id.content_description;
      TextView contentDescription = ViewFinder.findDescendantView(rootView, R.id.content_description);
      if (contentDescription == null) {
        break missingId;
      }
      id = R.id.content_title;
      TextView contentTitle = ViewFinder.findDescendantView(rootView, R.id.content_title);
      if (contentTitle == null) {
        break missingId;
      }
      id = R.id.plan_image;
      ImageView planImage = ViewFinder.findDescendantView(rootView, R.id.plan_image);
      if (planImage == null) {
        break missingId;
      }
      id = R.id.plan_title;
      TextView planTitle = ViewFinder.findDescendantView(rootView, R.id.plan_title);
      if (planTitle == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewFinder.findDescendantView(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new PaymentInformationBinding((ConstraintLayout) rootView, appbar, contentDescription,
          contentTitle, planImage, planTitle, toolbar);
    }
    // Only the first missing ID is reported; if the toolbar alone is absent, the message names the
    // toolbar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
