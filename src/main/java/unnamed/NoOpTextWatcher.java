package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} that does nothing.
 */
@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public class NoOpTextWatcher implements TextWatcher {

  /**
   * Every callback is empty and the class is not final, so subclasses override only what they
   * need.
   */
  @Override
  public void beforeTextChanged(@NonNull3 CharSequence s, int start, int count, int after) {
  }

  @Override
  public void afterTextChanged(@NonNull3 Editable s) {
  }

  @Override
  public void onTextChanged(@NonNull3 CharSequence s, int start, int before, int count) {
  }

}
