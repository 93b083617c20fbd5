/*
 * Starts network requests for top-show pendants: fetching lists, categories and gender, saving and
 * trying on a selection, card draws and synthesis. Each public static method fires one
 * asynchronous request and passes a handler built around the caller's object, so results arrive
 * through that handler rather than as return values. The class keeps no state of its own;
 * loadTopShowListByClassification hands off to getTopShowList. Saving is the only multipart upload
 * and goes through a separate encrypted-post path instead of the generated API service.
 */
package app.game;

import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;
import app.api.HttpRequestBase;
import app.net.ApiClientFactory;
import com.game.model.topshow.TopShowCardType;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowSynthesis;
import com.game.net.apihandler.GetTopshowHandler;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.TopShowCardLotteryHandler;
import com.game.net.apihandler.TopShowCardLotteryInfoHandler;
import com.game.net.apihandler.TopShowClassificationListHandler;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowListHandler;
import com.game.net.apihandler.TopShowSynthesisListHandler;
import com.game.net.apihandler.TryOnTopshowHandler;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import logging2.TopShowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.Request;

public class TopShowApi {

    // 获取颜值挂件列表信息
    public static void getTopShow(Object object) {
        // A new service is taken from the factory on every call, and enqueue returns at once, so
        // the caller must wait for the handler to report.
        ApiClientFactory.createApiService().getTopshow().enqueue(new GetTopshowHandler(object));
    }

    // 获取颜值挂件分类列表
    public static void getClassificationList(Object object, int userId) {
        ApiClientFactory.createApiService().getTopshowProducts(userId).enqueue(new TopShowClassificationListHandler(object));
    }

    // 获取颜值挂件列表
    public static void getTopShowList(Object object, int topshowScmId, int gender) {
        // The handler is given topshowScmId so the response can be tied to the category that was
        // asked for.
        ApiClientFactory.createApiService().getTopshowProductsPart(topshowScmId, gender).enqueue(new TopShowListHandler(object, topshowScmId));
    }

    // 按分类加载颜值挂件列表，分类编码为0时使用第一个子分类的编码
    public static void loadTopShowListByClassification(Object object, TopShowClassificationInfo item) {
        if (CheckUtils.isNull(item)) {
            return;
        }

        // A code of 0 marks a parent category. For example, code 0 with children [7, 9] loads
        // category 7. If the children are missing or empty, or the first child's code is also 0,
        // nothing is requested.
        int child = item.code;
        if (child != 0) {
            // The gender sent is the stored top-show gender, not a parameter of this method.
            getTopShowList(object, child, MeExtendHelper.getTopshowSex());
        } else if (CheckUtils.isNotNull(item.child) && item.child.size() > 0) {
            if (item.child.get(0).code != 0)
                getTopShowList(object, item.child.get(0).code, MeExtendHelper.getTopshowSex());
        }
    }

    // 获取颜值挂件用户性别
    public static void getTopShowSex(Object object) {
        ApiClientFactory.createApiService().getTopshowSex().enqueue(new GetTopshowSexHandler(object));
    }

    // 设置颜值挂件用户性别
    public static void modifyTopShowSex(Object object, int gender) {
        ApiClientFactory.createApiService().saveGendar(gender).enqueue(new ModifyTopshowSexHandler(object));
    }

    // 保存颜值挂件
    public static void saveTopShow(Object object, File file2, String imgStr, List<TopShowInfo> tempResultChooseFileList, boolean bExchange) {
        List<Long> topshowIds = new ArrayList<>();
        for (int i = 0; i < tempResultChooseFileList.size(); i++) {
            topshowIds.add(tempResultChooseFileList.get(i).topshowId);
        }
        // List.toString gives "[12, 34]", and stripping the brackets leaves "12, 34". An empty
        // selection gives "[]", which becomes "".
        String topshowIdsStr = topshowIds.toString().substring(1, topshowIds.toString().length() - 1);
        TopShowLog.logDebug("saveTopshow: imgStr.length: " + imgStr.length() + " topShowInfoList: " + topshowIdsStr + ",temFile:" + file2.getAbsolutePath());
        // The nonce parameters start the map, then the joined ids are added to the same map.
        HashMap<String, String> params = HttpRequestBase.newNonceParams();
        params.put("topshowIds", topshowIdsStr);
        MultipartBody.Builder multipartBuilder = HttpRequestBase.newMultipartBuilder();


        SaveTopShowStreamHandler handler = new SaveTopShowStreamHandler(object, topshowIds, bExchange);
        // The request is built and sent only when the file was added to the form. When this
        // returns false, this method sends nothing.
        boolean result = HttpRequestBase.addFileToForm(multipartBuilder, "topshow", file2, handler);
        if (result) {
            Request request = HttpRequestBase.buildEncryptedPost(multipartBuilder, params, "/api/topshow/save_topshow_stream");
            // The fast client's call is queued through the Firebase Performance wrapper, which
            // records timing for the request and passes results to the same handler.
            FirebasePerfOkHttpClient.enqueue(ApiClientFactory.getFastClient().newCall(request), handler);
        }
    }

    // 抽颜值挂件
    public static void drawTopShowCard(Object object, boolean isSingle, TopShowCardType type) {
        int count;
        // A single draw asks for 1 card and a multi draw for 10. The same count goes to the
        // handler so it can check the result.
        if (isSingle) count = 1;
        else count = 10;
        ApiClientFactory.createApiService().drawTopshowLottery(type.value(), count).enqueue(new TopShowCardLotteryHandler(object, count, type));
    }

    // 获取抽卡信息
    public static void getTopShowCardLotteryInfo(Object object) {
        ApiClientFactory.createApiService().getLotteryInfo().enqueue(new TopShowCardLotteryInfoHandler(object));
    }

    // 颜值挂件合成
    public static void convertTopShow(Object object, TopShowSynthesis synthesis) {
        // Only the synthesis target's topShowId is sent. The whole synthesis object goes to the
        // handler for use when the response comes back.
        ApiClientFactory.createApiService().convertTopshow(synthesis.topShowId).enqueue(new TopShowConvertHandler(object, synthesis));
    }

    // 获取颜值挂件合成列表
    public static void getTopShowSynthesisList(Object object) {
        ApiClientFactory.createApiService().getTopshowFragments().enqueue(new TopShowSynthesisListHandler(object));
    }

    // 试妆
    public static void tryOnTopShow(Object object, List<TopShowInfo> tempResultChooseFileList) {
        List<Long> topshowIds = new ArrayList<>();
        for (int i = 0; i < tempResultChooseFileList.size(); i++) {
            topshowIds.add(tempResultChooseFileList.get(i).topshowId);
        }
        // The ids are joined the same way as in saveTopShow, for example "12, 34".
        String topshowIdsStr = topshowIds.toString().substring(1, topshowIds.toString().length() - 1);
        // The handler keeps the full selected list, not only the ids, to match against the
        // response.
        ApiClientFactory.createApiService().tryOnTopshow(topshowIdsStr).enqueue(new TryOnTopshowHandler(object, tempResultChooseFileList));
    }
}
