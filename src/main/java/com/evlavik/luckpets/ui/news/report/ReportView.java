/*
 * Adds to the base view contract the call the presenter uses to close the report screen after a
 * successful report.
 */
package com.evlavik.luckpets.ui.news.report;

import com.evlavik.luckpets.ui.base.BaseView;

public interface ReportView extends BaseView {
    void back();
}
