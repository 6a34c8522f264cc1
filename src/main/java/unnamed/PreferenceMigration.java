/*
 * Database migration built with 9 and 10 for P82. It creates the Preference table, mapping a text
 * key to a nullable long, then passes the context and database to iM2.f and q91.c in that order.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PreferenceMigration extends P82 {
    @NotNull
    public final Context context;

    public PreferenceMigration(@NotNull Context context) {
        super(9, 10);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public void a(@NotNull BK3 db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // IF NOT EXISTS keeps a rerun from failing when the table already exists.
        db.d0("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        iM2.f(this.context, db);
        q91.c(this.context, db);
    }
}
