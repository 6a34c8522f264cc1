/*
 * Dialog fragment that always creates a DelegatedDialog with the fragment's theme. For that dialog
 * type it applies the style itself. Styles 1, 2 and 3 remove the title, and style 3 also makes the
 * window ignore focus and touches. Any other dialog type is passed to the superclass unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ThemedDialogFragment extends BaseDialogFragment {


  public ThemedDialogFragment() {
  }

  public ThemedDialogFragment(@StyleRes int theme) {
    super(theme);
  }

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  @Override
  public void setupDialog(@NonNull Dialog dialog, int style) {
    // Style values other than 1, 2 and 3 leave a DelegatedDialog untouched.
    if (dialog instanceof DelegatedDialog) {
      DelegatedDialog delegatedDialog = (DelegatedDialog) dialog;
      switch (style) {
        case 3:
          // Style 3 additionally makes the window neither focusable nor touchable
          dialog.getWindow()
              .addFlags(
                  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                      | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          // fall through
        case 2:
        case 1:
          delegatedDialog.requestFeature(Window.FEATURE_NO_TITLE);
      }
    } else {
      super.setupDialog(dialog, style);
    }
  }


  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    // requireContext throws if the fragment is not attached, so this only works once attached.
    return new DelegatedDialog(requireContext(), getTheme());
  }
}
