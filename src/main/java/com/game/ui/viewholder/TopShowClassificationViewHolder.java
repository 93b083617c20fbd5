/*
 * Draws one category cell with a selected, leveled or plain background and a red dot for unseen
 * content. bind tags the row, picks icon and background from the selection state and item level,
 * then asks hasRedTip. hasRedTip reads NoticePref flags keyed by a gender-specific tip type and
 * the category code, or by each child's code when the category has children.
 */
package com.game.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.game.model.topshow.TopShowClassificationInfo;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.vo.user.Gender;

import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class TopShowClassificationViewHolder extends BaseViewHolder2 {

    @BindView(R.id.id_root)
    public FrameLayout rootFrame;

    @BindView(R.id.id_topshow_icon)
    MicoImageView id_topshow_icon;

    @BindView(R.id.id_top_show_red_tip_view)
    View redTopView;

    public TopShowClassificationViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * maleTipType is reused as the chosen tip type: kept for the male topshow sex, swapped for
     * femaleTipType for female, and set to null for any other value, which yields false. With
     * children it returns true at the first child whose flag is set and never checks the parent's
     * own code; without children only the parent's code is checked.
     */
    private boolean hasRedTip(MDUpdateTipType maleTipType, MDUpdateTipType femaleTipType, List<TopShowClassificationInfo> child, TopShowClassificationInfo info) {
        boolean tipValue = false;
        if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
        } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()){
            maleTipType = femaleTipType;
        } else{
            maleTipType = null;
        }
        if (CheckUtils.isNotNull(maleTipType)) {
            if (CheckUtils.isNotEmptyCollection(child)) {
                Iterator<TopShowClassificationInfo> iterator = child.iterator();
                while (iterator.hasNext()) {
                    TopShowClassificationInfo next = iterator.next();
                    tipValue = NoticePref.getNoticeWithUidCount(maleTipType, next.code);
                    if (tipValue) {
                        return tipValue;
                    }
                }
            } else {
                tipValue = NoticePref.getNoticeWithUidCount(maleTipType, info.code);
            }
        }
        return tipValue;
    }

    public void bind(TopShowClassificationInfo info, RecyclerItemClickListener listener) {
        ViewUtil.setTag(itemView, info, R.id.info_tag);
        // A null info still replaces the tag but leaves everything else, including the red dot, as
        // last bound.
        if(CheckUtils.isNotNull(info)){
            ViewUtil.setOnClickListener(itemView, listener);
            // Selected cells use the selected icon and a fixed color; unselected ones with
            // itemLevel above 0 get a lighter color, and level 0 or less clears the background so
            // a recycled view loses any earlier color.
            if (info.isSelected) {
                GamePictureLoader.loadPicPresetE(info.selectedIcon, GameImageSource.ORIGIN_IMAGE, id_topshow_icon);
                rootFrame.setBackgroundColor(ResourceUtils.getColor2(R.color.color636B82));
            } else {
                GamePictureLoader.loadPicDefaultSource(info.icon, GameImageSource.ORIGIN_IMAGE, id_topshow_icon);
                if (info.itemLevel > 0){
                    rootFrame.setBackgroundColor(ResourceUtils.getColor2(R.color.colorE6E8EB));
                }else {
                    rootFrame.setBackground(null);
                }
            }
            List<TopShowClassificationInfo> child = info.child;
            boolean showRedTip = hasRedTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_TOP_SHOW_TYPE_FEMALE, child, info);
            ViewVisibleUtils.setVisibleGone(redTopView, showRedTip);
        }

    }
}
