/*
 * Reads the stored login_date from the last_login table and turns it into a decision on whether a
 * license check is due. convert returns false only when a row exists and the whole-day gap between
 * now and that date falls in 0..6; a null or empty cursor gives true. The cursor is closed before
 * the result is returned.
 */
package com.lanretix.android.UtaPass.data.repository.login.last;

import android.database.Cursor;

import com.lanretix.android.UtaPass.common.util.DatabaseUtil;
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.LastLoginTable;
import com.lanretix.android.UtaPass.data.repository.media.query.database.DatabaseRawQuery;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CheckMyUtaLicenseQuery extends DatabaseRawQuery<Boolean> {

    public CheckMyUtaLicenseQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, new SQLStringBuilder()
                .select(new String[]{"login_date"})
                .from("last_login")
                .build());
    }

    @Override
    public Boolean convert(Cursor cursor) {
        boolean shouldCheckLicense = true;

        LastLoginTable.Cursor lastLoginCursor = null;
        if (cursor != null) {
            lastLoginCursor = new LastLoginTable.Cursor(cursor);
        }

        if (lastLoginCursor != null && lastLoginCursor.moveToFirst()) {
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();

            long previousTime = lastLoginCursor.getLoginDate();

            long diff = currentTime - previousTime;
            long diffInDays = TimeUnit.MILLISECONDS.toDays(diff);

            // Whole days are truncated, so 6 days 23 hours gives 6 and skips the check, while
            // exactly 7 days requires it; a login date at least one full day in the future gives a
            // negative count and also requires it.
            if (diffInDays < 7 && diffInDays >= 0) {
                shouldCheckLicense = false;
            }
        }

        DatabaseUtil.close(cursor);
        return shouldCheckLicense;
    }
}
