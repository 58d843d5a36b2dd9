/*
 * Stores a trip's time text, its start and end place names, and two doubles for distance and
 * speed, each set and read unchanged.
 */
package com.evlavik.luckpets.bean;

/**
 * One recorded trip of a tracker: when, from where to where, how far (km) and how fast.
 */
public class TrackListBean {

    /**
     * Time is kept as text; nothing here parses it.
     */
    private String time;
    private String startPlace;
    private String endPlace;
    private double distance;
    /**
     * Stored independently of distance; nothing here derives speed from distance or time.
     */
    private double speed;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
