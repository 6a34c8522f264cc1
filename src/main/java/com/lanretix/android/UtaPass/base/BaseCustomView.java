/*
 * Callbacks a custom view exposes for refreshing and for view creation and teardown.
 */
package com.lanretix.android.UtaPass.base;

public interface BaseCustomView {
    void refresh();
    void onCreateView();
    void onDestroyView();
}
