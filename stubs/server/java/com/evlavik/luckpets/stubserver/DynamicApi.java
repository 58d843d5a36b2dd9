/* Part of the stub server, the stand-in for the app's backend (see StubServer). */
package com.evlavik.luckpets.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Community dynamics: the recommended, followed, own, liked and per-user feeds, likes, comments and
 * replies, follows, blocks and reports. Counts and flags are computed from the stored likes,
 * comments and follows; a user's blocked users' posts leave their feeds.
 */
final class DynamicApi {
    private static final String P = "v2/custom/community/dynamic/";

    private DynamicApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.on(P + "recommendDynamicList", c -> {
            JSONObject me = c.userOrNull();
            return c.page(views(st, me, newestFirst(st.where("dynamics", d -> me == null || !blocked(st, me, d)))));
        });
        s.on(P + "followDynamicList", c -> {
            JSONObject me = c.user();
            return c.page(views(st, me, newestFirst(st.where("dynamics", d -> !blocked(st, me, d)
                    && follows(st, id(me), d.getString("dynamicUserId"))))));
        });
        s.on(P + "myDynamicList", c -> {
            JSONObject me = c.user();
            return c.page(views(st, me, newestFirst(st.where("dynamics", d -> id(me).equals(d.getString("dynamicUserId"))))));
        });
        s.on(P + "myLikeDynamicList", c -> {
            JSONObject me = c.user();
            return c.page(views(st, me, liked(st, me)));
        });
        s.on(P + "userDynamicList", c -> {
            JSONObject user = st.get("users", "userId", c.need("userId", "用户不存在"), "用户不存在");
            return c.page(views(st, c.userOrNull(), newestFirst(st.where("dynamics", d -> id(user).equals(d.getString("dynamicUserId"))))));
        });
        s.on(P + "myDynamicInfo", c -> {
            JSONObject me = c.user();
            JSONObject info = new JSONObject(true);
            info.put("followCount", st.where("follows", f -> id(me).equals(f.getString("userId"))).size());
            info.put("fansCount", st.where("follows", f -> id(me).equals(f.getString("followedId"))).size());
            info.put("likeCount", liked(st, me).size());
            return info;
        });
        s.on(P + "userInfo", c -> {
            JSONObject user = st.get("users", "userId", c.need("userId", "用户不存在"), "用户不存在");
            JSONObject me = c.userOrNull();
            return userInfo(st, user, me != null && follows(st, id(me), id(user)));
        });

