/*
 * Operation entry: checkValid needs image, title and link to be non-empty, while desc and linkId
 * are optional.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

public class ConvOp {
    public String image;
    public String title;
    public String desc;
    public String link;
    public String linkId;

    public boolean checkValid() {
        return !Utils.isEmpty(image)
                && !Utils.isEmpty(title)
                && !Utils.isEmpty(link);
    }
}
