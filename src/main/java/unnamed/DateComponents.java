/*
 * Holds a year, month and day as an immutable value with structural equality: equals and hashCode
 * use all three fields, and copy and copyDefaults build new instances instead of changing one.
 * Values are stored as given, with no range check.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 - 日付情報を含むデータクラスです
 @property year 年
 @property month 月
 @property day 日
 */
public final class DateComponents {

    public final int year;
    public final int month;
    public final int day;

    public DateComponents(int year, int month, int day) {

        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getMonth() {
        return this.month;
    }

    public final int getDay() {
        return this.day;
    }

    /**
     * Each set bit in mask replaces the matching argument with the field of dateComponents: bit 1
     * the year, bit 2 the month, bit 4 the day. For mask 5 the year and day come from
     * dateComponents, and only the given month is used.
     */
    public static DateComponents copyDefaults(DateComponents dateComponents, int year, int month, int day, int mask, Object marker) {
        if ((mask & 1) != 0) {
            year = dateComponents.year;
        }
        if ((mask & 2) != 0) {
            month = dateComponents.month;
        }
        if ((mask & 4) != 0) {
            day = dateComponents.day;
        }
        return dateComponents.copy(year, month, day);
    }

    @NotNull
    public final DateComponents copy(
        int year,
        int month,
        int day
    ) {
        return new DateComponents(year, month, day);
    }

    public final int component1() {
        return this.year;
    }

    public final int component2() {
        return this.month;
    }

    public final int component3() {
        return this.day;
    }

    @Override
    @NotNull
    public String toString() {
        return "DateComponents(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so year 1, month 2, day 3 gives (1·31+2)·31+3
        // = 1026.
        return ((Integer.hashCode(this.year) * 31 + Integer.hashCode(this.month)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateComponents)) {
            return false;
        }
        DateComponents dateComponents = (DateComponents) obj;
        if (this.year != dateComponents.year) {
            return false;
        }
        if (this.month != dateComponents.month) {
            return false;
        }
        return this.day == dateComponents.day;
    }
}
