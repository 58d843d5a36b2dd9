/*
 * Carries a dynamic id with a report title and reason. All three are plain strings stored
 * unchecked, so any of them may stay null.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Report on one dynamic: a title and a reason, all null until set.
 */
public class ReportData {

    private String dynamicId;
    /**
     * Title and reason are separate fields, and no code here joins them or limits their length.
     */
    private String reportTitle;
    private String reportReason;

    public String getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getReportTitle() {
        return reportTitle;
    }

    public void setReportTitle(String reportTitle) {
        this.reportTitle = reportTitle;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }
}
