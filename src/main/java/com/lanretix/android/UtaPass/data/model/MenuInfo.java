/*
 * Menu entry with a public id and text, and a checked state behind an accessor pair.
 */
package com.lanretix.android.UtaPass.data.model;

public class MenuInfo {
    public int id;
    public String text;
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
