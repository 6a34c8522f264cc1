package unnamed;

import android.content.Context;

public final class PreferenceMigration extends P82 {
    @Gm2
    public final Context context;

    public PreferenceMigration(@Gm2 Context context) {
        super(9, 10);
        Eg1.p(context, "context");
        this.context = context;
    }

    @Override
    public void a(@Gm2 BK3 db) {
        Eg1.p(db, "db");
        // IF NOT EXISTS lets this run when the table already exists; it is created before the
        // calls below receive the database.
        db.d0("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        iM2.f(this.context, db);
        q91.c(this.context, db);
    }
}
