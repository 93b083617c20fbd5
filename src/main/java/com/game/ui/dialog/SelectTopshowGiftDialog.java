/*
 * Full-screen grid of topshow gifts from which the user must pick one: the back key is swallowed,
 * and picking a gift is the only path here that dismisses the dialog. showGiftSelector stores the
 * list, source type and mode flags in fields before showing. initView then builds a three-column
 * grid, wires the click handler and loads the list. A pick is sent over the socket when the source
 * is a game room; otherwise it is broadcast as a StringEvent carrying the gift id.
 */
package com.game.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.RoomFromType;
import com.game.model.topshow.TopshowGiftInfo;
import com.game.ui.adapter.TopshowGiftAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;

import bus.event.StringEvent;

import java.util.List;

import widget.md.view.swiperefresh.ExtendRecyclerView;
import widget.ui.view.utils.ViewUtil;

public class SelectTopshowGiftDialog extends FullScreenDialogFragment {

    @BindView(R.id.id_select_title)
    TextView selectTitle;

    @BindView(R.id.id_topshow_list)
    ExtendRecyclerView extendRecycleView;

    private TopshowGiftAdapter giftAdapter;
    /**
     * Set only by showGiftSelector, like the other fields here; none of them go into the
     * arguments.
     */
    private List<TopshowGiftInfo> gifts;
    private RoomFromType fromType;
    private boolean notifyRoom;
    private boolean lookLikeMode;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_topshow_gift;
    }

    public static SelectTopshowGiftDialog showGiftSelector(FragmentManager fm, List<TopshowGiftInfo> topshowGiftInfos, RoomFromType fromType, boolean notifyRoom, boolean lookLikeMode) {
        SelectTopshowGiftDialog fragment = new SelectTopshowGiftDialog();
        fragment.fromType = fromType;
        fragment.gifts = topshowGiftInfos;
        fragment.notifyRoom = notifyRoom;
        fragment.lookLikeMode = lookLikeMode;
        fragment.showDialog(fm);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true for every back key event keeps the dialog open.
                    return true;
                }
                return false;
            }
        });
        giftAdapter = new TopshowGiftAdapter(getActivity());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        extendRecycleView.setLayoutManager(manager);
        extendRecycleView.setAdapter(giftAdapter);

        // Clicks read the gift from the item view's tag under info_tag, so each bound item must
        // carry its TopshowGiftInfo there.
        giftAdapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View itemView, int position, AppCompatActivity activity) {
                TopshowGiftInfo giftInfo = (TopshowGiftInfo) ViewUtil.getTag(itemView, R.id.info_tag);
                if (fromType == RoomFromType.GAME_ROOM) {
                    // notifyRoom is passed to the socket message only on this path.
                    SocketManager.getInstance().sendGiftMessage(SocketManager.GIFT_MESSAGE_TYPE, giftInfo.getTopshowFid(), notifyRoom);
                } else {
                    StringEvent.post(giftInfo.getTopshowFid());
                }
                dismiss();
            }
        });

        giftAdapter.updateDatas(gifts);
        // lookLikeMode only switches the title text.
        if (!lookLikeMode) {
            selectTitle.setText(R.string.string_choose_one_gift);
        } else {
            selectTitle.setText(R.string.string_look_like);
        }
    }
}
