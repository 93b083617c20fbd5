/*
 * Lists the oil additions made in a room in a vertical list inside a full-screen dialog that
 * closes on any tap, whether on the background or on a row.
 */
package com.game.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.goods.AddOilMsgBean;
import com.game.ui.adapter.AddOilInRoomAdapter;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseFullscreenDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AddOilSuccessInRoomDialog extends BaseFullscreenDialogFragment {

    private AddOilInRoomAdapter adapter;
    /**
     * Starts empty so initView has a list even when none was given; show replaces it with the list
     * passed in.
     */
    private List<AddOilMsgBean> messages = new ArrayList<>();
    @BindView(R.id.id_recycler_view)
    RecyclerView recyclerSwipeLayout;

    @OnClick({R.id.id_root_layout})
    public void onClick(final View view) {
        int id = view.getId();
        switch (id) {
            case R.id.id_root_layout: {
                dismiss();
                break;
            }
            default:break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_oil_success_in__room_dialog;
    }

    public static AddOilSuccessInRoomDialog show(FragmentManager fm, List<AddOilMsgBean> msgBeans) {
        AddOilSuccessInRoomDialog dialog = new AddOilSuccessInRoomDialog();
        // Kept in a field rather than in arguments, so the list belongs to this instance only.
        dialog.messages = msgBeans;
        dialog.showDialog(fm);
        return dialog;
    }

    @Override
    public void initView(View view) {
        adapter = new AddOilInRoomAdapter(getActivity());
        // A row takes the tap from the card, so a tap on a row closes the dialog too.
        adapter.setListener(new RecyclerItemClickListener((AppCompatActivity) getActivity()) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                dismiss();
            }
        });
        LinearLayoutManager mg = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerSwipeLayout.setLayoutManager(mg);
        recyclerSwipeLayout.setAdapter(adapter);
        // Rows are filled from the messages that show set before the dialog was shown.
        adapter.updateDatas(messages);
    }

}
