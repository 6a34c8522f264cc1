/*
 * Renders a date section header from an object that holds epoch milliseconds as a String, plus a
 * payload whose first element is an int type. A value that parses shows the month, and also the
 * year when the date falls in another year. Otherwise every date view is hidden, and the no-date
 * title appears only when the type is 6.
 */
package com.lanretix.android.UtaPass.library.viewholder;

import android.view.View;

import com.lanretix.android.UtaPass.base.BaseViewHolder;
import com.lanretix.android.UtaPass.common.util.DateUtil;
import com.lanretix.android.UtaPass.databinding.ItemDateHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StickyDateHeaderViewHolder extends BaseViewHolder {

    /**
     * Static, so all header rows share one formatter per pattern. Month text follows the default
     * locale, e.g. "Jan" in English.
     */
    private static final SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());
    private static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    private ItemDateHeaderBinding binding;

    public StickyDateHeaderViewHolder(ItemDateHeaderBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void updateContent(Object object, int position, Object... payload) {

        final int type = (int) payload[0];
        Date date = null;
        // A null, non-String or non-numeric object throws inside this try and leaves date null,
        // which selects the no-date branch below.
        try {
            date = new Date(Long.valueOf((String) object));
        } catch (Exception e) {}

        if (date != null) {
            binding.itemDateNoDateHeaderTitle.setVisibility(View.GONE);
            binding.itemDateHeaderLayout.setVisibility(View.VISIBLE);
            binding.itemDateMonthHeaderTitle.setVisibility(View.VISIBLE);

            binding.itemDateMonthHeaderTitle.setText(monthFormat.format(date.getTime()));

            boolean isThisYear = DateUtil.isThisYear(date);
            // The year is hidden when DateUtil.isThisYear returns true, so only headers from other
            // years show it.
            binding.itemDateYearHeaderTitle.setVisibility(isThisYear ? View.GONE : View.VISIBLE);
            if (!isThisYear) {
                binding.itemDateYearHeaderTitle.setText(yearFormat.format(date.getTime()));
            }
        } else {
            binding.itemDateHeaderLayout.setVisibility(View.GONE);
            binding.itemDateMonthHeaderTitle.setVisibility(View.GONE);
            binding.itemDateYearHeaderTitle.setVisibility(View.GONE);
            if (type == 6) {
                binding.itemDateNoDateHeaderTitle.setVisibility(View.VISIBLE);
            } else {
                binding.itemDateNoDateHeaderTitle.setVisibility(View.GONE);
            }
        }
    }
}
