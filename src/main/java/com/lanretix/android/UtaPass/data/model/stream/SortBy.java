/*
 * Three distinct int codes, 1 to 3, naming stream sort orders.
 */
package com.lanretix.android.UtaPass.data.model.stream;

public class SortBy {
    public static final int PUBLISHED_DATE = 1;
    public static final int LIKED_DATE = 2;
    public static final int POPULARITY = 3;
}
