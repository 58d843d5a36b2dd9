/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The community: news by category with read marks, topics with their discussions, comments and
 * reports, activities with sign-ups, and the community home computed from them.
 */
final class CommunityApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Activity states: 0 未发起, 1 筹划中, 2 已开始, 3 已完成, 4 已取消. */
    private static final int DONE = 3;
    private static final int CANCELED = 4;

    private CommunityApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;

        // Community home: the most recently discussed topic, the open activity with the most
        // sign-ups, the most discussed topics and the newest open activities.
        s.on("v2/custom/community/communityPush", c -> {
            JSONObject data = new JSONObject(true);
            List<JSONObject> topics = st.where("topics", t -> true);
            topics.stream().filter(t -> lastDiscussTime(st, t) != null)
                    .max(Comparator.comparing((JSONObject t) -> lastDiscussTime(st, t)))
                    .ifPresent(t -> data.put("soarTopic", topicView(st, t)));
            List<JSONObject> open = st.where("activities", a -> a.getIntValue("activityState") < DONE);
            open.stream().max(Comparator.comparingInt((JSONObject a) -> joins(st, a).size()))
                    .ifPresent(a -> data.put("hotActivity", activityView(st, a, null)));
            data.put("hotTopics", topics.stream()
                    .sorted(Comparator.comparingInt((JSONObject t) -> discussions(st, t).size())
                            .thenComparing(t -> t.getString("createTime")).reversed())
                    .limit(5).map(t -> topicView(st, t)).collect(Collectors.toList()));
            data.put("recentlyActivities", open.stream()
                    .sorted(Comparator.comparing((JSONObject a) -> a.getString("createTime")).reversed())
                    .limit(5).map(a -> activityView(st, a, null)).collect(Collectors.toList()));
            return data;
        });

        // News of one category (newsTypeCode 1-5; 0 is every category), newest first.
        s.on("v2/custom/community/news/list", c -> {
            int type = c.num("newsTypeCode", 0);
            List<JSONObject> list = st.where("news", n -> type == 0 || n.getIntValue("newsTypeCode") == type);
            list.sort(Comparator.comparing((JSONObject n) -> n.getString("createTime")).reversed());
            return c.page(list);
        });
        // A user's first read of an article counts once; a reader without a session always counts.
        s.on("v2/custom/community/news/read", c -> {
            JSONObject user = c.userOrNull();
            JSONObject news = st.get("news", "newsId", c.need("newsId", "资讯不存在"), "资讯不存在");
            String userId = user == null ? null : user.getString("userId");
            if (userId != null && !st.where("newsReads", r -> news.getString("newsId").equals(r.getString("newsId"))
                    && userId.equals(r.getString("userId"))).isEmpty()) {
                return null;
            }
            JSONObject read = new JSONObject(true);
            read.put("newsId", news.getString("newsId"));
            read.put("userId", userId);
            read.put("createTime", now());
            st.list("newsReads").add(read);
            news.put("newsReadNum", news.getIntValue("newsReadNum") + 1);
            return null;
        });

        s.on("v2/custom/community/topic/list", c -> c.page(newestFirst(st.where("topics", t -> true))
                .stream().map(t -> topicView(st, t)).collect(Collectors.toList())));
        s.on("v2/custom/community/topic/myTopicList", c -> {
            String userId = c.user().getString("userId");
            return c.page(newestFirst(st.where("topics", t -> userId.equals(t.getString("topicUserId"))))
                    .stream().map(t -> topicView(st, t)).collect(Collectors.toList()));
        });
        s.on("v2/custom/community/topic/create", c -> {
            JSONObject user = c.user();
            JSONObject topic = new JSONObject(true);
            topic.put("topicId", st.newId("t"));
            topic.put("topicUserId", user.getString("userId"));
            topic.put("topicContent", c.need("topicContent", "请输入话题内容"));
            topic.put("topicCover", c.need("topicCover", "请选择话题封面"));
            topic.put("createTime", now());
            topic.put("updateTime", topic.getString("createTime"));
            st.list("topics").add(topic);
            return null;
        });
        s.on("v2/custom/community/topic/info", c -> topicView(st, topic(st, c)));
        s.on("v2/custom/community/topic/report", c -> {
            JSONObject user = c.user();
            JSONObject topic = topic(st, c);
            return report(st, c, user, topic, null);
        });

        // Discussions of a topic, newest first, each with its first three comments.
        s.on("v2/custom/community/topic/discuss/list", c -> {
            JSONObject topic = topic(st, c);
            return c.page(newestFirst(discussions(st, topic)).stream().map(d -> discussView(st, d))
                    .collect(Collectors.toList()));
        });
        s.on("v2/custom/community/topic/discuss/create", c -> {
            JSONObject user = c.user();
            JSONObject topic = topic(st, c);
            JSONObject d = new JSONObject(true);
            d.put("discussId", st.newId("d"));
            d.put("topicId", topic.getString("topicId"));
            d.put("discussUserId", user.getString("userId"));
            d.put("discussContent", c.need("discussContent", "请输入讨论内容"));
            d.put("createTime", now());
            st.list("discussions").add(d);
            return null;
        });
        // The comments of a discussion in the order written (the list shows the first page).
        s.on("v2/custom/community/topic/discuss/commentList", c -> {
            JSONObject d = discussion(st, c);
            return c.page(comments(st, d).stream().map(m -> commentView(st, m)).collect(Collectors.toList()));
        });
        s.on("v2/custom/community/topic/discuss/comment/add", c ->
                comment(st, c.user(), discussion(st, c), null, c.need("commentContent", "请输入评论内容")));
        s.on("v2/custom/community/topic/discuss/comment/reply", c -> {
            JSONObject user = c.user();
            JSONObject d = discussion(st, c);
            JSONObject to = st.get("users", "userId", c.need("toUserId", "回复的用户不存在"), "回复的用户不存在");
            return comment(st, user, d, to.getString("userId"), c.need("replyContent", "请输入评论内容"));
        });
        s.on("v2/custom/community/topic/discuss/report", c -> {
            JSONObject user = c.user();
            JSONObject topic = topic(st, c);
            JSONObject d = discussion(st, c);
            if (!topic.getString("topicId").equals(d.getString("topicId"))) {
                throw new StubServer.Fail("404", "讨论不存在");
            }
            return report(st, c, user, topic, d);
        });

        // Activities of one type (activityTypeCode 1 聚会, 2 比赛, 3 课堂; 0 every type) whose
        // title, description or place holds the keyword, newest first.
        s.on("v2/custom/community/activity/list", c -> {
            int type = c.num("activityTypeCode", 0);
            String keyword = c.str("keyword") == null ? "" : c.str("keyword").trim();
            List<JSONObject> list = st.where("activities", a -> (type == 0 || a.getIntValue("activityTypeCode") == type)
                    && (keyword.isEmpty() || (a.getString("activityTitle") + " " + a.getString("activityDescription")
                    + " " + a.getString("activityLocation")).contains(keyword)));
            list.sort(Comparator.comparing((JSONObject a) -> a.getString("createTime")).reversed());
            return c.page(list.stream().map(a -> activityView(st, a, null)).collect(Collectors.toList()));
        });
        s.on("v2/custom/community/activity/info", c -> activityView(st, activity(st, c), c.userOrNull()));
        s.on("v2/custom/community/activity/join", c -> {
            JSONObject user = c.user();
            JSONObject a = activity(st, c);
            int state = a.getIntValue("activityState");
            if (state == CANCELED) {
                throw new StubServer.Fail("400", "活动已取消");
            }
            if (state == DONE) {
                throw new StubServer.Fail("400", "活动已结束");
            }
            if (joined(st, a, user)) {
                throw new StubServer.Fail("400", "您已报名该活动");
            }
            if (joins(st, a).size() >= a.getIntValue("activityCapacity")) {
                throw new StubServer.Fail("400", "报名人数已满");
            }
            JSONObject join = new JSONObject(true);
            join.put("joinId", st.newId("j"));
            join.put("activityId", a.getString("activityId"));
            join.put("userId", user.getString("userId"));
            join.put("userName", c.need("userName", "请输入姓名"));
            join.put("userPhone", c.need("userPhone", "请输入手机号"));
            join.put("createTime", now());
            st.list("activityJoins").add(join);
            return null;
        });
        // The activities the user signed up for, latest sign-up first.
        s.on("v2/custom/community/activity/joinedList", c -> {
            JSONObject user = c.user();
            List<JSONObject> mine = st.where("activityJoins", j -> user.getString("userId").equals(j.getString("userId")));
            mine.sort(Comparator.comparing((JSONObject j) -> j.getString("createTime")).reversed());
            return c.page(mine.stream().map(j -> activityView(st, st.find("activities", "activityId", j.getString("activityId")), user))
                    .collect(Collectors.toList()));
        });
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** How long ago a time was, as the lists show it. */
    static String ago(String time) {
        LocalDateTime then = LocalDateTime.parse(time, TIME);
        long minutes = Duration.between(then, LocalDateTime.now()).toMinutes();
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return time.substring(0, 10);
    }

    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        list.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        return list;
    }

    private static JSONObject topic(Store st, Call c) {
        return st.get("topics", "topicId", c.need("topicId", "话题不存在"), "话题不存在");
    }

    private static JSONObject discussion(Store st, Call c) {
        return st.get("discussions", "discussId", c.need("discussId", "讨论不存在"), "讨论不存在");
    }

    private static JSONObject activity(Store st, Call c) {
        return st.get("activities", "activityId", c.need("activityId", "活动不存在"), "活动不存在");
    }

    private static List<JSONObject> discussions(Store st, JSONObject topic) {
        return st.where("discussions", d -> topic.getString("topicId").equals(d.getString("topicId")));
    }

    private static String lastDiscussTime(Store st, JSONObject topic) {
        return discussions(st, topic).stream().map(d -> d.getString("createTime")).max(String::compareTo).orElse(null);
    }

    private static List<JSONObject> comments(Store st, JSONObject d) {
        List<JSONObject> list = st.where("discussComments", m -> d.getString("discussId").equals(m.getString("discussId")));
        list.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")));
        return list;
    }

    private static List<JSONObject> joins(Store st, JSONObject a) {
        return st.where("activityJoins", j -> a.getString("activityId").equals(j.getString("activityId")));
    }

    private static boolean joined(Store st, JSONObject a, JSONObject user) {
        return user != null && joins(st, a).stream().anyMatch(j -> user.getString("userId").equals(j.getString("userId")));
    }

    private static String nickname(Store st, String userId) {
        JSONObject user = st.find("users", "userId", userId);
        return user == null ? null : user.getString("nickName");
    }

    /** A topic with its author's name, its discussion count and how long ago it was started. */
    private static JSONObject topicView(Store st, JSONObject t) {
        JSONObject v = (JSONObject) t.clone();
        v.put("topicUserNickname", nickname(st, t.getString("topicUserId")));
        v.put("discussNum", discussions(st, t).size());
        v.put("createTimeDesc", ago(t.getString("createTime")));
        return v;
    }

    private static JSONObject discussView(Store st, JSONObject d) {
        JSONObject v = (JSONObject) d.clone();
        JSONObject user = st.find("users", "userId", d.getString("discussUserId"));
        v.put("discussUserNickname", user == null ? null : user.getString("nickName"));
        v.put("discussUserAvatar", user == null ? null : user.getString("avatar"));
        v.put("createTimeDesc", ago(d.getString("createTime")));
        List<JSONObject> all = comments(st, d);
        v.put("discussCommentNum", all.size());
        v.put("commentList", all.stream().limit(3).map(m -> commentView(st, m)).collect(Collectors.toList()));
        return v;
    }

    /** A comment as the discussion shows it: parentId is its discussion, toUser only for a reply. */
    private static JSONObject commentView(Store st, JSONObject m) {
        JSONObject v = new JSONObject(true);
        v.put("commentId", m.getString("commentId"));
        v.put("commentContent", m.getString("commentContent"));
        v.put("parentId", m.getString("discussId"));
        v.put("fromUserId", m.getString("fromUserId"));
        v.put("fromUser", userName(st, m.getString("fromUserId")));
        v.put("toUserId", m.getString("toUserId"));
        v.put("toUser", m.getString("toUserId") == null ? null : userName(st, m.getString("toUserId")));
        v.put("createTime", m.getString("createTime"));
        return v;
    }

    private static JSONObject userName(Store st, String userId) {
        JSONObject u = new JSONObject(true);
        u.put("nickname", nickname(st, userId));
        return u;
    }

    private static Object comment(Store st, JSONObject user, JSONObject d, String toUserId, String content) {
        JSONObject m = new JSONObject(true);
        m.put("commentId", st.newId("c"));
        m.put("discussId", d.getString("discussId"));
        m.put("fromUserId", user.getString("userId"));
        m.put("toUserId", toUserId);
        m.put("commentContent", content);
        m.put("createTime", now());
        st.list("discussComments").add(m);
        return null;
    }

    private static Object report(Store st, Call c, JSONObject user, JSONObject topic, JSONObject d) {
        JSONObject r = new JSONObject(true);
        r.put("reportId", st.newId("r"));
        r.put("userId", user.getString("userId"));
        r.put("topicId", topic.getString("topicId"));
        r.put("discussId", d == null ? null : d.getString("discussId"));
        r.put("reportTitle", c.need("reportTitle", "请选择举报类型"));
        r.put("reportReason", c.str("reportReason"));
        r.put("createTime", now());
        st.list("topicReports").add(r);
        return null;
    }

    /** An activity with its sign-up count and, for a signed-in user, whether they signed up. */
    private static JSONObject activityView(Store st, JSONObject a, JSONObject user) {
        JSONObject v = (JSONObject) a.clone();
        v.put("joinPersonNum", joins(st, a).size());
        v.put("joined", joined(st, a, user));
        return v;
    }
}
