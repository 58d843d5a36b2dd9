/*
 * Holds a page of discussions under a topic. Each RecordsBean also keeps its own comment paging
 * state and the adapter that shows its comments. pageIndex and pageSize have plain accessors with
 * no exclusion, so fastjson can read and write them like data. commentsAdapter is excluded in both
 * directions, so it lives only in memory. CommentListBean is shared with
 * TopicDiscussCommentListBean, so later comment pages yield the same type that fills commentList.
 */
package com.evlavik.luckpets.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.evlavik.luckpets.ui.adapter.TopicDiscussCommentsAdapter;

import java.util.List;

public class TopicDiscussBean {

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

    /**
     * One discussion with its author, time text, comment count, loaded comments and paging state.
     */
    public static class RecordsBean {

        private String discussId;
        private String discussContent;
        private String discussUserId;
        private String discussUserNickname;
        private String discussUserAvatar;
        private String createTimeDesc;
        /**
         * A count kept apart from commentList.size(). For example, 7 comments at pageSize 3 span
         * pages 1 to 3, and the last page holds one comment.
         */
        private int discussCommentNum;
        /**
         * The first page of comments (pageSize of them); later pages are appended by the topic
         * page (page pageIndex + 1 on "look all").
         */
        private List<CommentListBean> commentList;
        /**
         * Field initializers run at construction, before any setter, so a parse that lacks these
         * keys keeps 1 and 3. Paging here starts at 1, not 0.
         */
        private int pageIndex = 1;
        private int pageSize = 3;
        /**
         * The adapter bound to this row's comments; view state, not part of the JSON.
         */
        private TopicDiscussCommentsAdapter commentsAdapter;

        public String getDiscussId() {
            return discussId;
        }

        public void setDiscussId(String discussId) {
            this.discussId = discussId;
        }

        public String getDiscussContent() {
            return discussContent;
        }

        public void setDiscussContent(String discussContent) {
            this.discussContent = discussContent;
        }

        public String getDiscussUserId() {
            return discussUserId;
        }

        public void setDiscussUserId(String discussUserId) {
            this.discussUserId = discussUserId;
        }

        public String getDiscussUserNickname() {
            return discussUserNickname;
        }

        public void setDiscussUserNickname(String discussUserNickname) {
            this.discussUserNickname = discussUserNickname;
        }

        public String getDiscussUserAvatar() {
            return discussUserAvatar;
        }

        public void setDiscussUserAvatar(String discussUserAvatar) {
            this.discussUserAvatar = discussUserAvatar;
        }

        public String getCreateTimeDesc() {
            return createTimeDesc;
        }

        public void setCreateTimeDesc(String createTimeDesc) {
            this.createTimeDesc = createTimeDesc;
        }

        public int getDiscussCommentNum() {
            return discussCommentNum;
        }

        public void setDiscussCommentNum(int discussCommentNum) {
            this.discussCommentNum = discussCommentNum;
        }

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        /**
         * No check is made, so 0 or a negative index is stored as given.
         */
        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * The fastjson JSONField flags on both accessors stop the adapter being written or read. A
         * record parsed from JSON starts with a null adapter, and one turned to JSON leaves the
         * view out.
         */
        @JSONField(serialize = false, deserialize = false)
        public TopicDiscussCommentsAdapter getCommentsAdapter() {
            return commentsAdapter;
        }

        @JSONField(serialize = false, deserialize = false)
        public void setCommentsAdapter(TopicDiscussCommentsAdapter commentsAdapter) {
            this.commentsAdapter = commentsAdapter;
        }

        /**
         * Also the item type of TopicDiscussCommentListBean, so its records can be added straight
         * to commentList.
         */
        public static class CommentListBean {

            private String commentContent;
            /**
             * The id of the discussion the comment belongs to.
             */
            private String parentId;
            private String fromUserId;
            /**
             * Holds only a nickname. The ids sit separately in fromUserId and toUserId, and
             * nothing ties the two together.
             */
            private UserBean fromUser;
            private String toUserId;
            /**
             * Null for a comment that answers the discussion itself.
             */
            private UserBean toUser;

            public String getCommentContent() {
                return commentContent;
            }

            public void setCommentContent(String commentContent) {
                this.commentContent = commentContent;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public String getFromUserId() {
                return fromUserId;
            }

            public void setFromUserId(String fromUserId) {
                this.fromUserId = fromUserId;
            }

            public UserBean getFromUser() {
                return fromUser;
            }

            public void setFromUser(UserBean fromUser) {
                this.fromUser = fromUser;
            }

            public String getToUserId() {
                return toUserId;
            }

            public void setToUserId(String toUserId) {
                this.toUserId = toUserId;
            }

            /**
             * Callers that read the nickname must handle a null toUser first.
             */
            public UserBean getToUser() {
                return toUser;
            }

            public void setToUser(UserBean toUser) {
                this.toUser = toUser;
            }

            /**
             * Carries only a nickname, with no id or avatar.
             */
            public static class UserBean {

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
}
