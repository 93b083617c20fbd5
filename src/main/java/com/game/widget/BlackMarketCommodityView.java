/*
 * A frame view for one goods entry: an image, a name, and either a light overlay or a mask
 * overlay. The three constructors funnel into initView, which reads starting values from XML
 * attributes and applies them once after inflating the layout. setCommodity and setImgBg later
 * replace those values from code.
 */
package com.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * <pre>
 *     desc   : 黑市货物界面
 * </pre>
 */
public class BlackMarketCommodityView extends FrameLayout {
    private ImageView lightIv;
    private TextView ommodityNameTv;
    private ImageView maskIv;
    private ImageView commodityImg;

    /**
     * Starting values read from XML attributes; the setters overwrite some of them along with the
     * views.
     */
    private int maskSrc;
    private boolean maskVisible;
    private boolean lightVisible;
    private int lightSrc;
    private int commoditySrc;
    private String commodityText;


    public BlackMarketCommodityView(Context context) {
        this(context, null);
    }

    public BlackMarketCommodityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlackMarketCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attribute indices of the library's BlackMarketCommodityView styleable
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, com.lanvalix.R.styleable.BlackMarketCommodityView);
        // Image attributes are read as ints with a default of 0, which the checks below treat as
        // no image.
        commodityText       = typedArray.getString(1);
        maskSrc             = typedArray.getInt(4, 0);
        commoditySrc        = typedArray.getInt(0, 0);

        // Unless the XML says otherwise, the mask is shown and the light is hidden.
        maskVisible         = typedArray.getBoolean(5, true);
        lightVisible        = typedArray.getBoolean(3, false);
        lightSrc            = typedArray.getInt(2, 0);

        // Recycled only after every value has been copied into fields, since a TypedArray must not
        // be used after recycle.
        typedArray.recycle();

        // Inflating with this as the parent attaches the layout's views directly to this frame.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_black_market_commodity, this);
        lightIv             = rootView.findViewById(R.id.id_online_light_iv);
        ommodityNameTv      = rootView.findViewById(R.id.id_online_name);
        maskIv              = rootView.findViewById(R.id.id_online_mask_iv);
        commodityImg        = rootView.findViewById(R.id.id_commodity_img);

        ViewVisibleUtils.setVisibleGone(lightIv, lightVisible);
        // A resource id of 0 is skipped, leaving the layout's own image in place.
        if (0 != lightSrc) {
            BitmapImageLoader.setResourceImage(lightIv, lightSrc);
        }

        ViewVisibleUtils.setVisibleGone(maskIv, maskVisible);
        // Blank text leaves the layout's default name.
        if (CheckUtils.isNotBlank(commodityText)) {
            TextViewUtils.setText(ommodityNameTv, commodityText);
        }
        if (0 != commoditySrc) {
            BitmapImageLoader.setResourceImage(commodityImg, commoditySrc);
        }
    }


    /**
     * Unlike initView, this sets both the name and the image without checking for blank text or a
     * zero id.
     */
    public void setCommodity(String commodityText, int commoditySrc) {
        this.commodityText = commodityText;
        this.commoditySrc = commoditySrc;
        TextViewUtils.setText(ommodityNameTv, commodityText);
        BitmapImageLoader.setResourceImage(commodityImg, commoditySrc);
        invalidate();
    }

    /**
     * Shows exactly one overlay. When lightVisible is true, the light is shown with lightSrc;
     * otherwise the mask is shown with drawableRes. The value for the hidden overlay is not
     * applied.
     */
    public void setImgBg(boolean lightVisible, int lightSrc, int drawableRes) {
        // The mask flag always holds the opposite of the light flag after this call.
        this.maskVisible = !lightVisible;
        this.lightVisible = lightVisible;
        this.lightSrc = lightSrc;
        if(lightVisible) {
            ViewVisibleUtils.setVisibleGone(lightIv, true);
            ViewVisibleUtils.setVisibleGone(maskIv, false);
            BitmapImageLoader.setResourceImage(lightIv, lightSrc);
        }else{
            ViewVisibleUtils.setVisibleGone(lightIv, false);
            ViewVisibleUtils.setVisibleGone(maskIv, true);
            BitmapImageLoader.setResourceImage(maskIv, drawableRes);
        }
        invalidate();
    }
}
