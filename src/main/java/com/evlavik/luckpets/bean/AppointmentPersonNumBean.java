/*
 * Two daily counters for appointments, a current count and a maximum (sample 4 of 5), with no
 * check that dayNum stays at or below dayMax.
 */
package com.evlavik.luckpets.bean;

public class AppointmentPersonNumBean {

    /**
     * dayNum : 4
     * dayMax : 5
     */

    private int dayMax;
    private int dayNum;

    public int getDayMax() {
        return dayMax;
    }

    public void setDayMax(int dayMax) {
        this.dayMax = dayMax;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }
}
