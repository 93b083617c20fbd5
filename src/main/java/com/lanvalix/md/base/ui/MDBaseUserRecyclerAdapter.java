/*
 * Adapter base for items that carry a user profile. It keeps a set of their user ids next to the
 * item list, so containsUserId answers without scanning the items. Ids are added on addData and on
 * every updateDatas call, and the set is cleared when a load replaces the list instead of
 * appending to it. Most other overrides pass straight to the parent.
 */
package com.lanvalix.md.base.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import com.lanvalix.data.model.MDBaseUser;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class MDBaseUserRecyclerAdapter<T extends RecyclerView.ViewHolder, VH extends MDBaseUser> extends MDBaseRecyclerAdapter<T, VH> {

    /**
     * Filled from getUserInfoBasic().getUid(); an item without profile info adds nothing.
     */
    protected HashSet<Long> userIds = new HashSet<>();

    public MDBaseUserRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void addData(int pos, VH obj) {
        super.addData(pos, obj);
        // The id is recorded after the parent call, even when the parent skipped the item as a
        // duplicate.
        if (!CheckUtils.isNull(obj) && !CheckUtils.isNull(obj.getUserInfoBasic())) {
            userIds.add(obj.getUserInfoBasic().getUid());
        }
    }

    public boolean containsUserId(long id) {
        return userIds.contains(id);
    }

    @Override
    public void deleteData(VH obj) {
        super.deleteData(obj);
    }

    @Override
    public ArrayList<VH> getCacheDatas() {
        return super.getCacheDatas();
    }

    @Override
    public VH getItem(int pos) {
        return super.getItem(pos);
    }

    @Override
    public boolean hasData(VH obj) {
        return super.hasData(obj);
    }

    @Override
    public void updateData(VH obj) {
        super.updateData(obj);
    }

    @Override
    public void updateDatas(List<VH> datas, boolean loadMore) {

        if (!loadMore) {
            // Cleared only for a full replace, in step with the parent clearing its list.
            userIds.clear();
        }

        for (VH host : datas) {
            UserProfileVO userInfoBasic = host.getUserInfoBasic();
            if (!CheckUtils.isNull(userInfoBasic)) {
                userIds.add(userInfoBasic.getUid());
            }
        }

        super.updateDatas(datas, loadMore);
    }
}
