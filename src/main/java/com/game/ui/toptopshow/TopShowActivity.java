/*
 * Runs an avatar dress-up screen with three parts: a category tree, an item list for the chosen
 * category, and a bridged WebView that draws the avatar from per-category SVG files. At start-up
 * the activity reads the stored avatar sex. It then does one of four things: asks the server for
 * the sex, shows a sex picker, opens the gift-box flow, or requests the category list and the
 * current outfit. Every reply arrives as an Otto @Subscribe event, and most handlers drop events
 * whose sender is not this page. topShowMap holds the outfit being edited and allTopShows the last
 * loaded or saved copy; comparing them, plus color against skinColor, decides whether the save
 * button shows. Saving checks the SVG files, asks the page to export, writes the exported image on
 * an IO thread, then uploads it with the outfit.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging2.TopShowLog;

import base.common.code.UrlHashUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.utils.BaseLanguageUtils;
import base.sys.utils.MeExtendHelper;
import base.sys.web.WebViewUtils;

import butterknife.BindView;

import topshow.TopShowEvent;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.model.goods.TopshowClassificationIdEnum;
import com.game.model.topshow.TopShowClassificationInfo;
import com.game.model.topshow.TopShowInfo;
import com.game.model.topshow.TopShowSVGEntity;
import com.game.net.apihandler.GetTopshowHandler;
import com.game.net.apihandler.GetTopshowSexHandler;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.net.apihandler.TopShowClassificationListHandler;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowH5DownloadHandler;
import com.game.net.apihandler.TopShowListHandler;
import com.game.net.apihandler.TopShowSVGDownloadHandler;
import com.game.net.apihandler.TryOnTopshowHandler;
import com.game.net.sockethandler.ReceiveTopshowGiftBoxHandler;
import com.game.net.sockethandler.TopshowGiftBoxHandler;
import com.game.net.utils.TopShowSVGDownloadTracker;
import com.game.ui.adapter.TopShowClassificationAdapter;
import com.game.ui.adapter.TopShowDetailAdapter;
import com.game.ui.dialog.SelectTopshowGiftDialog;
import com.game.ui.dialog.TopshowGiftResultDialog;
import com.game.ui.dialog.TopshowSexSelectDialog;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.toptopshow.utils.TopShowAdapterBinder;
import com.game.ui.toptopshow.utils.TopShowWebHelper;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameViewStub;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanvalix.common.util.FileUtils;
import com.lanvalix.event.TopShowEventType;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.ConfirmDialogs;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.dialog.utils.DialogWhich;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ErrorTipUtils;

import com.squareup.otto.Subscribe;

import app.event.bus.UpdateTipEvent;

import app.game.GameApiRequests;
import app.game.TopShowApi;

import bus.event.ResetEvent;
import bus.event.StateChangeEvent;
import bus.event.StringEvent;

import tip.UpdateTipManager;

import game.functional.Callback1;
import game.functional.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import libx.android.billing.JustPay;

import storage.GiftStorage;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonReader2;

import rx.android.schedulers.AndroidSchedulers;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {

    /**
     * Adapter for the category tree. Its cached rows are edited in place to move the selection and
     * then redrawn with notifyDataSetChanged.
     */
    private TopShowClassificationAdapter classificationAdapter;
    @BindView(R.id.id_top_show_classification_list)
    RecyclerView topShowClassificationList;
    @BindView(R.id.id_topshow_classification_fail)
    ImageView topshowClassificationLoadFail;
    @BindView(R.id.id_classification_progress)
    ProgressBar topshowClassificationLoading;

    private TopShowDetailAdapter detailAdapter;
    @BindView(R.id.id_top_show_detail_list)
    RecyclerView topShowDetailList;
    @BindView(R.id.id_topshow_detail_fail)
    ImageView topshowDetailLoadFail;
    @BindView(R.id.id_detail_progress)
    ProgressBar topshowDetailLoading;

    /**
     * Category whose items the detail list shows. A list reply for any other category code is
     * ignored in onTopShowListHandlerResult, so a late reply cannot replace the current list after
     * a quick switch.
     */
    private TopShowClassificationInfo selectedClassification;

    @BindView(R.id.load_webview)
    BridgeWebView loadWebView;
    @BindView(R.id.id_webview_progress)
    ProgressBar webviewLoading;

    @BindView(R.id.id_topshow_fail)
    ImageView topshowLoadFial;

    @BindView(R.id.id_topshow_save_layout_vs)
    GameViewStub topshowSaveLayoutVs;

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_root_layout)
    FrameLayout rootLayout;

    /**
     * Category to preselect once the category list arrives. It is JACKET unless the launching
     * intent carries topShowClassificationCode, and only top-level entries are matched against it.
     */
    private int classificationCode;
    /**
     * Saved skin colour. It comes from the loaded outfit and, after a successful save, from the
     * category 101 entry; updateSaveButton compares it with skinColor.
     */
    private String color;
    /**
     * Skin colour currently shown on the avatar. Trying on a category 101 item changes it, and
     * every per-item draw command carries it.
     */
    private String skinColor;
    /**
     * Set once the page reports 100% progress. downloadSvgs does nothing until this is true and
     * topShowList is non-empty, so whichever of the two arrives last starts the downloads.
     */
    private boolean webLoaded;
    /**
     * Keeps downloadSvgs from starting a second time through the other trigger, page progress or
     * outfit reply. Each gender change clears it so the new outfit's files are fetched.
     */
    private boolean svgDownloading;
    /**
     * Whether the save in progress should leave the page when it succeeds. exportTopShow reads it
     * and passes it with the upload.
     */
    private boolean backPage;
    /**
     * Worn items from the last outfit reply, without the separate colour entry; downloadSvgs walks
     * this list.
     */
    private List<TopShowInfo> topShowList;
    /**
     * Baseline outfit keyed by category code. It equals topShowMap right after a load and is
     * refreshed after a successful save.
     */
    private HashMap<Integer, TopShowInfo> allTopShows = new HashMap<>();
    /**
     * Outfit being edited, keyed by category code, so trying on an item replaces whatever was worn
     * in that category.
     */
    private HashMap<Integer, TopShowInfo> topShowMap = new HashMap<>();
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_show);
        commonToolbar.setToolbarClickListener(this);
        // Default used when there is no intent or the extra is missing.
        classificationCode = TopshowClassificationIdEnum.JACKET.code;
        if (CheckUtils.isNotNull(getIntent())) {
            classificationCode = getIntent().getIntExtra("topShowClassificationCode", TopshowClassificationIdEnum.JACKET.code);
        }
        initViews(savedInstanceState);

        GameApiRequests.getGameConfigBrief(false);

        // Stored in a static field; onDestroy reports the time spent on this page from it.
        GameStatsReporter.statTopShowTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // WebView teardown is guarded so a failure there is only logged, and the dialog dismissal
        // and statistics below still run.
        try {
            loadWebView.setVisibility(View.GONE);
            loadWebView.destroy();
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
        LoadingDialog.dismissDialog(loadingDialog);
        super.onDestroy();
        BaseLanguageUtils.refreshLocale();
        GameStatsReporter.reportStatistics(GameStatsReporter.buildInTopShowTime(GameStatsReporter.statTopShowTime));
    }

    /**
     * Handles the sex picker's result: state is the chosen gender value, and enabled chooses
     * between the gift-box flow and loading the outfit directly.
     */
    @Subscribe
    public void onGendarModifyEvent(StateChangeEvent gendarModifyEvent) {
        if (CheckUtils.isNotNull(gendarModifyEvent)) {
            GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectTopShowSex));
            // Cleared so the outfit reply for the new gender starts fresh SVG downloads.
            svgDownloading = false;
            TopShowLog.logDebug("gendarModifyEvent.gendarCode: " + gendarModifyEvent.state);
            // The toolbar holds the male option first and the female option second; each gender
            // sets the pair of icons the opposite way.
            if (gendarModifyEvent.state == Gender.Male.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            } else if (gendarModifyEvent.state == Gender.Female.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            }

            // With enabled set, nothing is loaded here. The gift-box reply decides the next step,
            // showing a gift selector only when none has been received.
            if (gendarModifyEvent.enabled) {
                GameApiRequests.getTopshowGiftBox(getPageName(), false, true);
            } else {
                // Resets the web view and requests the current outfit before the category list is
                // requested.
                showWebViewLoading(false);
                if (gendarModifyEvent.state == Gender.Male.value()) {
                    showClassificationLoading();
                    TopShowApi.getClassificationList(getPageName(), Gender.Male.value());
                } else if (gendarModifyEvent.state == Gender.Female.value()) {
                    showClassificationLoading();
                    TopShowApi.getClassificationList(getPageName(), Gender.Female.value());
                }
            }
        }
    }

    @Subscribe
    public void onGetTopshowHandlerResult(GetTopshowHandler.Result result) {
        // Bus events reach every subscriber, so replies requested by other pages are dropped here;
        // the same check appears in most handlers below.
        if (!result.isSenderEqualTo(getPageName())) return;

        if (result.flag) {
            // Both maps are rebuilt from scratch so no item from an earlier gender or load
            // survives.
            allTopShows.clear();
            topShowMap.clear();
            topShowList = result.list;
            if (CheckUtils.isNotNull(result.colorTopshowInfo)) {
                // color and skinColor start equal, so the colour test in updateSaveButton keeps
                // the save button hidden until the skin changes.
                color = result.colorTopshowInfo.color;
                skinColor = result.colorTopshowInfo.color;
                topShowMap.put(result.colorTopshowInfo.categoryCode, result.colorTopshowInfo);
            }
            // A list entry with the same category code as the colour entry overwrites it in the
            // map.
            for (int i = 0; i < result.list.size(); i++) {
                topShowMap.put(result.list.get(i).categoryCode, result.list.get(i));
            }
            // Copying the fresh map makes it the baseline, so the save button stays hidden until
            // something is tried on.
            allTopShows.putAll(topShowMap);
            // If the page has not finished loading, downloadSvgs does nothing and the progress
            // callback starts the downloads later.
            if (!svgDownloading) {
                downloadSvgs();
            }
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
            ViewVisibleUtils.setVisibleGone(webviewLoading, false);
            ViewVisibleUtils.setVisibleGone(topshowLoadFial, true);
            // The retry icon calls onRetryWebLoad, which requests the outfit again without
            // resetting the web view.
            topshowLoadFial.setOnClickListener(v -> onRetryWebLoad(v));
        }
    }

    @Subscribe
    public void onGetTopshowSexHandlerResult(GetTopshowSexHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            // An unknown sex opens the picker, but the category list is still requested with the
            // locally stored sex, not result.sexCode.
            if (result.sexCode == Gender.UNKNOWN.value()) {
                TopshowSexSelectDialog.newInstance(getSupportFragmentManager(), false, false);
            }
            showWebViewLoading(false);
            showClassificationLoading();
            TopShowApi.getClassificationList(getPageName(), MeExtendHelper.getTopshowSex());
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    @Subscribe
    public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        LoadingDialog.dismissDialog(loadingDialog);
        // The statistic is reported whether or not the change succeeded.
        GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectTopShowSex));
        if (result.flag) {
            // Reloads toolbar icons, categories and outfit for the new gender.
            changeGender(result.sexCode);
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    @Subscribe
    public void onReceiveTopshowGiftBoxHandlerResult(ReceiveTopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // The gift id and its gender are stored locally before changeGender reloads the
                // page. After that a ResetEvent is posted and the result dialog is shown.
                MeService.getThisUser().setTopShowFid(result.topshowFid);
                MeExtendHelper.setTopshowSex(result.gendarValue);
                changeGender(result.gendarValue);
                ResetEvent.post();
                TopshowGiftResultDialog.newInstance(getSupportFragmentManager(), false, false, result.topshowFid);
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onSaveTopshowHandlerResult(SaveTopShowStreamHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        // Whatever the outcome, the save controls return to idle: the pending exit is cleared, the
        // button is enabled and the bar is hidden.
        backPage = false;
        loadingDialog.dismiss();
        TextView saveButton = TopShowAdapterBinder.getSaveButton(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTopShow(false);
            }
        });
        ProgressBar loadingBar = TopShowAdapterBinder.getLoadingBar(topshowSaveLayoutVs, false);
        ViewUtil.setEnabled(saveButton, true);
        ViewVisibleUtils.setVisibleInVisible(loadingBar, false);
        LoadingDialog.dismissDialog(loadingDialog);
        if (result.flag) {
            // Hidden because the baseline is about to match the edited outfit.
            ViewVisibleUtils.setVisibleInVisible(saveButton, false);
            // Category 101 carries the skin colour; its saved value becomes the new colour
            // baseline.
            if (CheckUtils.isNotNull(topShowMap.get(101))) {
                color = topShowMap.get(101).color;
            }
            // putAll overwrites every key present in topShowMap, so after this the baseline holds
            // the saved outfit.
            allTopShows.putAll(topShowMap);
            ToastUtils.showToastRes(R.string.string_game_save);
            // isBack is set when the save started from the exit confirmation through
            // saveTopShow(true), so the page closes after saving.
            if (result.isBack) {
                exitPage2();
            }
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode);
        }
    }

    @Subscribe
    public void onTopShowClassificationListHandlerResult(TopShowClassificationListHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        if (result.flag) {
            showClassificationList();
            List<TopShowClassificationInfo> topShowClassificationInfoList = result.topShowClassificationInfoList;
            // Only top-level entries are compared with classificationCode; children are not
            // searched.
            for (int i = 0; i < topShowClassificationInfoList.size(); i++) {
                TopShowClassificationInfo info = topShowClassificationInfoList.get(i);
                if (info.code == classificationCode) {
                    selectedClassification = info;
                    info.isSelected = true;
                    // The detail spinner shows while the items for the matched category load.
                    updateDetailLoadingState();

                    // New-item tips are kept per gender. The tip for this category is marked read
                    // when present, so its marker disappears once the category opens.
                    MDUpdateTipType tipType = null;
                    if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                        tipType = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE;
                    } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
                        tipType = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE;
                    }
                    boolean hasTip = false;
                    if (CheckUtils.isNotNull(tipType)) {
                        hasTip = NoticePref.getNoticeWithUidCount(tipType, selectedClassification.code);
                    }
                    if (hasTip) {
                        UpdateTipManager.markRead(tipType, selectedClassification.code);
                    }
                    // Only the first match is used; the loop stops after requesting its items.
                    TopShowApi.loadTopShowListByClassification(getPageName(), info);
                    break;
                }
            }
            // An earlier selection is kept when no code matched. The first entry is used only
            // while selectedClassification is still null, and no item list is requested for it
            // here.
            if (CheckUtils.isNull(selectedClassification) && CheckUtils.isNotEmptyCollection(topShowClassificationInfoList)) {
                selectedClassification = topShowClassificationInfoList.get(0);
            }
            TopShowLog.logDebug("topShowClassificationInfoList: " + topShowClassificationInfoList);
            // Levels must be set before the adapter gets the list, because the click handler
            // branches on itemLevel.
            setItemLevels(topShowClassificationInfoList, 0);
            classificationAdapter.updateDatas(topShowClassificationInfoList);
        } else {
            showClassificationError();
        }
    }

    @Subscribe
    public void onTopShowConvertHandlerResult(TopShowConvertHandler.Result result) {
        // There is no sender check here, so any successful convert reloads the items of the
        // current category.
        if (result.flag && CheckUtils.isNotNull(selectedClassification)) {
            updateDetailLoadingState();
            TopShowApi.loadTopShowListByClassification(getPageName(), selectedClassification);
        }
    }

    @Subscribe
    public void onTopShowEvent(TopShowEvent topShowEvent) {
        // drawCount in TopShowWebHelper counts draw callbacks still expected from the page.
        // Colour-changed and drew events each lower it, and drawTopShowIfReady uses it to decide
        // whether to delay the full redraw.
        TopShowLog.logDebug("onTopShowEvent topShowEventType:" + topShowEvent.eventType + ",drawCount:" + TopShowWebHelper.drawCount);
        if (TopShowEventType.WEB_onTopShowExported == topShowEvent.eventType) {
            // An export ends any pending draw work, then the exported data goes to exportTopShow.
            TopShowWebHelper.resetDrawState();
            exportTopShow(topShowEvent.data);
        } else if (TopShowEventType.WEB_onTopShowColorChanged == topShowEvent.eventType) {
            TopShowWebHelper.drawCount--;
            drawTopShowIfReady();
        } else if (TopShowEventType.WEB_onTopShowDrew == topShowEvent.eventType) {
            TopShowWebHelper.drawCount--;
            drawTopShowIfReady();
            // The spinner is hidden once the page reports a drawing.
            ViewVisibleUtils.setVisibleGone(webviewLoading, false);
        }
    }

    @Subscribe
    public void onTopShowH5DownloadHandlerResult(TopShowH5DownloadHandler.Result result) {
        // Loads the page from the downloaded package, replacing the bundled asset page loaded in
        // initViews; this handler has no sender check.
        if (result.flag) {
            TopShowLog.logDebug("getGiftFilePath: " + result.topShowH5Entity.getGiftFilePath());
            WebViewUtils.loadUrl(loadWebView, "file:///" + result.topShowH5Entity.getGiftFilePath() + "/TopShow/app/TopShow.html");
        }
    }

    @Subscribe
    public void onTopShowListHandlerResult(TopShowListHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        // A reply for a category other than the current selection is ignored.
        if (CheckUtils.isNotNull(selectedClassification) && selectedClassification.code == result.categoryCode) {
            if (result.flag) {
                showDetailList();
                // Scrolls to the top so a new category starts at its first item.
                topShowDetailList.smoothScrollToPosition(0);
                detailAdapter.updateDatas(result.topShowInfoList);
            } else {
                TopShowLog.logDebug("" + result.errorCode);
                showDetailError();
            }
        }
    }

    /**
     * Applies one downloaded item to the web avatar. Results for a gender other than the one
     * currently stored are dropped, so downloads still arriving after a gender switch cannot
     * overwrite the new outfit. An accepted item replaces the entry for its category in
     * topShowMap; for non-skin try-on items this is the only place that entry changes.
     */
    @Subscribe
    public void onTopShowSVGDownloadHandlerResult(TopShowSVGDownloadHandler.Result result) {
        if (result.flag && result.topShowSVGEntity.topShowInfo.gendarCode == MeExtendHelper.getTopshowSex()) {
            topShowMap.put(result.topShowSVGEntity.topShowInfo.categoryCode, result.topShowSVGEntity.topShowInfo);
            updateSaveButton();
            // Counts the slots that are ready, meaning the file path is blank or the file exists.
            // A draw command is sent only when every slot is ready.
            if (result.topShowSVGEntity.svgList.size() >= 1) {
                int flag = 0;
                for (int i = 0; i < result.topShowSVGEntity.svgList.size(); i++) {
                    if (CheckUtils.isNotEmptyCollection(TopShowWebHelper.missingSvgs)) {
                        // Every name delivered here is removed from the missing list, so
                        // drawTopShowIfReady can tell when all files found missing by
                        // prepareSvgFiles have arrived.
                        TopShowWebHelper.missingSvgs.remove(result.topShowSVGEntity.svgList.get(i));
                    }

                    if (!CheckUtils.isNotBlank(result.topShowSVGEntity.getSvgFilePath(i)) ||
                            new File(result.topShowSVGEntity.getSvgFilePath(i)).exists()) {
                        flag++;
                    }
                }
                TopShowLog.logDebug("flag: " + flag + " size: " + result.topShowSVGEntity.svgList.size());
                // Example: the svg1 and svg2 files exist and svg3 has a blank path, so flag is 3,
                // equal to the list size, and the item is drawn.
                if (flag == result.topShowSVGEntity.svgList.size()) {
                    try {
                        // Command shape:
                        // {"repaint":false,"color":{"skin":skinColor},"svgs":[{"type":categoryCode,"svg1":...}]}.
                        // The colour block is added only when skinColor is set.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("repaint", false);

                        if (CheckUtils.isNotBlank(skinColor)) {
                            JSONObject colorJsonObject = new JSONObject();
                            colorJsonObject.put("skin", skinColor);
                            jsonObject.put("color", colorJsonObject);
                        }

                        JSONArray jsonArray = new JSONArray();
                        JSONObject topShowJsonObject = new JSONObject();
                        topShowJsonObject.put("type", result.topShowSVGEntity.topShowInfo.categoryCode);

                        // Key numbers follow slot positions rather than a count: with an empty
                        // second slot the keys are svg1 and svg3.
                        for (int i = 0; i < result.topShowSVGEntity.svgList.size(); i++) {
                            if (CheckUtils.isNotBlank(result.topShowSVGEntity.svgList.get(i))) {
                                String svgContent = FileUtils.readTextFromFile(result.topShowSVGEntity.getSvgFilePath(i));
                                topShowJsonObject.put("svg" + (i + 1), svgContent);
                            }
                        }
                        jsonArray.put(topShowJsonObject);
                        jsonObject.put("svgs", jsonArray);
                        TopShowLog.logDebug("jsonObject h5_drawTopShow" + result.topShowSVGEntity.topShowInfo.topshowId);
                        TopShowWebHelper.callDrawTopShowJson(loadWebView, jsonObject.toString());
                    } catch (Throwable e) {
                        TopLog.logThrowable(e);
                    }
                }
            }
        }
        // Called for every reply, including failed or dropped ones, so the full redraw still
        // happens once the tracker has no downloads left.
        drawTopShowIfReady();
    }

    /**
     * Runs the full redraw only when three things hold: prepareSvgFiles found missing files
     * (hasMissingSvg), every one of them has arrived, and the tracker has no downloads running.
     * While drawCount shows callbacks still pending, the redraw is posted 500 ms later instead of
     * run at once.
     */
    private void drawTopShowIfReady() {
        if (!TopShowSVGDownloadTracker.hasDownloads() && TopShowWebHelper.hasMissingSvg && CheckUtils.isEmptyCollection(TopShowWebHelper.missingSvgs)) {
            if (TopShowWebHelper.drawCount > 0) {
                loadWebView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TopShowWebHelper.drawTopShow(loadWebView);
                    }
                }, 500);
            } else {
                TopShowWebHelper.drawTopShow(loadWebView);
            }
        }
    }

    @Subscribe
    public void onTopshowGiftBoxHandlerResult(TopshowGiftBoxHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            if (result.flag) {
                // The selector appears only when no gift has been received. The choice comes back
                // as a StringEvent, handled by onTopshowGiftSelectEvent.
                if (!result.hasReceived) {
                    SelectTopshowGiftDialog.showGiftSelector(getSupportFragmentManager(), result.topshowGiftInfoList, null, false, true);
                }
            } else {
                ErrorTipUtils.showUnhandledError(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onTopshowGiftSelectEvent(StringEvent stringEvent) {
        if (CheckUtils.isNotNull(stringEvent)) {
            TopShowLog.logDebug("getTopshowGiftSelectEvent");
            // No sender check is made, so each StringEvent posted while this page is subscribed
            // sends a claim with its text.
            GameApiRequests.receiveTopshowGiftBox(getPageName(), stringEvent.text, true, false, null);
        }
    }

    @Subscribe
    public void onTryOnTopshowHandlerResult(TryOnTopshowHandler.Result result) {
        if (!result.isSenderEqualTo(getPageName())) return;

        if (result.flag) {
            // Each cached row whose id is in the reply is marked as used. Items outside category
            // 101 are downloaded, and the download handler then puts them in topShowMap and draws
            // them. A category 101 item with a colour is applied at once to skinColor, the map,
            // the save button and the web skin colour.
            for (int i = 0; i < detailAdapter.getCacheDatas().size(); i++) {
                for (int j = 0; j < result.topShowInfoList.size(); j++) {
                    if (detailAdapter.getCacheDatas().get(i).topshowId == result.topShowInfoList.get(j).topshowId) {
                        detailAdapter.getCacheDatas().get(i).unUsed = false;
                        TopShowInfo topShowInfo = result.topShowInfoList.get(j);
                        if (topShowInfo.categoryCode != 101) {
                            List<String> svgList = new ArrayList<>();
                            svgList.add(topShowInfo.svg1);
                            svgList.add(topShowInfo.svg2);
                            svgList.add(topShowInfo.svg3);
                            if (svgList.size() > 0) {
                                TopShowSVGDownloadTracker.downloadMissingSvgs(new TopShowSVGEntity(svgList, topShowInfo));
                            }
                        } else if (CheckUtils.isNotBlank(topShowInfo.color)) {
                            skinColor = topShowInfo.color;
                            topShowMap.put(topShowInfo.categoryCode, topShowInfo);
                            updateSaveButton();
                            TopShowWebHelper.setSkinColor(loadWebView, skinColor);
                        }
                    }
                }
            }
            // Redraws the list so the changed unUsed flags show.
            detailAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onUpdateTipEvent(UpdateTipEvent tipEvent) {
        MDUpdateTipType tipTypeFemale = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE;
        MDUpdateTipType tipTypeMale = MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE;
        // Per-category tips may mean new items for the selected category; gender toolbar tips only
        // change the red dots.
        if (tipEvent.containsAny(tipTypeFemale, tipTypeMale)) {
            updateTipByGender(tipTypeMale, tipTypeFemale);
        } else if (tipEvent.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE)) {
            refreshToolbarRedTip();
        }
    }

    /**
     * Reloads everything for a gender: icons, categories, web view and outfit. It also hides the
     * save controls, because the edited outfit is discarded. For values other than male or female,
     * only the web view and save controls are reset.
     */
    private void changeGender(int gendarCode) {
        svgDownloading = false;
        if (gendarCode == Gender.Male.value()) {
            commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
            commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            showClassificationLoading();
            TopShowApi.getClassificationList(getPageName(), Gender.Male.value());
        } else if (gendarCode == Gender.Female.value()) {
            commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
            commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            showClassificationLoading();
            TopShowApi.getClassificationList(getPageName(), Gender.Female.value());
        }
        showWebViewLoading(false);
        TextView saveButton = TopShowAdapterBinder.getSaveButton(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTopShow(false);
            }
        });
        ProgressBar loadingBar = TopShowAdapterBinder.getLoadingBar(topshowSaveLayoutVs, false);
        ViewVisibleUtils.setVisibleInVisible(saveButton, false);
        ViewVisibleUtils.setVisibleInVisible(loadingBar, false);
    }

    private void initViews(Bundle savedInstanceState) {
        // On N and later the root layout runs right-to-left when the app language is Arabic.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rootLayout.setLayoutDirection(BaseLanguageUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        }
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        // Not cancellable, so the user cannot dismiss it while a sex or save request is still
        // running.
        loadingDialog.setCancelable(false);
        classificationAdapter = new TopShowClassificationAdapter(this);
        classificationAdapter.setListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView rv, View view, int position, AppCompatActivity activity) {
                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectTopShowGroup));
                super.onItemClick(rv, view, position, activity);

                // The row's info object is read from its view tag.
                TopShowClassificationInfo info = (TopShowClassificationInfo) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(info)) {
                    // Top-level click: only the clicked position stays selected.
                    if (info.itemLevel == 0) {
                        for (int i = 0; i < classificationAdapter.getCacheDatas().size(); i++) {
                            if (i == position) {
                                classificationAdapter.getCacheDatas().get(i).isSelected = true;
                            } else {
                                classificationAdapter.getCacheDatas().get(i).isSelected = false;
                            }
                        }
                    } else if (info.itemLevel == 1) {
                        // Child click: in every parent with children, only the child with the same
                        // code and icon is selected, and that parent is marked selected. Top-level
                        // rows without children are deselected. Code and icon are compared
                        // together, so children sharing a code stay distinct.
                        for (int level0Position = 0; level0Position < classificationAdapter.getCacheDatas().size(); level0Position++) {
                            if (CheckUtils.isNotNull(classificationAdapter.getCacheDatas().get(level0Position).child) && classificationAdapter.getCacheDatas().get(level0Position).child.size() > 0) {
                                for (int childPosition = 0; childPosition < classificationAdapter.getCacheDatas().get(level0Position).child.size(); childPosition++) {
                                    if (classificationAdapter.getCacheDatas().get(level0Position).child.get(childPosition).code == info.code &&
                                            CheckUtils.isEqual(classificationAdapter.getCacheDatas().get(level0Position).child.get(childPosition).icon, info.icon)) {
                                        classificationAdapter.getCacheDatas().get(level0Position).child.get(childPosition).isSelected = true;
                                    } else {
                                        classificationAdapter.getCacheDatas().get(level0Position).child.get(childPosition).isSelected = false;
                                    }
                                }
                                classificationAdapter.getCacheDatas().get(level0Position).isSelected = true;
                            } else if (classificationAdapter.getCacheDatas().get(level0Position).itemLevel == 0) {
                                classificationAdapter.getCacheDatas().get(level0Position).isSelected = false;
                            }
                        }
                    }
                    classificationAdapter.notifyDataSetChanged();
                    // Selection moves to the clicked entry before any expanding, so a plain row
                    // without children is loaded as it is.
                    selectedClassification = info;

                    boolean expand = false;
                    // itemState 0 expands the row, and expandChildren may return a child, which
                    // then becomes the selection. Otherwise the row collapses, and a true return
                    // from collapseChildren skips loading items.
                    if (info.itemState == 0) {
                        TopShowClassificationInfo classificationInfo = classificationAdapter.expandChildren(info, position);
                        if (CheckUtils.isNotNull(classificationInfo)) {
                            selectedClassification = classificationInfo;
                        }
                    } else {
                        expand = classificationAdapter.collapseChildren(info, position);
                    }

                    // expand stays false after an expand, so items always load in that case.
                    if (!expand) {
                        updateDetailLoadingState();

                        // The tip for the chosen category is marked read for the current gender
                        // before its items are requested.
                        if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                            UpdateTipManager.markRead(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, selectedClassification.code);
                        } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
                            UpdateTipManager.markRead(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, selectedClassification.code);
                        }
                        TopShowApi.loadTopShowListByClassification(getPageName(), selectedClassification);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topShowClassificationList.setLayoutManager(layoutManager);
        topShowClassificationList.setAdapter(classificationAdapter);

        detailAdapter = new TopShowDetailAdapter(this);
        detailAdapter.setItemListener(new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView rv, View view, int position, AppCompatActivity activity) {
                super.onItemClick(rv, view, position, activity);
                TopShowInfo topShowInfo = (TopShowInfo) ViewUtil.getTag(view, R.id.info_tag);

                GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstSelectTopShowGroup));

                // Items without fragments are tried on, except while the outfit-load failure icon
                // is showing. Items with fragments open the card page and close this one, without
                // the unsaved-changes prompt.
                if (!topShowInfo.haveFragement) {
                    if (topshowLoadFial.getVisibility() != View.VISIBLE) {
                        List<TopShowInfo> topShowInfoList = new ArrayList<>();
                        topShowInfoList.add(topShowInfo);
                        TopShowApi.tryOnTopShow(getPageName(), topShowInfoList);
                    }
                } else {
                    GameActivityNavigator.openTopShowCard(TopShowActivity.this);
                    finish();
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        topShowDetailList.setLayoutManager(manager);
        topShowDetailList.setAdapter(detailAdapter);

        // Transparent so the layout behind the avatar shows through.
        loadWebView.setBackgroundColor(Color.TRANSPARENT);
        WebViewUtils.setupSettings(loadWebView, getPageName(), true);
        // The bundled page is loaded first; a downloaded package may replace it later.
        WebViewUtils.loadUrl(loadWebView, "file:///android_asset/TopShow/app/TopShow.html");
        loadWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can reach 100 more than once; svgDownloading keeps the downloads from
                // starting twice.
                if (newProgress >= 100) {
                    webLoaded = true;
                    if (!svgDownloading) {
                        downloadSvgs();
                    }
                }
            }
        });
        CookieManager.getInstance().setAcceptCookie(true);
        // Restores the page state written by onSaveInstanceState when the activity is recreated.
        if (!CheckUtils.isNull(savedInstanceState)) {
            loadWebView.restoreState(savedInstanceState);
        }
        // -1 means the sex is not known locally, so it is fetched from the server behind the
        // loading dialog.
        if (MeExtendHelper.getTopshowSex() == -1) {
            LoadingDialog.showDialog(loadingDialog);
            TopShowApi.getTopShowSex(getPageName());
        } else if (MeExtendHelper.getTopshowSex() == Gender.UNKNOWN.value()) {
            // A known but unset sex opens the picker; its result arrives as a StateChangeEvent.
            TopshowSexSelectDialog.newInstance(getSupportFragmentManager(), false, true);
        } else {
            refreshToolbarRedTip();
            if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_s);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_n);
            } else {
                commonToolbar.setExtraFirstOptionIcon(R.drawable.ic_boy_n);
                commonToolbar.setExtraSecondOptionIcon(R.drawable.ic_girl_s);
            }
            // A user without a gift id goes through the gift-box flow first. If the user object is
            // null, the outfit loads directly.
            if (CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isBlank(MeService.getThisUser().getTopShowFid())) {
                GameApiRequests.getTopshowGiftBox(getPageName(), false, true);
            } else {
                // true skips resetting the web view, which has only just started loading its page.
                showWebViewLoading(true);
                showClassificationLoading();
                TopShowApi.getClassificationList(getPageName(), MeExtendHelper.getTopshowSex());
            }
        }

        GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstInTopShow));
    }

    private void onSaveClick(View v) {
        saveTopShow(false);
    }

    /**
     * Retry keeps the current web content and requests the outfit again.
     */
    private void onRetryWebLoad(View view) {
        ViewVisibleUtils.setVisibleGone(webviewLoading, true);
        ViewVisibleUtils.setVisibleGone(topshowLoadFial, false);
        showWebViewLoading(true);
    }

    /**
     * Shows the failure icon for the category list. Its retry sends a request only when the stored
     * sex is neither -1 nor UNKNOWN.
     */
    private void showClassificationError() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, true);
        topshowClassificationLoadFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showClassificationLoading();
                if (MeExtendHelper.getTopshowSex() != -1 && MeExtendHelper.getTopshowSex() != Gender.UNKNOWN.value()) {
                    TopShowApi.getClassificationList(getPageName(), MeExtendHelper.getTopshowSex());
                }
            }
        });
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, false);
    }

    /**
     * Each of these helpers leaves exactly one of fail icon, spinner and list visible; the detail
     * helpers below follow the same rule.
     */
    private void showClassificationList() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, true);
    }

    private void showClassificationLoading() {
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowClassificationLoading, true);
        ViewVisibleUtils.setVisibleInVisible(topShowClassificationList, false);
    }

    private void showDetailError() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, true);
        topshowDetailLoadFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDetailLoadingState();
                // Retry uses getTopShowList with the category code and stored sex. It is skipped
                // when nothing is selected or the code is zero.
                if (CheckUtils.isNotNull(selectedClassification) && !CheckUtils.isZero(selectedClassification.code)) {
                    TopShowApi.getTopShowList(getPageName(), selectedClassification.code, MeExtendHelper.getTopshowSex());
                }
            }
        });
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, false);
    }

    private void showDetailList() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, false);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, true);
    }

    private void updateDetailLoadingState() {
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoadFail, false);
        ViewVisibleUtils.setVisibleInVisible(topshowDetailLoading, true);
        ViewVisibleUtils.setVisibleInVisible(topShowDetailList, false);
    }

    /**
     * false, used on a gender change or reload, resets the web view first. Both paths show the
     * spinner and request the outfit, whose reply starts the SVG downloads.
     */
    private void showWebViewLoading(boolean isRetry) {
        if (!isRetry) {
            TopShowWebHelper.resetWebView(loadWebView);
        }
        ViewVisibleUtils.setVisibleGone(webviewLoading, true);
        ViewVisibleUtils.setVisibleGone(topshowLoadFial, false);
        TopShowApi.getTopShow(getPageName());
    }

    /**
     * Sets itemLevel recursively: a top entry A with child B and grandchild C gets 0, 1 and 2.
     * Null or empty lists are skipped.
     */
    private void setItemLevels(List<TopShowClassificationInfo> topShowClassificationInfoList, int level) {
        if (topShowClassificationInfoList != null && topShowClassificationInfoList.size() > 0) {
            for (TopShowClassificationInfo topShowClassificationInfo : topShowClassificationInfoList) {
                topShowClassificationInfo.itemLevel = level;
                if (topShowClassificationInfo.child != null && topShowClassificationInfo.child.size() > 0) {
                    setItemLevels(topShowClassificationInfo.child, (level + 1));
                }
            }
        }
    }

    /**
     * If the selected category has an unread tip for the current gender, the tip is marked read
     * and the items are reloaded. In every other case, including no selection, only the category
     * list is redrawn to refresh its markers.
     */
    private void updateTipByGender(MDUpdateTipType tipTypeMale, MDUpdateTipType tipTypeFemale) {
        boolean hasTip = false;
        if (CheckUtils.isNotNull(selectedClassification)) {
            MDUpdateTipType tipType = null;
            if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                tipType = tipTypeMale;
            } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
                tipType = tipTypeFemale;
            }

            if (CheckUtils.isNotNull(tipType)) {
                hasTip = NoticePref.getNoticeWithUidCount(tipType, selectedClassification.code);
            }

            if (hasTip) {
                UpdateTipManager.markRead(tipType, selectedClassification.code);
                updateDetailLoadingState();
                TopShowApi.loadTopShowListByClassification(getPageName(), selectedClassification);
            }
        }
        if (!hasTip) {
            if (CheckUtils.isNotNull(classificationAdapter)) {
                classificationAdapter.notifyDataSetChanged();
            }
        }
    }

    private void saveTopShow(boolean isBack) {
        TextView saveButton = TopShowAdapterBinder.getSaveButton(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTopShow(false);
            }
        });
        ProgressBar loadingBar = TopShowAdapterBinder.getLoadingBar(topshowSaveLayoutVs, false);
        // Goes ahead only if the save button is visible and enabled and the loading bar is hidden,
        // so a second tap during a save does nothing.
        if (CheckUtils.isNotNull(saveButton) && CheckUtils.isNotNull(loadingBar) && saveButton.getVisibility() == View.VISIBLE && saveButton.isEnabled() && loadingBar.getVisibility() != View.VISIBLE) {
            ViewUtil.setEnabled(saveButton, false);
            ViewVisibleUtils.setVisibleInVisible(loadingBar, true);
            // When all outfit files are on disk, the exit flag is recorded and the page is told to
            // save. isWaiting tells the page whether downloads are still running. When files are
            // missing, prepareSvgFiles has only started their downloads and setSaving is not
            // called.
            if (prepareSvgFiles()) {
                backPage = isBack;
                boolean isWaiting = TopShowSVGDownloadTracker.hasDownloads();
                TopShowLog.logDebug("saveTopShow isWaiting:" + isWaiting + ",isBackPage:" + backPage);
                TopShowWebHelper.setSaving(loadWebView, isWaiting);
            }
            // The dialog shows in both cases; the save result or showSaveError dismisses it.
            loadingDialog.show();
        }
    }

    /**
     * Returns whether the edited outfit differs from the baseline and shows or hides the save
     * button to match. Differing sizes count as a change; otherwise each baseline entry is
     * compared with TopShowInfo.equals. Example: baseline {1:A, 2:B} against current {1:A, 2:C}
     * has equal sizes, but B does not equal C, so the result is true.
     */
    private boolean updateSaveButton() {
        boolean showSaveButton = false;
        if (topShowMap.size() != allTopShows.size()) {
            showSaveButton = true;
        } else {
            // An exception in the comparison leaves the result as computed so far.
            try {
                for (Map.Entry<Integer, TopShowInfo> entry : allTopShows.entrySet()) {
                    Integer key = entry.getKey();
                    TopShowInfo topBackUpShow = entry.getValue();
                    // A null baseline value counts as a change when the current map has a value
                    // there or lacks the key.
                    if (topBackUpShow == null) {
                        if (topShowMap.get(key) != null || !topShowMap.containsKey(key)) {
                            showSaveButton = true;
                            break;
                        }
                    } else if (!topBackUpShow.equals(topShowMap.get(key))) {
                        showSaveButton = true;
                        break;
                    }
                }
            } catch (Throwable e) {
            }
        }
        // Differing colours turn the button on; equal colours leave the item result unchanged.
        if (!CheckUtils.isNull(color) || !CheckUtils.isNull(skinColor)) {
            if (!CheckUtils.isEqual(color, skinColor)) {
                showSaveButton = !CheckUtils.isEqual(color, skinColor);
            }
        }

        TextView saveButton = TopShowAdapterBinder.getSaveButton(topshowSaveLayoutVs, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveTopShow(false);
            }
        });
        if (CheckUtils.isNotNull(saveButton)) {
            ViewVisibleUtils.setVisibleInVisible(saveButton, showSaveButton);
        }
        return showSaveButton;
    }

    /**
     * Finds every missing SVG of the edited outfit and starts its download, then returns true only
     * when nothing was missing. Category 101 carries a colour and is skipped. A slot counts as
     * missing when its path is valid and the file does not exist, and a download starts once per
     * missing slot.
     */
    private boolean prepareSvgFiles() {
        boolean notReady = false;
        // Cleared first so only files missing now are tracked; each delivery removes its names
        // from this list.
        TopShowWebHelper.missingSvgs.clear();
        if (CheckUtils.isNotNull(topShowMap)) {
            try {
                for (Map.Entry<Integer, TopShowInfo> entry : topShowMap.entrySet()) {
                    TopShowInfo topShowInfo = entry.getValue();
                    if (CheckUtils.isNotNull(topShowInfo) && topShowInfo.categoryCode != 101) {
                        List<String> svgList = new ArrayList<>();
                        svgList.add(topShowInfo.svg1);
                        svgList.add(topShowInfo.svg2);
                        svgList.add(topShowInfo.svg3);
                        if (svgList.size() > 0) {
                            TopShowSVGEntity topShowSVGEntity = new TopShowSVGEntity(svgList, topShowInfo);
                            for (int i = 0; i < topShowSVGEntity.svgList.size(); i++) {
                                if (CheckUtils.isValidString(topShowSVGEntity.getSvgFilePath(i)) && !new File(topShowSVGEntity.getSvgFilePath(i)).exists()) {
                                    TopShowWebHelper.hasMissingSvg = true;
                                    TopShowWebHelper.missingSvgs.add(topShowSVGEntity.svgList.get(i));
                                    notReady = true;
                                    TopShowSVGDownloadTracker.downloadMissingSvgs(new TopShowSVGEntity(svgList, topShowInfo));
                                }
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // On an exception the result reflects only the entries checked so far.
                return !notReady;
            }
        }
        return !notReady;
    }

    private void downloadSvgs() {
        // Starts downloads for every worn item once both the outfit and the page are ready.
        // onTopShowSVGDownloadHandlerResult draws each reply. With a null or empty list nothing
        // starts and svgDownloading stays false.
        if (CheckUtils.isNotNull(topShowList) && topShowList.size() > 0 && webLoaded) {
            svgDownloading = true;
            for (int i = 0; i < topShowList.size(); i++) {
                TopShowInfo topShowInfo = topShowList.get(i);
                // category 101 carries a skin colour instead of SVG files
                if (topShowInfo.categoryCode != 101) {
                    List<String> svgList = new ArrayList<>();
                    svgList.add(topShowInfo.svg1);
                    svgList.add(topShowInfo.svg2);
                    svgList.add(topShowInfo.svg3);
                    if (svgList.size() > 0) {
                        TopShowSVGDownloadTracker.downloadMissingSvgs(new TopShowSVGEntity(svgList, topShowInfo));
                    }
                }
            }
        }
    }

    private void showSaveError(String info) {
        // Reports a failed export or image write. It shows a generic error, closes the dialog and
        // re-enables the save button so the user can try again.
        TopShowLog.logDebug("buildSaveTopShowError info:" + info);
        ErrorTipUtils.showUnhandledError(0);
        LoadingDialog.dismissDialog(loadingDialog);
        TextView saveButton = TopShowAdapterBinder.getSaveButton(topshowSaveLayoutVs, true, this::onSaveClick);
        ProgressBar loadingBar = TopShowAdapterBinder.getLoadingBar(topshowSaveLayoutVs, false);
        if (CheckUtils.isNotNull(saveButton)) {
            ViewUtil.setEnabled(saveButton, true);
        }
        if (CheckUtils.isNotNull(loadingBar)) {
            ViewVisibleUtils.setVisibleInVisible(loadingBar, false);
        }
    }

    @Override
    public void onNavigationClick() {
        // Toolbar navigation goes through the unsaved-changes check.
        exitPage();
    }

    @Override
    public void onDialogResult(int tag, DialogWhich dialogWhich, String tip) {
        super.onDialogResult(tag, dialogWhich, tip);
        // A positive answer to dialog tag 1002 saves with isBack true, so a successful save leaves
        // the page. Any negative answer closes the activity without saving and without the
        // openHomeLand step of exitPage2.
        if (DialogWhich.DIALOG_POSITIVE == dialogWhich) {
            if (1002 == tag) {
                saveTopShow(true);
            }
        } else if (DialogWhich.DIALOG_NEGATIVE == dialogWhich) {
            finish();
        }
    }

    @Override
    public void exitPage() {
        // Unsaved changes open the save prompt; otherwise the page is left directly.
        boolean showSaveButton = updateSaveButton();
        if (showSaveButton) {
            ConfirmDialogs.showSaveTopShowTips(this);
        } else {
            exitPage2();
        }
    }

    private void exitPage2() {
        // Opens the homeland page, then runs the base exit. The successful-save path calls this
        // directly, skipping the change check.
        GameActivityNavigator.openHomeLand(this);
        super.exitPage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tips are cleared both on resume and on pause.
        clearTopShowTips();
    }

    @Override
    protected void onPause() {
        super.onPause();
        clearTopShowTips();
    }

    public void clearTopShowTips() {
        UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND});
        UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN});
        UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_NEW_TOP_SHOW_ME});
        UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME});
    }

    @Override
    public void onExtraFirstOptionClick2() {
        // Sends the change only when male is not already the stored sex.
        // onModifyTopshowSexHandlerResult dismisses the loading dialog.
        if (Gender.Male.value() != MeExtendHelper.getTopshowSex()) {
            UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE});
            LoadingDialog.showDialog(loadingDialog);
            TopShowApi.modifyTopShowSex(getPageName(), Gender.Male.value());
        }
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
        // Same rule for female; the reply goes through changeGender like the male option.
        if (Gender.Female.value() != MeExtendHelper.getTopshowSex()) {
            UpdateTipManager.clearTip(new MDUpdateTipType[]{MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE});
            LoadingDialog.showDialog(loadingDialog);
            TopShowApi.modifyTopShowSex(getPageName(), Gender.Female.value());
        }
    }

    // 更新红点状态
    private void refreshToolbarRedTip() {
        // Only the option for the other gender gets a red dot. A female user sees the male tip
        // count on the first option, and a male user sees the female count on the second.
        boolean hasTip = false;
        if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
            hasTip = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_MALE) > 0;
            commonToolbar.setExtraOptionFirstRedTipView(hasTip);
        } else if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
            hasTip = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_FEMALE) > 0;
            commonToolbar.setExtraOptionSecondRedTipView(hasTip);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the WebView state is written to the bundle; initViews restores it.
        loadWebView.saveState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library consumes its own request results; everything else goes to the base
        // class.
        if (JustPay.INSTANCE.onActivityResult(requestCode, resultCode, data)) return;
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void exportTopShow(String jsonCommand) {
        // Handles the page's export reply, a JSON object with success and data. The data string is
        // written as an image file on an IO thread. Then, on the main thread, it is uploaded with
        // the outfit snapshot and backPage. Each failure path ends in showSaveError.
        if (CheckUtils.isNotBlank(jsonCommand)) {
            JsonReader2 jsonr2 = new JsonReader2(jsonCommand);
            if (jsonr2.isTrue("success")) {
                String data = jsonr2.getString("data");
                List<TopShowInfo> topShows = new ArrayList<>();
                // The outfit list is copied from topShowMap on the calling thread, so it reflects
                // the map at the time the export arrives.
                for (Map.Entry<Integer, TopShowInfo> entry : topShowMap.entrySet()) {
                    topShows.add(entry.getValue());
                }
                rx.Observable.just(0).observeOn(rx.schedulers.Schedulers.io()).map(new Function1<Object, File>() {
                    @Override
                    public File call(Object o) {
                        String outputDirectory = GiftStorage.getStorageDir();
                        // The file name is a hash of the current time plus .png, so exports at
                        // different times get different names.
                        String tempFileName = UrlHashUtils.hash(String.valueOf(System.currentTimeMillis())) + ".png";
                        File temFile = new File(outputDirectory, tempFileName);
                        if (FileUtils.saveImageFile(temFile, data)) {
                            return temFile;
                        } else {
                            // null marks a failed write; the main-thread callback turns it into
                            // showSaveError.
                            return null;
                        }
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Callback1<File>() {
                    @Override
                    public void call(File face) {
                        if (CheckUtils.isNotNull(face) && face.exists()) {
                            // backPage is read here, after the file write, when the upload starts.
                            TopShowApi.saveTopShow(getPageName(), face, data, topShows, backPage);
                        } else {
                            showSaveError("onTopShowExportedEvent temFile is not exists");
                        }
                    }
                }, new Callback1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        showSaveError("onTopShowExportedEvent rx error throwable");
                    }
                });
            } else {
                showSaveError("onTopShowExportedEvent save failed");
            }
        } else {
            showSaveError("onTopShowExportedEvent json null");
        }
    }
}
