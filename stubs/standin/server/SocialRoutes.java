/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBuddy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Users, relations, friend requests and user search: the profile and friends screens' endpoints
 * (HTTP /api/v2/room/info/v2, /api/v2/users/profile, /api/users/profiles_by_uids/v2, /api/v2/users/search,
 * /api/v2/users/update) and buddy commands (2293761 modify relation, 2293763 get relation,
 * 2293779 buddy list, 2293781 friend requests), answered from the users and relations held here;
 * and lucky match's card swiping (HTTP /api/recommend/list/v2, /api/recommend/like, /api/recommend/dislike,
 * /api/recommend/likeme_count): candidates are the users held here, likes and passes are recorded, and each
 * user has a budget of LIKE_LIMIT likes (likesLeft).
 */
public final class SocialRoutes {

    /** A user the server knows; the user id shown in the app is the uid. */
    public static final class User {
        public final long uid;
        public volatile String name;
        public volatile String avatar = "";
        public volatile int gender = 1;

        User(long uid, String name) {
            this.uid = uid;
            this.name = name;
        }
    }

    /** A friend request from one user to another; status is a GameBuddyApplyStatus number. */
    public static final class Apply {
        public final long from;
        public final long to;
        public final long seq;
        public volatile int status;

        Apply(long from, long to, long seq) {
            this.from = from;
            this.to = to;
            this.seq = seq;
        }
    }

    private final StandInServer server;
    public final Map<Long, User> users = new ConcurrentHashMap<>();
    /** relations.get(a).get(b): a's relation to b, a GameBuddyRelationStatus number. */
    public final Map<Long, Map<Long, Integer>> relations = new ConcurrentHashMap<>();
    public final List<Apply> applies = new CopyOnWriteArrayList<>();
    /** The like budget the app counts against (LuckyMatchActivity: 200). */
    public static final int LIKE_LIMIT = 200;
    /** Likes a user has left; a user not in it has LIKE_LIMIT. */
    public final Map<Long, Integer> likesLeft = new ConcurrentHashMap<>();
    /** likes.get(a): the users a liked; passes.get(a): the users a passed. */
    public final Map<Long, Set<Long>> likes = new ConcurrentHashMap<>();
    public final Map<Long, Set<Long>> passes = new ConcurrentHashMap<>();

