/*
 * Maps a File to an rc2 built from scope.u2() and that file. createDataStoreFull passes it into
 * bH0.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DataStoreFileMapper extends rr1<xf1> implements Function1<File, xf1> {
    public final DY scope;

    public DataStoreFileMapper(DY scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    @NotNull
    public final xf1 invoke(@NotNull File it) {
        // A null file throws here before any rc2 is created.
        Intrinsics.checkNotNullParameter(it, "it");

        return new rc2(this.scope.u2(), it);

    }
}
