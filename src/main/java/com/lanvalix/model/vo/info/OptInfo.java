/*
 * Operation config whose checkValid picks the required fields by uIType. OP1 needs title, image
 * and link; OP2 needs title, a non-empty images list and link; OP3 needs image and link.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营配置
 */
public class OptInfo {
    public String image;

    public String title;
    public String desc;
    public String link;

    public String linkId;

    public int position;
    public UIType uIType;

    /**
     * This starts as an empty list, so an OP2 entry fails checkValid until at least one image is
     * added.
     */
    public List<String> images = new ArrayList<>();


    /**
     * 检查是否数据正确
     */
    public boolean checkValid() {
        // valid stays false throughout. Each passing case returns true early, so a missing field
        // or an unlisted uIType ends at the final return.
        boolean valid = false;
        if (Utils.isNull(uIType)) {
            return false;
        }

        if (UIType.OP1 == uIType) {
            if (!Utils.isEmpty(title)
                    && !Utils.isEmpty(image)
                    && !Utils.isEmpty(link)) {
                return true;
            }
        } else if (UIType.OP2 == uIType) {
            if (  !Utils.isEmpty(title)
                    && !Utils.isEmptyCollection(images)
                    && !Utils.isEmpty(link)) {
                return true;
            }

        } else if (UIType.OP3 == uIType) {
            if (!Utils.isEmpty(image)
                    && !Utils.isEmpty(link)) {
                return true;
            }
        }

        return valid;
    }

    @Override
    public String toString() {
        return "OptInfo-title:" + title +
                ",desc:" + desc +
                ",image:" + image;
    }
}
