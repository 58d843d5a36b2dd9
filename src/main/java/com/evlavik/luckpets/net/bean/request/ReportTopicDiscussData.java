/*
 * Carries both a topic id and a discussion id with a report title and reason, so the discussion is
 * named together with its topic. The four strings are set independently and unchecked.
 */
package com.evlavik.luckpets.net.bean.request;

/**
 * Report on one discussion of a topic: a title and a reason, all null until set.
 */
public class ReportTopicDiscussData {

    private String topicId;
    /**
     * discussId and topicId are not checked against each other, so a mismatched pair is stored as
     * given.
     */
    private String discussId;
    private String reportTitle;
    private String reportReason;

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getDiscussId() {
        return discussId;
    }

    public void setDiscussId(String discussId) {
        this.discussId = discussId;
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
