/*
 * An end-icon delegate whose click handler calls b0(null) on the editText inherited from its base
 * class.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ClearTextEndIconDelegate extends BaseEndIconDelegate {
	public ClearTextEndIconDelegate(@NonNull com.google.android.material.textfield.a aVar) {
		super(aVar);
	}

	@Override
	public void onEndIconClick() {
		this.editText.b0(null);
	}
}
