/*
 * Lets the user find other players by keyword or by scanning a code, then apply for or accept a
 * friendship from a result row. Typing shows or hides the clear button. The keyboard's search
 * action sends a keyword query tagged with this page's name, and the reply arrives on the event
 * bus, where only results whose sender matches this page are handled. A row button marks the row
 * as pending, sends a relation request and redraws the row; the matching bus result clears the
 * flag, stores the new relation status and redraws the row again. The user's own id is shown, and
 * tapping it copies it to the clipboard.
 */
package com.game.ui.friends;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.analytics.EventTracker;
import app.api.UserProfileApi;
import app.game.RelationRequests;

import base.common.utils.ClipboardUtils;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.model.event.BlacklistOptEvent;
import com.game.model.user.GameUserInfo;
import com.game.model.user.SearchUser;
import com.game.net.convert.GameUserInfoConverter;
import com.game.net.sockethandler.RelationModifyHandler;
import com.game.net.sockethandler.RemoveBlacklistHandler;
import com.game.net.utils.ErrorMessageUtils;
import com.game.ui.adapter.GameUserSearchAdapter;
import com.game.ui.dialog.CancelBlockUserTipsDialog;
import com.game.ui.dialog.GameFriendsCountLimitDialog;
import com.game.widget.ShareCommonLayout;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.utils.GameProfileNavigator;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.md.qrcode.ui.MDQrcodeCaptureActivity;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.vo.user.UserProfileVO;
import com.lanvalix.net.handler.UserSearchHandler;
import com.squareup.otto.Subscribe;

import java.util.List;

import constants.FriendsPageConstants;

import json.JsonBuilder;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.view.CenterImageSpan;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * @Description 好友搜索
 */
public class FriendsSearchActivity extends MDBaseActivity {
    @BindView(R.id.id_search_friends_back_view)
    View friendsBackView;
    @BindView(R.id.id_friends_search_clear_view)
    View searchClearView;
    @BindView(R.id.id_friends_search_et)
    EditText searchSearchEt;
    @BindView(R.id.id_search_default_tip_view)
    View searchDefaultTipView;
    @BindView(R.id.id_share_common_layout)
    ShareCommonLayout shareCommonLayout;

    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;
    /**
     * Holds the result rows; the bus handlers find rows by uid in its cached list and redraw them
     * with updateData.
     */
    private GameUserSearchAdapter searchAdapter;
    @BindView(R.id.id_my_id_text)
    TextView myIdText;
    @BindView(R.id.id_my_id_layout)
    View myIdLayout;
    /**
     * Own uid, read once in onCreate; zero hides the id row, any other value is shown and copied
     * as decimal text.
     */
    private long myUid;

    /**
     * Wired to three views by the binding class; each view id maps to one action.
     */
    @OnClick({R.id.id_search_friends_back_view, R.id.id_friends_search_clear_view, R.id.id_my_id_layout})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_search_friends_back_view:
                finish();
                break;

            case R.id.id_friends_search_clear_view:
                searchSearchEt.setText("");
                break;

