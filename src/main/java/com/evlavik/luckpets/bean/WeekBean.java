/*
 * Holds one day cell: week label text, date text, a Calendar for the day and a checked flag.
 * setCalendar stores the caller's Calendar reference and Calendar is mutable, so later changes to
 * that object also change this day.
 */
package com.evlavik.luckpets.bean;

import java.util.Calendar;

/**
 * One day of the hospital appointment week strip (not parsed from JSON).
 */
public class WeekBean {

    private String week;
    private String date;
    private Calendar calendar;
    /**
     * Defaults to false; nothing here keeps only one day checked at a time.
     */
    private boolean checked;

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
