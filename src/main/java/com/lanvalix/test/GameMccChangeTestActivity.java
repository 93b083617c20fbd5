/*
 * Test screen that lists a fixed set of mobile country codes. Tapping one saves its code to
 * CountryTestPref and refreshes the toolbar title. The title reads the stored code back through
 * getMcc each time it is built, so it shows the value just saved.
 */
package com.lanvalix.test;

import android.os.Bundle;
import android.view.View;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;
import base.sys.test.BaseTestActivity;

import com.game.model.sys.MccInfo;
import com.lanvalix.model.pref.basic.CountryTestPref;

import java.util.HashMap;
import java.util.Map;

public class GameMccChangeTestActivity extends BaseTestActivity {

    /**
     * Each entry is keyed by the same number passed first to its MccInfo. China and Japan each
     * appear under two codes, so each shows as two items. HashMap keeps no fixed order, so the
     * list need not follow the order written below.
     */
    private static Map<Integer,MccInfo> mccMap = new HashMap<Integer,MccInfo>();
    static {
        mccMap.put(426,new MccInfo(426,973,"BH","Bahrain"));
        mccMap.put(528,new MccInfo(528,673,"BN","Brunei"));
        mccMap.put(736,new MccInfo(736,591,"BO","Bolivia"));
        mccMap.put(724,new MccInfo(724,55,"BR","Brazil"));
        mccMap.put(460,new MccInfo(460,86,"CN","China"));
        mccMap.put(461,new MccInfo(461,86,"CN","China"));
        mccMap.put(440,new MccInfo(440,81,"JP","Japan"));
        mccMap.put(441,new MccInfo(441,81,"JP","Japan"));
        mccMap.put(419,new MccInfo(419,965,"KW","Kuwait"));
        mccMap.put(422,new MccInfo(422,968,"OM","Oman"));
        mccMap.put(420,new MccInfo(420,966,"SA","Saudi Arabia"));
        mccMap.put(466,new MccInfo(466,886,"TW","Taiwan"));
        mccMap.put(310,new MccInfo(310,1,"US","United States"));
        mccMap.put(348,new MccInfo(348,1340,"VG","Virgin Islands, British"));
    }

    @Override
    protected String getPageTitle() {
        return "切换mcc,当前mcc:" + CountryTestPref.getMcc("");
    }

    @Override
    protected void relogin(long tipMsgResId) {

    }

    @Override
    protected void setupItems(Bundle savedInstanceState) {
       for(final Map.Entry<Integer,MccInfo> entry:mccMap.entrySet()){
           addItem("Mcc:"+entry.getValue().mcc+",country:"+entry.getValue().country+"--"+entry.getValue().countryName, new OnTestItemClickListener() {
                       @Override
                       public void onItemClick(BaseActivity activity, View v) {
                           MccInfo info = entry.getValue();
                           // The code is stored as its decimal string. The toolbar may be null, so
                           // the title is refreshed only when the toolbar exists.
                           CountryTestPref.saveMcc(String.valueOf(info.mcc));
                           if(CheckUtils.isNotNull(toolbar))
                               toolbar.setTitle(getPageTitle());
                       }
                   });
       }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
