/*
 * Supplies one grid cell per day of the week, starting from a chosen first day. toDayIndex shifts
 * each position by firstDayOfWeek and wraps it into the Calendar DAY_OF_WEEK range, and getItem
 * and getView both use it. getView writes that day into one shared Calendar and then reads its
 * localized names, so the set must come before the reads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.R;

/**
 * 周曜日リストのアダプター
 */
public class CalendarGridAdapter extends BaseAdapter {

    public static final int COLUMN_COUNT = 4;

    /**
     * Uses narrow day names from Android O onward and short names on older releases; the content
     * description always uses the long form.
     */
    public static final int DISPLAY_STYLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            ? Calendar.NARROW_FORMAT
            : Calendar.SHORT;

    @NonNull
    public final Calendar calendar = CalendarUtils.getCalendar();

    public final int daysInWeek = calendar.getMaximum(Calendar.DAY_OF_WEEK);
    public final int firstDayOfWeek;

    public CalendarGridAdapter() {
        // Without an argument, the first day comes from the calendar's own setting.
        firstDayOfWeek = calendar.getFirstDayOfWeek();
    }

    @Nullable
    @Override
    public Integer getItem(int position) {
        // Positions from daysInWeek onward return null rather than a wrapped day.
        return position >= daysInWeek ? null : toDayIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports the same id.
        return 0;
    }

    /**
     * {@link #firstDayOfWeek} を加算しつつ、{@link #daysInWeek} より大きな値にならないように持って行く
     *
     * @param dayOfWeek 週の何日目か
     * @return {@link Calendar#DAY_OF_WEEK}で有効な値
     */
    public final int toDayIndex(int dayOfWeek) {
        // With firstDayOfWeek 2 and daysInWeek 7, position 0 gives 2, position 5 gives 7, and
        // position 6 gives 8, which wraps to 1.
        int index = dayOfWeek + firstDayOfWeek;
        return index > daysInWeek ? index - daysInWeek : index;
    }

    @Override
    public int getCount() {
        return daysInWeek;
    }

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        TextView textView = (TextView) convertView;
        // A recycled view is reused; a new cell is inflated only when none is offered.
        if (convertView == null) {
            textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.day_of_week_cell, parent, false);
        }
        calendar.set(Calendar.DAY_OF_WEEK, toDayIndex(position));

        // The visible text follows the view's resource locale, while the content description uses
        // the default locale.
        final Locale locale = textView.getResources().getConfiguration().locale;
        textView.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, DISPLAY_STYLE, locale));
        textView.setContentDescription(String.format(parent.getContext().getString(R.string.day_of_week_description), calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())));

        return textView;
    }

    public CalendarGridAdapter(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }
}
