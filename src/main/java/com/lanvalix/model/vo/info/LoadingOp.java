/*
 * Splash operation entry: checkValid passes when any one of image, link or a non-null, non-UNKNOWN
 * type is set.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

/**
 * 启动页运营配置
 */
public class LoadingOp {

    public String image;
    public String link;
    public String linkId;
    public int weight;
    public LoadingOpType type;

    public boolean checkValid() {
        return !Utils.isEmpty(image)
                || !Utils.isEmpty(link)
                || (type != null && LoadingOpType.UNKNOWN != type);
    }
}
