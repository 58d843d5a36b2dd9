/*
 * Request body for booking a hospital visit, filled through setters and sent as JSON.
 */
package com.evlavik.luckpets.net.bean.request;

import java.util.Date;

/**
 * Hospital appointment request for a subject, a pet and a time. Every field is null until set.
 */
public class AppointmentHospitalData {

    private String subjectId;
    /**
     * A Date, so fastjson writes it as epoch milliseconds by default; the setter stores the
     * caller's object rather than a copy.
     */
    private Date reservationTime;
    private String petId;
    private String description;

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

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
