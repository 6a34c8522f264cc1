/*
 * Static helpers for app storage. existFile checks whether a name appears in the app's private
 * files directory or at the top of the assets. loadTextFileFromAsset reads a whole asset as text.
 */
package com.lanretix.android.ast.client.common;

import android.content.Context;

import com.lanretix.android.ast.client.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

@SuppressWarnings("WeakerAccess")
public class FileUtil {

    public static final int FILES_DIRECTORY = 1;
    public static final int ASSET_DIRECTORY = 2;

    public static boolean existFile(Context context, String fileName, int directoryType){

        // Only an empty name is rejected up front. A null name still goes on to the listing.
        if(fileName != null && fileName.equals(""))
            return false;

        String fileList[] = null;
        try {
            switch (directoryType) {
                case FILES_DIRECTORY:
                    fileList = context.fileList();
                    break;
                case ASSET_DIRECTORY:
                    // list("") lists only the top level of the assets, so a name such as
                    // "dir/a.txt" is never found.
                    fileList = context.getAssets().list("");
                    break;
                default:
                    // An unknown directoryType gives an empty list, so the result is false.
                    fileList = new  String[]{};
                    break;
            }
            if(fileList != null && Arrays.asList(fileList).contains(fileName)){
                return true;
            } else {
                return false;
            }
        }catch(IOException e){
            LogUtil.printStackTrace(e);
            return false;
        }

    }

    public static String loadTextFileFromAsset(Context context,  String filePath ){

        StringBuilder builder = new StringBuilder();

        try {
            InputStream      inputStream = context.getAssets().open(filePath);
            BufferedReader br            = new BufferedReader(new InputStreamReader(inputStream));
            String           line;

            // readLine drops each line ending and a "\n" is added back, so "a\r\nb" comes out as
            // "a\nb\n".
            while ((line = br.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }

            inputStream.close();
            br.close();
        } catch (IOException e) {
            // On an IOException the text read so far is returned, which is an empty string if open
            // failed.
            LogUtil.printStackTrace(e);
        }

        return builder.toString();
    }
}