        s.on(P + "like", c -> {
            JSONObject me = c.user();
            JSONObject d = dynamic(st, c);
            if (like(st, me, d) != null) {
                throw new StubServer.Fail("400", "已经赞过了");
            }
            JSONObject like = new JSONObject(true);
            like.put("userId", id(me));
            like.put("dynamicId", d.getString("dynamicId"));
            like.put("createTime", now());
            st.list("dynamicLikes").add(like);
            return null;
        });
        s.on(P + "unlike", c -> {
            JSONObject me = c.user();
            JSONObject like = like(st, me, dynamic(st, c));
            if (like == null) {
                throw new StubServer.Fail("400", "还没有赞过");
            }
            st.list("dynamicLikes").remove(like);
            return null;
        });
        s.on(P + "comment/add", c -> {
            JSONObject me = c.user();
            JSONObject d = dynamic(st, c);
            addComment(st, me, d, null, c.need("commentContent", "请输入评论内容"));
            return null;
        });
        s.on(P + "reply/add", c -> {
            JSONObject me = c.user();
            JSONObject d = dynamic(st, c);
            JSONObject to = st.get("users", "userId", c.need("toUserId", "请选择回复的评论"), "回复的用户不存在");
            addComment(st, me, d, id(to), c.need("replyContent", "请输入回复内容"));
            return null;
        });
        s.on(P + "commentList", c -> {
            JSONObject d = dynamic(st, c);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject m : newestFirst(st.where("dynamicComments", m -> d.getString("dynamicId").equals(m.getString("dynamicId"))))) {
                out.add(commentView(st, m));
            }
            return c.page(out);
        });
        s.on(P + "create", c -> {
            JSONObject me = c.user();
            String content = c.str("dynamicContent");
            JSONArray pictures = c.body.getJSONArray("dynamicPictureList");
            if ((content == null || content.trim().isEmpty()) && (pictures == null || pictures.isEmpty())) {
                throw new StubServer.Fail("400", "请输入动态内容");
            }
            JSONObject d = new JSONObject(true);
            d.put("dynamicId", st.newId("d"));
            d.put("dynamicUserId", id(me));
            d.put("dynamicContent", content == null ? "" : content);
            d.put("dynamicPictureList", pictures == null ? new JSONArray() : pictures);
            d.put("createTime", now());
            st.list("dynamics").add(d);
            return null;
        });
        s.on(P + "report", c -> {
            JSONObject me = c.user();
            JSONObject d = dynamic(st, c);
            JSONObject r = new JSONObject(true);
            r.put("reportId", st.newId("r"));
            r.put("userId", id(me));
            r.put("dynamicId", d.getString("dynamicId"));
            r.put("reportTitle", c.need("reportTitle", "请选择举报类型"));
            r.put("reportReason", c.str("reportReason"));
            r.put("createTime", now());
            st.list("dynamicReports").add(r);
            return null;
        });

        s.on(P + "addFollow", c -> {
            JSONObject me = c.user();
            JSONObject other = st.get("users", "userId", c.need("followedId", "用户不存在"), "用户不存在");
            if (id(me).equals(id(other))) {
                throw new StubServer.Fail("400", "不能关注自己");
            }
            if (follows(st, id(me), id(other))) {
                throw new StubServer.Fail("400", "已经关注了");
            }
            JSONObject f = new JSONObject(true);
            f.put("userId", id(me));
            f.put("followedId", id(other));
            st.list("follows").add(f);
            return null;
        });
        s.on(P + "cancelFollow", c -> {
            JSONObject me = c.user();
            String other = c.need("followedId", "用户不存在");
            List<JSONObject> f = st.where("follows", r -> id(me).equals(r.getString("userId")) && other.equals(r.getString("followedId")));
            if (f.isEmpty()) {
                throw new StubServer.Fail("400", "还没有关注");
            }
            st.list("follows").removeAll(f);
            return null;
        });
        s.on(P + "followUserList", c -> {
            JSONObject me = c.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : st.where("follows", r -> id(me).equals(r.getString("userId")))) {
                JSONObject user = st.find("users", "userId", f.getString("followedId"));
                if (user != null) {
                    out.add(userInfo(st, user, true));
                }
            }
            return c.page(out);
        });
        s.on(P + "fansUserList", c -> {
            JSONObject me = c.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : st.where("follows", r -> id(me).equals(r.getString("followedId")))) {
                JSONObject user = st.find("users", "userId", f.getString("userId"));
                if (user != null) {
                    out.add(userInfo(st, user, follows(st, id(me), id(user))));
                }
            }
            return c.page(out);
        });

        s.on(P + "shieldUser", c -> {
            JSONObject me = c.user();
            JSONObject other = st.get("users", "userId", c.need("shieldUserId", "用户不存在"), "用户不存在");
            if (id(me).equals(id(other))) {
                throw new StubServer.Fail("400", "不能屏蔽自己");
            }
            if (shield(st, id(me), id(other)) == null) {
                JSONObject r = new JSONObject(true);
                r.put("userId", id(me));
                r.put("shieldUserId", id(other));
                st.list("shields").add(r);
            }
            return null;
        });
        s.on(P + "cancelShieldUser", c -> {
            JSONObject me = c.user();
            JSONObject r = shield(st, id(me), c.need("shieldUserId", "用户不存在"));
            if (r == null) {
                throw new StubServer.Fail("400", "该用户未被屏蔽");
            }
            st.list("shields").remove(r);
            return null;
        });
        s.on(P + "shieldUserList", c -> {
            JSONObject me = c.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject r : st.where("shields", x -> id(me).equals(x.getString("userId")))) {
                JSONObject user = st.find("users", "userId", r.getString("shieldUserId"));
                if (user != null) {
                    JSONObject v = new JSONObject(true);
                    v.put("userId", id(user));
                    v.put("nickname", user.getString("nickName"));
                    v.put("description", user.getString("description"));
                    v.put("avatar", user.getString("avatar"));
                    out.add(v);
                }
            }
            return c.page(out);
        });
    }

    private static String id(JSONObject user) {
        return user.getString("userId");
    }

    private static JSONObject dynamic(Store st, Call c) {
        return st.get("dynamics", "dynamicId", c.need("dynamicId", "动态不存在"), "动态不存在");
    }

    private static boolean follows(Store st, String userId, String followedId) {
        return !st.where("follows", f -> userId.equals(f.getString("userId")) && followedId.equals(f.getString("followedId"))).isEmpty();
    }

    private static JSONObject shield(Store st, String userId, String shieldUserId) {
        List<JSONObject> r = st.where("shields", x -> userId.equals(x.getString("userId")) && shieldUserId.equals(x.getString("shieldUserId")));
        return r.isEmpty() ? null : r.get(0);
    }

    /** Whether the viewer blocked the author of the dynamic. */
    private static boolean blocked(Store st, JSONObject me, JSONObject d) {
        return shield(st, id(me), d.getString("dynamicUserId")) != null;
    }

    private static JSONObject like(Store st, JSONObject me, JSONObject d) {
        List<JSONObject> r = st.where("dynamicLikes", l -> id(me).equals(l.getString("userId")) && d.getString("dynamicId").equals(l.getString("dynamicId")));
        return r.isEmpty() ? null : r.get(0);
    }

    private static void addComment(Store st, JSONObject me, JSONObject d, String toUserId, String content) {
        JSONObject m = new JSONObject(true);
        m.put("commentId", st.newId("c"));
        m.put("dynamicId", d.getString("dynamicId"));
        m.put("fromUserId", id(me));
        m.put("toUserId", toUserId);
        m.put("commentContent", content);
        m.put("createTime", now());
        st.list("dynamicComments").add(m);
    }

    /** The dynamics the user liked, last liked first, without those of users they blocked. */
    private static List<JSONObject> liked(Store st, JSONObject me) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : newestFirst(st.where("dynamicLikes", l -> id(me).equals(l.getString("userId"))))) {
            JSONObject d = st.find("dynamics", "dynamicId", l.getString("dynamicId"));
            if (d != null && !blocked(st, me, d)) {
                out.add(d);
            }
        }
        return out;
    }

    private static List<JSONObject> views(Store st, JSONObject me, List<JSONObject> dynamics) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject d : dynamics) {
            out.add(view(st, me, d));
        }
        return out;
    }

    /** A dynamic as the feeds show it to the viewer (null when logged out). */
    private static JSONObject view(Store st, JSONObject me, JSONObject d) {
        JSONObject v = (JSONObject) d.clone();
        JSONObject author = st.find("users", "userId", d.getString("dynamicUserId"));
        v.put("dynamicNickname", author == null ? "" : author.getString("nickName"));
        v.put("dynamicAvatar", author == null ? null : author.getString("avatar"));
        v.put("createTimeDesc", timeDesc(d.getString("createTime")));
        v.put("dynamicLikeNum", st.where("dynamicLikes", l -> d.getString("dynamicId").equals(l.getString("dynamicId"))).size());
        v.put("dynamicCommentNum", st.where("dynamicComments", m -> d.getString("dynamicId").equals(m.getString("dynamicId"))).size());
        boolean liked = me != null && like(st, me, d) != null;
        v.put("isLike", liked);
        v.put("like", liked);
        v.put("isFollow", me != null && follows(st, id(me), d.getString("dynamicUserId")));
        return v;
    }

    private static JSONObject commentView(Store st, JSONObject m) {
        JSONObject v = (JSONObject) m.clone();
        JSONObject from = st.find("users", "userId", m.getString("fromUserId"));
        JSONObject fromUser = new JSONObject(true);
        fromUser.put("nickname", from == null ? "" : from.getString("nickName"));
        fromUser.put("avatar", from == null ? null : from.getString("avatar"));
        v.put("fromUser", fromUser);
        JSONObject to = m.getString("toUserId") == null ? null : st.find("users", "userId", m.getString("toUserId"));
        if (to != null) {
            JSONObject toUser = new JSONObject(true);
            toUser.put("nickname", to.getString("nickName"));
            v.put("toUser", toUser);
        }
        v.put("createTimeDesc", timeDesc(m.getString("createTime")));
        return v;
    }

    private static JSONObject userInfo(Store st, JSONObject user, boolean isFollow) {
        JSONObject v = new JSONObject(true);
        v.put("userId", id(user));
        v.put("nickname", user.getString("nickName"));
        v.put("avatar", user.getString("avatar"));
        v.put("description", user.getString("description"));
        v.put("isFollow", isFollow);
        return v;
    }

    /** Newest first by createTime; among equal times the later-stored record comes first. */
    private static List<JSONObject> newestFirst(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>(list);
        Collections.reverse(out);
        out.sort(Comparator.comparing((JSONObject r) -> r.getString("createTime")).reversed());
        return out;
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static String now() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    /** 刚刚 / N分钟前 / N小时前 / N天前, else the date. */
    static String timeDesc(String createTime) {
        try {
            long ago = (System.currentTimeMillis() - new SimpleDateFormat(FORMAT).parse(createTime).getTime()) / 60000;
            if (ago < 1) {
                return "刚刚";
            } else if (ago < 60) {
                return ago + "分钟前";
            } else if (ago < 24 * 60) {
                return ago / 60 + "小时前";
            } else if (ago < 7 * 24 * 60) {
                return ago / (24 * 60) + "天前";
            }
            return createTime.substring(0, 10);
        } catch (ParseException | RuntimeException e) {
            return createTime;
        }
    }
}
