/*
 * Supplies the items for the drawer list. SETTINGS is always present, and DEBUG_UTIL is added
 * after it only when AppManager.isDebug() is true. A release run therefore gets one item and a
 * debug run two. execute hands the list straight to the success listener, with no repository or
 * network access.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.synapse;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.uidata.DefaultDrawerItemType;
import com.lanretix.android.UtaPass.data.model.uidata.DrawerItemInfo;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class GetSynapseListUseCase extends UseCase {
    @Inject
    public GetSynapseListUseCase() {
    }

    /**
     * A new list is built on every call, so a listener that keeps or changes the result does not
     * affect later runs.
     */
    private List<Object> getDefaultList() {
        List<Object> drawerItemInfos = new ArrayList<>();
        drawerItemInfos.add(new DrawerItemInfo(DefaultDrawerItemType.SETTINGS));

        if (AppManager.isDebug()) {
            drawerItemInfos.add(new DrawerItemInfo(DefaultDrawerItemType.DEBUG_UTIL));
        }

        return drawerItemInfos;
    }

    @Override
    public void execute() {
        notifySuccessListener(getDefaultList());
    }
}
