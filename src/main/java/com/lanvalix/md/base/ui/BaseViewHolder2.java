/*
 * Recycler view holder base that binds the item view with ButterKnife, then hands both view and
 * holder to ViewIdGenerator.generateId.
 */
package com.lanvalix.md.base.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lanvalix.common.base.ViewIdGenerator;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {

    public BaseViewHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(BaseViewHolder2.this, itemView);
        ViewIdGenerator.generateId(itemView, BaseViewHolder2.this);
    }
}
