/*
 * Ad slot entry: checkAdInfo needs a non-zero position, an AdSource other than Unknown and a
 * probability above zero.
 */
package com.lanvalix.model.vo.info;

import base.common.utils.Utils;

public class AdInfo {
    public int position;
    public AdSource adSource;
    public float probability;

    public boolean checkAdInfo() {
        return !Utils.isZeroInt(position)
                && AdSource.Unknown != adSource
                && !(probability <= 0f);
    }
}
