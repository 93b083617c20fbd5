/*
 * Shows the end-of-round score sheet: a FrameLayout inflates turn_result_layout once and caches
 * its views, then setTurnResult fills it from a GameResultInfo. That call sets the title and
 * suit-image visibility from the game type, starts a next-round countdown through delayed
 * runnables that share the remainingSeconds field, and hands the per-side scores to setGroupInfos.
 * setGroupInfos puts each GameScore in the us or them column by comparing the group's first seat
 * with the caller's two seats. setHokKind picks the suit image separately, and the string setters
 * overwrite single cells afterwards.
 */
package com.telnono.gamebaloot.view;

import Game.Baloot$Baloot_GameType;
import Game.GameResultInfo;
import Game.GameScore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.baloo.BalooLog;

import com.telnono.gamebaloot.R;

import java.util.List;

public class TurnResult extends FrameLayout {

    /**
     * Kept from construction so setTurnResult can load the title strings from resources.
     */
    private Context context;
    private View rootView;

    /**
     * Suit image; hidden for SUN games and shown otherwise, with its drawable chosen by
     * setHokKind.
     */
    private ImageView hokKindImage;
    private TextView timeTip;
    private TextView title;
    private TextView usRoundScore;
    private TextView themRoundScore;
    private TextView usFloor;
    private TextView themFloor;
    /**
     * Plain projects text for each side, shown only when that side has no projects; otherwise the
     * matching Has container with up to three rows takes its place.
     */
    private TextView usProjects;
    private TextView themProjects;
    private TextView usPoints;
    private TextView themPoints;
    private TextView usScore;
    private TextView themScore;

    private LinearLayout usProjectsHas;
    private TextView usProjectsScore1;
    private TextView usProjectsScore2;
    private TextView usProjectsScore3;
    private LinearLayout usProjects1;
    private LinearLayout usProjects2;
    private LinearLayout usProjects3;
    /**
     * Each row pairs a score text with a ProjectTip that shows the project's cards; row n shows
     * the project at list index n-1.
     */
    private ProjectTip usProjectsCard1;
    private ProjectTip usProjectsCard2;
    private ProjectTip usProjectsCard3;

    private LinearLayout themProjectsHas;
    private TextView themProjectsScore1;
    private TextView themProjectsScore2;
    private TextView themProjectsScore3;
    private LinearLayout themProjects1;
    private LinearLayout themProjects2;
    private LinearLayout themProjects3;
    private ProjectTip themProjectsCard1;
    private ProjectTip themProjectsCard2;
    private ProjectTip themProjectsCard3;

    /**
     * The next_round string plus a trailing space, built once so each countdown tick only appends
     * the number and " s".
     */
    private String nextRoundText;

    /**
     * Both constructors run initViews, so the cached views exist whether the view is built in code
     * or inflated from XML.
     */
    public TurnResult(Context context) {
        super(context);
        initViews(context);
    }

    public TurnResult(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        // With this as the root, inflate attaches the layout's children to this FrameLayout and
        // returns this, so the lookups below search its own subtree.
        rootView = LayoutInflater.from(context).inflate(R.layout.turn_result_layout, this);
        title = (TextView) rootView.findViewById(R.id.title);
        hokKindImage = rootView.findViewById(R.id.hokom_kind);
        usRoundScore = rootView.findViewById(R.id.us_round_score);
        themRoundScore = rootView.findViewById(R.id.them_round_score);
        usFloor = rootView.findViewById(R.id.us_floor);
        themFloor = rootView.findViewById(R.id.them_floor);
        usProjects = rootView.findViewById(R.id.us_projects);
        themProjects = rootView.findViewById(R.id.them_projects);
        usPoints = rootView.findViewById(R.id.us_points);
        themPoints = rootView.findViewById(R.id.them_points);
        usScore = rootView.findViewById(R.id.us_score);
        themScore = rootView.findViewById(R.id.them_score);
        timeTip = rootView.findViewById(R.id.time_tip);
        nextRoundText = context.getResources().getString(R.string.next_round) + " ";
        usProjectsHas = rootView.findViewById(R.id.us_Projects_has);
        themProjectsHas = rootView.findViewById(R.id.them_Projects_has);

        usProjects1 = rootView.findViewById(R.id.us_projects_1);
        usProjects2 = rootView.findViewById(R.id.us_projects_2);
        usProjects3 = rootView.findViewById(R.id.us_projects_3);

        themProjects1 = rootView.findViewById(R.id.them_projects_1);
        themProjects2 = rootView.findViewById(R.id.them_projects_2);
        themProjects3 = rootView.findViewById(R.id.them_projects_3);

        usProjectsScore1 = rootView.findViewById(R.id.us_porjects_score_1);
        usProjectsScore2 = rootView.findViewById(R.id.us_porjects_score_2);
        usProjectsScore3 = rootView.findViewById(R.id.us_porjects_score_3);

        themProjectsScore1 = rootView.findViewById(R.id.them_porjects_score_1);
        themProjectsScore2 = rootView.findViewById(R.id.them_porjects_score_2);
        themProjectsScore3 = rootView.findViewById(R.id.them_porjects_score_3);

        usProjectsCard1 = rootView.findViewById(R.id.us_porjects_card_1);
        usProjectsCard2 = rootView.findViewById(R.id.us_porjects_card_2);
        usProjectsCard3 = rootView.findViewById(R.id.us_porjects_card_3);

        themProjectsCard1 = rootView.findViewById(R.id.them_porjects_card_1);
        themProjectsCard2 = rootView.findViewById(R.id.them_porjects_card_2);
        themProjectsCard3 = rootView.findViewById(R.id.them_porjects_card_3);


    }

