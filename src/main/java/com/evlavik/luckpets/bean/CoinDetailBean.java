/*
 * Models a page of records, each with an event title, creation time, integral amount and record
 * type, under a separate int total that is not derived from the list.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class CoinDetailBean {

    private int total;
    private List<RecordsBean> records;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String eventTitle;
        private String createTime;
        /**
         * Int amount with no sign rule here, so any value the setter receives is kept as is.
         */
        private int integral;
        /**
         * Record type is an unchecked int code, 0 when never set.
         */
        private int recordType;

        public String getEventTitle() {
            return eventTitle;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getRecordType() {
            return recordType;
        }

        public void setRecordType(int recordType) {
            this.recordType = recordType;
        }
    }
}
