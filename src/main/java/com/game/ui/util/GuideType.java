/*
 * Maps integer guide codes to guide kinds. valueOf(int) scans the constants and falls back to
 * NO_GUIDE for any unknown code, such as 5.
 */
package com.game.ui.util;

public enum  GuideType {

    NO_GUIDE(0),NEW_USER(1),GAME_MOVE(2);

    public int type;

    GuideType(int type){
        this.type=type;
    }

    public static GuideType valueOf(int type){
        GuideType[] values=values();
        for(GuideType guideType:values){
            if(type==guideType.type){
                return guideType;
            }
        }
        return NO_GUIDE ;
    }
}
