/*
 * Builds a list of DrawerItemInfo entries: SETTINGS always comes first, and DEBUG_UTIL follows
 * only when AppManager.isDebugMode() is true. onExecute passes that list to notifySuccess.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class SettingsItemsBuilder extends BaseUseCase {
    @Inject
    public SettingsItemsBuilder() {}

    @Override
    public void onExecute() {
        notifySuccess(buildItems());
    }

    public final List<Object> buildItems() {
        // A new list on every call.
        ArrayList<Object> items = new ArrayList<>();
        items.add(new DrawerItemInfo(Item2.SETTINGS));
        if (AppManager.isDebugMode()) {
            items.add(new DrawerItemInfo(Item2.DEBUG_UTIL));
        }
        return items;
    }
}
