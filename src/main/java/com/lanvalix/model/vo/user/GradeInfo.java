/*
 * Parses a user's grade record from a JsonReader2: four top-level ints plus optional activeScore,
 * charmScore and wealthScore objects, each handed to its nested class's parser. The constructor
 * reads without a try, so an exception from those top-level reads reaches the caller. Each nested
 * parser catches Throwable and returns whatever it filled before the failure. Sub-objects absent
 * from the JSON leave the matching field null, so readers must null-check them.
 */
package com.lanvalix.model.vo.user;

import json.JsonReader2;

public class GradeInfo {
    /**
     * The key for the grade field is grade; the nested classes' own TOTAL_SCORE constants are the
     * key score.
     */
    public static final String TOTAL_SCORE = "grade";
    public static final String FIELD_CURRENT_SCORE = "currentScore";
    public static final String FIELD_GRADE_SCORE = "currentGradeScore";
    public static final String FIELD_NEXT_GRADE_SCORE = "nextGradeScore";
    public int grade;
    public int currentScore;
    public int currentGradeScore;
    public int nextGradeScore;
    /**
     * These three stay null when the reader is null or lacks the matching key.
     */
    public ActiveScore activeScore;
    public CharmScore charmScore;
    public WealthScore wealthScore;

    public GradeInfo(JsonReader2 jsonReader2) {
        // A null reader yields an object with all ints at 0 and all sub-scores null.
        if (jsonReader2 != null) {
            grade = jsonReader2.getInt(TOTAL_SCORE);
            currentScore = jsonReader2.getInt(FIELD_CURRENT_SCORE);
            currentGradeScore = jsonReader2.getInt(FIELD_GRADE_SCORE);
            nextGradeScore = jsonReader2.getInt(FIELD_NEXT_GRADE_SCORE);
            // A null from getObject means the key is absent; parsers are only called with a
            // non-null reader because they call getInt on it unchecked.
            JsonReader2 activeScoreReader = jsonReader2.getObject(ActiveScore.TAG);
            if (activeScoreReader != null) {
                activeScore = ActiveScore.parser(activeScoreReader);
            }
            JsonReader2 charmScoreReader = jsonReader2.getObject(CharmScore.TAG);
            if (charmScoreReader != null) {
                charmScore = CharmScore.parser(charmScoreReader);
            }
            JsonReader2 wealthScoreReader = jsonReader2.getObject(WealthScore.TAG);
            if (wealthScoreReader != null) {
                wealthScore = WealthScore.parser(wealthScoreReader);
            }
        }
    }

    /**
     * TAG is the key of this object inside the grade JSON; the nested classes share the same parse
     * pattern.
     */
    public static class WealthScore {
        public static final String TAG = "wealthScore";

        public static final String TOTAL_SCORE = "score";
        public static final String FIELD_FIRST_PAY = "first_pay";
        public static final String FIELD_BUY_VIP = "buy_vip";
        public static final String FIELD_SEND_VIP = "send_vip";
        public static final String FIELD_BUY_COIN = "buy_coin";

        public int total_score;
        public int first_pay_score;
        public int buy_vip_score;
        public int send_vip_score;
        public int buy_coin_score;

        /**
         * Always returns a non-null WealthScore. Reads run in this order; if one throws, the
         * fields after it stay 0 while earlier ones keep their values, e.g. a failure on buy_vip
         * leaves total and first_pay set and the last three at 0.
         */
        public static WealthScore parser(JsonReader2 jsonReader2) {
            WealthScore score = new WealthScore();
            try {
                score.total_score = jsonReader2.getInt(TOTAL_SCORE);
                score.first_pay_score = jsonReader2.getInt(FIELD_FIRST_PAY);
                score.buy_vip_score = jsonReader2.getInt(FIELD_BUY_VIP);
                score.send_vip_score = jsonReader2.getInt(FIELD_SEND_VIP);
                score.buy_coin_score = jsonReader2.getInt(FIELD_BUY_COIN);
            } catch (Throwable e) {
            }
            return score;
        }
    }

    public static class CharmScore {
        public static final String TAG = "charmScore";

        public static final String TOAL_SCORE = "score";
        public static final String FIELD_GIFT_RECV = "gift";
        public static final String FIELD_VIP_RECV = "recv_vip";
        public static final String FIELD_TOAL_REPLY = "reply";
        public static final String FIELD_DAYIL_REPLY = "dailyMsgReply";
        public static final String FIELD_FRIEND = "friend";

        public int total_score;
        public int gif_score;
        public int recv_vip_score;
        public int reply_score;
        public int reply_daily_score;
        public int friend_score;

        /**
         * Same pattern as WealthScore.parser: the result is never null, and fields after a
         * throwing read stay 0; gif_score is filled from the gift key.
         */
        public static CharmScore parser(JsonReader2 jsonReader2) {
            CharmScore score = new CharmScore();
            try {
                score.total_score = jsonReader2.getInt(TOAL_SCORE);
                score.gif_score = jsonReader2.getInt(FIELD_GIFT_RECV);
                score.recv_vip_score = jsonReader2.getInt(FIELD_VIP_RECV);
                score.reply_score = jsonReader2.getInt(FIELD_TOAL_REPLY);
                score.reply_daily_score = jsonReader2.getInt(FIELD_DAYIL_REPLY);
                score.friend_score = jsonReader2.getInt(FIELD_FRIEND);
            } catch (Throwable e) {
            }
            return score;
        }
    }

    public static class ActiveScore {
        public static final String TAG = "activeScore";

        public static final String TOTAL_SCORE = "score";
        /**
         * FIELD_MOMENT holds dailyMomentPost and fills daily_moment_score; the plain moment key is
         * FIELD_MOMENT_TOAL and fills moment_score.
         */
        public static final String FIELD_MOMENT = "dailyMomentPost";
        public static final String FIELD_PROFILE = "profile";
        public static final String FIELD_MOMENT_TOAL = "moment";
        public static final String FIELD_RELATIONSHIP = "relationship";
        public static final String FIELD_LOGIN = "login";
        public static final String FIELD_PHOTO = "photo";
        public static final String FIELD_VERIFY = "verify";

        public int total_score;
        public int daily_moment_score;
        public int profile_score;
        public int moment_score;
        public int login_score;
        public int relationship_score;
        public int photo_score;
        public int verify_score;


        public static ActiveScore parser(JsonReader2 jsonReader2) {
            ActiveScore score = new ActiveScore();
            try {
                // Reads follow this order, not the field declaration order, and it decides which
                // scores survive a throw: a failure at profile keeps only total and login.
                score.total_score = jsonReader2.getInt(TOTAL_SCORE);
                score.login_score = jsonReader2.getInt(FIELD_LOGIN);
                score.profile_score = jsonReader2.getInt(FIELD_PROFILE);
                score.relationship_score = jsonReader2.getInt(FIELD_RELATIONSHIP);
                score.moment_score = jsonReader2.getInt(FIELD_MOMENT_TOAL);
                score.daily_moment_score = jsonReader2.getInt(FIELD_MOMENT);
                score.photo_score = jsonReader2.getInt(FIELD_PHOTO);
                score.verify_score = jsonReader2.getInt(FIELD_VERIFY);
            } catch (Throwable e) {
            }
            return score;
        }
    }
}
