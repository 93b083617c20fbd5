package listener

import android.graphics.PointF
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * Image event listener for a large image shown with zoom disabled: once the image is ready it is
 * scaled to fill the view's width and shown from its top.
 */
class ScaleImageEventListener(private val ssiv: SubsamplingScaleImageView) :
    SubsamplingScaleImageView.DefaultOnImageEventListener() {

    override fun onReady() {
        val sWidth = ssiv.sWidth
        if (sWidth <= 0 || ssiv.width <= 0) return
        val scale = ssiv.width.toFloat() / sWidth
        ssiv.setMinScale(scale)
        ssiv.setMaxScale(scale)
        ssiv.setScaleAndCenter(scale, PointF(sWidth / 2f, 0f))
    }
}
