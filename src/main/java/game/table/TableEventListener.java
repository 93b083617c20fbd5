package game.table;

import Game.DiceRollResult;
import Game.GameAction;
import Game.RollRequest;
import app.plane.PlaneNode;

/**
 * 桌子事件
 */
public interface TableEventListener {

    //开始
    void onRoundStart();

    /**
     * A piece reaches the final point after the given number of steps (the view plays the goal
     * sound once they are walked).
     */
    void onPieceMove(int steps);

    //结束
    void onRoundEnd();

    //状态
    void onStateUpdate(DiceRollResult diceRollResult);

    //掷骰子
    void onTossRoll(TossRoll roll);

    //超时
    void onTimeout(int seatId);

    //消息
    void onMessage(int seatId, String msg);

    //互动
    void onAction(GameAction action,boolean init);

    //重置
    void onReset();

    //暂停
    void onPause();

    //掷骰子
    void onRollResult(TossRoll roll);

    //当前玩家改变
    void onPlayerChanged(PlaneNode crtPlane);

    //分数更新
    void onScoreChanged(int seatId, int score);

    //发卡
    void onCardDealt(RollRequest card, int cardCount);

    //棋子分组
    void onGroupChanged(int chair, int group, int zOrder);

    //跳过
    void onSkipChanged(int chair);

    //无法移动
    void onCannotMoveChanged(int chair);

    //添加棋子
    void onPlanePlaced(int plane, int chair, boolean autoMove, int steps);

    //移动棋子
    void onPlaneMoved(int plane, int chair, PlaneNode target, int steps);

    //吃掉棋子
    void onPlaneRemoved(int planeId, int chair);
}
