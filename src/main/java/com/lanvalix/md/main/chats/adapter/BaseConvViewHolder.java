/*
 * Base holder for conversation rows: subclasses must bind a conversation with its payloads, and
 * setEditMode does nothing unless overridden.
 */
package com.lanvalix.md.main.chats.adapter;

import android.view.View;

import com.lanvalix.data.model.MDConvInfo;
import com.lanvalix.md.base.ui.BaseViewHolder2;

import java.util.List;

public abstract class BaseConvViewHolder extends BaseViewHolder2 {
    public BaseConvViewHolder(View itemView) {
        super(itemView);
    }

    public void setEditMode(boolean editMode) {
    }

    public abstract void bind(MDConvInfo mdConvInfo, List<Object> payloads);
}
