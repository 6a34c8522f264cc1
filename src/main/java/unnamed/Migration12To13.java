/*
 * A Migration built with 12 and 13 that fills NULLs in the workspec table. It passes two UPDATE
 * statements to d0 in order: required_network_type becomes 0, and content_uri_triggers becomes an
 * empty blob.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration12To13 extends Migration {

    public static final Migration12To13 INSTANCE = new Migration12To13();

    public Migration12To13() {
        super(12, 13);
    }

    @Override
    public void migrate(@NotNull SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        db.d0("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ");
        db.d0("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL");
    }
}
