package com.lanretix.android.lismo.emd.db;

/**
 * dbExecute の操作結果 Result of dbExecute
 * result: METHOD_DELETE_ID の結果 result of METHOD_DELETE_ID
 * resultData: METHOD_SELECT / METHOD_GETLOGDATA のデータ data of METHOD_SELECT / METHOD_GETLOGDATA
 */
public class ErrorLogResult {
    /**
     * Set only for METHOD_DELETE_ID.
     */
    public boolean result;
    /**
     * Null unless SELECT or GETLOGDATA produced data.
     */
    public byte[] resultData;
}
