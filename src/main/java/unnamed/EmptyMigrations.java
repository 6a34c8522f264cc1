package unnamed;

import android.content.Context;

import java.util.List;

public final class EmptyMigrations extends Lambda<List<? extends AsyncRepository<Object>>> implements ActionFunction<Context, List<? extends AsyncRepository<Object>>> {
    public static final EmptyMigrations INSTANCE = new EmptyMigrations();

    public EmptyMigrations() {
        super(1);
    }

    @Override
    @NotNull
    public final List<AsyncRepository<Object>> invoke(@NotNull Context it) {
        Intrinsics.p(it, "");
        return ArrayUtils2.emptyList();
    }
}
