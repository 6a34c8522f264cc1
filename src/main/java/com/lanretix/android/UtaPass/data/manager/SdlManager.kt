/*
 * Issues sequential menu ids and stores each id's SdlMenuInfo in a SparseArray; clearData resets
 * both the counter and the map.
 */
package com.lanretix.android.UtaPass.data.manager

import android.util.SparseArray
import com.lanretix.android.UtaPass.data.model.SdlMenuInfo
import java.util.concurrent.atomic.AtomicInteger

class SdlManager {

    private val menuAtomicInteger = AtomicInteger(0)
    private val menuMap = SparseArray<SdlMenuInfo>()

    @Synchronized
    fun generateMenuId(): Int = menuAtomicInteger.incrementAndGet()

    fun addMenu(menuId: Int, sdlMenuInfo: SdlMenuInfo) {
        menuMap.put(menuId, sdlMenuInfo)
    }

    fun getMenuInfo(menuId: Int): SdlMenuInfo {
        return menuMap[menuId]
    }

    fun clearData() {
        // Resetting to 0 makes the next generated id 1 again, so ids issued after a clear repeat
        // earlier values.
        menuAtomicInteger.set(0)
        menuMap.clear()
    }

}
