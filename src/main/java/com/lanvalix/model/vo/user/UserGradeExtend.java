/*
 * Parses a JSON string holding three grade systems (consumption, anchor and wealth) into twelve
 * int fields, four per system, and exposes them through read-only getters. Each system arrives as
 * a four-element array whose positions map to grade, score, score of the current grade and score
 * of the next grade. A system that is absent, null or not an array keeps its fields at the default
 * of 0.
 */
package com.lanvalix.model.vo.user;

import base.common.logger.TopLog;

import java.io.Serializable;

import json.JsonReader;

/**
 * 用户多系统等级信息
 *
 */
public class UserGradeExtend implements Serializable {
    private int userGrade; //消费等级
    private int userScore; //消费等级积分
    private int currentUserGradeScore; //消费等级当前等级积分
    private int nextUserGradeScore; //消费等级下一等级积分

    private int anchorGrade; //主播等级
    private int anchorScore; //主播等级积分
    private int currentAnchorGradeScore; //主播等级当前等级积分
    private int nextAnchorGradeScore; //主播等级下一等级积分

    private int wealthGrade; //财富等级
    private int wealthScore; //财富等级积分
    private int currentWealthGradeScore; //财富等级当前等级积分
    private int nextWealthGradeScore; //财富等级下一等级积分

    /**
     * The instance is created only after the outer JsonReader is built, so a bad input string
     * returns null. An error inside a later block is logged, and the object is returned with
     * whatever that block and earlier blocks had set; the rest stay at 0.
     */
    public static UserGradeExtend toUserGradeExtend(String extend) {
        UserGradeExtend userGradeExtend = null;
        try {
            final JsonReader jsonReader = new JsonReader(extend);
            userGradeExtend = new UserGradeExtend();
            // Example: "userGrade":[5,1200,1000,2000] gives userGrade 5, userScore 1200,
            // currentUserGradeScore 1000 and nextUserGradeScore 2000. The anchor and wealth blocks
            // use the same index order.
            JsonReader userGradeReader = jsonReader.getJsonReader("userGrade");
            // The null, isNull and isArray checks let a missing key or a non-array value skip the
            // block instead of reading indexes from it.
            if (userGradeReader != null && !userGradeReader.isNull() && userGradeReader.isArray()) {
                userGradeExtend.userGrade = userGradeReader.getInt(0);
                userGradeExtend.userScore = userGradeReader.getInt(1);
                userGradeExtend.currentUserGradeScore = userGradeReader.getInt(2);
                userGradeExtend.nextUserGradeScore = userGradeReader.getInt(3);
            }

            JsonReader anchorGradeReader = jsonReader.getJsonReader("anchorGrade");
            if (anchorGradeReader != null && !anchorGradeReader.isNull() && anchorGradeReader.isArray()) {
                userGradeExtend.anchorGrade = anchorGradeReader.getInt(0);
                userGradeExtend.anchorScore = anchorGradeReader.getInt(1);
                userGradeExtend.currentAnchorGradeScore = anchorGradeReader.getInt(2);
                userGradeExtend.nextAnchorGradeScore = anchorGradeReader.getInt(3);
            }

            JsonReader wealthGradeReader = jsonReader.getJsonReader("wealthGrade");
            if (wealthGradeReader != null && !wealthGradeReader.isNull() && wealthGradeReader.isArray()) {
                userGradeExtend.wealthGrade = wealthGradeReader.getInt(0);
                userGradeExtend.wealthScore = wealthGradeReader.getInt(1);
                userGradeExtend.currentWealthGradeScore = wealthGradeReader.getInt(2);
                userGradeExtend.nextWealthGradeScore = wealthGradeReader.getInt(3);
            }
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }

        return userGradeExtend;
    }

    public int getAnchorGrade() {
        return anchorGrade;
    }

    public int getAnchorScore() {
        return anchorScore;
    }

    public int getCurrentAnchorGradeScore() {
        return currentAnchorGradeScore;
    }

    public int getCurrentUserGradeScore() {
        return currentUserGradeScore;
    }

    public int getCurrentWealthGradeScore() {
        return currentWealthGradeScore;
    }

    public int getNextAnchorGradeScore() {
        return nextAnchorGradeScore;
    }

    public int getNextUserGradeScore() {
        return nextUserGradeScore;
    }

    public int getNextWealthGradeScore() {
        return nextWealthGradeScore;
    }

    public int getUserGrade() {
        return userGrade;
    }

    public int getUserScore() {
        return userScore;
    }

    public int getWealthGrade() {
        return wealthGrade;
    }

    public int getWealthScore() {
        return wealthScore;
    }
}
