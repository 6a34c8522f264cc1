/*
 * Five fixed values naming where data was obtained: local, remote, either of two disk caches, or
 * memory.
 */
package unnamed;

public enum DataSource2 {
    LOCAL,
    REMOTE,
    DATA_DISK_CACHE,
    RESOURCE_DISK_CACHE,
    MEMORY_CACHE
}
