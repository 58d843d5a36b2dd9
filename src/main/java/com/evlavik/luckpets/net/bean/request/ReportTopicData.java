/*
 * Carries a topic id with a report title and reason. It has the same fields as the dynamic report,
 * with topicId in place of dynamicId, and each setter stores its string unchecked.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Report on one topic: a title and a reason, all null until set.
 */
public class ReportTopicData {

    /**
     * No check ties this id to a known topic, and an empty string is kept as given.
     */
    private String topicId;
    private String reportTitle;
    private String reportReason;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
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
