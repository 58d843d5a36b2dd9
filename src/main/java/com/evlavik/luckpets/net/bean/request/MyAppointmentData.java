/*
 * Pairs a reservation state code with paging values for an appointment list request. All three are
 * ints stored as given, so a state left unset cannot be told apart from a state set to 0.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Appointment list query: a reservation state plus paging. Every field reads 0 until set.
 */
public class MyAppointmentData {

    private int reservationState;
    private int pageIndex;
    private int pageSize;

    public int getReservationState() {
        return reservationState;
    }

    public void setReservationState(int reservationState) {
        this.reservationState = reservationState;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
