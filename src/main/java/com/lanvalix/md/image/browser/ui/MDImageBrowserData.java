/*
 * Serializable list of images for the browser, plus the index to open at. It is built either from
 * ready infos or from plain identifiers that become remote infos.
 */
package com.lanvalix.md.image.browser.ui;

import base.common.utils.CheckUtils;

import com.lanvalix.model.image.ImageSourceType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MDImageBrowserData implements Serializable {
    public List<MDImageBrowserInfo> imageInfos = new ArrayList<>();
    public int curIndex = 0;

    public MDImageBrowserData(int index, List<MDImageBrowserInfo> infos) {
        this.curIndex = index;
        imageInfos.addAll(infos);
    }

    public MDImageBrowserData(List<String> infos, String curInfo, ImageSourceType type) {
        if (!CheckUtils.isEmptyCollection(infos)) {
            // Yields -1 when curInfo is not in the list. An empty list leaves the index at 0 with
            // no images.
            curIndex = infos.indexOf(curInfo);
            for (String info : infos) {
                MDImageBrowserInfo browserInfo = new MDImageBrowserInfo(info, type, false);
                imageInfos.add(browserInfo);
            }
        }
    }
}
