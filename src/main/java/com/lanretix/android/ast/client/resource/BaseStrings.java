/*
 * Keeps one static key-to-string JSON table that every subclass shares, filled first from bundled
 * asset files and then from a downloaded file in storage. updateParameters runs the two loads in
 * that order, so a key found in both keeps the downloaded value. Subclasses add asset names to the
 * shared static path list and give the downloaded file's path through setJsonResourceFilePath,
 * which is called just before that file is read. getValue reads the table and turns any missing
 * key into an empty string.
 */
package com.lanretix.android.ast.client.resource;

import android.content.Context;
import android.content.res.AssetManager;

import com.lanretix.android.ast.client.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

abstract class BaseStrings {

    /**
     * JSONの値一覧
     */
    private static JSONObject PARAMETERS = new JSONObject();

    /**
     * (AST外の)リソースフォルダにある、共通定義JSONファイルのフルパス
     */
    public static String mJsonResourceFilePath;

    /**
     * デフォルトのJSONファイルのフルパス(ASSETS内)
     */
    public static ArrayList<String> mJsonDefaultFilePath = new ArrayList<>();

    public BaseStrings() {
    }

    /**
     * (abstractクラスのため)子クラスでJSONファイルのパスを定義
     *
     * @param dirStr ("externalAstDirPath")AST外の ast ディレクトリまでの絶対パス
     */
    public abstract void setJsonResourceFilePath(String dirStr);

    /**
     * JSONの値をリフレッシュする
     *
     * @param context Context
     */
    synchronized public void updateParameters(final Context context) {
        readDefaultParameters(context);

        readParametersFromResource();
    }


    /**
     * ASSETS内のJSONファイルより、一覧を取得する
     *
     * @param context Context
     */
    private void readDefaultParameters(Context context) {
        final AssetManager assetManager = context.getResources().getAssets();

        for (String path : mJsonDefaultFilePath) {

            try {
                final JSONObject json = ResourceUtil.readJson(assetManager.open(path));
                if (json != null) {
                    readJson(json);
                }
            } catch (IOException e) {
                LogUtil.printStackTrace(e);
                // A failed asset open throws away everything loaded so far, including earlier
                // assets in this loop, but the loop still goes on with the remaining paths.
                PARAMETERS = new JSONObject();
            }
        }
    }

    /**
     * JSONの内容を読み込む
     *
     * @param json JSONObject
     */
    private void readJson(final JSONObject json) {

        final Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            try {
                final String key = keys.next();
                final String value = json.getString(key);
                // put overwrites, so a later file's value replaces an earlier one for the same
                // key.
                PARAMETERS.put(key, value);
            } catch (JSONException e) {
                LogUtil.printStackTrace(e);
            }
        }
    }

    /**
     * JSONファイルより、一覧を取得する
     */
    private void readParametersFromResource() {
        final ResourceManager manager = ResourceManager.getInstance(null);
        final String astDirPath = manager.getFilesAbsolutePath();
        // With no files directory, or while the manager reports an update in progress, the table
        // keeps only the asset values loaded just before.
        if (astDirPath == null) {
            return;
        }

        //JSON更新中なら更新処理は行わず、元々格納されているJSONの値を使用する
        if (manager.isUpdating()) {
            return;
        }

        //更新済みのJSONの値を読み込む処理をする
        setJsonResourceFilePath(astDirPath);
        final JSONObject json = ResourceUtil.readJson(ResourceUtil.readFile(mJsonResourceFilePath));
        if (json != null) {
            readJson(json);
        }
    }


    /**
     * JSONにある項目を変数より取得する
     *
     * @param key JSONの項目名
     * @return JSONの値
     */
    public synchronized String getValue(final String key) {
        if (PARAMETERS == null) {
            return "";
        }

        String str = null;
        try {
            // A missing key throws JSONException, which is logged; str stays null and the caller
            // gets an empty string.
            str = PARAMETERS.getString(key);
        } catch (JSONException e) {
            LogUtil.printStackTrace(e);
        }

        return (str == null) ? "" : str;
    }
}
