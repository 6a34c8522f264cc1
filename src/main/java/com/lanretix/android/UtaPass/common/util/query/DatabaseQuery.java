/*
 * Specializes DataQuery to a String query, with separate string arguments for its selection.
 */
package com.lanretix.android.UtaPass.common.util.query;

public interface DatabaseQuery<R> extends DataQuery<String, R>{
    String[] getSelectionArgs();
}
