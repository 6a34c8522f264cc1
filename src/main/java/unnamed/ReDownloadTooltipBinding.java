/*
 * View binding for the re-download tooltip. It holds the MaterialCardView root, which also serves
 * as cardView, plus a close button and a description text. inflate builds the layout and passes it
 * to bind. bind looks up the two children by ID and throws NullPointerException naming the first
 * ID not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanretix.android.UtaPass.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ReDownloadTooltipBinding implements HasRootView {
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final MaterialCardView root;

    /**
     * root and cardView receive the same object from bind.
     */
    public ReDownloadTooltipBinding(@NonNull MaterialCardView root2, @NonNull MaterialCardView materialCardView, @NonNull MaterialButton materialButton, @NonNull TextView textView) {
        this.root = root2;
        this.cardView = materialCardView;
        this.closeButton = materialButton;
        this.description = textView;
    }

    @NonNull
    public static ReDownloadTooltipBinding bind(@NonNull View rootView) {
        // The root itself is the card, so it fills both root and cardView. A root that is not a
        // MaterialCardView throws ClassCastException before any lookup.
        MaterialCardView materialCardView = (MaterialCardView) rootView;
        // id always holds the ID being looked up, so the exception below names the first view not
        // found.
        int id = R.id.reDownloadAllTooltipCloseButton;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findDescendantView(rootView, R.id.reDownloadAllTooltipCloseButton);
        if (materialButton != null) {
            id = R.id.reDownloadAllTooltipDescription;
            TextView textView = (TextView) ViewFinder.findDescendantView(rootView, R.id.reDownloadAllTooltipDescription);
            if (textView != null) {
                return new ReDownloadTooltipBinding(materialCardView, materialCardView, materialButton, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReDownloadTooltipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReDownloadTooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params, and the view is added
        // afterwards when asked. Passing attachToParent true with a null parent throws
        // NullPointerException.
        View root2 = inflater.inflate(R.layout.view_redownload_all_myuta_tooltip, parent, false);
        if (attachToParent) {
            parent.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    @Override // unnamed.HasRootView
    public MaterialCardView getRoot() {
        return this.root;
    }
}
