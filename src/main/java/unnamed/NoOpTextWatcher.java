/*
 * Implements TextWatcher with empty callbacks; the class is not final, so a subclass can override
 * only the callbacks it needs.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A {@link TextWatcher} that does nothing.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class NoOpTextWatcher implements TextWatcher {

  /**
   * Ignores every edit; Android still calls all three methods on each text change.
   */
  @Override
  public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(@NonNull Editable s) {
  }

  @Override
  public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
  }

}
