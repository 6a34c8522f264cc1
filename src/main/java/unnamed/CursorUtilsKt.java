/*
 * Helpers for Cursor: forEach walks every row and closes the cursor afterwards, closeQuietly
 * closes it while logging failures instead of throwing, and wrapCursor builds a CursorWrapper
 * subclass by reflection. forEach hands the cursor itself, cast to T, to the action once per row,
 * so the action reads columns at the current position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.database.Cursor;
import android.database.CursorWrapper;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.util.KKDebug;

public final class CursorUtilsKt {

    public static final <T> void forEach(Cursor cursor, Function1<? super T, KotlinUnit> action) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        try {
            // An empty cursor makes moveToFirst false, so the action never runs but the cursor is
            // still closed.
            if (cursor.moveToFirst()) {
                do {
                    T item = (T) cursor;
                    Intrinsics.reifiedOperationMarker(1, "T");
                    action.invoke(item);
                } while (cursor.moveToNext());
            }
        } finally {
            // Runs even when the action throws, so the cursor is closed on every exit path.
            NoOpHooks.onModeChanged(1);
            closeQuietly(cursor);
            NoOpHooks.onLevelChanged(1);
        }

    }

    public static final void closeQuietly(@NonNull Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "<this>");

        try {
            // Skipping an already closed cursor avoids closing it a second time.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        } catch (Exception e) {
            KKDebug.e("Failed to close the cursor. " + e.getMessage());
        }

    }

    @NonNull
    public static final <T extends CursorWrapper> T wrapCursor(@NonNull Cursor cursor, @NonNull Class<? extends T> wrapperClass) {
        try {
            Intrinsics.checkNotNullParameter(cursor, "<this>");
            Intrinsics.checkNotNullParameter(wrapperClass, "wrapperClass");
            // Requires wrapperClass to have a public constructor taking a single Cursor; any
            // reflection failure is rethrown unchanged through sneakyThrow.
            T wrapper = (T)(wrapperClass.getConstructor(new Class[]{Cursor.class}).newInstance(cursor));
            Intrinsics.checkNotNullExpressionValue(wrapper, "newInstance(...)");
            return wrapper;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
