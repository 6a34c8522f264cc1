package unnamed;

import android.view.SubMenu;

/**
 * Combines MenuBase with the platform SubMenu and declares no members of its own.
 */
@Experimental2(Experimental2.Scope2.LIBRARY_GROUP_PREFIX)
public interface SubMenuGroup extends MenuBase, SubMenu {
}
