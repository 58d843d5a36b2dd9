/*
 * Models a page of comment records, each holding the content, a creation time description, the
 * sender's id, and nested FromUserBean and ToUserBean objects. FromUserBean carries a nickname and
 * avatar, while ToUserBean carries only a nickname, so no avatar for the target user can come from
 * this bean.
 */
package com.evlavik.luckpets.bean;

import java.util.List;

public class CommentDynamicListBean {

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

        private String commentContent;
        /**
         * The time arrives as descriptive text, so no date parsing happens here.
         */
        private String createTimeDesc;
        /**
         * The sender's id is kept at record level while the sender's nickname and avatar sit in
         * fromUser; the two are not cross-checked.
         */
        private String fromUserId;
        private FromUserBean fromUser;
        /**
         * Null until set; check getToUser() for null before calling getNickname on it, and do the
         * same for fromUser.
         */
        private ToUserBean toUser;

        public String getCommentContent() {
            return commentContent;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public FromUserBean getFromUser() {
            return fromUser;
        }

        public void setFromUser(FromUserBean fromUser) {
            this.fromUser = fromUser;
        }

        public ToUserBean getToUser() {
            return toUser;
        }

        public void setToUser(ToUserBean toUser) {
            this.toUser = toUser;
        }

        public static class FromUserBean {

            private String nickname;
            private String avatar;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }

        public static class ToUserBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
