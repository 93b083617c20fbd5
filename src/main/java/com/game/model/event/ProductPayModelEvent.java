/*
 * Posts a product pay model on the bus together with the view it came from and an int type. The
 * event holds the View reference itself, so subscribers receive the live view object.
 */
package com.game.model.event;

import android.view.View;

import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.vo.pay.ProductPayModel;

public class ProductPayModelEvent {
    public View view;
    public ProductPayModel productPayModel;

    public int type;

    public ProductPayModelEvent(View view, ProductPayModel productPayModel, int type) {
        this.view = view;
        this.productPayModel = productPayModel;
        this.type = type;
    }

    public static void post(View view, ProductPayModel productPayModel, int type) {
        ProductPayModelEvent event = new ProductPayModelEvent(view, productPayModel, type);
        BusUtils.postEvent(event);
    }
}
