/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;

import ixdevik.micosocket.ConnectionsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Users, relations, friend requests and user search: the profile and friends screens' endpoints
 * (HTTP /api/v2/room/info/v2, /api/v2/users/profile, /api/users/profiles_by_uids/v2, /api/v2/users/search,
 * /api/v2/users/update, /api/v2/users/profile/avatar/update, the edit page's /api/v2/users/get_country_List and
 * /api/v2/users/hidden) and buddy commands (2293761 modify relation, 2293763 get relation,
 * 2293771 a friend's game or voice room status (3357 that voice room's card), 2293779 buddy list, 2293781 friend requests, 2293783 which friends a room's invite list may
 * invite, 2293769 a friend's invite into a room, pushed to the friend), answered from the users and relations held here;
 * and lucky match's card swiping (HTTP /api/recommend/list/v2, /api/recommend/like, /api/recommend/dislike,
 * /api/recommend/likeme_count): candidates are the users held here, likes and passes are recorded, and each
 * user has a budget of LIKE_LIMIT likes (likesLeft);
 * blocking (2293799, onto AccountRoutes' blacklists) and reports of users (HTTP /api/users/report); friends in games (2162807 subscribe, then a Buddy4InRoomList push of the friends in the game rooms held by
 * GameRoomRoutes); intimacy relations (HTTP /api/intimacy/relation_list, build_query, build_popup, build_relation,
 * and a relation's settings: exchange_popup, change, exchange)
 * and guardians (HTTP /api/guardian/getWatchInfo, getWatchAllList, conceal), from the relations and guardians held here;
 * profile decorations: the decoration page (/h5/decorate, the room info's decorateLink) lists the user's frames and
 * nameplates, each worn through the page's JS bridge call (HTTP /api/shopping_center/wear); the shops page's config
 * (HTTP /api/shopping_center/config) links that page and tells of decorations it has not listed yet; a decoration for sale
 * given to users (HTTP /api/shopping_center/send) is paid from the giver's coins and owned by each receiver; the room info shows the worn ones,
 * and the user's level, VIP, intimacy relations, flowers (guardians') and cars. A friend request is pushed to its receiver;
 * a banned user's own profile carries the ban. The Home page's config (HTTP /api/flower/config): its activity flags and
 * "People you may know", from the users and relations held here; the Home config's recommended game (the config's planA)
 * where the user's friends play.
 */
public final class SocialRoutes {

    /** A user the server knows; the user id shown in the app is the uid. */
    public static final class User {
        public final long uid;
        public volatile String name;
        public volatile String avatar = "";
        public volatile int gender = 1;
        /** The birthday in ms (0: none), the country's code (the one sign-in gives) and the edit page's hide switches. */
        public volatile long birthday;
        public volatile String country = "SA";
        public volatile boolean hiddenGender;
        public volatile boolean hiddenBirthday;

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

    /** The classify of a system notice (biz 1) that carries a push link (PacketDispatcher.handlePassthroughMsg). */
    static final int PUSH_LINK = 180;
    /** The flowers a user gives (as a guardian) before gifts unlock in game rooms. */
    public static final int GIFT_UNLOCK_FLOWERS = 1;
    /** GameMsgType Buddy4InRoomList: the friends-in-games list pushed to a subscriber. */
    static final int MSG_BUDDY_IN_ROOM_LIST = 1047;
    /** Intimacy relation types (RelationshipBean): 1 couple, 2 best friends; how many of each one user may have. */
    public static final Map<Integer, String> INTIMACY_NAMES = Map.of(1, "Couple", 2, "Best friends");
    public static final Map<Integer, Integer> INTIMACY_LIMITS = Map.of(1, 1, 2, 4);
    /**
     * The relation_list status of a built relation its owner hides (the settings sheet offers Show for any
     * status but 1); a value chosen here, the app names none.
     */
    static final int INTIMACY_HIDDEN = 2;
    /** The keepsake of each relation type, sold to a user who has none (its price in coins). */
    static final Map<Integer, String> KEEPSAKE_NAMES = Map.of(1, "Couple ring", 2, "Best friends bracelet");
    static final int KEEPSAKE_PRICE = 100;

    /** An intimacy relation: "from" invited "to"; status 0 waits for "to" to accept, 1 built. */
    public static final class Intimacy {
        public final long from;
        public final long to;
        public final int type;
        public volatile int status;
        /** A change to this type that one side asked (/api/intimacy/change), waiting for the other; 0 none. */
        public volatile int changeTo;
        /** The sides that hide the relation (/api/intimacy/exchange type 1; 3 shows it again). */
        public final Set<Long> hiddenBy = ConcurrentHashMap.newKeySet();

        Intimacy(long from, long to, int type) {
            this.from = from;
            this.to = to;
            this.type = type;
        }
    }

    /** A report of a user: who reported whom, the reason code (ReportEnum) and where (reportPosition). */
    public static final class Report {
        public final long from;
        public final long to;
        public final int code;
        public final String position;

        Report(long from, long to, int code, String position) {
            this.from = from;
            this.to = to;
            this.code = code;
            this.position = position;
        }
    }

    public final List<Report> reports = new CopyOnWriteArrayList<>();
    public final List<Intimacy> intimacies = new CopyOnWriteArrayList<>();
    /** keepsakes.get(uid): the relation types whose keepsake (ring) the user owns, needed to invite. */
    public final Map<Long, Set<Integer>> keepsakes = new ConcurrentHashMap<>();
    /** guardians.get(uid): the user's guardians and the flowers (guard gift value) each gave. */
    public final Map<Long, Map<Long, Integer>> guardians = new ConcurrentHashMap<>();

    /** A frame ("headframe") or nameplate ("nameplate") a user may own; icon is its picture. */
    public static final class Decoration {
        public final String id;
        public final String kind;
        public final String name;
        public final String icon;
        /** Listed on the decoration page once; until then it is new to the user. */
        public volatile boolean shown;
        /** For a decoration for sale: its price in coins a day. */
        public volatile int dayPrice;

        Decoration(String id, String kind, String name, String icon) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.icon = icon;
        }
    }