            case R.id.id_my_id_layout:
                ToastUtils.showToastRes(R.string.string_copied);
                // myUid + "" gives the plain decimal form, so a uid of 12345 is copied as the text
                // 12345.
                ClipboardUtils.copyText(FriendsSearchActivity.this, myUid + "");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_friends_search_layout);

        // The refresh layout keeps one content view per status; the empty view gets its image and
        // text here. The failed view's reload button calls onRetryClick, which searches again with
        // whatever text the field holds at that moment.
        View statusEmptyView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        BitmapImageLoader.setResourceImage((ImageView) statusEmptyView.findViewById(R.id.ic_empty), R.drawable.pic_empty_friends);
        TextViewUtils.setText((TextView) statusEmptyView.findViewById(R.id.tv_empty), R.string.string_game_friends_search_empty);
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), (View.OnClickListener) view -> onRetryClick(view));

        // The scan button opens the user-code scanner; its uid comes back in onActivityResult (459).
        ViewUtil.setOnClickListener(findViewById(R.id.id_scan_qrcode_view),
                (View.OnClickListener) view -> startActivityForResult(new Intent(this, MDQrcodeCaptureActivity.class), 459));

        // The clear button starts hidden because the field starts empty; the watcher below keeps
        // it in step with the text afterwards.
        ViewVisibleUtils.setVisibleGone(searchClearView, false);

        // The hint string holds the marker "*#*#"; those four characters are covered by a 14dp
        // search icon span, so the icon appears inline inside the hint.
        SpannableString spannableString = new SpannableString(ResourceUtils.getString2(R.string.string_search_by_id));
        Drawable drawable = ResourceUtils.getDrawable2(R.drawable.ic_search_2);
        drawable.setBounds(0, 0, ResourceUtils.dipToPx(14.0F), ResourceUtils.dipToPx(14.0F));
        CenterImageSpan span = new CenterImageSpan(drawable);
        int index = spannableString.toString().indexOf("*#*#");
        spannableString.setSpan(span, index, index + "*#*#".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        searchSearchEt.setHint(spannableString);

        searchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Null or zero-length text hides the clear button; any character, even a single
                // space, shows it.
                if (CheckUtils.isNotNull(s) && s.length() != 0) {
                    ViewVisibleUtils.setVisibleGone(searchClearView, true);
                } else {
                    ViewVisibleUtils.setVisibleGone(searchClearView, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchSearchEt.setOnEditorActionListener((TextView.OnEditorActionListener) (v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        KeyboardUtils.showKeyBoardOnStart(searchSearchEt);

        // Each row carries its SearchUser as a view tag; rows with no tag, or with a type other
        // than 0, ignore taps and button clicks.
        searchAdapter = new GameUserSearchAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(searchUser)) {
                    if (searchUser.type == 0) {
                        // A row tap opens that user's profile, converting the search row into a
                        // game user model for the profile page.
                        GameProfileNavigator.openProfileFromGameUser(
                                FriendsSearchActivity.this, searchUser.getUserInfo().getUid(), GameUserInfoConverter.fromSearchUser(searchUser), false, FriendsPageConstants.FRIENDS_PAGE);
                    }
                }
            }

            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(searchUser)) {
                    if (searchUser.type == 0) {
                        UserProfileVO userInfo = searchUser.getUserInfo();
                        if (CheckUtils.isNotNull(userInfo)) {
                            PbGameBuddy.GameBuddyRelationStatus gameBuddyRelationStatus = searchUser.getGameBuddyRelationStatus();
                            if (PbGameBuddy.GameBuddyRelationStatus.kRelationNone == gameBuddyRelationStatus) {
                                // isRequest is set and the row redrawn before the request goes
                                // out; onRelationModifyHandler clears the flag when the reply for
                                // this uid arrives.
                                searchUser.isRequest = true;
                                searchAdapter.updateData(searchUser);
                                JsonBuilder jsonBuilder = new JsonBuilder();
                                jsonBuilder.put("buddy_from", "search");

                                // The apply sends a JSON extra with buddy_from set to "search",
                                // the search source enum, and the out-of-room and search
                                // from-values.
                                RelationRequests.modifyRelationByOpt(getPageName(),userInfo.getUid(),
                                        PbGameBuddy.GameBuddyRelationOpt.kApply,
                                        PbGameBuddy.GameBuddySource.kFromSearch,
                                        jsonBuilder.build().toString(),
                                        ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(),
                                        ModifyFriendRelationFromEnum.SEARCH.getValue());
                                EventTracker.trackEvent("search_friend_click_add");
                            } else if (PbGameBuddy.GameBuddyRelationStatus.kRelationApply != gameBuddyRelationStatus) {
                                if (PbGameBuddy.GameBuddyRelationStatus.kRelationBeApply == gameBuddyRelationStatus) {
                                    searchUser.isRequest = true;
                                    searchAdapter.updateData(searchUser);
                                    EventReporter.reportSourceEvent("accept_friend_apply", "search");
                                    RelationRequests.modifyApplyRelation(
                                            getPageName(), userInfo.getUid(), PbGameBuddy.GameBuddyRelationOpt.kAccept,
                                            userInfo.getDisplayName(), null, null,
                                            ModifyFriendRelationFromEnum.OUT_OF_ROOM.getValue(), ModifyFriendRelationFromEnum.SEARCH.getValue()
                                    );
                                }
                            }
                        }
                    }
                }
            }
        });

        // Pull-to-refresh and load-more are turned off; the layout is driven only through
        // startRefresh, finishRefresh and its status views.
        pullRefreshLayout.setEnabled(false);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);

        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(searchAdapter);
        // The default tip stays visible until the first search reply for this page arrives.
        ViewVisibleUtils.setVisibleGone(searchDefaultTipView, true);

        // The uid is assigned and tested in one step; a zero uid hides the id row entirely.
        if (CheckUtils.isZeroLong(myUid = MeExtendHelper.getUserId())) {
            ViewVisibleUtils.setVisibleGone(myIdLayout, false);
        } else {
            ViewVisibleUtils.setVisibleGone(myIdLayout, true);
            TextViewUtils.setText(myIdText, ResourceUtils.getFormattedString(R.string.string_my_id, myUid + ""));
        }
    }

    /**
     * Only the IME search action is consumed; returning false for other actions leaves them to the
     * default editor handling.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            EventTracker.trackEvent("search_friend");
            doSearch();
            return true;
        }
        return false;
    }

    private void doSearch() {
        String keyword = searchSearchEt.getText().toString();
        // A keyword failing the isNotBlank check starts no refresh, so no spinner is left waiting
        // for a reply that will never come.
        if (CheckUtils.isNotBlank(keyword)) {
            pullRefreshLayout.startRefresh();
            // The page name is the sender tag that onUserSearchHandlerResult checks to skip
            // results meant for other pages.
            UserProfileApi.searchUsers(getPageName(), keyword);
            KeyboardUtils.hideKeyBoard(this, searchSearchEt);
        }
    }

    private void onRetryClick(View view) {
        doSearch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returned data opens a profile; a missing uid extra gives 0,
        // which is passed to the profile as is.
        if (requestCode == 459 && resultCode == Activity.RESULT_OK && CheckUtils.isNotNull(data)) {
            long uid = data.getLongExtra("uid", 0L);
            GameProfileNavigator.openProfileFromGameUser(
                    FriendsSearchActivity.this, uid, new GameUserInfo(uid), false, FriendsPageConstants.CONTRACT_LIST
            );
        }
    }

    // 监听拉黑事件
    @Subscribe
    public void onBlacklistOptEvent(BlacklistOptEvent blacklistEvent) {
        // The uid from the event is sent to removeBlacklistWithSource with the search source and a
        // buddy_from extra; the reply is handled in onRemoveBlacklistHandlerResult.
        JsonBuilder sourceBuilder = new JsonBuilder();
        sourceBuilder.put("buddy_from", "search");
        RelationRequests.removeBlacklistWithSource(getPageName(), blacklistEvent.uid, PbGameBuddy.GameBuddySource.kFromSearch,
                sourceBuilder.build().toString());
    }

    //////////////////////////////////////
    ///                   BUS
    //////////////////////////////////////
    @Subscribe
    public void onUserSearchHandlerResult(UserSearchHandler.Result result) {
        // Any reply for this page ends the refresh and hides the default tip. Success with rows
        // replaces the list and shows it; success with no rows only switches to the empty view,
        // leaving the adapter's data as it was; failure shows the failed view with its reload
        // button.
        if (result.isSenderEqualTo(getPageName())) {
            ViewVisibleUtils.setVisibleGone(searchDefaultTipView, false);
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                if (CheckUtils.isNotEmptyCollection(result.searchUserList)) {
                    searchAdapter.updateDatas(result.searchUserList);

                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }
            } else {
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }

    @Subscribe
    public void onRelationModifyHandler(RelationModifyHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Every cached row of type 0 with the target uid has its pending flag cleared; if
            // several match, only the last one gets the new status and the redraw below.
            List<SearchUser> cacheDatas = searchAdapter.getCacheDatas();

            SearchUser searchUser = null;
            for (SearchUser user : cacheDatas) {
                if (user.type == 0 && CheckUtils.isNotNull(user.getUserInfo()) && user.getUserInfo().getUid() == result.toUid) {
                    user.isRequest = false;
                    searchUser = user;
                }
            }

            // On success the row takes the relation status from the reply; on failure it keeps its
            // old status, but it is still redrawn below with the pending flag cleared.
            if (result.flag) {
                if (CheckUtils.isNotNull(searchUser)) {
                    searchUser.setGameBuddyRelationStatus(result.gameBuddyRelationStatus);
                }
            } else {
                // Error code 2100 opens the cancel-block tips dialog for the target uid, code 4
                // with a nonzero limit opens the friend-limit dialog, and any other error shows
                // the reply's code and message.
                if (2100 == result.errorCode) {
                    CancelBlockUserTipsDialog.newInstance(getSupportFragmentManager(), false, result.toUid);
                } else if (4 == result.errorCode && result.friendsLimitCount != 0) {
                    GameFriendsCountLimitDialog.showLimitDialog(getSupportFragmentManager(), result.friendsLimitCount);
                } else {
                    ErrorMessageUtils.showErrorWithMessage(result.errorCode, result.errorMsg);
                }
            }

            // The redraw comes after the status update so the row shows both the cleared flag and
            // any new status.
            if (CheckUtils.isNotNull(searchUser)) {
                searchAdapter.updateData(searchUser);
            }
        }
    }

    // 拉黑回调
    @Subscribe
    public void onRemoveBlacklistHandlerResult(RemoveBlacklistHandler.Result rsp) {
        // Success clears the pending flag and redraws each matching row, stores the reply's status
        // on the last match and shows the removed-from-blacklist toast; failure shows the message
        // for the error code.
        if (rsp.isSenderEqualTo(getPageName())) {
            if (rsp.flag) {
                List<SearchUser> cacheDatas = searchAdapter.getCacheDatas();

                SearchUser searchUser = null;
                for (SearchUser user : cacheDatas) {
                    if (user.type == 0 && CheckUtils.isNotNull(user.getUserInfo()) && user.getUserInfo().getUid() == rsp.uid) {
                        user.isRequest = false;
                        searchAdapter.updateData(user);
                        searchUser = user;
                    }
                }

                if (CheckUtils.isNotNull(searchUser)) {
                    searchUser.setGameBuddyRelationStatus(rsp.gameBuddyRelationStatus);
                }

                ToastUtils.showToastRes(R.string.string_removed_blacklist);
            } else {
                ErrorMessageUtils.showErrorCode(rsp.errorCode);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The share layout is set up again on every resume, and the null check skips it when the
        // field is not bound.
        if (CheckUtils.isNotNull(shareCommonLayout)) {
            shareCommonLayout.initView();
        }
    }
}
