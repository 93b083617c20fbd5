/*
 * Fills game-profile widgets from grade data: up to four picture slots, rows of tier icons built
 * from a numeric grade, a filtered and sorted list of a user's per-game grades, and a medal title
 * for a grade. Each method is static and stateless and works on views or lists passed in by the
 * caller. The grade list comes from the user's basic info, matched against the game list from
 * GameInfoUtils. Icon and text resources are read through ResourceUtils, so calls need the app
 * resources to be available.
 */
package com.game.ui.util;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import com.game.friends.android.R;
import com.game.image.loader.GameImageUrlLoader;
import com.game.model.room.GameInfo;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.MDProfileUser;
import com.lanvalix.image.loader.LocalImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.user.UserInfo;

import gameinfo.GameInfoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Static helpers only, with no fields, so calls may come in any order and no state is kept between
 * them.
 */
public class GameGradeViewUtils {

    /**
     * picList must be non-null because its size is read first; the four image views are filled in
     * order, and entries past the fourth are never shown.
     */
    public static void showImages(List<String> picList, MicoImageView imageView1, MicoImageView imageView2, MicoImageView imageView3, MicoImageView imageView4) {
        int size = picList.size();

        for (int i = 0; i < size; i++) {
            ViewVisibleUtils.setVisibleGone(imageView1,true);
            GameImageUrlLoader.loadImage(picList.get(i), imageView1);
        }
        // The list size picks how many slots stay visible; for example size 2 shows slots one and
        // two with the first two pictures and hides slots three and four.
        switch (size) {
            case 0:
                ViewVisibleUtils.setVisibleGone(imageView1,false);
                ViewVisibleUtils.setVisibleGone(imageView2,  false);
                ViewVisibleUtils.setVisibleGone(imageView3,  false);
                ViewVisibleUtils.setVisibleGone(imageView4,  false);
                break;
            case 1:
                ViewVisibleUtils.setVisibleGone(imageView1,true);
                ViewVisibleUtils.setVisibleGone(imageView2,  false);
                ViewVisibleUtils.setVisibleGone(imageView3,  false);
                ViewVisibleUtils.setVisibleGone(imageView4,  false);
                GameImageUrlLoader.loadImage(picList.get(0), imageView1);
                break;
            case 2:
                ViewVisibleUtils.setVisibleGone(imageView1,true);
                ViewVisibleUtils.setVisibleGone(imageView2,true);
                ViewVisibleUtils.setVisibleGone(imageView3,  false);
                ViewVisibleUtils.setVisibleGone(imageView4,  false);
                GameImageUrlLoader.loadImage(picList.get(0), imageView1);
                GameImageUrlLoader.loadImage(picList.get(1), imageView2);
                break;
            case 3:
                ViewVisibleUtils.setVisibleGone(imageView1,true);
                ViewVisibleUtils.setVisibleGone(imageView2,true);
                ViewVisibleUtils.setVisibleGone(imageView3,true);
                ViewVisibleUtils.setVisibleGone(imageView4,  false);
                GameImageUrlLoader.loadImage(picList.get(0), imageView1);
                GameImageUrlLoader.loadImage(picList.get(1), imageView2);
                GameImageUrlLoader.loadImage(picList.get(2), imageView3);
                break;
            // Any size of four or more lands here, so a list of six still shows only indexes 0 to
            // 3.
            default:
                ViewVisibleUtils.setVisibleGone(imageView1,true);
                ViewVisibleUtils.setVisibleGone(imageView2,true);
                ViewVisibleUtils.setVisibleGone(imageView3,true);
                ViewVisibleUtils.setVisibleGone(imageView4,true);
                GameImageUrlLoader.loadImage(picList.get(0), imageView1);
                GameImageUrlLoader.loadImage(picList.get(1), imageView2);
                GameImageUrlLoader.loadImage(picList.get(2), imageView3);
                GameImageUrlLoader.loadImage(picList.get(3), imageView4);
                break;
        }
    }

