/*
 * Shows a product with a quantity picker and sends a purchase request over the socket for the
 * chosen count. On a buy tap, price times count is compared with the coin value cached in
 * GameRoomCache. If the buy tap finds the balance short, a charge dialog opens, and the later
 * charge-result event resends the purchase with the count carried in its tag. Holding plus or
 * minus runs a worker thread that changes count, and a Handler redraws it. Socket listeners live
 * from onAttach to onDetach, and only results whose tag names this dialog are acted on.
 */
package com.game.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.KillGameProductBean;
import com.game.model.RoomFromType;
import com.game.net.apihandler.KillGameBuyProductHandler;
import com.game.ui.gameroom.util.GameRoomCache;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.vo.pay.PaySource;
import com.lanvalix.model.vo.pay.PayStatSource;
import com.lanvalix.net.utils.ErrorTipUtils;

import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;

public class KillGameBuyProductDialog extends FullScreenDialogFragment implements SocketManager.SocketListener {

    @BindView(R.id.id_product_img)
    MicoImageView productImg;
    @BindView(R.id.id_num_text)
    MicoTextView numText;
    @BindView(R.id.id_add_img)
    ImageView addImg;
    @BindView(R.id.id_min_img)
    ImageView minImg;

    /**
     * Set only by newInstance, not through fragment arguments, so it is null after the system
     * recreates the dialog.
     */
    private KillGameProductBean product;
    private LoadingDialog loadingDialog;