    /** owned.get(uid): the user's decorations; worn.get(uid).get(kind): the one worn of each kind. */
    public final Map<Long, List<Decoration>> owned = new ConcurrentHashMap<>();
    public final Map<Long, Map<String, Decoration>> worn = new ConcurrentHashMap<>();
    /** The decorations for sale, by product id. */
    public final Map<String, Decoration> forSale = new ConcurrentHashMap<>();

    /** The countries a user may pick (code: English and Arabic names); each one's flag is an icon this server draws. */
    static final Map<String, String[]> COUNTRIES = new java.util.LinkedHashMap<>();

    static {
        COUNTRIES.put("SA", new String[] {"Saudi Arabia", "\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629"});
        COUNTRIES.put("AE", new String[] {"United Arab Emirates", "\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a"});
        COUNTRIES.put("KW", new String[] {"Kuwait", "\u0627\u0644\u0643\u0648\u064a\u062a"});
        COUNTRIES.put("EG", new String[] {"Egypt", "\u0645\u0635\u0631"});
        COUNTRIES.put("IQ", new String[] {"Iraq", "\u0627\u0644\u0639\u0631\u0627\u0642"});
    }

    /** guardConceal.get(uid): 1 when the user hides the guardians from others, else 2 (the guard page's eye). */
    public final Map<Long, Integer> guardConceal = new ConcurrentHashMap<>();
    /** Users whose eye change the server turns down: it answers result false and keeps their setting. */
    public final Set<Long> guardConcealRefused = ConcurrentHashMap.newKeySet();