    /**
     * Countdown value shared by setTurnResult and the runnables it posts; each runnable shows it
     * and then decrements it, so the order in which they run fixes the sequence on screen.
     */
    private int remainingSeconds;

    /**
     * myPosIndex and friendPosIndex are the two seats whose group fills the us column; every other
     * group fills the them column.
     */
    public void setTurnResult(GameResultInfo gameResultInfo, int myPosIndex, int friendPosIndex) {

        // Only SUN hides the suit image; every other game type gets the hok title and a visible
        // image, whose drawable setHokKind sets.
        if (gameResultInfo.getGameType() == Baloot$Baloot_GameType.Baloot_SUN) {
            hokKindImage.setVisibility(View.GONE);
            this.title.setText(context.getResources().getString(R.string.score_sun));
        } else {
            this.title.setText(context.getResources().getString(R.string.score_hok));
            hokKindImage.setVisibility(VISIBLE);
        }

        // Integer division drops the leftover milliseconds, so 15999 ms starts the count at 15.
        remainingSeconds = gameResultInfo.getTotalTime() / 1000;
        timeTip.setText(nextRoundText + remainingSeconds + " s");
        // The first value is shown at once. Each runnable below shows the current count and then
        // decrements it. With 15000 ms the text reads 15, then 14, 13, 12 and 11 at 1 to 4 s.
        // From 4 s the last runnable posts itself again each second until the count reaches 0.
        remainingSeconds = remainingSeconds - 1;
        // Runnables posted on the view run one at a time on its UI thread, so the show and
        // decrement steps on remainingSeconds never interleave.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTip.setText(nextRoundText + remainingSeconds + " s");
                remainingSeconds = remainingSeconds - 1;
            }
        }, 1000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTip.setText(nextRoundText + remainingSeconds + " s");
                remainingSeconds = remainingSeconds - 1;
            }
        }, 2000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTip.setText(nextRoundText + remainingSeconds + " s");
                remainingSeconds = remainingSeconds - 1;
            }
        }, 3000);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                timeTip.setText(nextRoundText + remainingSeconds + " s");
                remainingSeconds = remainingSeconds - 1;
                // The repost goes on while the decremented count is not negative, so the last text
                // shown is 0 s: showing 1 leaves 0 and reposts, showing 0 leaves -1 and stops.
                if (remainingSeconds >= 0) {
                    // Passing this reposts the same runnable, so one object carries the countdown
                    // from the fifth tick on.
                    postDelayed(this, 1000);
                }
            }
        }, 4000);

        BalooLog.debug("setTurnResult myPos, friendPos" + myPosIndex + " , " + friendPosIndex + " , " + gameResultInfo.toString());
        // Runs after the countdown is scheduled; the column texts are filled during this call, not
        // by the runnables.
        setGroupInfos(gameResultInfo.getGroupInfosList(), myPosIndex, friendPosIndex);
    }


    /**
     * Maps 1 to diamond, 2 to club, 3 to heart and 4 to spade; any other value leaves the current
     * image unchanged.
     */
    public void setHokKind(int hokKind) {
        switch (hokKind) {
            case 1:
                hokKindImage.setImageResource(R.drawable.ic_hok_diamond);
                break;
            case 2:
                hokKindImage.setImageResource(R.drawable.ic_hok_club);
                break;
            case 3:
                hokKindImage.setImageResource(R.drawable.ic_hok_heart);
                break;
            case 4:
                hokKindImage.setImageResource(R.drawable.ic_hok_spade);
                break;
        }
    }

    /**
     * Each entry's texts go to one column, so with two entries for the same side the later one
     * overwrites the earlier, and an empty list changes nothing. Project rows are reset for every
     * entry, so a side's rows match its latest entry.
     */
    public void setGroupInfos(List<Game.GameScore> gameScoreList, int myPosIndex, int friendPosIndex) {
        for (int i = 0; i < gameScoreList.size(); i++) {
            // Only the group's first seat is compared; the group counts as ours when that seat
            // equals either of our seats, e.g. seat 2 with myPos 0 and friendPos 2.
            int groupPosIndex = gameScoreList.get(i).getGroupPos(0);
            int roundScore = gameScoreList.get(i).getRoundScore();
            int floor = gameScoreList.get(i).getFloorScore();
            int projCountGroup = gameScoreList.get(i).getProjectsScoreList().size();
            int points = gameScoreList.get(i).getTotalCardScore();
            int score = gameScoreList.get(i).getGameScore();

            if (groupPosIndex == myPosIndex || groupPosIndex == friendPosIndex) {
                if (projCountGroup > 0) {
                    usProjects.setVisibility(GONE);
                    usProjectsHas.setVisibility(VISIBLE);
                    // All three rows are hidden before the loop so rows left from an earlier,
                    // larger result do not stay visible; with two projects, rows 1 and 2 show and
                    // row 3 stays hidden.
                    usProjects1.setVisibility(GONE);
                    usProjects2.setVisibility(GONE);
                    usProjects3.setVisibility(GONE);
                    // Indices past 2 match no case, so at most three projects appear; a fourth is
                    // left out.
                    for (int j = 0; j < projCountGroup; j++) {
                        switch (j) {
                            case 0:
                                usProjects1.setVisibility(VISIBLE);
                                // The project's floor score gets a plus sign, so 20 is shown as
                                // +20.
                                usProjectsScore1.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                usProjectsCard1.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                            case 1:
                                usProjects2.setVisibility(VISIBLE);
                                usProjectsScore2.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                usProjectsCard2.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                            case 2:
                                usProjects3.setVisibility(VISIBLE);
                                usProjectsScore3.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                usProjectsCard3.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                        }
                    }
                } else {
                    // With no projects the container and all rows are hidden and the plain text
                    // reads 0.
                    usProjects.setVisibility(VISIBLE);
                    usProjectsHas.setVisibility(GONE);
                    usProjects1.setVisibility(GONE);
                    usProjects2.setVisibility(GONE);
                    usProjects3.setVisibility(GONE);
                    usProjects.setText("0");
                }
            } else {
                // Same handling as the us column, using the them views.
                if (projCountGroup > 0) {
                    themProjects.setVisibility(GONE);
                    themProjectsHas.setVisibility(VISIBLE);
                    themProjects1.setVisibility(GONE);
                    themProjects2.setVisibility(GONE);
                    themProjects3.setVisibility(GONE);
                    for (int j = 0; j < projCountGroup; j++) {
                        switch (j) {
                            case 0:
                                themProjects1.setVisibility(VISIBLE);
                                themProjectsScore1.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                themProjectsCard1.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                            case 1:
                                themProjects2.setVisibility(VISIBLE);
                                themProjectsScore2.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                themProjectsCard2.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                            case 2:
                                themProjects3.setVisibility(VISIBLE);
                                themProjectsScore3.setText("+" + gameScoreList.get(i).getProjectsScore(j).getFloorScore());
                                themProjectsCard3.setShowData(gameScoreList.get(i).getProjectsScore(j).getCards());
                                break;
                        }
                    }
                } else {
                    themProjects.setVisibility(VISIBLE);
                    themProjectsHas.setVisibility(GONE);
                    themProjects1.setVisibility(GONE);
                    themProjects2.setVisibility(GONE);
                    themProjects3.setVisibility(GONE);
                    themProjects.setText("0");
                }
            }


            // Same side test as above; the four totals become text by concatenation with an empty
            // string.
            if (groupPosIndex == myPosIndex || groupPosIndex == friendPosIndex) {
                usRoundScore.setText("" + roundScore);
                usFloor.setText("" + floor);
                usPoints.setText("" + points);
                usScore.setText("" + score);
            } else {
                themRoundScore.setText("" + roundScore);
                themFloor.setText("" + floor);
                themPoints.setText("" + points);
                themScore.setText("" + score);
            }

        }
    }

    /**
     * Changes only the text; the visibility set by setGroupInfos stays, so this text is not seen
     * while the us project rows are showing, and the next setGroupInfos call overwrites it.
     */
    public void setUsProjects(String usProjects) {
        this.usProjects.setText(usProjects);
    }

    /**
     * These single-cell setters write text directly and are overwritten by the next setGroupInfos
     * call for that side.
     */
    public void setUsRound(String usRound) {
        this.usRoundScore.setText(usRound);
    }

    public void setThemRound(String themRound) {
        this.themRoundScore.setText(themRound);
    }

    public void setUsFloor(String floor) {
        this.usFloor.setText(floor);
    }

    public void setThemFloor(String floor) {
        this.themFloor.setText(floor);
    }

    public void setUsPoints(String points) {
        this.usPoints.setText(points);
    }

    public void setThemPoints(String points) {
        this.themPoints.setText(points);
    }

    /**
     * Like setUsProjects, this text is not seen while the them project rows are showing.
     */
    public void setThemProjects(String themProjects) {
        this.themProjects.setText(themProjects);
    }

    public void setUsScores(String scores) {
        this.usScore.setText(scores);
    }

    public void setThemScores(String scores) {
        this.themScore.setText(scores);
    }
}
