/* Part of the stand-in server (see StandInServer): the routes of one part of the app. */
package standin.server;

import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The routes of medals, levels, rank titles, tasks, leaderboards, VIP, charisma and wealth, answered from what is held here:
 * game tasks (socket 2359297 task list, 2359299 claim a task's reward: the task is marked awarded and its exp is added
 * to the user's game level, which goes up when the exp reaches the next level's score); the leaderboards
 * (HTTP /api/rank_list/get_top_info: the billboard's cards, made from the boards held here and the voice rooms' gifts; /api/rank_list/get_home: the same cards for the Home tab;
 * /api/rank_list/flower_list: one board, by type 2 flowers sent / 1 flowers received and dateType, ranked by count);
 * VIP (HTTP /api/user_vip/detail) and charisma (HTTP /api/user_charisma/detail) of the signed-in user; wealth clubs
 * (HTTP /api/wealth/union_member: the club a user is in; /api/wealth/join_union: the signed-in user joins the club;
 * /api/wealth/union_friends: the signed-in user's friends not in the user's club and those invited; /api/wealth/info_simple: the members of a user's club;
 * /api/wealth/invite_friend: the user's club asks a friend in (recorded as invited); /api/wealth/apply_join: the user applies to a friend's club;
 * /api/wealth/allow_join: a friend becomes a member of the user's club);
 * the game level, activity medals and game grades (rank titles) of the profile reply (profileFields); Ludo battle's coin levels
 * (HTTP /api/competition/get_awards_game_info: each level's entrance fee and prize, with the user's coins).
 */
public final class StatusRoutes {

    /** A game task of a user: numbers as PbGameTask.TaskId / ProgressCalType. */
    public static final class Task {
        public final int taskId;
        public final int calType;
        public volatile int progress;
        public final int complete;
        public final long exp;
        public volatile boolean awarded;

        Task(int taskId, int calType, int progress, int complete, long exp) {
            this.taskId = taskId;
            this.calType = calType;
            this.progress = progress;
            this.complete = complete;
            this.exp = exp;
        }
    }

    /** A user's game level: the exp gathered, the score the level began at and the score of the next level; a new user is at level 1. */
    public static final class Level {
        public volatile int level = 1;
        public volatile long score;
        public volatile long levelScore;
        public volatile long nextLevelScore = 100;
    }

    /** The highest game level. */
    public static final int MAX_LEVEL = 50;
    /** The most exp a user can gain in a day (user_level's upperLimit). */
    public static final int DAY_EXP_LIMIT = 100;

    /** A leaderboard: its name on the billboard card and its users' counts (uid to count). */
    public static final class Board {
        public volatile String name = "";
        public volatile String instruction = "";
        public final Map<Long, Long> counts = new ConcurrentHashMap<>();
    }

    /** A user's VIP: level, exp gathered, exp of the next level (nextLevel), expiry in ms. */
    public static final class Vip {
        public volatile int level;
        public volatile long exp;
        public volatile long upgradeExp;
        public volatile int nextLevel;
        public volatile long expireTime;
    }

    /** A user's charisma: value, level and the text of what the next level takes. */
    public static final class Charisma {
        public volatile long charisma;
        public volatile int level;
        public volatile String upgradeDoc = "";
    }

    /** RestApiError.WEALTH_CLUB_NO: the user is in no club. */
    static final int WEALTH_CLUB_NO = 1600;

    /** A wealth club: its name, coins recharged and given as reward, its members, the users who applied to it and those it invited. */
    public static final class Club {
        public final long id;
        public volatile String name = "";
        public volatile long recharge;
        public volatile long additional;
        public final List<Long> members = new CopyOnWriteArrayList<>();
        public final List<Long> applicants = new CopyOnWriteArrayList<>();
        public final List<Long> invited = new CopyOnWriteArrayList<>();

        Club(long id) {
            this.id = id;
        }
    }

    /** An activity medal of a user: its name, picture and whether it has run out. */
    public static final class Medal {
        public final String name;
        public final String icon;
        public final boolean expired;

        Medal(String name, String icon, boolean expired) {
            this.name = name;
            this.icon = icon;
            this.expired = expired;
        }
    }

    /** A user's grade (rank title) in one game: the game's id (a GameType), grade, score and the scores of its bounds. */
    public static final class Grade {
        public final int gameId;
        public volatile int grade;
        public volatile long score;
        public volatile int maxGrade;
        public volatile long levelScore;
        public volatile long nextLevelScore;

        Grade(int gameId) {
            this.gameId = gameId;
        }
    }

    private final StandInServer server;
    /** grades.get(uid).get(gameId). */
    public final Map<Long, Map<Integer, Grade>> grades = new ConcurrentHashMap<>();
    public final Map<Long, List<Medal>> medals = new ConcurrentHashMap<>();
    public final Map<Long, Club> clubs = new ConcurrentHashMap<>();
    /** boards.get(type + ":" + dateType). */
    public final Map<String, Board> boards = new ConcurrentHashMap<>();
    /** The billboard's two titles. */
    public final List<String> billboardTitles = new CopyOnWriteArrayList<>();
    public final Map<Long, Vip> vips = new ConcurrentHashMap<>();
    /**
     * Ludo battle's five coin levels (match modes 2 to 6), by entrance fee; the first is free. The winner takes both
     * fees less a tenth; the free level pays FREE_PRIZE.
     */
    public final List<Integer> ludoEntranceFees = new CopyOnWriteArrayList<>(List.of(0, 100, 500, 2000, 10000));
    public static final int FREE_PRIZE = 50;

    /** A Ludo battle level's prize, by its entrance fee. */
    static int ludoPrize(int fee) {
        return fee == 0 ? FREE_PRIZE : fee * 2 * 9 / 10;
    }
    public final Map<Long, Charisma> charismas = new ConcurrentHashMap<>();
    public final Map<Long, List<Task>> tasks = new ConcurrentHashMap<>();
    public final Map<Long, Level> levels = new ConcurrentHashMap<>();
    /** The id of the task list last given out; a claim names it. */
    private volatile long checkId;

    StatusRoutes(StandInServer server) {
        this.server = server;
        checkId = server.nextId();

        server.socket(2359297, call -> {
            PbGameTask.GameTaskGetRsp.Builder rsp = PbGameTask.GameTaskGetRsp.newBuilder()
                    .setRspHead(SocialRoutes.ok()).setCheckId(checkId);
            for (Task task : tasks.getOrDefault(call.uid(), List.of())) {
                rsp.addElement(item(task));
            }
            return rsp.build().toByteArray();
        });

        server.socket(2359299, call -> {
            PbGameTask.GameAwardGetReq req = PbGameTask.GameAwardGetReq.parseFrom(call.body);
            long uid = call.uid();
            Task claimed = null;
            for (Task task : tasks.getOrDefault(uid, List.of())) {
                if (task.taskId == req.getTaskId().getNumber()) {
                    claimed = task;
                }
            }
            if (claimed == null || claimed.awarded || claimed.progress < claimed.complete) {
                throw new StandInServer.Refused(PbGameTask.TaskRetCode.kTaskAwardNotSatisfy_VALUE, "nothing to claim");
            }
            claimed.awarded = true;
            Level level = level(uid);
            level.score += claimed.exp;
            boolean upgrade = level.nextLevelScore > 0 && level.score >= level.nextLevelScore;
            if (upgrade) {
                level.level++;
                long step = level.nextLevelScore - level.levelScore;
                level.levelScore = level.nextLevelScore;
                level.nextLevelScore += step;
            }
            PbGameTask.GameAwardGetRsp.Builder rsp = PbGameTask.GameAwardGetRsp.newBuilder()
                    .setRspHead(SocialRoutes.ok()).setCheckId(checkId)
                    .setLevelInfo(PbGameTask.GameUserLevelInfo.newBuilder().setUid(uid).setCurrentLevel(level.level)
                            .setCurrentScore(level.score).setCurrentLevelScore(level.levelScore)
                            .setNextLevelScore(level.nextLevelScore).setUpgrade(upgrade));
            for (Task task : tasks.getOrDefault(uid, List.of())) {
                rsp.addElement(item(task));
            }
            return rsp.build().toByteArray();
        });

        // The cards of the boards the billboard's lists open with (last week's: dateType 4).
        server.http("/api/rank_list/get_top_info", call -> {
            StringBuilder titles = new StringBuilder();
            for (String title : billboardTitles) {
                titles.append(titles.length() == 0 ? "" : ",").append('"').append(SocialRoutes.json(title)).append('"');
            }
            StringBuilder out = new StringBuilder("{\"titleList\":[").append(titles).append(']');
            Board sent = boards.get("2:4");
            Board received = boards.get("1:4");
            if (sent != null) {
                out.append(",\"sendFlowerTop\":").append(card(sent, "flowerCardRankListBackground"));
            }
            if (received != null) {
                out.append(",\"recFlowerTop\":").append(card(received, "flowerCardRankListBackground"));
            }
            out.append(",\"roomGiftTop\":").append(server.voiceRooms.giftCard());
            return SocialRoutes.secure(out.append('}').toString());
        });

        // The Home tab's billboard: the cards of the same boards (the app shows the first one's top three).
        server.http("/api/rank_list/get_home", call -> {
            StringBuilder cards = new StringBuilder();
            for (String key : new String[] {"2:4", "1:4"}) {
                Board board = boards.get(key);
                if (board != null) {
                    cards.append(cards.length() == 0 ? "" : ",").append(card(board, "background"));
                }
            }
            return SocialRoutes.secure("[" + cards + "]");
        });

        server.http("/api/rank_list/flower_list", call -> {
            Board board = boards.getOrDefault(call.param("type") + ":" + call.param("dateType"), new Board());
            StringBuilder list = new StringBuilder();
            String my = null;
            int rank = 0;
            for (Map.Entry<Long, Long> e : ranked(board)) {
                String item = flowerItem(e.getKey(), e.getValue(), ++rank);
                list.append(rank == 1 ? "" : ",").append(item);
                if (e.getKey() == call.uid()) {
                    my = item;
                }
            }
            return SocialRoutes.secure("{\"title\":\"" + SocialRoutes.json(board.name) + "\",\"url\":\"\",\"list\":[" + list + "]"
                    + (my == null ? "" : ",\"my\":" + my) + ",\"remainingTime\":0}");
        });

        server.http("/api/wealth/union_member", call -> {
            Club club = clubOf(call.longParam("uid"));
            if (club == null) {
                return "{\"result\":{}}";
            }
            return "{\"result\":{\"unionId\":" + club.id + ",\"unionName\":\"" + SocialRoutes.json(club.name)
                    + "\",\"recharge\":" + club.recharge + ",\"addtional\":" + club.additional
                    + ",\"unionMember\":[" + members(club) + "]}}";
        });

        server.http("/api/wealth/join_union", call -> {
            Club club = clubs.get(call.longParam("unionId"));
            if (club == null) {
                return "{\"errorCode\":400,\"msg\":\"no such club\"}";
            }
            if (!club.members.contains(call.uid())) {
                club.members.add(call.uid());
            }
            return "{\"result\":{}}";
        });

        // WealthFriendsListHandler: friendsUnion, the user's friends who are not in the user's club; applyList,
        // those of them whose club the user applied to; invitedList, those the user's club invited who are not members yet.
        server.http("/api/wealth/union_friends", call -> {
            long me = call.uid();
            Club mine = clubOf(me);
            StringBuilder friends = new StringBuilder();
            StringBuilder applied = new StringBuilder();
            for (Map.Entry<Long, Integer> e : server.social.relations.getOrDefault(me, Map.of()).entrySet()) {
                if (e.getValue() == PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy_VALUE
                        && (mine == null || !mine.members.contains(e.getKey()))) {
                    friends.append(friends.length() == 0 ? "" : ",").append(e.getKey());
                    Club theirs = clubOf(e.getKey());
                    if (theirs != null && theirs.applicants.contains(me)) {
                        applied.append(applied.length() == 0 ? "" : ",").append(e.getKey());
                    }
                }
            }
            StringBuilder invited = new StringBuilder();
            for (long uid : mine == null ? List.<Long>of() : mine.invited) {
                if (!mine.members.contains(uid)) {
                    invited.append(invited.length() == 0 ? "" : ",").append(uid);
                }
            }
            return "{\"result\":{\"friendsUnion\":[" + friends + "],\"invitedList\":[" + invited + "],\"applyList\":[" + applied + "]}}";
        });

        // WealthInviteFriendsHandler: the user's club (unionId 0: the user is in none, the invite is refused), which records the friend (toUid) as invited.
        server.http("/api/wealth/invite_friend", call -> {
            Club mine = clubOf(call.uid());
            long friend = call.longParam("toUid");
            if (mine != null && !mine.invited.contains(friend)) {
                mine.invited.add(friend);
            }
            return "{\"result\":{\"unionId\":" + (mine == null ? 0 : mine.id) + "}}";
        });

        // WealthApplyHandler: the application is recorded for the friend's club (unionId 0: the friend is in none).
        server.http("/api/wealth/apply_join", call -> {
            Club theirs = clubOf(call.longParam("friendUid"));
            if (theirs == null) {
                return "{\"result\":{\"unionId\":0}}";
            }
            if (!theirs.applicants.contains(call.uid())) {
                theirs.applicants.add(call.uid());
            }
            return "{\"result\":{\"unionId\":" + theirs.id + "}}";
        });

        // WealthClubAllowJoinHandler: the friend becomes a member of the user's club, whose name the reply carries.
        server.http("/api/wealth/allow_join", call -> {
            Club mine = clubOf(call.uid());
            long friend = call.longParam("friendUid");
            if (mine == null) {
                return "{\"errorCode\":" + WEALTH_CLUB_NO + ",\"msg\":\"no club\"}";
            }
            if (!mine.members.contains(friend)) {
                mine.members.add(friend);
            }
            mine.applicants.remove(friend);
            return "{\"result\":{\"unionName\":\"" + SocialRoutes.json(mine.name) + "\"}}";
        });

        // WealthInfoSimpleHandler: the members of the club the user is in.
        server.http("/api/wealth/info_simple", call -> {
            Club club = clubOf(call.longParam("uid"));
            if (club == null) {
                return "{\"errorCode\":" + WEALTH_CLUB_NO + ",\"msg\":\"no club\"}";
            }
            return "{\"result\":{\"unionMember\":[" + members(club) + "]}}";
        });

        // Ludo battle (BattleAwardInfoHandler): gameType is the level's match mode, coin its prize.
        server.http("/api/competition/get_awards_game_info", call -> {
            StringBuilder levels = new StringBuilder();
            for (int i = 0; i < ludoEntranceFees.size(); i++) {
                int fee = ludoEntranceFees.get(i);
                levels.append(i == 0 ? "" : ",").append("{\"gameType\":").append(i + 2).append(",\"coin\":")
                        .append(ludoPrize(fee)).append(",\"participationInfoType\":").append(i + 2)
                        .append(",\"entranceCoins\":").append(fee).append('}');
            }
            return "{\"result\":{\"uidCoin\":" + server.shop.coins(call.uid()) + ",\"bannedTime\":0,\"activityInfoList\":["
                    + levels + "]}}";
        });

        server.http("/api/user_vip/detail", call -> {
            Vip vip = vip(call.uid());
            return SocialRoutes.secure("{\"level\":" + vip.level + ",\"exp\":" + vip.exp + ",\"upgradeExp\":" + vip.upgradeExp
                    + ",\"nextLevel\":" + vip.nextLevel + ",\"expireTime\":" + vip.expireTime + ",\"keepExp\":0,\"privilegeList\":[]}");
        });

        server.http("/api/user_charisma/detail", call -> {
            long uid = call.uid();
            Charisma charisma = charisma(uid);
            SocialRoutes.User user = server.social.users.get(uid);
            return SocialRoutes.secure("{\"name\":\"" + SocialRoutes.json(user == null ? "" : user.name) + "\",\"avatar\":\""
                    + SocialRoutes.json(user == null ? "" : user.avatar) + "\",\"charisma\":" + charisma.charisma + ",\"level\":"
                    + charisma.level + ",\"upgradeDoc\":\"" + SocialRoutes.json(charisma.upgradeDoc) + "\"}");
        });
    }

    /** The board of flowers sent (type 2) or received (type 1) over dateType (1 today .. 6 last month). */
    public Board board(int type, int dateType) {
        return boards.computeIfAbsent(type + ":" + dateType, k -> new Board());
    }

    /** Gives the user an activity medal. */
    public Medal medal(long uid, String name, boolean expired) {
        Medal medal = new Medal(name, "medal-" + server.nextId(), expired);
        medals.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(medal);
        return medal;
    }

    /** Sets the user's grade in a game. */
    public Grade grade(long uid, int gameId, int grade, long score, int maxGrade, long levelScore, long nextLevelScore) {
        Grade g = grades.computeIfAbsent(uid, k -> new ConcurrentHashMap<>()).computeIfAbsent(gameId, Grade::new);
        g.grade = grade;
        g.score = score;
        g.maxGrade = maxGrade;
        g.levelScore = levelScore;
        g.nextLevelScore = nextLevelScore;
        return g;
    }

    /**
     * The status fields of a user's profile reply (SocialRoutes /api/v2/users/profile adds them after user_basic):
     * the user's activity medals, valid and run out, under "user_medal"; the user's game grades under "user_grade".
     */
    public String profileFields(long uid) {
        Level level = level(uid);
        StringBuilder out = new StringBuilder(",\"user_level\":{\"level\":" + level.level + ",\"currentScore\":" + level.score
                + ",\"currentLevelScore\":" + level.levelScore + ",\"nextLevelScore\":" + level.nextLevelScore
                + ",\"maxLevel\":" + MAX_LEVEL + ",\"upperLimit\":" + DAY_EXP_LIMIT + "}");
        List<Medal> held = medals.get(uid);
        if (held != null) {
            StringBuilder valid = new StringBuilder();
            StringBuilder invalid = new StringBuilder();
            long now = System.currentTimeMillis();
            for (Medal medal : held) {
                StringBuilder into = medal.expired ? invalid : valid;
                into.append(into.length() == 0 ? "" : ",").append("{\"name\":\"").append(SocialRoutes.json(medal.name))
                        .append("\",\"nameAr\":\"").append(SocialRoutes.json(medal.name)).append("\",\"icon\":\"")
                        .append(SocialRoutes.json(medal.icon)).append("\",\"validityStart\":").append(now - 86400000L)
                        .append(",\"validityEnd\":").append(medal.expired ? now - 3600000L : now + 86400000L).append('}');
            }
            out.append(",\"user_medal\":{\"currTime\":").append(now).append(",\"valid\":[").append(valid)
                    .append("],\"invalid\":[").append(invalid).append("]}");
        }
        Map<Integer, Grade> gameGrades = grades.get(uid);
        if (gameGrades != null) {
            StringBuilder list = new StringBuilder();
            for (Grade g : gameGrades.values()) {
                list.append(list.length() == 0 ? "" : ",").append("{\"gameId\":").append(g.gameId).append(",\"grade\":")
                        .append(g.grade).append(",\"score\":").append(g.score).append(",\"gameTitle\":\"title-")
                        .append(g.gameId).append('-').append(g.grade).append("\",\"maxGrade\":").append(g.maxGrade)
                        .append(",\"currentLevelScore\":").append(g.levelScore).append(",\"nextLevelScore\":")
                        .append(g.nextLevelScore).append('}');
            }
            out.append(",\"user_grade\":[").append(list).append(']');
        }
        return out.toString();
    }

    /** The user's charisma badge in the room info reply (SocialRoutes /api/v2/room/info/v2): level and its icon; none if unset. */
    public String charismaField(long uid) {
        Charisma charisma = charismas.get(uid);
        return charisma == null ? "" : ",\"charismaInfo\":{\"level\":" + charisma.level + ",\"icon\":\"charisma-" + charisma.level + "\"}";
    }

    /** The club the user is in; null when none. */
    public Club clubOf(long uid) {
        for (Club club : clubs.values()) {
            if (club.members.contains(uid)) {
                return club;
            }
        }
        return null;
    }

    /** The club's members' ids, comma-separated. */
    private static String members(Club club) {
        StringBuilder members = new StringBuilder();
        for (long member : club.members) {
            members.append(members.length() == 0 ? "" : ",").append(member);
        }
        return members.toString();
    }

    /** A new wealth club with the user as its first member. */
    public Club club(long uid, String name) {
        Club club = new Club(server.nextId());
        club.name = name;
        club.members.add(uid);
        clubs.put(club.id, club);
        return club;
    }

    public Vip vip(long uid) {
        return vips.computeIfAbsent(uid, k -> new Vip());
    }

    public Charisma charisma(long uid) {
        return charismas.computeIfAbsent(uid, k -> new Charisma());
    }

    /** A board's users, most first. */
    private static List<Map.Entry<Long, Long>> ranked(Board board) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(board.counts.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return list;
    }

    private String flowerItem(long uid, long count, int rank) {
        SocialRoutes.User user = server.social.users.get(uid);
        return "{\"newUid\":" + uid + ",\"name\":\"" + SocialRoutes.json(user == null ? "" : user.name) + "\",\"avatar\":\""
                + SocialRoutes.json(user == null ? "" : user.avatar) + "\",\"count\":" + count + ",\"rank\":\"" + rank + "\"}";
    }

    /** A billboard card: the board's name, its line (the sent-flowers card reads it as instruction, the others as instructions) and the avatars of its first three. */
    private String card(Board board, String backgroundKey) {
        StringBuilder avatars = new StringBuilder();
        List<Map.Entry<Long, Long>> list = ranked(board);
        for (int i = 0; i < Math.min(3, list.size()); i++) {
            SocialRoutes.User user = server.social.users.get(list.get(i).getKey());
            avatars.append(i == 0 ? "" : ",").append('"').append(SocialRoutes.json(user == null ? "" : user.avatar)).append('"');
        }
        return "{\"rankListName\":\"" + SocialRoutes.json(board.name) + "\",\"instruction\":\"" + SocialRoutes.json(board.instruction)
                + "\",\"instructions\":\"" + SocialRoutes.json(board.instruction) + "\",\"top3Avatar\":[" + avatars + "],\"" + backgroundKey + "\":\"\",\"url\":\"\"}";
    }

    /** Gives the user a task, as the server does each day. */
    public Task task(long uid, int taskId, int calType, int progress, int complete, long exp) {
        Task task = new Task(taskId, calType, progress, complete, exp);
        tasks.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(task);
        return task;
    }

    /** The user's game level. */
    public Level level(long uid) {
        return levels.computeIfAbsent(uid, k -> new Level());
    }

    /** Sets the user's game level. */
    public Level level(long uid, int level, long score, long levelScore, long nextLevelScore) {
        Level l = levels.computeIfAbsent(uid, k -> new Level());
        l.level = level;
        l.score = score;
        l.levelScore = levelScore;
        l.nextLevelScore = nextLevelScore;
        return l;
    }

    private static PbGameTask.TaskItem item(Task task) {
        return PbGameTask.TaskItem.newBuilder().setTaskId(PbGameTask.TaskId.forNumber(task.taskId))
                .setCalType(PbGameTask.ProgressCalType.forNumber(task.calType))
                .setProgress(task.progress).setCompleteVar(task.complete).setExp(task.exp).setAwarded(task.awarded).build();
    }
}
