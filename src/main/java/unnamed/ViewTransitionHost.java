/*
 * Declares what a host must support: setting its own visibility and attaching a view into a
 * container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewTransitionHost {

	void setVisibility(int visibility);

	void attachView(ViewGroup container, View view);

}
