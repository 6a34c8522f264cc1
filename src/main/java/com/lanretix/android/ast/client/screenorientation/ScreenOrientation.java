/*
 * Keeps one int screen orientation in a private SharedPreferences file, reached through a single
 * instance created at class load. setOrientation writes the value under one key and getOrientation
 * reads it back, falling back to portrait when nothing was saved.
 */
package com.lanretix.android.ast.client.screenorientation;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

 /****************************************
 * ScreenOrientation
 *
 ****************************************/
public class ScreenOrientation {


    /****************************************
     * Constant
     ****************************************/
     /** PREFERENCE_NAME */
    private static final String PREFERENCE_NAME = "com.lanretix.android.ast.screen_orientation";
    /** KEY_ORIENTATION */
    private static final String KEY_ORIENTATION = "orientation";


    /****************************************
     * Field
     ****************************************/
    /** ownInstance */
    private static ScreenOrientation ownInstance = new ScreenOrientation();


    /****************************************
     * get Orientation
     ****************************************/
    public int getOrientation(Context context) {
        // Same file name and mode as setOrientation, so reads see its writes.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Before any setOrientation call the default Configuration.ORIENTATION_PORTRAIT is
        // returned; stored ints are returned unchecked.
        int orientation = preferences.getInt(KEY_ORIENTATION, Configuration.ORIENTATION_PORTRAIT);
        return orientation;
    }


    /****************************************
     * set Orientation
     ****************************************/
    public void setOrientation(Context context, int orientation) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_ORIENTATION, orientation);
        // apply() updates the in-memory copy at once and writes to disk in the background,
        // reporting no failure.
        editor.apply();
    }


    /****************************************
     * Constructor
     ****************************************/
    private ScreenOrientation() {

    }


    /****************************************
     * get Instance
     ****************************************/
    public static ScreenOrientation getInstance() {
        // Every caller gets the same object; it holds no per-instance state.
        return ownInstance;
    }

}
