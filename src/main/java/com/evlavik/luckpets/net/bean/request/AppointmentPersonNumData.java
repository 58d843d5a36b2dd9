package com.evlavik.luckpets.net.bean.request;

import java.util.Date;

/**
 * Request for the number of people booked on a subject at a given time. Both fields are null until
 * set.
 */
public class AppointmentPersonNumData {

    private String subjectId;
    private Date reservationTime;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public Date getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(Date reservationTime) {
        this.reservationTime = reservationTime;
    }
}
