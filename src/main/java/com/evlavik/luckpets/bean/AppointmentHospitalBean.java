/*
 * Holds the reservationId string for one appointment; it is null until setReservationId assigns
 * it.
 */
package com.evlavik.luckpets.bean;

public class AppointmentHospitalBean {

    private String reservationId;

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}
