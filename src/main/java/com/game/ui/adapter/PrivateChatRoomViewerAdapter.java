/*
 * Holds the viewers of a private chat room as GameUserInfo rows, where a null entry or an entry
 * with uid 0 counts as an empty slot. removeInvalidUsers and countValidUsers work on those empty
 * slots, findUserByUid and containsUid look up real users by uid, and updateUserInfo changes a
 * user's name and avatar in place. All of these read the base class's cacheDatas list directly.
 * The listener set by setListener is handed to holders on each bind.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.GameUserInfo;
import com.game.ui.viewholder.PrivateChatRoomViewerViewHolder;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.Iterator;

import base.common.utils.CheckUtils;
import logging2.GameLog;

public class PrivateChatRoomViewerAdapter extends MDBaseRecyclerAdapter<PrivateChatRoomViewerViewHolder, GameUserInfo> {

    /**
     * Null until setListener is called, so rows bound before then receive null.
     */
    private RecyclerItemClickListener listener;

    public PrivateChatRoomViewerAdapter(Context context) {
        super(context);
    }

    /**
     * Removes up to count entries that are null or have uid 0, scanning from the front.
     * notifyDataSetChanged runs whenever at least one entry was removed; with count 0
     * or less, nothing is removed. Example: count 2 on [A, blank, blank, B] removes both blanks,
     * then notifies.
     */
    public void removeInvalidUsers(int count) {
        int successRemoveCount = 0;
        // The loop re-reads the size on every pass, which matters because entries are removed
        // while it runs.
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (successRemoveCount < count) {
                if (CheckUtils.isNull(cacheDatas.get(i)) || cacheDatas.get(i).uid == 0) {
                    cacheDatas.remove(i);
                    // the next item has moved into index i
                    i--;
                    successRemoveCount += 1;
                }
            } else {
                break;
            }

        }
        if (successRemoveCount > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * Counts entries that are non-null and have a nonzero uid; for [A, null, an entry with uid 0,
     * B] it returns 2.
     */
    public int countValidUsers() {
        int rst = 0;
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid != 0) {
                rst++;
            }
        }
        return rst;
    }

    /**
     * Linear scan that returns the first non-null entry with this uid, or null when none matches;
     * null entries are skipped, so they never match.
     */
    public GameUserInfo findUserByUid(long uid) {
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid == uid) {
                return cacheDatas.get(i);
            }
        }
        return null;
    }

    /**
     * Same scan as findUserByUid, but it only reports whether a match exists.
     */
    public boolean containsUid(long uid) {
        for (int i = 0; i < cacheDatas.size(); i++) {
            if (CheckUtils.isNotNull(cacheDatas.get(i)) && cacheDatas.get(i).uid == uid) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(PrivateChatRoomViewerViewHolder holder, int position) {
        holder.bindGameUserInfo(getItem(position), listener);
    }

    @Override
    public PrivateChatRoomViewerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PrivateChatRoomViewerViewHolder(inflateLayout(R.layout.item_private_chat_room_viewer_item, parent));
    }

    public void setListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The user is found by uid, and only the first matching entry is changed.
     */
    public void updateUserInfo(int position, final long uid, final String name, final String avatar) {
        try {
            Iterator<GameUserInfo> iterator = getCacheDatas().iterator();
            while (iterator.hasNext()) {
                GameUserInfo info = iterator.next();
                if (info.uid == uid) {
                    // A name or avatar value that fails CheckUtils.isValidString leaves the
                    // existing field as it is, so a caller can update just one of the two.
                    if (CheckUtils.isValidString(avatar)) {
                        info.userAvatar = avatar;
                    }
                    if (CheckUtils.isValidString(name)) {
                        info.userName = name;
                    }
                    // The same modified object is handed to the base class's updateData, and the
                    // method returns right after the first match.
                    updateData(info);
                    return;
                }
            }
        } catch (Throwable e) {
            // Any throwable from the scan or the update is logged and swallowed, so callers get no
            // signal that it failed.
            GameLog.logThrowable(e);
        }
    }
}
