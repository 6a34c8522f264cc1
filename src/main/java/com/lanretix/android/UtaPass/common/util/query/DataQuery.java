/*
 * Pairs a query description of type Q with its computed result of type R.
 */
package com.lanretix.android.UtaPass.common.util.query;

public interface DataQuery<Q, R> {
    R getQueryResult();

    Q getQuery();
}
