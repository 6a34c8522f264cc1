/*
 * Holds the name of SQLite's implicit rowid column for queries.
 */
package com.lanretix.android.UtaPass.data.db.base;

public class BaseField {
    public static final String row_id = "rowid";
}
