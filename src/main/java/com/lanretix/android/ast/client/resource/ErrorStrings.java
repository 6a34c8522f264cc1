/*
 * Singleton BaseStrings subclass for error messages: loading the class adds its two bundled asset
 * names to the shared default list, and init reloads the shared table from the assets and then the
 * downloaded error file.
 */
package com.lanretix.android.ast.client.resource;

import android.content.Context;

public class ErrorStrings extends BaseStrings {

    /**
     * リソースJSONファイルのパス(ASSETS内)
     */
    private static final String DEFAULT_FILE_PATH = "com.lanretix.android.ast.error.json";
    private static final String DEFAULT_ALML_FILE_PATH = "com.lanretix.android.ast.alml.error.json";


    /**
     * インスタンス
     */
    private static ErrorStrings ownInstance = new ErrorStrings();

    /**
     * (singletonのため)コンストラクタをprivateに
     */
    private ErrorStrings() {
        super();
    }

    /**
     * (singletonのため)インスタンス取得
     *
     * @return ErrorStringsオブジェクト
     */
    public static synchronized ErrorStrings getInstance() {
        return ownInstance;
    }

    /**
     * JSONによる値をリフレッシュする
     *
     * @param context Context
     */
    public void init(final Context context) {
        updateParameters(context);
    }

    @Override
    public void setJsonResourceFilePath(final String dirStr) {
        // For dirStr /files this gives /files/ast/resource/resources/string/error.json.
        mJsonResourceFilePath = dirStr +
                "/" +
                ResourceConstants.AST_DIR.RESOURCE_STRING +
                "/" +
                ResourceConstants.RESOURCE.STRING_FILE.ERROR;
    }

    /**
     * Runs when the class is initialized, after ownInstance is created, so both paths are in the
     * list before any init call.
     */
    static
    {
        mJsonDefaultFilePath.add(DEFAULT_FILE_PATH);
        mJsonDefaultFilePath.add(DEFAULT_ALML_FILE_PATH);
    }
}