    /**
     * Chosen quantity, kept between 1 and 100000000; worker threads change it under the dialog's
     * lock while the main thread reads it, hence volatile.
     */
    private volatile int count = 1;
    /**
     * True while a button is held; each worker thread loops until it turns false.
     */
    private volatile boolean touching;
    /**
     * Copied from the product on each buy tap and read again when a charge result arrives, to
     * resend the purchase.
     */
    private long goodsId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kill_game_buy_product;
    }

    /**
     * Creates and shows the dialog in one step; the product is stored before showDialog so
     * initView finds it.
     */
    public static KillGameBuyProductDialog newInstance(FragmentManager supportFragmentManager, KillGameProductBean product) {
        KillGameBuyProductDialog dialog = new KillGameBuyProductDialog();
        dialog.product = product;
        dialog.showDialog(supportFragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity());
        // Not cancelable, so the user cannot dismiss the spinner while a purchase request is
        // waiting for its result.
        loadingDialog.setCancelable(false);
        // A dialog recreated by the system has no product, so it is closed.
        if (product == null) {
            dismiss();
            return;
        }

        TextViewUtils.setText(numText, count + "");
        GamePictureLoader.loadPicDefaultSource(product.getIcon(), GameImageSource.ORIGIN_IMAGE, productImg);

        // Holding the plus button starts a worker thread that adds one every 100 ms until
        // ACTION_UP or ACTION_CANCEL clears touching. Both buttons share the touching flag.
        addImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                    // The count changes before the first sleep, so a tap shorter than 100 ms still
                    // changes it by one once the thread has made its first check.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (touching) {
                                synchronized (KillGameBuyProductDialog.this) {
                                    // Upper cap: at 100000000 holding plus leaves the count
                                    // unchanged.
                                    if (count < 100000000) {
                                        count++;
                                    }
                                }
                                try {
                                    Thread.sleep(100);
                                    // Message 1 makes the handler redraw numText on its looper
                                    // thread, because Android views may only be changed from the
                                    // UI thread.
                                    handler.sendEmptyMessage(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    touching = false;
                }
                // Returning true consumes ACTION_DOWN, which Android requires for this view to
                // receive the later ACTION_UP or ACTION_CANCEL that stops the loop.
                return true;
            }
        });
        minImg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    touching = true;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            while (touching) {
                                synchronized (KillGameBuyProductDialog.this) {
                                    // Lower bound: the count never drops below 1, so a purchase is
                                    // for at least one item.
                                    if (count > 1) {
                                        count--;
                                    }
                                }
                                try {
                                    Thread.sleep(100);
                                    handler.sendEmptyMessage(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }).start();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    touching = false;
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // A hold still running when the dialog goes away ends with it.
        touching = false;
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the removals in onDetach, so these events reach the dialog only while it is
        // attached to an activity.
        SocketManager.getInstance().addListener(this, SocketManager.KILL_GAME_BUY_PRODUCT_RESULT).addListener(this, SocketManager.REGISTERED_EVENT)
                .addListener(this, SocketManager.CHARGE_RESULT_EVENT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        SocketManager.getInstance().removeListener(this, SocketManager.KILL_GAME_BUY_PRODUCT_RESULT).removeListener(this, SocketManager.REGISTERED_EVENT)
                .removeListener(this, SocketManager.CHARGE_RESULT_EVENT);
    }

    @Override
    public void onSocketEvent(int eventType, Object... args) {
        if (eventType == SocketManager.KILL_GAME_BUY_PRODUCT_RESULT) {// 购买结果
            KillGameBuyProductHandler.Result result = (KillGameBuyProductHandler.Result) args[0];
            // Results whose tag does not contain this dialog's name are ignored here.
            if (CheckUtils.isNotBlank(result.tag) && result.tag.contains("KillGameBuyProductDialog")) {
                LoadingDialog.dismissDialog(loadingDialog);
                if (result.flag) {
                    // The balance from the result is written to GameRoomCache.lastSyncTime, the
                    // same field the buy tap compares the price with.
                    GameRoomCache.lastSyncTime = result.myCoins;
                    // The success dialog gets the bean returned in the result, not the product
                    // this dialog was opened with.
                    KillGameBuyProductSuccessDialog.newInstance(getActivity().getSupportFragmentManager(), result.killGameProductBean);
                    dismiss();
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        } else if (eventType == SocketManager.CHARGE_RESULT_EVENT) {
            // the tag carries the count chosen before charging, after the "-"
            String tag = (String) args[0];
            if (CheckUtils.isNotBlank(tag)) {
                // The dashed form is tested first because the plain name is contained in it too; a
                // tag such as KillGameBuyProductDialog-3 splits to 3, and the purchase is sent for
                // 3 items.
                if (tag.contains("KillGameBuyProductDialog-")) {
                    int num = ExpFormatUtils.toInt(tag.split("-")[1]);
                    LoadingDialog.showDialog(loadingDialog);
                    SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_BUY_PRODUCT, goodsId, num, "KillGameBuyProductDialog");
                } else if (tag.contains("KillGameBuyProductDialog")) {
                    LoadingDialog.showDialog(loadingDialog);
                    SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_BUY_PRODUCT, goodsId, 1, "KillGameBuyProductDialog");
                }
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * dialog; message 1 is the only one it acts on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TextViewUtils.setText(numText, count + "");
            }
        }
    };

    @OnClick({R.id.id_close_view, R.id.id_buy_text})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.id_close_view:
                this.dismiss();
                break;
            case R.id.id_buy_text:
                goodsId = product.getGoodsId();
                // Example: price 50 and count 3 give 150; with 120 cached the charge dialog opens
                // for 150, with 200 cached the purchase is sent at once.
                if (product.getPrice() * count > GameRoomCache.lastSyncTime) {// 不够钱就充值
                    PayStatSource payStatSource = PayStatSource.unKnow;
                    // Only goods id 101 gets its own stat source; every other id is reported as
                    // unKnow.
                    if (this.goodsId == 101) {
                        payStatSource = PayStatSource.killGameIdCardInRoom;
                    }
                    // The tag ends with the current count, which the charge-result event splits
                    // out later; the amount asked for is the full price times count.
                    MDBasePayDialogFragment.create(getActivity().getSupportFragmentManager(), RoomFromType.GAME_ROOM, PaySource.KillGameChargeForProduct, product.getPrice() * count, "KillGameBuyProductDialog-" + count, payStatSource);
                } else {
                    LoadingDialog.showDialog(loadingDialog);
                    // The tag lets onSocketEvent recognise the result, which then closes the
                    // loading dialog.
                    SocketManager.getInstance().sendEvent(SocketManager.KILL_GAME_BUY_PRODUCT, this.goodsId, count, "KillGameBuyProductDialog");
                }
                break;
        }
    }
}