    /**
     * Rebuilds the group's children from scratch by writing the grade in base four: each level-4
     * icon counts 64, level-3 counts 16, level-2 counts 4 and level-1 counts 1; a null group is
     * ignored.
     */
    public static void addLevelIcons(final ViewGroup viewGroup, int grade){
        if(CheckUtils.isNotNull(viewGroup)) {
            viewGroup.removeAllViews();
            // Worked example for grade 75: 75 / 64 = 1 rest 11, 11 / 16 = 0, 11 / 4 = 2, 11 % 4 =
            // 3, giving one level-4, no level-3, two level-2 and three level-1 icons; zero or
            // negative grades produce no icons.
            int fouGrade = grade / 64;
            int level1Grade = grade % 64;

            int threeGrade = level1Grade / 16;
            int level2Grade = level1Grade % 16;

            int tweGrade = level2Grade / 4;
            int oneGrade = level2Grade % 4;
            // The dimension is cast to int, dropping any fraction, and used as both width and
            // height of every icon.
            int dp = (int) ResourceUtils.getDimension(R.dimen.dimens_14);
            // Loops run from the highest tier down, so icons are added to the group highest tier
            // first.
            while (fouGrade > 0) {
                fouGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_4);
                viewGroup.addView(imageView);
            }
            while (threeGrade > 0) {
                threeGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_3);
                viewGroup.addView(imageView);
            }
            while (tweGrade > 0) {
                tweGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_2);
                viewGroup.addView(imageView);
            }
            while (oneGrade > 0) {
                oneGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_1);
                viewGroup.addView(imageView);
            }


        }
    }

    /**
     * Same base-four icon layout as addLevelIcons, but with a larger icon size chosen by the large
     * flag.
     */
    public static void addLevelIconsSized(final ViewGroup viewGroup, int grade, boolean large){
        if(CheckUtils.isNotNull(viewGroup)) {
            viewGroup.removeAllViews();
            int fouGrade = grade / 64;
            int level1Grade = grade % 64;

            int threeGrade = level1Grade / 16;
            int level2Grade = level1Grade % 16;

            int tweGrade = level2Grade / 4;
            int oneGrade = level2Grade % 4;
            // large picks dimens_24, otherwise dimens_20, both larger resources than the dimens_14
            // used by addLevelIcons.
            int dp = (int) ResourceUtils.getDimension(large ? R.dimen.dimens_24 : R.dimen.dimens_20);
            while (fouGrade > 0) {
                fouGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_4);
                viewGroup.addView(imageView);
            }
            while (threeGrade > 0) {
                threeGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_3);
                viewGroup.addView(imageView);
            }
            while (tweGrade > 0) {
                tweGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_2);
                viewGroup.addView(imageView);
            }
            while (oneGrade > 0) {
                oneGrade--;
                ImageView imageView = new ImageView(viewGroup.getContext());
                imageView.setLayoutParams(new LinearLayout.LayoutParams(dp, dp));
                LocalImageLoader.loadResource(imageView, R.drawable.ic_app_level_1);
                viewGroup.addView(imageView);
            }
        }
    }

    /**
     * Collects the user's per-game grades, filters them by the three flags, and returns them
     * sorted by grade then score, highest first; user must be non-null.
     */
    public static List<GameGrade> getSortedGrades(MDProfileUser user, boolean hasShowTopGrade, boolean currentGameGradeOnly, boolean isOnlyScoreNotZero, GameInfo currentGame) {
        List<GameGrade> updatedGameGrades = new ArrayList<>();
        List<GameGrade> templist = new ArrayList<>();

        UserInfo userInfo = user.getUserInfoBasic();

        // With currentGameGradeOnly and a non-null current game, only that game is checked and the
        // method returns early without sorting or trimming.
        if (currentGameGradeOnly&&CheckUtils.isNotNull(currentGame)) {
            GameGrade currentGameGrade = userInfo.getCurrentGameGrade(currentGame.getId());
            // The result holds that single grade only when it exists and its grade is above zero,
            // otherwise the list comes back empty.
            if (CheckUtils.isNotNull(currentGameGrade) && currentGameGrade.grade > 0) {
                updatedGameGrades.add(currentGameGrade);
            }
            return updatedGameGrades;
        }

        //获取游戏列表
        List<GameInfo> gameInfos = GameInfoUtils.getGameInfos(false);
        if (CheckUtils.isNotEmpty(gameInfos)){
            for (GameInfo gameInfo : gameInfos) {
                GameGrade gameGrade = userInfo.getCurrentGameGrade(gameInfo.getId());
                if (CheckUtils.isNotNull(gameGrade)) {
                    // A positive score is kept unless isOnlyScoreNotZero is set, in which case its
                    // grade must also be above zero.
                    if(gameGrade.score > 0) {
                        if(isOnlyScoreNotZero) {
                            if(gameGrade.grade>0) {
                                updatedGameGrades.add(gameGrade);
                            }
                        }else {
                            updatedGameGrades.add(gameGrade);
                        }
                    }else{
                        // Grades with a score of zero or less are kept only when both
                        // hasShowTopGrade and isOnlyScoreNotZero are false, and are held apart in
                        // templist.
                        if(!hasShowTopGrade&&!isOnlyScoreNotZero) {
                            templist.add(gameGrade);
                        }
                    }
                }

            }
        }
        // The zero-score entries are appended after the scored ones, but the sort below reorders
        // the whole list anyway.
        updatedGameGrades.addAll(templist);
        // Reversing the ascending grade-then-score comparison gives descending order; for example
        // (grade 3, score 10), (3, 20), (5, 0) sorts to (5, 0), (3, 20), (3, 10).
        Collections.sort(updatedGameGrades, Collections.reverseOrder(new Comparator<GameGrade>() {
            @Override
            public int compare(GameGrade o1, GameGrade o2) {
                if(o1.grade>o2.grade) {
                    return 1;
                }else if(o1.grade==o2.grade){
                    if(o1.score>o2.score){
                        return 1;
                    }
                }

                return -1;
            }
        }));
        // With hasShowTopGrade and five or more entries, a view of the first four entries is
        // returned; lists of four or fewer are returned whole.
        if(hasShowTopGrade&&updatedGameGrades.size()>=5){
            return updatedGameGrades.subList(0,4);
        }
        return updatedGameGrades;
    }

    /**
     * Maps a grade to a medal title: below 5 iron, 5 to 9 bronze, 10 to 14 silver, 15 and above
     * gold; for example grade 12 gives silver.
     */
    public static String getMedalName(int grade){
        String gradeNmae;
        if(grade<5){
            gradeNmae = ResourceUtils.getString(R.string.string_game_grade_medal_iron);        }else if(grade<10){
            gradeNmae = ResourceUtils.getString(R.string.string_game_grade_medal_bronze);        }else if(grade<15){
            gradeNmae = ResourceUtils.getString(R.string.string_game_grade_medal_silver);        }else {
            gradeNmae = ResourceUtils.getString(R.string.string_game_grade_medal_gold);        }
        return gradeNmae;
    }

}
