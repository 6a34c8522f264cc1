/*
 * Adapts an Android SQLiteStatement to StatementInterface by forwarding each call, with its
 * result, straight to the wrapped statement. The same statement is passed to the superclass and
 * also kept here.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;

public final class SqliteStatementWrapper extends SqliteStatementBase implements StatementInterface {
    @NotNull
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(@NotNull SQLiteStatement delegate) {
        super(delegate);
        // Java requires super(delegate) to run first, so the superclass constructor receives the
        // delegate before this check runs.
        NullChecks.checkParameterIsNotNull(delegate, "delegate");
        statement = delegate;
    }

    @Override
    @Nullable
    public String simpleQueryForString() {
        // Per SQLiteStatement, the result is null when the first column of the first row is null.
        return statement.simpleQueryForString();
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the statement changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 when the insert fails.
        return statement.executeInsert();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }
}
