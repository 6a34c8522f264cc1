/*
 * Receives a group row's flat adapter position on click and returns a boolean.
 */
package com.lanretix.android.UtaPass.common.view.expandablerecyclerview.listener;

public interface OnGroupClickListener {
  boolean onGroupClick(int flatPos);
}
