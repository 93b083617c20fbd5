/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameCfg;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The routes of the black-street items and the events (Ramadan coins, star-light lottery, invite-friend rewards), answered from what is held here.
 * Black street: the goods list with each user's end times (/api/goods/black_street) and buying a month of
 * one (/api/goods/black_purchase), paid from the user's coins held by the shop routes; the time
 * rewind's lost friends (socket 0x230019) and asking one back (0x23001B, a friend request); the
 * stealth settings towards all friends and single ones (0x250009, 0x250001).
 * Ramadan: the friends a user may send coins to, with what was sent (/api/activity/present_status).
 * Invite-friend rewards: checking an invited friend (/api/invite/checking), taking a task's wheels
 * (/api/invite/inviter_receive) and exchanging wheels for a prize (/api/invite/exchange).
 * Clone (while the user's clone goods runs): checking another account by its ID, then its password or
 * the code sent to its phone (/api/users/check_clone, accounts of the account routes); random avatars
 * among which one is that account's friend (0x23001F); picking that friend (0x230021); starting the
 * clone (0x230023), which makes the account's friends the user's friends one by one, pushing its progress
 * and, as the last progress, its result.
 */
public final class EventRoutes {

    /** A black-street goods (the app's GoodsType ids) with its one price: a month for coinPrice coins. */
    public static final class BlackGoods {
        public final int goodsId;
        public final String name;
        public final int code;
        public final int coinPrice;

        BlackGoods(int goodsId, String name, int code, int coinPrice) {
            this.goodsId = goodsId;
            this.name = name;
            this.code = code;
            this.coinPrice = coinPrice;
        }
    }

    /** A friend the user invited, with the tasks that earn the inviter wheels. */
    public static final class Invitee {
        public final long uid;
        public final String name;
        public volatile boolean checked;
        public final List<InviteTask> tasks = new CopyOnWriteArrayList<>();

        Invitee(long uid, String name) {
            this.uid = uid;
            this.name = name;
        }
    }

    /** One task of an invited friend: done of total; its wheels can be taken once when done. */
    public static final class InviteTask {
        public final int taskId;
        public final String title;
        public final int total;
        public final int wheels;
        public volatile int done;
        public volatile boolean received;

        InviteTask(int taskId, String title, int total, int wheels) {
            this.taskId = taskId;
            this.title = title;
            this.total = total;
            this.wheels = wheels;
        }
    }

    /** A prize of the invite event, for wheels. */
    public static final class Prize {
        public final long goodsId;
        public final int wheels;

        Prize(long goodsId, int wheels) {
            this.goodsId = goodsId;
            this.wheels = wheels;
        }
    }

    /** BuddyCloneRequests: the lost-friend list (0x230019) and asking one back (0x23001B). */
    public static final int CMD_LOST_FRIENDS = 2293785;
    public static final int CMD_RECOVER_FRIEND = 2293787;
    /** BuddyCloneRequests: the friend settings (0x250009) and setting one (0x250001). */
    public static final int CMD_FRIEND_SETTINGS = 2424841;
    public static final int CMD_SET_FRIEND_SETTING = 2424833;

    /** BuddyCloneRequests: random avatars (0x23001F), picking one (0x230021), starting the clone (0x230023). */
    public static final int CMD_CLONE_RANDOM = 2293791;
    public static final int CMD_CLONE_SELECT = 2293793;
    public static final int CMD_CLONE_START = 2293795;
    /** The time a clone takes per friend it copies (ms), and the system notice classify of a push link (JSON). */
    static final long CLONE_STEP_MS = 500;
    static final int NOTICE_CLASSIFY_PUSH_LINK = 180;
    /** CheckCloneType codes. */
    static final int CHECK_USER_ID = 1, CHECK_CODE = 2, CHECK_PASSWORD = 3;

    /** A month, as the server extends a goods bought for one. */
    static final long MONTH = 30L * 86_400_000L;

    private final StandInServer server;
    public final Map<Integer, BlackGoods> blackGoods = new ConcurrentHashMap<>();
    /** Each user's end time of each goods they bought (uid → goodsId → end time in ms). */
    public final Map<Long, Map<Integer, Long>> blackEnds = new ConcurrentHashMap<>();

    /** Friends each user lost (uid → friend → GameBuddyLossType number); listed while the user's time rewind runs. */
    public final Map<Long, Map<Long, Integer>> lostFriends = new ConcurrentHashMap<>();

    /** Stealth: hidden from all friends (uid → hidden) and from single ones (uid → friend → hidden). */
    public final Map<Long, Boolean> hiddenFromAll = new ConcurrentHashMap<>();
    public final Map<Long, Map<Long, Boolean>> hiddenFrom = new ConcurrentHashMap<>();

    /** The end of the Ramadan coin sending (ms). */
    public volatile long presentEndTime = System.currentTimeMillis() + 7L * 86_400_000L;
    /** Coins each user sent to each friend (uid → friend → coins). */
    public final Map<Long, Map<Long, Long>> presents = new ConcurrentHashMap<>();
    /** The friends each user invited (inviter → invited uid → invitee). */
    public final Map<Long, Map<Long, Invitee>> invitees = new ConcurrentHashMap<>();
    /** Each user's wheels of the invite event. */
    public final Map<Long, Long> wheels = new ConcurrentHashMap<>();
    public final List<Prize> prizes = new CopyOnWriteArrayList<>();
    /** Prizes taken: "uid:goodsId". */
    public final List<String> exchanged = new CopyOnWriteArrayList<>();

    /** Clone: the account each user proved to own (uid → its uid), the one whose friend they then picked, and clones started. */
    public final Map<Long, Long> cloneVerified = new ConcurrentHashMap<>();
    public final Map<Long, Long> cloneSelected = new ConcurrentHashMap<>();
    public final Map<Long, Long> clones = new ConcurrentHashMap<>();

    EventRoutes(StandInServer server) {
        this.server = server;
        prizes.add(new Prize(3001, 50));
        prizes.add(new Prize(3002, 500));
        blackGoods.put(101, new BlackGoods(101, "Strengthen", 1011, 300));
        blackGoods.put(102, new BlackGoods(102, "Time thief", 1021, 300));
        blackGoods.put(103, new BlackGoods(103, "Time rewind", 1031, 500));
        blackGoods.put(104, new BlackGoods(104, "Clone", 1041, 500));
        blackGoods.put(105, new BlackGoods(105, "Stealth", 1051, 400));

        server.http("/api/goods/black_street", call -> SocialRoutes.secure(blackStreet(call.uid())));

        // A month more of the goods (from now, or from its end if it still runs) for its price.
        server.http("/api/goods/black_purchase", call -> {
            long uid = call.uid();
            BlackGoods goods = blackGoods.get((int) call.longParam("goodsId"));
            if (uid == 0 || goods == null || goods.code != (int) call.longParam("code")) {
                return "{\"errorCode\":400,\"msg\":\"no such goods\"}";
            }
            ShopRoutes shop = server.shop;
            synchronized (shop.coins) {
                if (shop.coins(uid) < goods.coinPrice) {
                    return "{\"errorCode\":1500,\"msg\":\"not enough coins\"}";
                }
                shop.coins.put(uid, shop.coins(uid) - goods.coinPrice);
            }
            Map<Integer, Long> ends = blackEnds.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
            long now = System.currentTimeMillis();
            ends.put(goods.goodsId, Math.max(now, ends.getOrDefault(goods.goodsId, 0L)) + MONTH);
            String list = blackStreet(uid);
            return SocialRoutes.secure("{\"balance\":" + shop.coins(uid) + "," + list.substring(1));
        });

        server.socket(CMD_LOST_FRIENDS, call -> {
            long uid = call.uid();
            PbGameBuddy.GameBuddyGetLossBuddyListRsp.Builder rsp = PbGameBuddy.GameBuddyGetLossBuddyListRsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(0));
            if (timeRewindRuns(uid)) {
                for (Map.Entry<Long, Integer> lost : lostFriends.getOrDefault(uid, Map.of()).entrySet()) {
                    SocialRoutes.User friend = server.social.users.get(lost.getKey());
                    rsp.addBuddyInfo(PbGameBuddy.GameBuddyLossInfo.newBuilder().setUin(lost.getKey())
                            .setUserId((int) (long) lost.getKey()).setNickname(friend == null ? "" : friend.name)
                            .setLossTypeValue(lost.getValue()).setStatus(lossStatus(uid, lost.getKey())));
                }
            }
            return rsp.build().toByteArray();
        });

        // Asking a lost friend back sends them a friend request.
        server.socket(CMD_RECOVER_FRIEND, call -> {
            long uid = call.uid();
            long friend = PbGameBuddy.GameBuddyRecoveryBuddyReq.parseFrom(call.body).getUin();
            if (!timeRewindRuns(uid) || !lostFriends.getOrDefault(uid, Map.of()).containsKey(friend)) {
                throw new StandInServer.Refused(1, "not a lost friend");
            }
            if (lossStatus(uid, friend) == PbGameBuddy.GameBuddyLossStatus.kLossStatusNone) {
                server.social.apply(uid, friend);
            }
            SocialRoutes.User user = server.social.users.get(friend);
            return PbGameBuddy.GameBuddyRecoveryBuddyRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                    .setStatusValue(server.social.relation(uid, friend)).setNickname(user == null ? "" : user.name)
                    .setGender(user == null ? 0 : user.gender).build().toByteArray();
        });

        server.socket(CMD_FRIEND_SETTINGS, call -> {
            PbGameCfg.GameCfgGetBuddyInfoListRsp.Builder rsp = PbGameCfg.GameCfgGetBuddyInfoListRsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(0)).setToAllInfo(allSetting(call.uid()));
            rsp.addAllInfoElem(friendSettings(call.uid()));
            return rsp.build().toByteArray();
        });

        // Hiding needs the stealth (105) to run.
        server.socket(CMD_SET_FRIEND_SETTING, call -> {
            long uid = call.uid();
            PbGameCfg.GameCfgSetBuddyInfoReq req = PbGameCfg.GameCfgSetBuddyInfoReq.parseFrom(call.body);
            if (req.getInfo().getInvisible2Other() && blackEnds.getOrDefault(uid, Map.of()).getOrDefault(105, 0L) <= System.currentTimeMillis()) {
                throw new StandInServer.Refused(1, "no stealth");
            }
            if (req.getToAll()) {
                hiddenFromAll.put(uid, req.getInfo().getInvisible2Other());
            } else {
                hiddenFrom.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).put(req.getInfo().getToUin(), req.getInfo().getInvisible2Other());
            }
            return PbGameCfg.GameCfgSetBuddyInfoRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                    .setToAllInfo(allSetting(uid)).addAllInfoElem(friendSettings(uid)).build().toByteArray();
        });

        // The account by its ID (here its uid); then its password or the code sent to its phone proves it is the user's.
        server.http("/api/users/check_clone", call -> {
            long uid = call.uid();
            AccountRoutes.Account account = server.accounts.account(call.longParam("checkUserId"));
            if (!cloneRuns(uid) || account == null || account.deleted || account.uid == uid) {
                return "{\"errorCode\":404,\"msg\":\"no such account\"}";
            }
            int type = (int) call.longParam("type");
            boolean pwd = type == CHECK_PASSWORD && account.password != null && account.password.equals(call.param("password"));
            boolean code = type == CHECK_CODE && account.phone != null && (account.prefix + "-" + account.phone)
                    .equals(call.param("prefix") + "-" + call.param("phone"))
                    && String.valueOf(call.param("vercode")).equals(server.accounts.sentCode(account.prefix, account.phone));
            if (type == CHECK_PASSWORD && !pwd) {
                return "{\"errorCode\":" + AccountRoutes.PASSWORD_WRONG + ",\"msg\":\"wrong password\"}";
            }
            if (pwd || code) {
                cloneVerified.put(uid, account.uid);
            }
            return "{\"result\":{\"checkUid\":" + account.uid + ",\"fbOid\":\"\",\"hasBindFb\":false,\"hasPwd\":" + (account.password != null)
                    + ",\"oid\":\"" + (account.phone == null ? "" : account.prefix + "-" + account.phone) + "\",\"hasBindPhone\":" + (account.phone != null)
                    + ",\"errorCheckCount\":0,\"hasCorrectPwd\":" + pwd + ",\"hasCorrectVer\":" + code + "}}";
        });

        server.socket(CMD_CLONE_RANDOM, call -> {
            long clone = PbGameBuddy.GameBuddyGetBuddyRandomAvatarReq.parseFrom(call.body).getCloneUin();
            if (!cloneRuns(call.uid()) || !Long.valueOf(clone).equals(cloneVerified.get(call.uid()))) {
                throw new StandInServer.Refused(1, "account not verified");
            }
            return PbGameBuddy.GameBuddyGetBuddyRandomAvatarRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                    .addAllRandomInfo(randomAvatars(call.uid(), clone)).build().toByteArray();
        });

        // The right pick (a friend of the account) names the account; a wrong one answers fresh avatars.
        server.socket(CMD_CLONE_SELECT, call -> {
            long uid = call.uid();
            PbGameBuddy.GameBuddySelectBuddyAvatarReq req = PbGameBuddy.GameBuddySelectBuddyAvatarReq.parseFrom(call.body);
            long clone = req.getCloneUin();
            if (!cloneRuns(uid) || !Long.valueOf(clone).equals(cloneVerified.get(uid))) {
                throw new StandInServer.Refused(1, "account not verified");
            }
            PbGameBuddy.GameBuddySelectBuddyAvatarRsp.Builder rsp = PbGameBuddy.GameBuddySelectBuddyAvatarRsp.newBuilder();
            if (friendsOf(clone).contains(req.getSelectUin())) {
                cloneSelected.put(uid, clone);
                SocialRoutes.User user = server.social.users.get(clone);
                return rsp.setRspHead(PbCommon.RspHead.newBuilder().setCode(0)).setCloneUserid(clone)
                        .setNickname(user == null ? server.accounts.account(clone).name : user.name)
                        .setAvatar(user == null ? "" : user.avatar).setBuddyNum(friendsOf(clone).size()).build().toByteArray();
            }
            return rsp.setRspHead(PbCommon.RspHead.newBuilder().setCode(1).setDesc("not a friend"))
                    .addAllRandomInfo(randomAvatars(uid, clone)).build().toByteArray();
        });

        server.socket(CMD_CLONE_START, call -> {
            long uid = call.uid();
            long clone = PbGameBuddy.GameBuddyCloneStartReq.parseFrom(call.body).getCloneUin();
            if (!cloneRuns(uid) || !Long.valueOf(clone).equals(cloneSelected.get(uid))) {
                throw new StandInServer.Refused(1, "friend not picked");
            }
            List<Long> copies = new java.util.ArrayList<>(friendsOf(clone));
            copies.remove(uid);
            clones.put(uid, clone);
            // The reply goes first, so the page shows its progress before the first push comes.
            call.client.send(call.cmd + 1, call.seq, call.flags, 0, PbGameBuddy.GameBuddyCloneStartRsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(0)).build().toByteArray());
            Thread copying = new Thread(() -> copyFriends(uid, clone, copies), "clone-" + uid);
            copying.setDaemon(true);
            copying.start();
            return null;
        });

        server.http("/api/activity/present_status", call -> SocialRoutes.secure(presentStatus(call.uid())));

        // An invited friend checked by the inviter: true the first time.
        server.http("/api/invite/checking", call -> {
            Invitee invitee = invitees.getOrDefault(call.uid(), Map.of()).get(call.longParam("friendUid"));
            if (invitee == null) {
                return "{\"errorCode\":404,\"msg\":\"not invited by you\"}";
            }
            boolean first = !invitee.checked;
            invitee.checked = true;
            return "{\"result\":" + first + "}";
        });

        // The wheels of a done task, taken once; answers the invitee's tasks and the inviter's wheels.
        server.http("/api/invite/inviter_receive", call -> {
            long uid = call.uid();
            Invitee invitee = invitees.getOrDefault(uid, Map.of()).get(call.longParam("invitedUid"));
            InviteTask task = invitee == null ? null : invitee.tasks.stream()
                    .filter(t -> t.taskId == call.longParam("taskId")).findFirst().orElse(null);
            if (task == null || task.received || task.done < task.total) {
                return "{\"errorCode\":400,\"msg\":\"nothing to take\"}";
            }
            task.received = true;
            long have = wheels.merge(uid, (long) task.wheels, Long::sum);
            boolean pending = invitee.tasks.stream().anyMatch(t -> !t.received && t.done >= t.total);
            return SocialRoutes.secure("{\"taskList\":" + inviteTasks(invitee) + ",\"prizePending\":false,\"wheelCount\":" + have
                    + ",\"receiveWheelCount\":" + task.wheels + ",\"wheelPending\":" + pending + ",\"invitedUid\":" + invitee.uid + "}");
        });

        // A prize for its wheels.
        server.http("/api/invite/exchange", call -> {
            long uid = call.uid();
            Prize prize = prizes.stream().filter(p -> p.goodsId == call.longParam("goodsId")).findFirst().orElse(null);
            synchronized (wheels) {
                if (prize == null || wheels.getOrDefault(uid, 0L) < prize.wheels) {
                    return "{\"errorCode\":400,\"msg\":\"not enough wheels\"}";
                }
                wheels.merge(uid, (long) -prize.wheels, Long::sum);
            }
            exchanged.add(uid + ":" + prize.goodsId);
            return SocialRoutes.secure("{\"wheelCount\":" + wheels.get(uid) + ",\"tryLink\":\"\",\"prizePending\":false,\"list\":" + prizeList(uid) + "}");
        });
    }

    private PbGameCfg.GameCfgBuddyInfo allSetting(long uid) {
        return PbGameCfg.GameCfgBuddyInfo.newBuilder().setFromUin(uid)
                .setInvisible2Other(hiddenFromAll.getOrDefault(uid, false)).build();
    }

    /** The stealth setting towards each of the user's friends (on the social routes). */
    private List<PbGameCfg.GameCfgBuddyInfo> friendSettings(long uid) {
        List<PbGameCfg.GameCfgBuddyInfo> out = new java.util.ArrayList<>();
        for (Map.Entry<Long, Integer> r : server.social.relations.getOrDefault(uid, Map.of()).entrySet()) {
            if (r.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                out.add(PbGameCfg.GameCfgBuddyInfo.newBuilder().setFromUin(uid).setToUin(r.getKey())
                        .setInvisible2Other(hiddenFrom.getOrDefault(uid, Map.of()).getOrDefault(r.getKey(), false)).build());
            }
        }
        return out;
    }

    /**
     * The clone's run: the account's friends become the user's one by one, CLONE_STEP_MS each, and after each
     * the user is told the progress (NOTIFY_CLONE_FRIEND_PROCESS, type 22: clone_uid, cur_num of total_num);
     * the last push, cur_num equal to total_num, is the result.
     */
    private void copyFriends(long uid, long clone, List<Long> copies) {
        int done = 0;
        do {
            try {
                Thread.sleep(CLONE_STEP_MS);
            } catch (InterruptedException e) {
                return;
            }
            if (done < copies.size()) {
                server.social.friends(uid, copies.get(done++));
            }
            server.common.notice(uid, ChatRoutes.NOTICE_BIZ_PASSTHROUGH, NOTICE_CLASSIFY_PUSH_LINK, ("{\"type\":22,\"clone_uid\":" + clone
                    + ",\"cur_num\":" + done + ",\"total_num\":" + copies.size() + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } while (done < copies.size());
    }

    private boolean cloneRuns(long uid) {
        return blackEnds.getOrDefault(uid, Map.of()).getOrDefault(104, 0L) > System.currentTimeMillis();
    }

    private List<Long> friendsOf(long uid) {
        List<Long> out = new java.util.ArrayList<>();
        for (Map.Entry<Long, Integer> r : server.social.relations.getOrDefault(uid, Map.of()).entrySet()) {
            if (r.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                out.add(r.getKey());
            }
        }
        return out;
    }

    /** One friend of the account and up to five other known users (not the user), shuffled. */
    private List<PbGameBuddy.GameBuddyRandomInfo> randomAvatars(long uid, long clone) {
        List<Long> friends = friendsOf(clone);
        List<Long> picks = new java.util.ArrayList<>();
        if (!friends.isEmpty()) {
            picks.add(friends.get(new java.util.Random().nextInt(friends.size())));
        }
        List<Long> others = new java.util.ArrayList<>(server.social.users.keySet());
        others.removeAll(friends);
        others.remove(uid);
        others.remove(clone);
        java.util.Collections.shuffle(others);
        picks.addAll(others.subList(0, Math.min(5, others.size())));
        java.util.Collections.shuffle(picks);
        List<PbGameBuddy.GameBuddyRandomInfo> out = new java.util.ArrayList<>();
        for (long pick : picks) {
            SocialRoutes.User user = server.social.users.get(pick);
            out.add(PbGameBuddy.GameBuddyRandomInfo.newBuilder().setUin(pick).setNickname(user.name).setAvatar(user.avatar).build());
        }
        return out;
    }

    private boolean timeRewindRuns(long uid) {
        return blackEnds.getOrDefault(uid, Map.of()).getOrDefault(103, 0L) > System.currentTimeMillis();
    }

    /** Friends again, asked back (a friend request pending), or not yet asked. */
    private PbGameBuddy.GameBuddyLossStatus lossStatus(long uid, long friend) {
        int relation = server.social.relation(uid, friend);
        if (relation == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
            return PbGameBuddy.GameBuddyLossStatus.kLossStatusBuddy;
        }
        return relation == PbGameBuddy.GameBuddyRelationStatus.kRelationApply_VALUE
                ? PbGameBuddy.GameBuddyLossStatus.kLossStatusPending : PbGameBuddy.GameBuddyLossStatus.kLossStatusNone;
    }

    /** The user's friends (on the social routes) and the coins sent to each; none is delivered until sent. */
    private String presentStatus(long uid) {
        Map<Long, Long> sent = presents.getOrDefault(uid, Map.of());
        StringBuilder out = new StringBuilder("{\"curSysTime\":").append(System.currentTimeMillis())
                .append(",\"presentShowEndTime\":").append(presentEndTime).append(",\"list\":[");
        String sep = "";
        for (Map.Entry<Long, Integer> r : server.social.relations.getOrDefault(uid, Map.of()).entrySet()) {
            if (r.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE) {
                out.append(sep).append("{\"uid\":").append(r.getKey()).append(",\"count\":").append(sent.getOrDefault(r.getKey(), 0L))
                        .append(",\"delivered\":").append(sent.containsKey(r.getKey())).append("}");
                sep = ",";
            }
        }
        return out.append("]}").toString();
    }

    /** A friend the user invited, as the server records it when that friend signs up with the user's invite. */
    public Invitee invite(long inviter, long uid, String name) {
        return invitees.computeIfAbsent(inviter, k -> new ConcurrentHashMap<>()).computeIfAbsent(uid, k -> new Invitee(uid, name));
    }

    /** A task of the invitee, done times of total, worth wheels. */
    public InviteTask task(Invitee invitee, int taskId, String title, int done, int total, int wheels) {
        InviteTask task = new InviteTask(taskId, title, total, wheels);
        task.done = done;
        invitee.tasks.add(task);
        return task;
    }

    private String inviteTasks(Invitee invitee) {
        StringBuilder out = new StringBuilder("[");
        String sep = "";
        for (InviteTask t : invitee.tasks) {
            // status: the task's wheels are still to be taken.
            out.append(sep).append("{\"taskId\":").append(t.taskId).append(",\"title\":\"").append(SocialRoutes.json(t.title))
                    .append("\",\"content\":\"+").append(t.wheels).append("\",\"icon\":\"\",\"taskCount\":").append(t.done)
                    .append(",\"totalTaskCount\":").append(t.total).append(",\"status\":").append(!t.received)
                    .append(",\"iconList\":[],\"nameList\":[]}");
            sep = ",";
        }
        return out.append("]").toString();
    }

    private String prizeList(long uid) {
        long have = wheels.getOrDefault(uid, 0L);
        StringBuilder out = new StringBuilder("[");
        String sep = "";
        for (Prize p : prizes) {
            out.append(sep).append("{\"goodsId\":").append(p.goodsId).append(",\"icon\":\"\",\"iconBig\":\"\",\"video\":\"\",\"textAr\":\"\",\"wheelCount\":\"")
                    .append(p.wheels).append("\",\"canExchange\":").append(have >= p.wheels).append("}");
            sep = ",";
        }
        return out.append("]").toString();
    }

    /** The black-street list as the app reads it: the server's time and each goods with the user's end time. */
    private String blackStreet(long uid) {
        Map<Integer, Long> ends = blackEnds.getOrDefault(uid, Map.of());
        StringBuilder out = new StringBuilder("{\"curTime\":").append(System.currentTimeMillis()).append(",\"products\":[");
        String sep = "";
        for (BlackGoods g : blackGoods.values()) {
            out.append(sep).append("{\"goodsId\":").append(g.goodsId).append(",\"name\":\"").append(g.name)
                    .append("\",\"sku\":\"\",\"status\":0,\"icon\":\"\",\"invilidIcon\":\"\",\"subscription\":0,\"endTime\":")
                    .append(ends.getOrDefault(g.goodsId, 0L)).append(",\"priceBeans\":[{\"unit\":\"month\",\"duration\":1,\"code\":")
                    .append(g.code).append(",\"coinPrice\":").append(g.coinPrice).append("}]}");
            sep = ",";
        }
        return out.append("]}").toString();
    }
}
