/*
 * Forwards each candidate result point that ZXing reports while decoding to the MDViewfinderView
 * given at construction; when that view is null, the points are dropped.
 */
package app.qrcode;

import base.common.utils.CheckUtils;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import widget.qrcode.utils.utils.MDViewfinderView;

public final class ViewfinderResultPointCallback implements ResultPointCallback {

    private final MDViewfinderView viewfinder;

    public ViewfinderResultPointCallback(MDViewfinderView viewfinder) {
        this.viewfinder = viewfinder;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        if(CheckUtils.isNotNull(viewfinder)){
            viewfinder.addPossibleResultPoint(point);
        }
    }

}
