/*
 * Shows a list dialog with one delete row, which carries code 731 and the caller's object, under
 * list request code 730; because 730 is not 235, cancelling the dialog reports nothing.
 */
package com.lanvalix.md.dialog;

import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import com.game.friends.android.R;

import java.util.ArrayList;

import dialogoption.DialogListener;

public class FriendDeleteDialog extends DialogHelper {

    /**
     * 游戏好友消息，删除申请对话框
     *
     * @param activity 宿主Activity
     * @param object   loading数据
     */
    public static void showDeleteFriendApply(final BaseActivity activity, final Object object) {
        ArrayList<DialogListener> items = new ArrayList<>();
        items.add(0, new DialogListener(
                ResourceUtils.getString(R.string.string_delete),
                731, object
        ));

        DialogFactory.createListDialog(activity, ResourceUtils.getString(R.string.string_game_friend_apply_delete), items,
                730);
    }
}
