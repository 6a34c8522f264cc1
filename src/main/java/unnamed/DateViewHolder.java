/*
 * Binds one list cell for a date given as epoch milliseconds in a string. It shows the short month
 * name, adds the year only when the date is outside the current year, and hides both when the text
 * won't parse.
 */
package unnamed;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateViewHolder extends BaseViewHolder2 {

    /**
     * Both formatters use the default locale as it was when the class loaded.
     */
    public static final SimpleDateFormat MONTH_FORMAT = new SimpleDateFormat("MMM", Locale.getDefault());
    public static final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.getDefault());

    public DateItemBinding binding;

    public DateViewHolder(DateItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object itemData, int itemIndex, Object... userParams) {
        // userParams[0] must be an Integer, or this throws before any view changes.
        int viewType = (int) userParams[0];

        Date date = null;
        // A null item, a non-String item or text such as "abc" leaves date null and takes the
        // hidden branch.
        try {
            date = new Date(Long.valueOf((String) itemData));
        } catch (Exception e) {
        }

        if (date != null) {
            binding.emptyIndicator.setVisibility(View.GONE);
            binding.dateContainer.setVisibility(View.VISIBLE);
            binding.monthText.setVisibility(View.VISIBLE);

            binding.monthText.setText(MONTH_FORMAT.format(date.getTime()));
            boolean isInCurrentYear = DateUtils2.isInCurrentYear(date);
            binding.yearText.setVisibility(isInCurrentYear ? View.GONE : View.VISIBLE);
            if (!isInCurrentYear) {
                binding.yearText.setText(YEAR_FORMAT.format(date.getTime()));
            }
        } else {
            binding.dateContainer.setVisibility(View.GONE);
            binding.monthText.setVisibility(View.GONE);
            binding.yearText.setVisibility(View.GONE);
            // The empty indicator appears only for view type 6.
            switch (viewType) {
                case 6:
                    binding.emptyIndicator.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.emptyIndicator.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void onRecycled() {
    }
}
