/*
 * Declares eight String getters, getText1 through getText8, each marked @NotNull, so
 * implementations must return non-null values.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SystemInfoProvider {
    @NotNull
    String getText1();

    @NotNull
    String getText2();

    @NotNull
    String getText3();

    @NotNull
    String getText4();

    @NotNull
    String getText5();

    @NotNull
    String getText6();

    @NotNull
    String getText7();

    @NotNull
    String getText8();
}