    SocialRoutes(StandInServer server) {
        this.server = server;

        server.http("/api/v2/room/info/v2", call -> {
            long target = call.longParam("queryUid");
            if (target == 0) {
                target = call.longParam("newUid");
            }
            if (target == 0) {
                target = call.uid();
            }
            User user = users.get(target);
            if (user == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            return secure("{\"result\":{\"user\":" + userJson(user) + ",\"relation\":" + relation(call.uid(), target) + "}}");
        });

        server.http("/api/v2/users/profile", call -> {
            User user = users.get(call.longParam("targetUid"));
            return user == null ? "{\"errorCode\":1100,\"msg\":\"no such user\"}" : secure("{\"user_basic\":" + userJson(user) + "}");
        });

        server.http("/api/users/profiles_by_uids/v2", call -> {
            StringBuilder out = new StringBuilder("{\"result\":[");
            String sep = "";
            for (String id : String.valueOf(call.param("uids")).split(",")) {
                User user = id.isBlank() ? null : users.get(Long.parseLong(id.trim()));
                if (user != null) {
                    out.append(sep).append(userJson(user));
                    sep = ",";
                }
            }
            return out.append("]}").toString();
        });

        // Search by the id the app shows (the uid here).
        server.http("/api/v2/users/search", call -> {
            String keyword = String.valueOf(call.param("keyword")).trim();
            User user = keyword.matches("\\d{1,18}") ? users.get(Long.parseLong(keyword)) : null;
            String found = user == null ? ""
                    : "{\"user_basic\":" + userJson(user) + ",\"relation\":" + relation(call.uid(), user.uid) + "}";
            return secure("{\"id_result\":[" + found + "],\"phone_result\":[]}");
        });

        // type 1: the name.
        server.http("/api/v2/users/update", call -> {
            User user = users.get(call.uid());
            if (user == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            if ("1".equals(call.param("type"))) {
                String name = String.valueOf(call.param("name")).trim();
                if (name.isEmpty()) {
                    return "{\"errorCode\":400,\"msg\":\"empty name\"}";
                }
                user.name = name;
            }
            return secure("{\"user_basic\":" + userJson(user) + "}");
        });

        // Lucky match: the cards are the users held here that have a photo (the card shows it), other than the
        // user, not yet liked or passed by the user; "remainder" is what is left of the like budget.
        server.http("/api/recommend/list/v2", call -> {
            long me = call.uid();
            StringBuilder list = new StringBuilder();
            for (User user : users.values()) {
                if (user.uid != me && !user.avatar.isBlank() && !seen(likes, me, user.uid) && !seen(passes, me, user.uid)) {
                    list.append(list.length() == 0 ? "" : ",").append(userJson(user));
                }
            }
            return "{\"result\":{\"list\":[" + list + "],\"showRemainder\":true,\"remainder\":"
                    + likesLeft.getOrDefault(me, LIKE_LIMIT) + "}}";
        });

        // "like" is the count of likes used; LIKE_LIMIT means used up (no more matches): that like is not recorded.
        server.http("/api/recommend/like", call -> {
            long me = call.uid();
            int left = likesLeft.getOrDefault(me, LIKE_LIMIT);
            if (left > 0) {
                likes.computeIfAbsent(me, k -> ConcurrentHashMap.newKeySet()).add(call.longParam("bid"));
                likesLeft.put(me, --left);
            }
            return "{\"result\":{\"like\":" + (LIKE_LIMIT - left) + "}}";
        });

        server.http("/api/recommend/dislike", call -> {
            passes.computeIfAbsent(call.uid(), k -> ConcurrentHashMap.newKeySet()).add(call.longParam("bid"));
            return "{\"result\":{}}";
        });

        server.http("/api/recommend/likeme_count", call -> {
            int n = 0;
            for (Map.Entry<Long, Set<Long>> e : likes.entrySet()) {
                n += e.getValue().contains(call.uid()) ? 1 : 0;
            }
            return "{\"result\":" + n + "}";
        });

        server.socket(2293761, call -> {
            PbGameBuddy.GameBuddyRelationOptReq req = PbGameBuddy.GameBuddyRelationOptReq.parseFrom(call.body);
            long me = call.uid();
            long other = req.getToUin();
            switch (req.getOpt()) {
                case kApply:
                    if (relation(me, other) == PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE) {
                        setRelation(me, other, PbGameBuddy.GameBuddyRelationStatus.kRelationApply_VALUE);
                        setRelation(other, me, PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply_VALUE);
                        applies.add(new Apply(me, other, server.nextId()));
                    }
                    break;
                case kAccept:
                    if (relation(me, other) != PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply_VALUE) {
                        throw new StandInServer.Refused(3, "no request from this user");
                    }
                    setRelation(me, other, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE);
                    setRelation(other, me, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE);
                    setApplyStatus(other, me, PbGameBuddy.GameBuddyApplyStatus.kStatusAccept_VALUE);
                    break;
                case kIgnore:
                    setRelation(me, other, PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
                    setRelation(other, me, PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
                    setApplyStatus(other, me, PbGameBuddy.GameBuddyApplyStatus.kStatusIgnore_VALUE);
                    break;
                case kUnbuddy:
                    setRelation(me, other, PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
                    setRelation(other, me, PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
                    break;
                default:
                    break;
            }
            return PbGameBuddy.GameBuddyRelationOptRsp.newBuilder().setRspHead(ok())
                    .setStatusValue(relation(me, other)).setApplyNum(pendingApplies(me)).build().toByteArray();
        });

        server.socket(2293763, call -> {
            PbGameBuddy.GameBuddyGetBuddyRelationReq req = PbGameBuddy.GameBuddyGetBuddyRelationReq.parseFrom(call.body);
            return PbGameBuddy.GameBuddyGetBuddyRelationRsp.newBuilder().setRspHead(ok())
                    .setStatusValue(relation(call.uid(), req.getToUin())).build().toByteArray();
        });

        server.socket(2293779, call -> {
            PbGameBuddy.GameBuddyGetBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGetBuddyListRsp.newBuilder()
                    .setRspHead(ok()).setTimestamp(System.currentTimeMillis());
            for (Map.Entry<Long, Integer> e : relations.getOrDefault(call.uid(), Map.of()).entrySet()) {
                if (e.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                    rsp.addUins(e.getKey());
                    if (server.isOnline(e.getKey())) {
                        rsp.addOnlineUins(e.getKey());
                    }
                }
            }
            return rsp.build().toByteArray();
        });

        server.socket(2293781, call -> {
            PbGameBuddy.GameBuddyGetApplyListInfoReq req = PbGameBuddy.GameBuddyGetApplyListInfoReq.parseFrom(call.body);
            PbGameBuddy.GameBuddyGetApplyListInfoRsp.Builder rsp = PbGameBuddy.GameBuddyGetApplyListInfoRsp.newBuilder()
                    .setRspHead(ok()).setApplyNum(pendingApplies(call.uid()));
            long lastSeq = req.getSeq();
            for (Apply a : applies) {
                if (a.to == call.uid() && a.seq > req.getSeq()) {
                    User from = users.get(a.from);
                    rsp.addApplyInfos(PbGameBuddy.GameBuddyApplyInfo.newBuilder().setUin(a.from).setSeq(a.seq)
                            .setStatusValue(a.status).setTimestamp(a.seq)
                            .setNickname(from == null ? "" : from.name).setAvatar(from == null ? "" : from.avatar));
                    lastSeq = Math.max(lastSeq, a.seq);
                }
            }
            return rsp.setSeq(lastSeq).build().toByteArray();
        });
    }

    /** Adds (or renames) a user the server knows, as sign-up would. */
    public User user(long uid, String name) {
        User user = users.computeIfAbsent(uid, id -> new User(id, name));
        user.name = name;
        return user;
    }

    /** A friend request from one user to another, as the server records it when the other side sends one. */
    public void apply(long from, long to) {
        setRelation(from, to, PbGameBuddy.GameBuddyRelationStatus.kRelationApply_VALUE);
        setRelation(to, from, PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply_VALUE);
        applies.add(new Apply(from, to, server.nextId()));
    }

    /** Two users who are already friends. */
    public void friends(long a, long b) {
        setRelation(a, b, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE);
        setRelation(b, a, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE);
    }

    public int relation(long from, long to) {
        return relations.getOrDefault(from, Map.of()).getOrDefault(to, 0);
    }

    private static boolean seen(Map<Long, Set<Long>> map, long from, long to) {
        return map.getOrDefault(from, Set.of()).contains(to);
    }

    private void setRelation(long from, long to, int status) {
        relations.computeIfAbsent(from, k -> new ConcurrentHashMap<>()).put(to, status);
    }

    private void setApplyStatus(long from, long to, int status) {
        for (Apply a : applies) {
            if (a.from == from && a.to == to && a.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone_VALUE) {
                a.status = status;
            }
        }
    }

    private int pendingApplies(long uid) {
        int n = 0;
        for (Apply a : applies) {
            if (a.to == uid && a.status == PbGameBuddy.GameBuddyApplyStatus.kStatusNone_VALUE) {
                n++;
            }
        }
        return n;
    }

    /** The reply of a secret request: the app reads its payload from "result" (ApiAuthSecretBaseHandler). */
    static String secure(String payload) {
        return "{\"result\":" + payload + "}";
    }

    static PbCommon.RspHead ok() {
        return PbCommon.RspHead.newBuilder().setCode(0).build();
    }

    static String userJson(User user) {
        return "{\"uid\":" + user.uid + ",\"userId\":" + user.uid + ",\"name\":\"" + json(user.name)
                + "\",\"avatar\":\"" + json(user.avatar) + "\",\"gendar\":" + user.gender + ",\"status\":0}";
    }

    static String json(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
