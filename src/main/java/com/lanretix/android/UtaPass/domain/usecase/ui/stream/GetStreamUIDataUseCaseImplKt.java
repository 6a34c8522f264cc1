/*
 * Holds only one private string constant, TAG, set to "StreamUI".
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.stream;

import org.jetbrains.annotations.NotNull;

public final class GetStreamUIDataUseCaseImplKt {
    @NotNull
    private static final String TAG = "StreamUI";
}
