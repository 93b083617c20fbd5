/*
 * Plain public-field holder for a gender code, a TopShowInfo list and an image fid, with no logic.
 */
package com.game.model.activity;

import com.game.model.topshow.TopShowInfo;

import java.util.List;

public class TwoYearsActivityFree {
    public int genderCode;
    public List<TopShowInfo> topShowInfoList;
    public String topShowImageFid;


}
