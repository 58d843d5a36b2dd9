package com.evlavik.luckpets.net.bean.request;

/**
 * Request carrying one reservation id, which is null until setReservationId is called.
 */
public class AppointmentDetailData {

    private String reservationId;

    public String getReservationId() {
        return reservationId;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }
}
