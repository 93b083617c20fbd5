/*
 * Moves a reward box message between a ReceiveGoodsInfo, its public fields and the Base64 string
 * stored in the PO. Both parsing constructors end in parse. parse copies the scalar fields,
 * rebuilds receiveRewardList from the reward entries and passes imageJson to parseImageJson.
 * toExtensionJson goes the other way and calls toImageJson to rebuild the picture JSON from the
 * three image fields. The three KEY_ names are shared by both directions.
 */
package com.lanvalix.model.vo.newmsg;

import android.util.Base64;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.google.protobuf.ByteString;
import com.lanvalix.model.po.MessagePO;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.vo.info.RewardDetailBean;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity reward message (a box of rewards to collect), carried as a PbMessage.ReceiveGoodsInfo
 * and stored as Base64 of its bytes. The pictures of the box come in its image JSON.
 */
public class NewMsgRewardInfo extends MsgExtensionData {

    private static final String KEY_BOX_OPEN_IMAGE = "boxOpenImage";
    private static final String KEY_BOX_CLOSE_IMAGE = "boxCloseImage";
    private static final String KEY_BG_IMAGE = "bgImage";

    public int type;
    public long bid;
    /**
     * The list starts empty, so it is non-null unless a caller sets it to null, and parse replaces
     * it whole.
     */
    public List<RewardDetailBean> receiveRewardList = new ArrayList<RewardDetailBean>();
    public String link;
    public String text;
    public String btnText;
    public boolean hasGotIt;
    public String boxOpenImage;
    public String boxCloseImage;
    public String bgImage;

    /**
     * Base64 of the ReceiveGoodsInfo bytes last received, loaded or encoded.
     */
    private String pbContent;

    public NewMsgRewardInfo() {
    }

    /**
     * Fields read before a parse failure keep their values.
     */
    public NewMsgRewardInfo(ByteString input) {
        if (CheckUtils.isNull(input)) {
            return;
        }
        // The raw bytes are kept as Base64 before parsing, so they survive as pbContent even if
        // parse fails, and toExtensionJson returns them if its own encoding fails.
        pbContent = Base64.encodeToString(input.toByteArray(), Base64.DEFAULT);
        parse(input);
    }

    public NewMsgRewardInfo(MessagePO messagePO) {
        super(messagePO);
        // The stored string becomes pbContent before the blank check and the decode, so a failed
        // decode still leaves it there.
        pbContent = messagePO.getExtensionData();
        if (CheckUtils.isBlank(pbContent)) {
            return;
        }
        try {
            parse(ByteString.copyFrom(Base64.decode(pbContent, Base64.DEFAULT)));
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void parse(ByteString input) {
        try {
            PbMessage.ReceiveGoodsInfo info = PbMessage.ReceiveGoodsInfo.parseFrom(input);
            type = info.getType();
            bid = info.getBid();
            link = info.getLink();
            btnText = info.getButtonText();
            hasGotIt = info.getHasGotIt();
            text = info.getText().getContent().toStringUtf8();
            // Rewards collect in a fresh list that is assigned only after the loop. An exception
            // partway through therefore leaves the earlier receiveRewardList in place.
            List<RewardDetailBean> rewards = new ArrayList<RewardDetailBean>();
            for (PbMessage.ReceiveReward reward : info.getRewardList()) {
                RewardDetailBean detail = new RewardDetailBean();
                detail.goodsId = reward.getGoodsId();
                detail.goodsImage = reward.getGoodsImage();
                detail.name = reward.getName();
                detail.quantity = reward.getQuantity();
                rewards.add(detail);
            }
            receiveRewardList = rewards;
            // Pictures are parsed last, and an error in the image JSON is caught inside
            // parseImageJson, so it does not undo the fields already set.
            parseImageJson(info.getImageJson());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    private void parseImageJson(String imageJson) {
        // Blank JSON leaves the three pictures as they were, which is null unless they were set
        // earlier.
        if (CheckUtils.isBlank(imageJson)) {
            return;
        }
        try {
            JSONObject object = new JSONObject(imageJson);
            // A missing key gives an empty string rather than null. After a parse of valid image
            // JSON, all three pictures are therefore non-null.
            boxOpenImage = object.optString(KEY_BOX_OPEN_IMAGE, "");
            boxCloseImage = object.optString(KEY_BOX_CLOSE_IMAGE, "");
            bgImage = object.optString(KEY_BG_IMAGE, "");
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * The box pictures as the JSON of ReceiveGoodsInfo.imageJson; null pictures are left out.
     */
    public String toImageJson() {
        JSONObject object = new JSONObject();
        try {
            // putOpt skips a null value, so an unset picture is left out, while an empty string is
            // written. For example, boxOpenImage "a" with the others null gives
            // {"boxOpenImage":"a"}.
            object.putOpt(KEY_BOX_OPEN_IMAGE, boxOpenImage);
            object.putOpt(KEY_BOX_CLOSE_IMAGE, boxCloseImage);
            object.putOpt(KEY_BG_IMAGE, bgImage);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        // With all three pictures null, this returns {}.
        return object.toString();
    }

    /**
     * Base64 of the ReceiveGoodsInfo; on failure the error is logged and the previous value
     * returned.
     */
    @Override
    public String toExtensionJson() {
        try {
            PbMessage.Text pbText = PbMessage.Text.newBuilder()
                    .setContent(ByteString.copyFromUtf8(CheckUtils.nullToEmptyString(text)))
                    .build();
            // Null strings become empty, because the protobuf string setters reject null.
            PbMessage.ReceiveGoodsInfo.Builder builder = PbMessage.ReceiveGoodsInfo.newBuilder()
                    .setType(type)
                    .setBid(bid)
                    .setLink(CheckUtils.nullToEmptyString(link))
                    .setText(pbText)
                    .setImageJson(toImageJson())
                    .setButtonText(CheckUtils.nullToEmptyString(btnText))
                    .setHasGotIt(hasGotIt);
            // A null list adds no rewards. For each entry, a null name or image is written as
            // empty.
            if (CheckUtils.isNotNull(receiveRewardList)) {
                for (RewardDetailBean detail : receiveRewardList) {
                    builder.addReward(PbMessage.ReceiveReward.newBuilder()
                            .setGoodsId(detail.goodsId)
                            .setGoodsImage(CheckUtils.nullToEmptyString(detail.goodsImage))
                            .setName(CheckUtils.nullToEmptyString(detail.name))
                            .setQuantity(detail.quantity)
                            .build());
                }
            }
            // This line is reached only when every builder call succeeded, so pbContent changes
            // only then.
            pbContent = Base64.encodeToString(builder.build().toByteArray(), Base64.DEFAULT);
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        return pbContent;
    }

    @Override
    public String toString() {
        return "NewMsgRewardInfo{" +
                "type=" + type +
                ", bid=" + bid +
                ", receiveRewardList=" + receiveRewardList +
                ", link='" + link + '\'' +
                ", text='" + text + '\'' +
                ", btnText='" + btnText + '\'' +
                ", hasGotIt=" + hasGotIt +
                '}';
    }
}
