/*
 * Screen for finding a voice room by its number and joining it. Typing toggles a clear button. The
 * keyboard search action or the Failed view's retry runs search, which parses the text as a long
 * and sends a request tagged with the page name. Otto @Subscribe handlers receive the results,
 * ignore other senders, fill the adapter and switch the refresh layout between Normal, Empty and
 * Failed. Tapping a row reads its VoiceRoomInfo tag and hands a join callback to FloatWindowGuard.
 * The join shows a loading dialog, and its result dismisses the dialog and goes to
 * VoiceRoomEnterResultHandler.
 */
package com.game.ui.voiceroom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ExpFormatUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.user.SearchUser;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.game.net.apihandler.VoiceRoomSearchHandler;
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler;
import com.game.voiceroom.floatwindow.FloatWindowGuard;
import com.game.voiceroom.ui.util.VoiceRoomEnterResultHandler;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;

import com.squareup.otto.Subscribe;

import adapter.VoiceRoomSearchAdapter;
import app.game.VoiceRoomRequest;
import app.game.VoiceRoomRequests;
import app.functions.ZeroArgFunction;

import kotlin.Unit;

import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class VoiceRoomSearchActivity extends MDBaseActivity {


    @BindView(R.id.id_search_friends_back_view)
    View friendsBackView;
    @BindView(R.id.id_friends_search_clear_view)
    View searchClearView;
    @BindView(R.id.id_friends_search_et)
    EditText searchSearchEt;
    @BindView(R.id.id_refresh_layout)
    PullRefreshLayout pullRefreshLayout;

    private VoiceRoomSearchAdapter adapter;

    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.voice_room_search_layout);

        // Customizes the Empty status view with a search-specific picture and text, shown when a
        // search returns no rooms.
        View emptyView = pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView emptyImageView = emptyView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(emptyImageView, R.drawable.icon_voice_room_search_empty);
        TextView emptyTextView = emptyView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(emptyTextView, R.string.string_voice_room_search_by_id_result_empty);

        // The Failed status view's retry button reruns search with whatever text is currently in
        // the field.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusView(MultiSwipeRefreshLayout.ViewStatus.Failed)
                .findViewById(R.id.id_load_refresh), (View.OnClickListener) this::onRetryClick);

        // Starts hidden because the field starts empty; onTextChanged then shows it for any
        // non-empty text.
        ViewVisibleUtils.setVisibleGone(searchClearView, false);
        // One dialog is created up front and reused for every join attempt.
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        searchSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        searchSearchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        // 启动时弹出键盘
        KeyboardUtils.showKeyBoardOnStart(searchSearchEt);

        adapter = new VoiceRoomSearchAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                SearchUser searchUser = (SearchUser) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(searchUser)) {
                    int type = searchUser.type;
                }
            }

            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {

                // Reads the room that the row holder stored on its item view during bind.
                VoiceRoomInfo voiceRoomInfo = (VoiceRoomInfo) ViewUtil.getTag(view, R.id.info_tag);

                // Joins only when the row has a room and both its room id and room uid are
                // non-zero.
                if (CheckUtils.isNotNull(voiceRoomInfo) && !CheckUtils.isZeroLong(voiceRoomInfo.getRoomId()) && !CheckUtils.isZeroLong(voiceRoomInfo.getRoomUid())) {
                    // The join runs inside the callback given to FloatWindowGuard for this room
                    // id, so it happens only if the guard invokes it.
                    FloatWindowGuard.INSTANCE.requireFloatWindowFor(activity, voiceRoomInfo.getRoomId(), new ZeroArgFunction<Unit>() {
                        @Override
                        public Unit invoke() {
                            // The dialog is shown before the request and dismissed in
                            // onVoiceRoomEnterHandlerResult when the matching result arrives.
                            LoadingDialog.showDialog(loadingDialog);
                            VoiceRoomRequest.joinRoomSimple(getPageName(), voiceRoomInfo.getRoomId(), voiceRoomInfo.getRoomUid(), 13);

                            return null;
                        }
                    });

                }
            }
        });
        // Pull-to-refresh, load-more and the list's own enabled state are all turned off, so the
        // results change only through search.
        pullRefreshLayout.setEnabled(false);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        recyclerView.setLoadEnable(false);
        recyclerView.setEnabled(false);
        recyclerView.setLinearLayoutManager();
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.id_friends_search_clear_view,
            R.id.id_search_friends_back_view})
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.id_search_friends_back_view:
                finish();
                break;
            case R.id.id_friends_search_clear_view:
                searchSearchEt.setText("");
                break;
        }
    }

    @Subscribe
    public void onVoiceRoomEnterHandlerResult(VoiceRoomEnterHandler.Result result) {

        // Only results sent under this page's name are handled; results from other senders on the
        // bus are ignored.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            VoiceRoomEnterResultHandler.handleEnterResult(VoiceRoomSearchActivity.this, getPageName(), result);
        }

    }

    private void onRetryClick(View view) {
        search();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Consumes only the keyboard search action; returning false for other actions leaves their
        // default handling in place.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            search();
            return true;
        }
        return false;
    }

    private void search() {
        String roomNo = searchSearchEt.getText().toString();
        // Blank text and a parsed value of zero both skip the request, leaving the list and
        // keyboard as they were.
        if (CheckUtils.isNotBlank(roomNo)) {
            long roomNoLong = ExpFormatUtils.parseLong(roomNo);
            if (!CheckUtils.isZeroLong(roomNoLong)) {
                // Shows the loading state before the request; onVoiceRoomSearchHandlerResult stops
                // it.
                pullRefreshLayout.getRecyclerView().setLoadStatus(NiceRecyclerView.LoadStatus.Loading);
                VoiceRoomRequests.searchVoiceRoom(getPageName(), roomNoLong);
                // The keyboard is hidden only when a request was actually sent.
                KeyboardUtils.hideKeyBoard(VoiceRoomSearchActivity.this, searchSearchEt);
            }
        }
    }

    @Subscribe
    public void onVoiceRoomSearchHandlerResult(VoiceRoomSearchHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // Loading stops for any matching result, success or failure, before the status is
            // chosen.
            pullRefreshLayout.stopLoading();
            if (result.flag) {
                // A successful search with no rooms shows the Empty view set up in onCreate,
                // without updating the adapter.
                if (CheckUtils.isNotEmptyCollection(result.voiceRoomInfos)) {
                    adapter.updateDatas(result.voiceRoomInfos);
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                }

            } else {
                // A failed request shows the Failed view, whose retry button calls search again.
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
            }
        }
    }
}
