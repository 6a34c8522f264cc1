/*
 * Decides whether the stored license has expired by reading login_date and license_due_date from
 * the last_login table and comparing them with the current time. It returns true when the cursor
 * is null or holds no row, and it closes the cursor before returning.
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

public class CheckDownloadedTracksLicenseQuery extends DatabaseRawQuery<Boolean> {

    public CheckDownloadedTracksLicenseQuery(DatabaseAdapter databaseAdapter) {
        super(databaseAdapter, new SQLStringBuilder()
                .select(new String[]{"login_date", "license_due_date"})
                .from("last_login")
                .build());
    }

    @Override
    public Boolean convert(Cursor cursor) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        boolean isLicenseExpired = true;

        LastLoginTable.Cursor lastLoginCursor = cursor != null ? new LastLoginTable.Cursor(cursor) : null;

        if (lastLoginCursor != null && lastLoginCursor.moveToFirst()) {
            // With a due date set, the license is valid only from the login time through the due
            // date inclusive; a clock reading earlier than the login also counts as expired.
            if (lastLoginCursor.getLicenseDueDate() != 0) {
                isLicenseExpired = currentTime < lastLoginCursor.getLoginDate() || currentTime > lastLoginCursor.getLicenseDueDate();
            } else {
                // Without a due date, a seven-day window from login applies. toDays truncates, so
                // 6 days 23 hours is still valid and exactly 7 days has expired. A clock set back
                // by less than a day gives a negative gap that truncates to 0 and passes, while
                // one set back two days gives -2 and expires.
                long timeInMs = currentTime - lastLoginCursor.getLoginDate();
                long licenseDuration = TimeUnit.MILLISECONDS.toDays(timeInMs);

                isLicenseExpired = !(licenseDuration < 7 && licenseDuration >= 0);
            }
        }

        DatabaseUtil.close(cursor);
        return isLicenseExpired;
    }
}
