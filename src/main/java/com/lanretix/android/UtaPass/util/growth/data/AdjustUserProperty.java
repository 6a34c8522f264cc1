/*
 * Holds four user-property name constants, each prefixed with a bracketed Adjust tag such as
 * "[Adjust]Network", read directly by callers.
 */
package com.lanretix.android.UtaPass.util.growth.data;

import org.jetbrains.annotations.NotNull;

public final class AdjustUserProperty {

    @NotNull
    public static final String NETWORK = "[Adjust]Network";

    @NotNull
    public static final String CREATIVE = "[Adjust]Creative";

    @NotNull
    public static final String CAMPAIGN = "[Adjust]Campaign";

    @NotNull
    public static final String ADGROUP = "[Adjust]Adgroup";

    @NotNull
    public static final AdjustUserProperty INSTANCE = new AdjustUserProperty();

    /**
     * Private constructor leaves INSTANCE as the only object.
     */
    private AdjustUserProperty() {}
}
