/*
 * Lets the user change a room's chat topic text and its game-type label, sends the change to the
 * server and reports the result. newInstance packs the arguments and shows the dialog, and
 * onCreate unpacks them. initView fills the form and installs listeners that enable confirm only
 * when something changed. Confirming sends a request tagged with this dialog's language key and
 * enters a submitting state. The subscribed result handler matches that key, restores the form,
 * and on success posts a modify event and closes.
 */
package com.game.ui.dialog.room;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import app.game.GameRoomRequests;
import com.game.model.room.ChatTopicBean;
import com.game.model.room.GameRoomIdentity;
import com.game.net.sockethandler.ChangePrivateChatRoomTypeAndTitleResultHandler;
import com.game.sys.sensitive.SensitiveTextFilter;
import com.game.ui.friendroom.ChatTopicListFragment;
import com.game.ui.util.event.GameEventType;
import com.game.ui.util.event.ModifyRoomTypeAndTopicEvent;
import com.game.widget.TopTopLabelsView;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.md.dialog.ToastUtils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import watcher.TextWatcherAdapter;
import widget.ui.keyboard.KeyboardUtils;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class ModifyChatTopicDialog extends FullScreenDialogFragment{

    @BindView(R.id.id_confirm_view)
    TextView confirmText;
    @BindView(R.id.id_labels_view)
    TopTopLabelsView labelsView;
    @BindView(R.id.id_topic)
    EditText topicEdit;
    @BindView(R.id.id_root_layout)
    RelativeLayout rootView;
    @BindView(R.id.id_progress)
    ProgressBar progressBar;

    /**
     * Index into the list built by ChatTopicListFragment.buildTopicList; it must be in range,
     * because initView reads topicList.get(position) directly.
     */
    private int position;
    /**
     * originalGameType stays at the first selected label's type, while gameType follows the latest
     * label click; comparing the two tells whether the type changed.
     */
    private int originalGameType;
    private int gameType;
    private long roomId;
    private String topic;

    private GameRoomIdentity identity;
    /**
     * True from confirm until the result arrives; while it is set, neither listener re-enables the
     * confirm button, so a second request can't be sent.
     */
    private boolean submitting = false;

    public static ModifyChatTopicDialog newInstance(FragmentManager fragmentManager, final int position, final String topic, final long roomId, final GameRoomIdentity roomIdentity) {
        ModifyChatTopicDialog dialog = new ModifyChatTopicDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("roomTopic", topic);
        bundle.putLong("roomid", roomId);
        bundle.putSerializable("room_identity", roomIdentity);
        dialog.setArguments(bundle);
        // The dialog is shown at once, so the arguments must be set before it for onCreate to read
        // them.
        dialog.showDialog(fragmentManager);
        return dialog;
    }

    @Override
    public void initView(View view) {
        TextViewUtils.setText(topicEdit, topic);
        TextViewUtils.setSelection(topicEdit);
        ViewVisibleUtils.setVisibleGone(progressBar,false);

        ArrayList<ChatTopicBean> topicList = ChatTopicListFragment.buildTopicList();
        // The selection mode is set before the labels and the starting selection from position are
        // applied.
        labelsView.setSelectType(TopTopLabelsView.SelectType.SINGLE_IRREVOCABLY);
        labelsView.setLabels(topicList, new TopTopLabelsView.LabelTextProvider<ChatTopicBean>() {
            @Override
            public int getLabelDrawable(TextView label, int position, ChatTopicBean data) {
                return data.getResourceId();
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, ChatTopicBean data) {
                return data.getName();
            }
        });
        labelsView.setSelects(new int[]{position});

        originalGameType = topicList.get(position).getGameType().value;
        gameType = topicList.get(position).getGameType().value;

        labelsView.setOnLabelClickListener(new TopTopLabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                KeyboardUtils.closeSoftKeyboardAndNotFocusable(getActivity(), topicEdit);
                ChatTopicBean chatTopicBean = (ChatTopicBean) data;
                gameType = chatTopicBean.getGameType().value;

                // With the original type still chosen, confirm is enabled only for non-blank text
                // that differs from the original topic. A different type enables it whatever the
                // text.
                if(chatTopicBean.getGameType().value == originalGameType){
                    if(!CheckUtils.isNotBlank(topicEdit.getText().toString().trim()) || CheckUtils.isEqual(topicEdit.getText().toString().trim(),topic)){
                        confirmText.setEnabled(false);
                    }else {
                        if(!submitting){
                            confirmText.setEnabled(true);
                        }
                    }
                }else {
                    if(!submitting){
                        confirmText.setEnabled(true);
                    }
                }
            }
        });

        topicEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The same enabling rule runs again on every edit. For example, original topic
                // "Chess" retyped as "Chess " trims to the same value and keeps confirm disabled.
                if(originalGameType == gameType){
                    if(!CheckUtils.isNotBlank(s.toString()) || CheckUtils.isEqual(topic,s.toString().trim())){
                        confirmText.setEnabled(false);
                    }else {
                        if(!submitting){
                            confirmText.setEnabled(true);
                        }
                    }
                }else {
                    if(!submitting){
                        confirmText.setEnabled(true);
                    }
                }
            }
        });

        topicEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is restored before requesting focus and opening the keyboard, since
                // the outside taps below clear it.
                topicEdit.setFocusable(true);
                topicEdit.setFocusableInTouchMode(true);
                topicEdit.requestFocus();
                topicEdit.findFocus();
                KeyboardUtils.openSoftKeyboard(topicEdit);
            }
        });
    }

    @Subscribe
    public void onChangePrivateChatRoomTypeAndTitleResultHandler(ChangePrivateChatRoomTypeAndTitleResultHandler.Result result){
        // Results whose sender differs from this dialog's language key, the key passed with the
        // request, are ignored.
        if(!result.isSenderEqualTo(getLanguageKey())){
            return;
        }

        submitting = false;
        ViewVisibleUtils.setVisibleGone(progressBar,false);
        // Undoes the submitting state set on confirm, which had blanked and disabled the button.
        TextViewUtils.setText(confirmText, R.string.string_edit);
        ViewUtil.setEnabled(confirmText, true);

        if(result.flag){
            // On success, the posted event carries the chosen gameType and the title returned in
            // the result, not the typed text.
            ModifyRoomTypeAndTopicEvent.postModifyRoomTypeAndTopicEvent(GameEventType.MODIFY_ROOM_TYPE_TOPIC,gameType,result.roomTitle);
            dismiss();
        }else {
            ToastUtils.showToastRes(R.string.modify_failed);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        roomId = bundle.getLong("roomid");
        position = bundle.getInt("position");
        topic = bundle.getString("roomTopic");
        identity = (GameRoomIdentity) bundle.getSerializable("room_identity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.modify_chat_topic_dialog;
    }

    @OnClick({R.id.id_cancel, R.id.id_confirm_view, R.id.id_root_layout, R.id.id_content_linear})
    public void onViewClickListener(View view){
        switch (view.getId()){
            case R.id.id_cancel:
                KeyboardUtils.closeSoftKeyboard(getActivity(),topicEdit);
                dismiss();
            case R.id.id_root_layout:
            case R.id.id_content_linear:
                // Tapping the backdrop or the content area hides the keyboard and drops focus from
                // the topic field.
                KeyboardUtils.closeSoftKeyboardAndNotFocusable(getActivity(), topicEdit);
                break;
            case R.id.id_confirm_view:

                String modifyTopic = topicEdit.getText().toString().trim();
                // A topic with a flagged word is rejected before any request. The field is cleared
                // and the submitting state is not entered.
                if(CheckUtils.isNotBlank(SensitiveTextFilter.findSensitiveWord(modifyTopic))){
                    ToastUtils.showToastRes(R.string.topic_is_illegal);
                    TextViewUtils.setText(topicEdit,null);
                    break;
                }
                // If the type changed and the text did not, an empty title is sent. For example,
                // "Chess" kept under a new type sends the new type with "". Changed text goes with
                // the new type.
                if(originalGameType != gameType){
                    if(CheckUtils.isEqual(modifyTopic,topic)){
                        GameRoomRequests.requestChangeRoomGameAndTitle(getLanguageKey(),roomId,gameType,"",identity);
                    }else {
                        GameRoomRequests.requestChangeRoomGameAndTitle(getLanguageKey(),roomId,gameType,modifyTopic,identity);
                    }

                }else {
                    if(!CheckUtils.isEqual(modifyTopic,topic)){
                        // If the type is unchanged but the text changed, the request sends 0 for
                        // the game type with the new title.
                        GameRoomRequests.requestChangeRoomGameAndTitle(getLanguageKey(),roomId,0,modifyTopic,identity);
                    }
                }
                // Shows the spinner, blanks and disables the button and sets submitting, until the
                // result handler resets them.
                progressBar.setVisibility(View.VISIBLE);
                ViewVisibleUtils.setVisibleGone(progressBar,true);
                confirmText.setText("");
                confirmText.setEnabled(false);
                submitting = true;

                break;
        }
    }

}
