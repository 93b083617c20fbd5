/*
 * An event posted on the app bus to report image results. It carries one new path, a list of
 * selected paths, or an old and new path pair, plus a tag that receivers check with isMatch.
 */
package com.lanvalix.md.base.event;

import base.common.utils.CheckUtils;

import com.lanvalix.data.bus.BusUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MDImageFilterEvent implements Serializable {
    public String newImagePath;
    public String tag;
    public String oldImagePath;
    public ArrayList<String> selectedImagePaths;

    public MDImageFilterEvent(String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.tag = tag;
    }

    public MDImageFilterEvent(ArrayList<String> paths, String tag) {
        this.selectedImagePaths = paths;
        this.tag = tag;
    }

    public MDImageFilterEvent(String oldImagePath, String newImagePath, String tag) {
        this.newImagePath = newImagePath;
        this.oldImagePath = oldImagePath;
        this.tag = tag;
    }

    /**
     * True only for a non-null event and a non-blank tag equal to the event's tag ignoring case.
     * For example, tag "Avatar" matches an event tag of "avatar".
     */
    public static boolean isMatch(MDImageFilterEvent event, String tag) {
        return CheckUtils.isNotNull(event) &&
                !CheckUtils.isBlank(tag) &&
                tag.equalsIgnoreCase(event.tag);
    }

    public static void post(String newImagePath, String tag) {
        MDImageFilterEvent event = new MDImageFilterEvent(newImagePath, tag);
        BusUtils.postEvent(event);
    }

    /**
     * Despite the parameter name, this takes the selected-paths list. Only selectedImagePaths and
     * tag are set.
     */
    public static void post(ArrayList<String> newImagePath, String tag) {
        MDImageFilterEvent event = new MDImageFilterEvent(newImagePath, tag);
        BusUtils.postEvent(event);
    }
}