    SocialRoutes(StandInServer server) {
        this.server = server;
        profileEditRoutes();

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
            Map<String, Decoration> on = worn.getOrDefault(target, Map.of());
            String userJson = userJson(user);
            if (on.containsKey("nameplate")) {
                String icon = json(on.get("nameplate").icon);
                userJson = userJson.substring(0, userJson.length() - 1) + ",\"nameplate\":{\"newLeftNameplateIcon\":\"\",\"newRightNameplateIcon\":\"\","
                        + "\"newTopNameplateIcon\":\"\",\"newBgNameplateIcon\":\"" + icon + "\"}}";
            }
            StringBuilder frames = new StringBuilder();
            for (Decoration d : owned.getOrDefault(target, List.of())) {
                if (d.kind.equals("headframe")) {
                    frames.append(frames.length() == 0 ? "" : ",").append("{\"hid\":").append(d.id).append(",\"headframeIcon\":\"")
                            .append(json(d.icon)).append("\",\"equipment\":").append(on.get("headframe") == d).append("}");
                }
            }
            // The user's game level and VIP as the room info's user carries them.
            userJson = userJson.substring(0, userJson.length() - 1) + ",\"level\":" + server.status.level(target).level
                    + ",\"userVip\":{\"userVipLevel\":" + server.status.vip(target).level + ",\"medalIcon\":\"\"}}";
            return secure("{\"result\":{\"user\":" + userJson + ",\"relation\":" + relation(call.uid(), target)
                    + ",\"headframe\":[" + frames + "],\"decorateLink\":\"" + server.httpUrl() + "/h5/decorate?uid=" + target + "\""
                    + server.status.charismaField(target) + ",\"intimacy\":" + intimacyJson(call.uid(), target)
                    + ",\"flower\":" + flowerJson(call.uid(), target) + ",\"carVoList\":" + carsJson(target)
                    // In a game room another user's card carries what kicking the user costs; every card the user's shields and guards.
                    + (call.longParam("roomId") != 0 && target != call.uid()
                            ? ",\"socialPrice\":" + server.gameRooms.socialPriceJson(call.longParam("roomId"), target) : "")
                    // The user's TopShow picture as last saved, and its sex.
                    + ",\"topshow\":\"" + server.topShow.topshowFid.getOrDefault(target, "") + "\",\"topshowGendar\":" + server.topShow.sex.getOrDefault(target, 0)
                    + server.topShow.shieldsFields(target) + "}}");
        });

        server.http("/api/v2/users/profile", call -> {
            User user = users.get(call.longParam("targetUid"));
            if (user == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            String basic = userJson(user);
            String ban = "";
            if (user.uid == call.uid()) {
                // A banned account's own profile says so (status 2) with the notice's text and how long the ban lasts.
                AccountRoutes.Account account = server.accounts.account(user.uid);
                if (account != null && account.banNotice != null) {
                    basic = basic.replace(",\"status\":0}", ",\"status\":2}");
                    ban = ",\"content1\":\"" + json(account.banNotice) + "\",\"content2\":\"" + json(account.banTime) + "\"";
                }
                // One's own profile also names the accounts bound to it (LoginManager2.saveThirdPartyAccounts)
                // and one's VIP (VipUtils.parseUserVip).
                StatusRoutes.Vip vip = server.status.vip(user.uid);
                basic = basic.substring(0, basic.length() - 1) + ",\"accounts\":" + server.accounts.boundAccounts(user.uid)
                        + ",\"userVip\":{\"userVipLevel\":" + vip.level + ",\"exp\":" + vip.exp + ",\"nextVipLevelExp\":"
                        + vip.upgradeExp + "}}";
            }
            return secure("{\"user_basic\":" + basic + ban + countryFields(user) + server.status.profileFields(user.uid) + "}");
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

        // type 1: the name; 2 the gender (gendar 1 female, 2 male); 3 the birthday (ms); 4 the country (a code of the list).
        // The reply carries the user and, at its top level, the user's country.
        server.http("/api/v2/users/update", call -> {
            User user = users.get(call.uid());
            if (user == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            String type = String.valueOf(call.param("type"));
            if ("1".equals(type)) {
                String name = String.valueOf(call.param("name")).trim();
                if (name.isEmpty()) {
                    return "{\"errorCode\":400,\"msg\":\"empty name\"}";
                }
                user.name = name;
            } else if ("2".equals(type)) {
                String gender = String.valueOf(call.param("gendar"));
                if (!gender.equals("1") && !gender.equals("2")) {
                    return "{\"errorCode\":400,\"msg\":\"no such gender\"}";
                }
                user.gender = Integer.parseInt(gender);
            } else if ("3".equals(type)) {
                String birthday = String.valueOf(call.param("birthday"));
                if (!birthday.matches("\\d{1,15}") || Long.parseLong(birthday) > System.currentTimeMillis()) {
                    return "{\"errorCode\":400,\"msg\":\"no such birthday\"}";
                }
                user.birthday = Long.parseLong(birthday);
            } else if ("4".equals(type)) {
                String code = String.valueOf(call.param("countryCode"));
                if (!COUNTRIES.containsKey(code)) {
                    return "{\"errorCode\":400,\"msg\":\"no such country\"}";
                }
                user.country = code;
            }
            return secure("{\"user_basic\":" + userJson(user) + countryFields(user) + "}");
        });

        // The avatar edit page's save: fid is a default avatar's id or an uploaded file's id.
        server.http("/api/v2/users/profile/avatar/update", call -> {
            User user = users.get(call.uid());
            String fid = call.param("fid");
            if (user == null || fid == null || fid.isBlank()) {
                return "{\"errorCode\":400,\"msg\":\"no such user or avatar\"}";
            }
            user.avatar = fid;
            return secure("{\"user_basic\":" + userJson(user) + ",\"isPreAudit\":false}");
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

        server.http("/api/flower/config", call -> flowerConfig(call.uid()));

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
                        pushApply(me, other);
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

        // A friend's game status (RelationRequests.getGameStatus): the game room the friend is in, from
        // the rooms the server holds, else the voice room (game PT_ROOM and the room's id); idle when in none.
        server.socket(2293771, call -> {
            PbGameBuddy.GameBuddyGetBuddyGameStatusReq req = PbGameBuddy.GameBuddyGetBuddyGameStatusReq.parseFrom(call.body);
            User user = users.get(req.getUin());
            PbGameBuddy.GameBuddyInfo.Builder info = PbGameBuddy.GameBuddyInfo.newBuilder().setUin(req.getUin())
                    .setNickname(user == null ? "" : user.name).setAvatar(user == null ? "" : user.avatar).setIdle(true);
            for (GameRoomRoutes.Room room : server.gameRooms.rooms.values()) {
                if (room.members.contains(req.getUin())) {
                    info.setIdle(false).setGameid(room.gameId).setRoomid(room.id);
                    break;
                }
            }
            VoiceRoomRoutes.Room party = server.voiceRooms.roomWith(req.getUin());
            if (info.getIdle() && party != null) {
                info.setIdle(false).setGameid(GameType.PT_ROOM.value).setRoomid(party.id);
            }
            return PbGameBuddy.GameBuddyGetBuddyGameStatusRsp.newBuilder().setRspHead(ok()).setBuddyInfo(info)
                    .build().toByteArray();
        });

        // The card of the voice room a user is in (VoiceRoomRequest.requestRoomMessages: PartyUid uid 1 -> PartyListRsp
        // rspHead 1, listElement 2): its identity (owner as vjUid, room id), name, cover and owner's name; the
        // cover is the owner's avatar (a room here has no cover of its own). No element when the user is in none.
        server.socket(3357, call -> {
            VoiceRoomRoutes.Room room = server.voiceRooms.roomWith(VoiceRoomRoutes.num(VoiceRoomRoutes.read(call.body), 1));
            VoiceRoomRoutes.Pb rsp = new VoiceRoomRoutes.Pb().msg(1, ok().toByteArray());
            if (room != null) {
                User owner = users.get(room.ownerUid);
                rsp.msg(2, PbLiveCommon.LiveElement.newBuilder()
                        .setIdentity(PbLiveCommon.LiveIdentity.newBuilder().setVjUid(room.ownerUid).setRoomId(room.id))
                        .setTitle(room.name).setCoverFid(owner == null ? "" : owner.avatar)
                        .setNickname(owner == null ? "" : owner.name).build().toByteArray());
            }
            return rsp.bytes();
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

        // A room's list of friends to invite (GameRoomRequests.requestUserExtraInfoList): for each user asked, in
        // order, whether the asker may invite them (a friend) and whether their app takes an invite (a user held here).
        server.socket(2293783, call -> {
            PbGameBuddy.GameBuddyGameInviteBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGameInviteBuddyListRsp.newBuilder();
            for (long uid : PbGameBuddy.GameBuddyGameInviteBuddyListReq.parseFrom(call.body).getUinsList()) {
                rsp.addUserInfos(PbGameBuddy.GameBuddyGameInviteInfo.newBuilder().setVersionSupport(users.containsKey(uid))
                        .setHasPrivite(relation(call.uid(), uid) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE));
            }
            return rsp.build().toByteArray();
        });

        // A friend invited into the inviter's room (RelationRequests.inviteGame): the friend is told by the push
        // of a room invite (type 3, PushNotifyHandler), naming the inviter, the room and its game.
        server.socket(2293769, call -> {
            PbGameBuddy.GameBuddyGameInviteReq req = PbGameBuddy.GameBuddyGameInviteReq.parseFrom(call.body);
            User from = users.get(call.uid());
            if (from == null || relation(call.uid(), req.getToUin()) != PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                throw new StandInServer.Refused(3, "not a friend");
            }
            server.common.notice(req.getToUin(), ChatRoutes.NOTICE_BIZ_PASSTHROUGH, EventRoutes.NOTICE_CLASSIFY_PUSH_LINK,
                    ("{\"type\":3,\"uid\":" + from.uid + ",\"name\":\"" + json(from.name) + "\",\"fid\":\"" + json(from.avatar)
                            + "\",\"gendar\":" + from.gender + ",\"roomid\":" + req.getRoomid() + ",\"gameId\":" + req.getGameid()
                            + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return PbGameBuddy.GameBuddyGameInviteRsp.newBuilder().setRspHead(ok()).build().toByteArray();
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

        // Blocking a user (BlockUserTipsDialog, RelationRequests.addBlacklist): onto the blacklist that AccountRoutes
        // keeps and lists; it ends a friendship, as the app takes it (AddBlacklistHandler).
        server.socket(2293799, call -> {
            PbGameBuddy.GameBuddyBlackListOptReq req = PbGameBuddy.GameBuddyBlackListOptReq.parseFrom(call.body);
            long other = req.getToUin();
            if (req.getOpt() != PbGameBuddy.GameBuddyBlackOpt.kAddBlack || users.get(other) == null) {
                throw new StandInServer.Refused(1, "no such user");
            }
            server.accounts.block(call.uid(), other);
            setRelation(call.uid(), other, PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
            setRelation(other, call.uid(), PbGameBuddy.GameBuddyRelationStatus.kRelationNone_VALUE);
            return PbGameBuddy.GameBuddyBlackListOptRsp.newBuilder().setRspHead(ok())
                    .setBuddyStatusValue(relation(call.uid(), other)).build().toByteArray();
        });

        // A user reported by the signed-in user (ReportReasonDialog).
        server.http("/api/users/report", call -> {
            long reported = call.longParam("reportUid");
            if (users.get(reported) == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            reports.add(new Report(call.uid(), reported, (int) call.longParam("code"), String.valueOf(call.param("reportPosition"))));
            return "{\"result\":true}";
        });

        // Friends in games: the subscriber is told at once which of its friends sit in a game room.
        server.socket(2162807, call -> {
            PbGameRoom.GameRoom_Subscribe_BuddyInPubRoom_Req req = PbGameRoom.GameRoom_Subscribe_BuddyInPubRoom_Req.parseFrom(call.body);
            if (req.getIsSubscribe()) {
                pushFriendsInGames(call.uid());
            }
            return PbGameRoom.GameRoom_Subscribe_BuddyInPubRoom_Rsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });

        // Intimacy relations of a user: built ones; on the user's own list also the invitations waiting.
        server.http("/api/intimacy/relation_list", call -> {
            long owner = call.longParam("toUid");
            StringBuilder list = new StringBuilder();
            for (Intimacy r : intimacies) {
                if ((r.from == owner || r.to == owner) && (r.status == 1 || owner == call.uid())
                        && (owner == call.uid() || !r.hiddenBy.contains(owner))) {
                    User other = users.get(r.from == owner ? r.to : r.from);
                    list.append(list.length() == 0 ? "" : ",").append("{\"uid\":").append(r.from == owner ? r.to : r.from)
                            .append(",\"name\":\"").append(other == null ? "" : json(other.name))
                            .append("\",\"avatar\":\"").append(other == null ? "" : json(other.avatar))
                            .append("\",\"type\":").append(r.type)
                            .append(",\"status\":").append(r.status == 1 && r.hiddenBy.contains(owner) ? INTIMACY_HIDDEN : r.status)
                            .append(",\"intimacyName\":\"").append(INTIMACY_NAMES.get(r.type))
                            .append("\",\"canChange\":").append(r.status == 1 && r.changeTo == 0)
                            .append("}");
                }
            }
            return secure("{\"relationList\":[" + list + "]}");
        });

        // Whom the user may invite: friends with no relation to the user yet (pendingAccept 1: invited, waiting).
        server.http("/api/intimacy/build_query", call -> {
            long me = call.uid();
            User self = users.get(me);
            StringBuilder list = new StringBuilder();
            for (Map.Entry<Long, Integer> e : relations.getOrDefault(me, Map.of()).entrySet()) {
                Intimacy r = intimacy(me, e.getKey());
                User friend = users.get(e.getKey());
                if (e.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE && friend != null
                        && (r == null || r.status == 0)) {
                    list.append(list.length() == 0 ? "" : ",").append("{\"uid\":").append(friend.uid)
                            .append(",\"name\":\"").append(json(friend.name)).append("\",\"avatar\":\"").append(json(friend.avatar))
                            .append("\",\"gendar\":").append(friend.gender).append(",\"pendingAccept\":").append(r == null ? 0 : 1).append("}");
                }
            }
            return secure("{\"user\":{\"uid\":" + me + ",\"name\":\"" + (self == null ? "" : json(self.name))
                    + "\"},\"canBuildList\":[" + list + "],\"notBuildList\":[]}");
        });

        // The relation kinds offered for inviting toUid: what is left of the user's and toUid's allowance.
        server.http("/api/intimacy/build_popup", call -> {
            long me = call.uid();
            long other = call.longParam("toUid");
            StringBuilder list = new StringBuilder();
            for (int type = 1; type <= 2; type++) {
                list.append(type == 1 ? "" : ",").append("{\"type\":").append(type)
                        .append(",\"hasKeepsake\":").append(keepsakes.getOrDefault(me, Set.of()).contains(type))
                        .append(",\"icon\":\"\",\"relationName\":\"").append(INTIMACY_NAMES.get(type))
                        .append("\",\"avatarList\":[],\"totalCount\":").append(INTIMACY_LIMITS.get(type))
                        .append(",\"remainCount\":").append(intimacyLeft(me, type))
                        .append(",\"canBuild\":").append(intimacyLeft(other, type) > 0).append("}");
            }
            return secure("{\"code\":0,\"prompt\":\"\",\"relationList\":[" + list + "]}");
        });

        // An invitation to a relation; it is built when the other side accepts.
        server.http("/api/intimacy/build_relation", call -> {
            long me = call.uid();
            long other = call.longParam("toUid");
            int type = (int) call.longParam("type");
            if (!INTIMACY_NAMES.containsKey(type) || users.get(other) == null) {
                return "{\"errorCode\":400,\"msg\":\"no such relation\"}";
            }
            if (intimacy(me, other) != null) {
                return "{\"errorCode\":409,\"msg\":\"already related\"}";
            }
            if (intimacyLeft(me, type) <= 0 || intimacyLeft(other, type) <= 0) {
                return "{\"errorCode\":403,\"msg\":\"no relation left\"}";
            }
            if (!keepsakes.getOrDefault(me, Set.of()).contains(type)) {
                return "{\"errorCode\":402,\"msg\":\"no keepsake\"}";
            }
            intimacies.add(new Intimacy(me, other, type));
            // The app reads no field of it, but an empty payload counts as a failed reply (ApiResponseDispatcher).
            return secure("{\"toUid\":" + other + ",\"type\":" + type + ",\"status\":0}");
        });

        serveRelationSettings();

        // The decoration page: the user's frames and nameplates; a tap on one wears it through the app's JS bridge.
        server.http("/h5/decorate", call -> {
            StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>Decorations</title></head><body>");
            for (Decoration d : owned.getOrDefault(call.uid(), List.of())) {
                d.shown = true;
                page.append("<button data-call='{\"productId\":\"").append(d.id).append("\",\"productName\":\"").append(d.name)
                        .append("\"}' onclick=\"Android.h5_callDecorationApi(this.dataset.call)\">").append(d.name).append("</button>");
            }
            return page.append("</body></html>").toString();
        });

        // The shops page's config: the decoration page's link, and whether the user owns a decoration it has not shown yet.
        server.http("/api/shopping_center/config", call -> {
            boolean unseen = owned.getOrDefault(call.uid(), List.of()).stream().anyMatch(d -> !d.shown);
            return secure("{\"webLink\":\"" + server.httpUrl() + "/h5/decorate?uid=" + call.uid() + "\",\"hasNewDecoration\":" + unseen + "}");
        });

        server.http("/api/shopping_center/wear", call -> {
            for (Decoration d : owned.getOrDefault(call.uid(), List.of())) {
                if (d.id.equals(call.param("productId"))) {
                    worn.computeIfAbsent(call.uid(), k -> new ConcurrentHashMap<>()).put(d.kind, d);
                    return secure("{\"productId\":\"" + d.id + "\",\"equipment\":true}");
                }
            }
            return "{\"errorCode\":404,\"msg\":\"not owned\"}";
        });

        // A decoration given (H5GiveDecorationHandler): the giver pays its price for the days for each receiver
        // (uidsStr), who then owns it. The reply holds the giver's coins and the card the giver's app then sends
        // each receiver: its text, button, the link to the decoration page and the decoration's picture.
        server.http("/api/shopping_center/send", call -> {
            long from = call.uid();
            Decoration product = forSale.get(String.valueOf(call.param("productId")));
            int days = (int) call.longParam("days");
            String[] receivers = String.valueOf(call.param("uidsStr")).split(",");
            if (product == null || days <= 0 || receivers[0].isBlank()) {
                return "{\"errorCode\":400,\"msg\":\"bad decoration\"}";
            }
            synchronized (server.shop.coins) {
                int cost = product.dayPrice * days * receivers.length;
                if (server.shop.coins(from) < cost) {
                    return "{\"errorCode\":1500,\"msg\":\"not enough coins\"}";
                }
                server.shop.coins.put(from, server.shop.coins(from) - cost);
            }
            for (String to : receivers) {
                own(Long.parseLong(to.trim()), product.id, product.kind, product.name, product.icon);
            }
            User giver = users.get(from);
            String text = json((giver == null ? "" : giver.name) + " gave you " + product.name + " for " + days + " days");
            String link = json(server.httpUrl() + "/h5/decorate");
            return secure("{\"coins\":" + server.shop.coins(from) + ",\"icon\":\"" + json(product.icon) + "\",\"content\":\"" + text
                    + "\",\"contentAr\":\"" + text + "\",\"buttonText\":\"View\",\"buttonTextAr\":\"View\",\"link\":\"" + link
                    + "\",\"linkAr\":\"" + link + "\"}");
        });

        // A user's guard page: the top three guardians (empty slots have rank Integer.MAX_VALUE, as the page reads them).
        server.http("/api/guardian/getWatchInfo", call -> {
            if (users.get(call.longParam("targetUid")) == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            List<Map.Entry<Long, Integer>> top = guardiansOf(call.longParam("targetUid"));
            StringBuilder list = new StringBuilder();
            int total = 0;
            for (int i = 0; i < Math.max(3, top.size()); i++) {
                total += i < top.size() ? top.get(i).getValue() : 0;
                if (i < 3) {
                    list.append(i == 0 ? "" : ",").append(i < top.size() ? watchJson(top.get(i), i + 1)
                            : "{\"uid\":0,\"rank\":" + Integer.MAX_VALUE + ",\"name\":\"\",\"avatar\":\"\",\"crownIcon\":\"\"}");
                }
            }
            String watch = top.isEmpty() ? "" : list.toString();
            return secure("{\"concealFlag\":" + concealFlag(call.longParam("targetUid")) + ",\"flowerValueStr\":\"" + total + "\",\"watchVOList\":[" + watch
                    + "],\"watchGiftVOList\":[],\"watchTitle\":\"\",\"watchTitleAssist\":\"\",\"watchExplain\":\"\",\"giftExplain\":\"\","
                    + "\"giftExhibitionTitle\":\"\",\"giftExhibitionTitleAssist\":\"\"}");
        });

        // All of a user's guardians, most flowers first, a page from startIndex.
        server.http("/api/guardian/getWatchAllList", call -> {
            List<Map.Entry<Long, Integer>> all = guardiansOf(call.longParam("targetUid"));
            int start = (int) call.longParam("startIndex");
            int size = (int) call.longParam("size");
            StringBuilder list = new StringBuilder();
            for (int i = start; i < all.size() && i < start + size; i++) {
                list.append(i == start ? "" : ",").append(watchJson(all.get(i), i + 1));
            }
            int next = start + size < all.size() ? start + size : -1;
            return secure("{\"concealFlag\":" + concealFlag(call.longParam("targetUid")) + ",\"showNums\":" + all.size() + ",\"pageSize\":" + size
                    + ",\"nextStartIndex\":" + next + ",\"watchVOList\":[" + list + "]}");
        });
    }

    /**
     * The edit profile page's country list (HTTP /api/v2/users/get_country_List: each country's code, flag and names)
     * and hide switches (HTTP /api/v2/users/hidden: hiddenGendar or hiddenBirthday, whichever the request sends), and
     * the guard page's eye (HTTP /api/guardian/conceal: concealFlag 1 hide, 2 show).
     */
    private void profileEditRoutes() {
        server.http("/api/v2/users/get_country_List", call -> {
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, String[]> c : COUNTRIES.entrySet()) {
                list.append(list.length() == 0 ? "" : ",").append("{\"code\":\"").append(c.getKey()).append("\",\"nationalFlag\":\"")
                        .append(flag(c.getKey())).append("\",\"titleEn\":\"").append(c.getValue()[0])
                        .append("\",\"titleAr\":\"").append(c.getValue()[1]).append("\"}");
            }
            return secure("[" + list + "]");
        });

        server.http("/api/v2/users/hidden", call -> {
            User user = users.get(call.uid());
            if (user == null) {
                return "{\"errorCode\":1100,\"msg\":\"no such user\"}";
            }
            if (call.param("hiddenGendar") != null) {
                user.hiddenGender = Boolean.parseBoolean(call.param("hiddenGendar"));
            }
            if (call.param("hiddenBirthday") != null) {
                user.hiddenBirthday = Boolean.parseBoolean(call.param("hiddenBirthday"));
            }
            return secure("{\"result\":true}");
        });

        server.http("/api/guardian/conceal", call -> {
            String flag = String.valueOf(call.param("concealFlag"));
            if (users.get(call.uid()) == null || !flag.equals("1") && !flag.equals("2")) {
                return "{\"errorCode\":400,\"msg\":\"no such user or flag\"}";
            }
            if (guardConcealRefused.contains(call.uid())) {
                return secure("{\"result\":false}");
            }
            guardConceal.put(call.uid(), Integer.parseInt(flag));
            return secure("{\"result\":true}");
        });
    }

    /** The user's country as the profile and update replies carry it at their top level. */
    private String countryFields(User user) {
        String[] names = COUNTRIES.get(user.country);
        return ",\"countryCode\":\"" + user.country + "\",\"nationalFlag\":\"" + flag(user.country) + "\",\"countryTitle\":\""
                + (names == null ? "" : names[0]) + "\"";
    }

    private String flag(String code) {
        return server.httpUrl() + "/flag/icon/" + code + ".png";
    }

    private int concealFlag(long uid) {
        return guardConceal.getOrDefault(uid, 2);
    }

    /**
     * The Home page's config (FlowerConfigHandler): the activity flags, nothing prized (no prize is held here), and
     * "People you may know" (parseRecommendFriendBean): the users held here other than the user, the user's friends, users blocked either way and deleted accounts; those who
     * asked to be the user's friend first, then by friends in common. Relation as the dialog's row reads it: 0 Add,
     * 1 request sent, 2 asked (Accept). showTiming 1: the first return to the main screen after a game or room
     * (MDMainActivity.onResume).
     */
    private String flowerConfig(long me) {
        List<String[]> rows = new ArrayList<>();
        for (User user : users.values()) {
            AccountRoutes.Account account = server.accounts.account(user.uid);
            int status = relation(me, user.uid);
            if (user.uid == me || status == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE
                    || server.accounts.blacklists.getOrDefault(me, List.of()).contains(user.uid)
                    || server.accounts.blacklists.getOrDefault(user.uid, List.of()).contains(me)
                    || (account != null && account.deleted)) {
                continue;
            }
            boolean asked = status == PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply_VALUE;
            int shown = asked ? 2 : status == PbGameBuddy.GameBuddyRelationStatus.kRelationApply_VALUE ? 1 : 0;
            List<Long> common = commonFriends(me, user.uid);
            User friend = common.isEmpty() ? null : users.get(common.get(0));
            String line = asked ? "Wants to be your friend" : friend == null ? "" : "Friend of " + friend.name;
            String row = "{\"uid\":" + user.uid + ",\"name\":\"" + json(user.name) + "\",\"avatar\":\"" + json(user.avatar)
                    + "\",\"gender\":" + user.gender + ",\"onlineStatus\":" + server.isOnline(user.uid) + ",\"relation\":" + shown
                    + ",\"sameFriendsCount\":" + common.size() + ",\"content\":\"" + json(line)
                    + "\",\"contentId\":\"\",\"countryIcon\":\"\",\"strategy\":\"\"}";
            rows.add(new String[] {asked ? "1" : "0", String.valueOf(common.size()), row});
        }
        rows.sort((a, b) -> a[0].equals(b[0]) ? Integer.parseInt(b[1]) - Integer.parseInt(a[1]) : b[0].compareTo(a[0]));
        StringBuilder list = new StringBuilder();
        for (String[] row : rows) {
            list.append(list.length() == 0 ? "" : ",").append(row[2]);
        }
        return secure("{\"prized\":false,\"receivePrized\":false,\"link\":\"\",\"flowerActivityRanking\":0,\"hasShowpopupApp\":false"
                + ",\"giftMap\":{\"isShow\":false,\"isWinThePrize\":false,\"giftId\":0,\"link\":\"\"},\"ludoPrize\":{\"show\":false,\"link\":\"\"}"
                + ",\"recommend\":{\"title\":\"People you may know\",\"titleId\":\"\",\"refresh\":true,\"showTiming\":1,\"bid\":"
                + server.nextId() + ",\"users\":[" + list + "]}}");
    }

    /** The friends two users have in common. */
    private List<Long> commonFriends(long a, long b) {
        List<Long> common = new ArrayList<>();
        for (Map.Entry<Long, Integer> e : relations.getOrDefault(a, Map.of()).entrySet()) {
            if (e.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE
                    && relation(b, e.getKey()) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                common.add(e.getKey());
            }
        }
        return common;
    }

    /**
     * The Home page's recommended game (the config's planA, GameConfigHandler): the game most of the user's friends
     * in game rooms play, with those friends' avatars and a line naming it; null when no friend is in a game room.
     */
    public String recommendedGame(long uid) {
        Map<Integer, List<String>> avatars = new java.util.HashMap<>();
        for (GameRoomRoutes.Room room : server.gameRooms.rooms.values()) {
            for (long member : room.members) {
                User friend = users.get(member);
                if (friend != null && relation(uid, member) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                    avatars.computeIfAbsent(room.gameId, k -> new ArrayList<>()).add(friend.avatar);
                }
            }
        }
        Map.Entry<Integer, List<String>> most = null;
        for (Map.Entry<Integer, List<String>> e : avatars.entrySet()) {
            if (most == null || e.getValue().size() > most.getValue().size()) {
                most = e;
            }
        }
        if (most == null) {
            return null;
        }
        int n = most.getValue().size();
        String line = json(n + (n == 1 ? " friend is" : " friends are") + " playing "
                + GameType.valueOf(most.getKey()).name().replace('_', ' '));
        StringBuilder list = new StringBuilder();
        for (String avatar : most.getValue()) {
            list.append(list.length() == 0 ? "" : ",").append("\"").append(json(avatar)).append("\"");
        }
        return "{\"needUpload\":false,\"gameId\":" + most.getKey() + ",\"contentEn\":\"" + line + "\",\"contentAr\":\"" + line
                + "\",\"avatars\":[" + list + "]}";
    }

    /** A decoration the user owns (bought in the shop). */
    public Decoration own(long uid, String id, String kind, String name, String icon) {
        Decoration d = new Decoration(id, kind, name, icon);
        owned.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(d);
        return d;
    }

    /** A decoration the shop sells for that many coins a day. */
    public Decoration sell(String id, String kind, String name, String icon, int dayPrice) {
        Decoration d = new Decoration(id, kind, name, icon);
        d.dayPrice = dayPrice;
        forSale.put(id, d);
        return d;
    }

    /** A guardian's guard gifts to a user, worth that many flowers, as the server holds them. */
    public void guard(long uid, long guardian, int flowers) {
        guardians.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).merge(guardian, flowers, Integer::sum);
    }

    /** The server's push of the friends of uid who are in a game room now. */
    public void pushFriendsInGames(long uid) {
        PbGameBroadcast.BuddyInPubRoom4FP_Nty.Builder nty = PbGameBroadcast.BuddyInPubRoom4FP_Nty.newBuilder();
        for (GameRoomRoutes.Room room : server.gameRooms.rooms.values()) {
            for (long member : room.members) {
                User friend = users.get(member);
                if (friend != null && relation(uid, member) == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                    nty.addUinfoList(PbGameCommon.GameUserInfo.newBuilder().setUid(member).setNickname(friend.name)
                            .setAvatar(friend.avatar).setGameid(room.gameId).setRoomid(room.id));
                }
            }
        }
        server.push(uid, ConnectionsManager.PUSH_LIVE, 0, PbMessage.Msg.newBuilder().setToUin(uid)
                .setContentType(MSG_BUDDY_IN_ROOM_LIST).setContent(nty.build().toByteString())
                .setTimestamp(System.currentTimeMillis()).build().toByteArray());
    }

    /** A relation that the invited user accepted. */
    public Intimacy intimate(long from, long to, int type) {
        Intimacy relation = new Intimacy(from, to, type);
        relation.status = 1;
        intimacies.add(relation);
        return relation;
    }

    /** The relation between two users, whoever invited. */
    public Intimacy intimacy(long a, long b) {
        for (Intimacy r : intimacies) {
            if ((r.from == a && r.to == b) || (r.from == b && r.to == a)) {
                return r;
            }
        }
        return null;
    }

    /**
     * A relation's settings sheet (RelationOptionsHolder): the kinds offered for changing the relation with
     * toUid (/api/intimacy/exchange_popup, each with the keepsake sold for it), asking that change
     * (/api/intimacy/change: it waits for the other's answer, as an invitation does; without the keepsake the
     * user buys it from their coins first), hiding and showing it on the user's own lists (/api/intimacy/exchange
     * type 1 and 3) and breaking it up (type 2).
     */
    private void serveRelationSettings() {
        server.http("/api/intimacy/exchange_popup", call -> {
            long me = call.uid();
            long other = call.longParam("toUid");
            if (intimacy(me, other) == null) {
                return "{\"errorCode\":404,\"msg\":\"no relation\"}";
            }
            StringBuilder list = new StringBuilder();
            for (int type = 1; type <= 2; type++) {
                list.append(type == 1 ? "" : ",").append("{\"type\":").append(type)
                        .append(",\"hasKeepsake\":").append(keepsakes.getOrDefault(me, Set.of()).contains(type))
                        .append(",\"icon\":\"\",\"relationName\":\"").append(INTIMACY_NAMES.get(type))
                        .append("\",\"avatarList\":[],\"totalCount\":").append(INTIMACY_LIMITS.get(type))
                        .append(",\"remainCount\":").append(intimacyLeft(me, type))
                        .append(",\"canBuild\":").append(intimacyLeft(other, type) > 0)
                        .append(",\"popup\":{\"productId\":").append(type).append(",\"icon\":\"\",\"desc\":\"\",\"ringName\":\"")
                        .append(KEEPSAKE_NAMES.get(type)).append("\",\"ringPrice\":").append(KEEPSAKE_PRICE).append("}}");
            }
            return secure("{\"code\":0,\"prompt\":\"\",\"relationList\":[" + list + "]}");
        });

        server.http("/api/intimacy/change", call -> {
            long me = call.uid();
            long other = call.longParam("toUid");
            int type = (int) call.longParam("type");
            Intimacy r = intimacy(me, other);
            if (r == null || r.status != 1 || !INTIMACY_NAMES.containsKey(type) || type == r.type) {
                return "{\"errorCode\":400,\"msg\":\"no such change\"}";
            }
            if (r.changeTo != 0) {
                return "{\"errorCode\":409,\"msg\":\"a change waits for an answer\"}";
            }
            if (intimacyLeft(me, type) <= 0 || intimacyLeft(other, type) <= 0) {
                return "{\"errorCode\":403,\"msg\":\"no relation left\"}";
            }
            if (!keepsakes.getOrDefault(me, Set.of()).contains(type)) {
                if (server.shop.coins(me) < KEEPSAKE_PRICE) {
                    return "{\"errorCode\":402,\"msg\":\"not enough coins\"}";
                }
                server.shop.coins.put(me, server.shop.coins(me) - KEEPSAKE_PRICE);
                Set<Integer> owned = ConcurrentHashMap.newKeySet();
                owned.addAll(keepsakes.getOrDefault(me, Set.of()));
                owned.add(type);
                keepsakes.put(me, owned);
            }
            r.changeTo = type;
            return secure("{\"toUid\":" + other + ",\"type\":" + type + ",\"status\":0}");
        });

        server.http("/api/intimacy/exchange", call -> {
            long me = call.uid();
            long other = call.longParam("toUid");
            int type = (int) call.longParam("type");
            Intimacy r = intimacy(me, other);
            if (r == null || type < 1 || type > 3) {
                return "{\"errorCode\":400,\"msg\":\"no such relation\"}";
            }
            if (type == 2) {
                intimacies.remove(r);
            } else if (type == 1) {
                r.hiddenBy.add(me);
            } else {
                r.hiddenBy.remove(me);
            }
            return secure("{\"toUid\":" + other + ",\"type\":" + type + "}");
        });
    }

    private int intimacyLeft(long uid, int type) {
        int used = 0;
        for (Intimacy r : intimacies) {
            used += r.type == type && (r.from == uid || r.to == uid) ? 1 : 0;
        }
        return INTIMACY_LIMITS.get(type) - used;
    }

    private List<Map.Entry<Long, Integer>> guardiansOf(long uid) {
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(guardians.getOrDefault(uid, Map.of()).entrySet());
        list.sort((a, b) -> b.getValue() - a.getValue());
        return list;
    }

    private String watchJson(Map.Entry<Long, Integer> guardian, int rank) {
        User user = users.get(guardian.getKey());
        return "{\"uid\":" + guardian.getKey() + ",\"rank\":" + rank + ",\"flowerValue\":" + guardian.getValue()
                + ",\"name\":\"" + (user == null ? "" : json(user.name)) + "\",\"avatar\":\"" + (user == null ? "" : json(user.avatar))
                + "\",\"crownIcon\":\"\",\"headframeIcon\":\"\"}";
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
        pushApply(from, to);
    }

    /**
     * Tells the user of a friend request as the server pushes one: a push link (system notice biz 1,
     * classify 180) of type 1 (GameNotifyType.NOTIFY_FRIEND_APPLY) naming the sender and the requests waiting.
     */
    private void pushApply(long from, long to) {
        User sender = users.get(from);
        String link = "{\"type\":1,\"pushId\":\"apply-" + server.nextId() + "\",\"uid\":" + from + ",\"name\":\""
                + json(sender == null ? String.valueOf(from) : sender.name) + "\",\"fid\":\"" + json(sender == null ? "" : sender.avatar)
                + "\",\"gendar\":" + (sender == null ? 0 : sender.gender) + ",\"applyFriendCount\":" + pendingApplies(to) + "}";
        server.common.notice(to, 1, PUSH_LINK, link.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The intimacy relations of the user as the room info carries them: all built ones, the couple, and the viewer's type with the user. */
    private String intimacyJson(long viewer, long uid) {
        StringBuilder all = new StringBuilder();
        StringBuilder couple = new StringBuilder();
        for (Intimacy r : intimacies) {
            if (r.status == 1 && (r.from == uid || r.to == uid) && (viewer == uid || !r.hiddenBy.contains(uid))) {
                User other = users.get(r.from == uid ? r.to : r.from);
                String item = "{\"uid\":" + (r.from == uid ? r.to : r.from) + ",\"name\":\"" + (other == null ? "" : json(other.name))
                        + "\",\"avatar\":\"" + (other == null ? "" : json(other.avatar)) + "\",\"relationIcon\":\"\"}";
                all.append(all.length() == 0 ? "" : ",").append(item);
                if (r.type == 1) {
                    couple.append(couple.length() == 0 ? "" : ",").append(item);
                }
            }
        }
        Intimacy mine = intimacy(viewer, uid);
        return "{\"allRelation\":[" + all + "],\"cpRelation\":[" + couple + "],\"intimacyType\":"
                + (mine == null || mine.status != 1 ? 0 : mine.type) + "}";
    }

    /**
     * The flowers the viewer gave as a guardian (sentCount; GIFT_UNLOCK_FLOWERS of them unlock giving
     * gifts in game rooms), and those the user's guardians gave (receiveCount) with the top guardian.
     */
    private String flowerJson(long viewer, long uid) {
        int sent = 0;
        for (Map<Long, Integer> given : guardians.values()) {
            sent += given.getOrDefault(viewer, 0);
        }
        List<Map.Entry<Long, Integer>> top = guardiansOf(uid);
        int received = top.stream().mapToInt(Map.Entry::getValue).sum();
        User guardian = top.isEmpty() ? null : users.get(top.get(0).getKey());
        return "{\"canPresentFlower\":true,\"sentCount\":" + sent + ",\"receiveCount\":" + received + ",\"unlockSentCount\":"
                + GIFT_UNLOCK_FLOWERS + (guardian == null ? "" : ",\"guardianVO\":{\"avatar\":\"" + json(guardian.avatar) + "\",\"crownIcon\":\"\"}") + "}";
    }

    /** The cars the user owns and that have not expired, each with the icon this server hands out for it. */
    private String carsJson(long uid) {
        StringBuilder list = new StringBuilder();
        for (ShopRoutes.Vehicle v : server.shop.vehicles.getOrDefault(uid, List.of())) {
            if (v.car && v.endTime > System.currentTimeMillis()) {
                list.append(list.length() == 0 ? "" : ",").append("{\"vid\":").append(v.vid).append(",\"icon\":\"car/icon/")
                        .append(v.vid).append(".png\"}");
            }
        }
        return "[" + list + "]";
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

    int pendingApplies(long uid) {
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

    /** A user as the replies carry it; its country with the code and flag address that the profile shows. */
    String userJson(User user) {
        return "{\"uid\":" + user.uid + ",\"userId\":" + user.uid + ",\"name\":\"" + json(user.name)
                + "\",\"avatar\":\"" + json(user.avatar) + "\",\"gendar\":" + user.gender + ",\"birthday\":" + user.birthday
                + ",\"country\":\"" + user.country + "\",\"countryCode\":\"" + user.country + "\",\"countryIcon\":\""
                + flag(user.country) + "\",\"hiddenGendar\":" + user.hiddenGender + ",\"hiddenBirthday\":"
                + user.hiddenBirthday + ",\"status\":0"
                // The TopShow picture as last saved (user_basic's topshow.fid, which the home land shows) and its sex
                // (topshow.gendar, which the app keeps as the TopShow's sex).
                + (server.topShow.topshowFid.containsKey(user.uid)
                        ? ",\"topshow\":{\"fid\":\"" + json(server.topShow.topshowFid.get(user.uid)) + "\",\"gendar\":"
                                + server.topShow.sex.getOrDefault(user.uid, 0) + "}" : "") + "}";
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
