/*
 * Summary counts for comments: high and low rating counts, image count, total and a double
 * average. All values default to zero and are stored as given, with nothing derived here.
 */
package com.evlavik.luckpets.bean;

public class CommentInfoBean {

    /**
     * rateHighCount : 0
     * rateLowCount : 0
     * imageCount : 0
     * average : 0
     * total : 0
     */

    private int rateHighCount;
    private int rateLowCount;
    private int imageCount;
    /**
     * A double, so a fractional average such as 4.5 keeps its fraction; it is not recomputed from
     * the counts.
     */
    private double average;
    /**
     * Nothing ties this to rateHighCount plus rateLowCount; each value is set independently.
     */
    private int total;

    public int getRateHighCount() {
        return rateHighCount;
    }

    public void setRateHighCount(int rateHighCount) {
        this.rateHighCount = rateHighCount;
    }

    public int getRateLowCount() {
        return rateLowCount;
    }

    public void setRateLowCount(int rateLowCount) {
        this.rateLowCount = rateLowCount;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
