/*
 * Calendar page view; declares nothing beyond what BaseView already requires.
 */
package com.evlavik.luckpets.ui.calendar;

import com.evlavik.luckpets.ui.base.BaseView;

public interface CalendarView extends BaseView {
}
