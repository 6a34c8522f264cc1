/*
 * Base for detail fragments. On every resume it posts a MainEvent on the default EventBus to lock
 * the drawer, and it unlocks the drawer when its view is destroyed.
 */
package com.lanretix.android.UtaPass.base;

import com.lanretix.android.UtaPass.event.MainEvent;

import de.greenrobot.event.EventBus;

public abstract class BaseDetailFragment extends BaseFragment {

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().post(new MainEvent(MainEvent.DRAWER_UNLOCK));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().post(new MainEvent(MainEvent.DRAWER_LOCK));
    }
}
