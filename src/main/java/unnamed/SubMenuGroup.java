/*
 * Combines MenuBase with Android's SubMenu into one interface, limited to library-group use.
 */
package unnamed;

import android.view.SubMenu;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface SubMenuGroup extends MenuBase, SubMenu {
}
