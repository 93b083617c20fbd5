package com.game.model;

/**
 * An activity entry of the home page list (HomePageListInfo with HomePageTypeEnum.ACTIVITY).
 */
public class ActivityInfoBean {
}
