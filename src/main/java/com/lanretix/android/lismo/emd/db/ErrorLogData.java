package com.lanretix.android.lismo.emd.db;

/**
 * エラーログのデータベース操作のデータ構造 EmdDBHelperクラス外から利用する際のやり取り Exchange for data structure from EmdDBHelper class
 */
public class ErrorLogData {
    /** 格納するデータ Data to store */
    public String log;
    /** 対象のログのID Target log ID */
    public int id;
    /** 操作指示 Operation instruction */
    public int method;
    /** mmId */
    public String mmid;
    /** チケット Ticket */
    public String ticket;
}
