package unnamed;

import java.io.File;

/**
 * Turns a file into an rc2 built from the scope's u2() and that file.
 */
public final class DataStoreFileMapper extends rr1<xf1> implements DS0<File, xf1> {
    public final DY scope;

    public DataStoreFileMapper(DY scope) {
        super(1);
        this.scope = scope;
    }

    @Override
    @Gm2
    public final xf1 invoke(@Gm2 File it) {
        Eg1.p(it, "it");

        return new rc2(this.scope.u2(), it);

    }
}
