package com.lanretix.android.UtaPass.common.storage;

import java.util.List;

/**
 * One way of finding the storage volumes mounted on the device (the storage system data store
 * asks each registered scanner and merges their answers). A scanner may throw; the caller then
 * skips it.
 */
public interface StorageScanner {

    /**
     * @return the absolute paths of the mount points this scanner finds, possibly empty
     */
    List<String> getMountPoints();
}
