/*
 * Defines one integer constant, 900, named as a track count limit for queries.
 */
package com.lanretix.android.UtaPass.data.common.constants;

public class DataStoreConstants {

    public static final int MAX_QUERY_TRACK_COUNT = 900;

}
