/*
 * Feeds an AdapterView with LuckyMatchBean users, where each row shows an avatar, a name, colours
 * chosen by gender and a strip of game icons. getView inflates item_lucky_match_layout once for
 * each new row, keeps a ButterKnife-bound ViewHolder in the view's tag, and calls bindItem.
 * bindItem sets the colours by gender and fills the icon strip through addGameIcons, with as many
 * icons as fit a fixed width.
 */
package com.game.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.LuckyMatchBean;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.vo.user.Gender;

import java.util.ArrayList;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class LuckyMatchAdapter extends BaseAdapter {

    /**
     * The constructor's list is kept by reference and there is no setter, so any change to the
     * rows goes through that same list.
     */
    private ArrayList<LuckyMatchBean> items;
    private LayoutInflater inflater;

    private Context context;

    public LuckyMatchAdapter(Context context, ArrayList<LuckyMatchBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
    }


    /**
     * ButterKnife fills these fields from the row view's ids when the holder is built, so each id
     * must exist in item_lucky_match_layout.
     */
    static class ViewHolder {
        @BindView(R.id.id_bg_view)
        View bgView;
        @BindView(R.id.id_avatar_img)
        MicoImageView avatarImg;
        @BindView(R.id.id_user_name_tv)
        TextView usernameTv;
        @BindView(R.id.id_user_avatar_view)
        View userAvatarBgView;
        @BindView(R.id.id_game_linear)
        LinearLayout gameLinear;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Adds count icons to the strip from the first count entries of gameIconList, in order, so
     * count must not exceed that list's size. A count of zero or less hides the strip.
     */
    private void addGameIcons(Context context, LuckyMatchBean bean, int count, LinearLayout linearLayout) {
        if (count <= 0) {
            ViewVisibleUtils.setVisibleGone(linearLayout, false);
            return;
        }
        ViewVisibleUtils.setVisibleGone(linearLayout, true);
        for (int index = 0; index < count; index++) {
            // Inflating with no parent leaves the view without layout params, so the 26dp square
            // fallback below is the one used.
            View view = LayoutInflater.from(context).inflate(R.layout.include_game_icon_item, null);
            MicoImageView micoImageView = view.findViewById(R.id.id_game_img);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            if (CheckUtils.isNull(params)) {
                params = new LinearLayout.LayoutParams(ResourceUtils.dipToPx(26f), ResourceUtils.dipToPx(26f));
            }
            // Every icon after the first gets an 8dp gap on its leading side: the right in RTL
            // layouts, the left otherwise. With three icons the strip is 26 + 34 + 34 = 94dp wide.
            if (linearLayout.getChildCount() > 0) {
                if (ActivityUiHelper.isRtl(context)) {
                    params.rightMargin = ResourceUtils.dipToPx(8f);
                } else {
                    params.leftMargin = ResourceUtils.dipToPx(8f);
                }
            }

            view.setLayoutParams(params);
            GamePictureLoader.loadPicPresetA(bean.gameIconList.get(index), micoImageView);
            linearLayout.addView(view);
        }
    }


    public void bindItem(Context context, LuckyMatchBean bean, ViewHolder viewHolder) {
        // A null bean or a uid of 0 binds nothing, so a recycled row keeps what it showed for its
        // previous item.
        if (CheckUtils.isNull(bean) || 0 == bean.uid) {
            return;
        }

        //用户头像
        GameAvatarLoader.loadSource(bean.userAvatar, GameImageSource.SUPER_LARGE, viewHolder.avatarImg);
        //用户昵称
        TextViewUtils.setText(viewHolder.usernameTv, bean.userName);

        // Male and female users each get their own background colour, a white circle and white
        // name text. A null or other gender falls back to the default background, circle and name
        // colour.
        if (CheckUtils.isNotNull(bean.gendar) && bean.gendar.value() == Gender.Male.value()) {
            //男性背景颜色
            viewHolder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.color37C3FF));
            viewHolder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_common_white_circle));
            TextViewUtils.setTextColor(viewHolder.usernameTv, ResourceUtils.getColor2(R.color.white));
        } else if (CheckUtils.isNotNull(bean.gendar) && bean.gendar.value() == Gender.Female.value()) {
            //设置女性背景颜色
            viewHolder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.colorFF68BF));
            viewHolder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_common_white_circle));
            TextViewUtils.setTextColor(viewHolder.usernameTv, ResourceUtils.getColor2(R.color.white));
        } else {
            //设置默认背景颜色
            viewHolder.bgView.setBackgroundColor(ResourceUtils.getColor2(R.color.white));
            viewHolder.userAvatarBgView.setBackground(ResourceUtils.getDrawable2(R.drawable.bg_e0e0e0_circle));
            TextViewUtils.setTextColor(viewHolder.usernameTv, ResourceUtils.getColor2(R.color.color636B82));
        }

        if (CheckUtils.isNotEmptyCollection(bean.gameIconList)) {
            ViewVisibleUtils.setVisibleGone(viewHolder.gameLinear, true);
            // Old icons are cleared first because the row may be recycled; without this, icons
            // from earlier items would pile up.
            viewHolder.gameLinear.removeAllViews();
            //最多添加显示5个图标
            if (ResourceUtils.dipToPxFloat(184f) >= bean.gameIconList.size() * ResourceUtils.dipToPxFloat(34f)) {
                addGameIcons(context, bean, bean.gameIconList.size(), viewHolder.gameLinear);
            } else {
                //最多显示5个iocn
                int maxSize = (int) ResourceUtils.dipToPxFloat(184f) / (int) ResourceUtils.dipToPxFloat(34f);
                addGameIcons(context, bean, maxSize > bean.gameIconList.size() ? bean.gameIconList.size() : maxSize, viewHolder.gameLinear);
            }
        } else {
            ViewVisibleUtils.setVisibleGone(viewHolder.gameLinear, false);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // A position past the end returns the last item; for example, position 5 in a 3-item list
        // gives index 2.
        int size = items.size();
        if (size < 1) {
            size = 1;
        }
        if (position >= size) {
            return items.get(size - 1);
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's hashCode rather than from its position.
        return items.get(position).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;

        // A row view is inflated and tagged only when no recycled view is offered; a recycled view
        // already carries its holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lucky_match_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }

        viewHolder = (ViewHolder) convertView.getTag();
        // The position check keeps binding inside the list, and a position past the end leaves the
        // row as it was.
        if (position < this.getCount()) {
            LuckyMatchBean item = (LuckyMatchBean) getItem(position);
            bindItem(context, item, viewHolder);
        }
        return convertView;
    }
}
