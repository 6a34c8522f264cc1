/*
 * Has no fields or behaviour, so an instance carries nothing beyond its class.
 */
package com.lanretix.android.UtaPass.domain.usecase.library;

public class StorageInsufficientCapacityEvent {
    public StorageInsufficientCapacityEvent() {
    }

}
