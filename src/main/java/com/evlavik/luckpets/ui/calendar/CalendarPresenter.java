/*
 * Keeps the attached view under its CalendarView type; attaching a view that does not implement
 * CalendarView throws ClassCastException.
 */
package com.evlavik.luckpets.ui.calendar;

import com.evlavik.luckpets.ui.base.BasePresenter;
import com.evlavik.luckpets.ui.base.BaseView;

public class CalendarPresenter extends BasePresenter {
    CalendarView calendarView;

    @Override
    protected void attachView(BaseView view) {
        calendarView = (CalendarView) view;
    }
}
