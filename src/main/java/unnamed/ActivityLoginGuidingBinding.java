/*
 * Holds typed references to the views of the login-guiding activity layout. The binding is built
 * either from an already inflated root or by inflating the layout. The inflate overloads inflate
 * without attaching, add the result to the parent themselves when asked, then pass the root to
 * bind. bind looks up each child by id and throws at the first required one that is missing. The
 * nested loading layout gets its own binding, and the text frame is the one view that may be
 * absent. getRoot returns the root constraint layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginGuidingBinding implements HasRootView {

	@NonNull
	public final MaterialButton buttonGuest;

	@NonNull
	public final MaterialButton buttonLogin;

	@NonNull
	public final TextView labelContent;

	@NonNull
	public final TextView labelTitle;

	/**
	 * Null when the inflated layout has no view with this id, because bind does not require this
	 * view.
	 */
	@Nullable
	public final ConstraintLayout layoutTextFrame;

	@NonNull
	public final LoadingLayoutBinding loadingLayout;

	/**
	 * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so a root of any
	 * other type fails with ClassCastException.
	 */
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final ImageView viewImage;

	public ActivityLoginGuidingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton buttonGuest, @NonNull MaterialButton buttonLogin, @NonNull TextView labelContent, @NonNull TextView labelTitle, @Nullable ConstraintLayout layoutTextFrame, @NonNull LoadingLayoutBinding loadingLayout, @NonNull ImageView viewImage) {
		this.rootView = rootView;
		this.buttonGuest = buttonGuest;
		this.buttonLogin = buttonLogin;
		this.labelContent = labelContent;
		this.labelTitle = labelTitle;
		this.layoutTextFrame = layoutTextFrame;
		this.loadingLayout = loadingLayout;
		this.viewImage = viewImage;
	}

	@NonNull
	public static ActivityLoginGuidingBinding bind(@NonNull View rootView) {
		// i4 always holds the id being looked up, so the exception below names the first missing
		// view. For example, if button_login is absent, i4 still holds button_login's id when the
		// nested checks fall through.
		int i4 = R.id.button_guest;
		MaterialButton materialButton = (MaterialButton) ViewFinder.findDescendantView(rootView, R.id.button_guest);
		if (materialButton != null) {
			i4 = R.id.button_login;
			MaterialButton materialButton2 = (MaterialButton) ViewFinder.findDescendantView(rootView, R.id.button_login);
			if (materialButton2 != null) {
				i4 = R.id.label_content;
				TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.label_content);
				if (textView != null) {
					i4 = R.id.label_title;
					TextView textView2 = (TextView) ViewFinder.findDescendantView(rootView, R.id.label_title);
					if (textView2 != null) {
						// i4 is not updated here because a null frame is accepted and does not
						// stop the chain.
						ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findDescendantView(rootView, R.id.layout_text_frame);
						i4 = R.id.loading_layout;
						// The loading layout is looked up as a plain View and wrapped by its own
						// binding, which performs its own required-view checks.
						View descendantView = ViewFinder.findDescendantView(rootView, R.id.loading_layout);
						if (descendantView != null) {
							LoadingLayoutBinding loadingLayoutBinding = LoadingLayoutBinding.bind(descendantView);
							i4 = R.id.view_image;
							ImageView imageView = (ImageView) ViewFinder.findDescendantView(rootView, R.id.view_image);
							if (imageView != null) {
								return new ActivityLoginGuidingBinding((ConstraintLayout) rootView, materialButton, materialButton2, textView, textView2, constraintLayout, loadingLayoutBinding, imageView);
							}
						}
					}
				}
			}
		}
		// Reached only when one of the required lookups above returned null.
		throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i4)));
	}

	@NonNull
	public static ActivityLoginGuidingBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the root gets no layout params from a container and is not
		// attached anywhere.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityLoginGuidingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is always false here so the parent only supplies layout params. Attaching
		// is done by hand below, which requires a non-null parent whenever attachToParent is true.
		View viewInflate = inflater.inflate(R.layout.activity_login_guiding, parent, false);
		if (attachToParent) {
			parent.addView(viewInflate);
		}
		return bind(viewInflate);
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}
}
