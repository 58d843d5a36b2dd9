/*
 * Builds a fixed list of consecutive days beginning with today, shows them in a list, and keeps
 * the choice in start and end, which the constructors may prefill. Each tap goes through choose,
 * which updates start and end, then redraws the whole list and the summary line; each row's
 * highlight comes from isChosen. confirm checks that the mode's dates are set before sending the
 * result and closing the page.
 */
package com.evlavik.luckpets.ui.calendar;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlavik.luckpets.R;
import com.evlavik.luckpets.ui.base.BaseBackFragment;
import com.evlavik.luckpets.utils.DateUtil;
import com.evlavik.luckpets.utils.TypeSafer;
import com.haibin.calendarview.Calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Picks a date from today on: mode 1 one date (result key_calendar_select), mode 2 a range, the
 * first tap its start and the second its end (keys key_calendar_start and key_calendar_end). The
 * result goes back when the user confirms, with code -97 for a date and -98 for a range.
 */
public class CalendarFragment extends BaseBackFragment<CalendarView, CalendarPresenter> implements CalendarView {
    /**
     * Length of the list: today plus the next 89 days.
     */
    private static final int DAYS = 90;

    /**
     * Any mode other than 2 behaves as single-date mode in isChosen, choose, showSelected and
     * confirm.
     */
    private final int mode;
    /**
     * In single mode start holds the chosen date; in range mode start and end bound the range,
     * with end null while only the start is picked.
     */
    private Calendar start;
    private Calendar end;
    private final List<Calendar> days = new ArrayList<>();
    private BaseQuickAdapter<Calendar, BaseViewHolder> adapter;
    private TextView tvSelected;

    /**
     * A preset date is sent back unchanged if the user confirms without tapping a row.
     */
    public CalendarFragment(int mode, Calendar select) {
        this.mode = mode;
        this.start = select;
    }

    /**
     * A preset end is not checked against start here; only taps go through choose's ordering
     * rules.
     */
    public CalendarFragment(int mode, Calendar start, Calendar end) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    @Override
    protected CalendarPresenter initPresenter() {
        return new CalendarPresenter();
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_calendar;
    }

    @Override
    public String setTitle() {
        return mode == 2 ? "选择日期范围" : "选择日期";
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        tvSelected = view.findViewById(R.id.tv_selected);
        // java.util.Calendar counts months from 0 and the library's Calendar from 1, hence the +1;
        // adding one DAY_OF_MONTH per pass rolls over month and year ends, e.g. 31 Dec becomes 1
        // Jan of the next year.
        java.util.Calendar c = java.util.Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        adapter = new BaseQuickAdapter<Calendar, BaseViewHolder>(R.layout.item_calendar_day, days) {
            @Override
            protected void convert(BaseViewHolder helper, Calendar item) {
                Date date = new Date(item.getTimeInMillis());
                helper.setText(R.id.tv_day, DateUtil.formatYMD(date) + " " + DateUtil.getWeek(date));
                // The selected state is recomputed for every bound row, which is why choose
                // redraws the whole list rather than one item.
                helper.getView(R.id.tv_day).setSelected(isChosen(item));
            }
        };
        // Row positions map straight into days, since the adapter shows that same list.
        adapter.setOnItemClickListener((a, v, position) -> choose(days.get(position)));
        RecyclerView rv = view.findViewById(R.id.rv_days);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        rv.setAdapter(adapter);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> confirm());
        showSelected();
    }

    @Override
    public void initLazyView(Bundle savedInstanceState) {
    }

    private boolean isChosen(Calendar day) {
        if (start == null) return false;
        // While a range is open (no end) only the start day is highlighted; with both ends set
        // every day from start to end inclusive is, e.g. start the 3rd and end the 5th highlights
        // the 3rd, 4th and 5th.
        if (mode != 2 || end == null) return day.equals(start);
        return day.compareTo(start) >= 0 && day.compareTo(end) <= 0;
    }

    private void choose(Calendar day) {
        // Range example: tap the 5th (start), tap the 8th (end), then a tap on the 10th begins a
        // new range there; a tap on or before the current start also restarts the range instead of
        // ending it, so end never comes before start.
        if (mode != 2) {
            start = day;
        } else if (start == null || end != null || day.compareTo(start) <= 0) {
            // A new range starts with this day; the next tap after it ends the range.
            start = day;
            end = null;
        } else {
            end = day;
        }
        adapter.notifyDataSetChanged();
        showSelected();
    }

    private void showSelected() {
        // An unset date shows as empty text, so an open range reads as the start followed by the
        // separator and nothing after it.
        String text = start == null ? "" : DateUtil.formatYMD(new Date(start.getTimeInMillis()));
        if (mode == 2) {
            text += " 至 " + (end == null ? "" : DateUtil.formatYMD(new Date(end.getTimeInMillis())));
        }
        TypeSafer.text(tvSelected, text);
    }

    private void confirm() {
        Bundle bundle = new Bundle();
        // A missing date shows a message and returns early, leaving the page open with nothing
        // sent back.
        if (mode == 2) {
            if (start == null || end == null) {
                showMsg("请选择开始和结束日期");
                return;
            }
            bundle.putSerializable("key_calendar_start", start);
            bundle.putSerializable("key_calendar_end", end);
        } else {
            if (start == null) {
                showMsg("请选择日期");
                return;
            }
            bundle.putSerializable("key_calendar_select", start);
        }
        // Code and bundle are set first, then pop closes this page.
        setFragmentResult(mode == 2 ? -98 : -97, bundle);
        pop();
    }
}
