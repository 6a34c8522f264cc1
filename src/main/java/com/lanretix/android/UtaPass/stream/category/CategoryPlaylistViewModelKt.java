/*
 * Derives a tag from CategoryPlaylistViewModel's simple class name and builds UI by appending a
 * suffix to it.
 */
package com.lanretix.android.UtaPass.stream.category;

import org.jetbrains.annotations.NotNull;

public final class CategoryPlaylistViewModelKt {
    private static final String TAG = CategoryPlaylistViewModel.class.getSimpleName();
    /**
     * For example, the tag is CategoryPlaylistViewModel, so UI is CategoryPlaylistViewModel_UI.
     */
    @NotNull
    static final String UI = TAG + "_UI";
}
