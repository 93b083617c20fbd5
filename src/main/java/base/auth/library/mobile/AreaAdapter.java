/*
 * Shows a list of dialing-code areas in a RecyclerView, where each Area is either a letter heading
 * or a country row with its code. onCreateViewHolder inflates the layout id given to the
 * constructor. onBindViewHolder passes the item at each position, together with the selected code,
 * to AreaViewHolder.bind, which switches the row between its heading and country forms. Every row
 * shares one click listener and carries its Area as the info_tag tag, so the listener reads the
 * clicked Area from the view instead of from a position.
 */
package base.auth.library.mobile;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.Area;
import base.common.utils.CheckUtils;

import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import lib.basement.R;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class AreaAdapter extends MDBaseRecyclerAdapter<AreaAdapter.AreaViewHolder, Area> {

    private int layoutResId;
    private View.OnClickListener itemClickListener;
    /**
     * Country code of the current choice, compared case-insensitively with each row's countryCode;
     * within this class it is set only in the constructor.
     */
    private String selectedCode;


    public AreaAdapter(Context context, int layoutResId, String selectCode, View.OnClickListener itemClickListener) {
        super(context);
        this.layoutResId = layoutResId;
        this.selectedCode = selectCode;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(AreaViewHolder mainViewHolder, int position) {
        mainViewHolder.bind(getItem(position), selectedCode);
    }

    @Override
    public AreaViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // inflateLayout comes from the base adapter, and viewType is ignored, so heading and
        // country rows share the same layout.
        return new AreaAdapter.AreaViewHolder(inflateLayout(layoutResId, viewGroup));
    }

    protected class AreaViewHolder extends RecyclerView.ViewHolder {

        private View areaItemView;
        private TextView firstCharView;
        private TextView countryView;
        private TextView codeView;
        private View lineView;

        public AreaViewHolder(View itemView) {
            super(itemView);
            areaItemView = itemView.findViewById(R.id.id_area_code_item_view);
            firstCharView = (TextView) itemView.findViewById(R.id.id_area_first_char_tv);
            countryView = (TextView) itemView.findViewById(R.id.id_area_country_tv);
            codeView = (TextView) itemView.findViewById(R.id.id_area_code_tv);
            lineView = itemView.findViewById(R.id.id_phone_area_item_line_view);
        }

        /**
         * Returns false when either code fails CheckUtils.isNotBlank, so a null or blank selection
         * highlights no row; otherwise a row with "cn" matches a selected "CN".
         */
        private boolean countryIsSelected(String countryCode, String selectedCountryCode){
            if(!CheckUtils.isNotBlank(countryCode) || !CheckUtils.isNotBlank(selectedCountryCode)){
                return false;
            }
            return countryCode.equalsIgnoreCase(selectedCountryCode);
        }

        public void bind(Area area, String selectedCode) {
            areaItemView.setTag(R.id.info_tag, area);
            areaItemView.setOnClickListener(itemClickListener);
            // Holders are recycled between heading and country rows, so each branch sets all three
            // visibility flags, with opposite values, instead of only the ones it needs.
            if (area.isTitle) {
                ViewVisibleUtils.setVisibleGone(lineView,false);
                ViewVisibleUtils.setVisibleGone(firstCharView,true);
                ViewVisibleUtils.setVisibleGone(areaItemView,false);
                TextViewUtils.setText(firstCharView, area.firstChar);
            } else {
                ViewVisibleUtils.setVisibleGone(lineView,true);
                ViewVisibleUtils.setVisibleGone(firstCharView,false);
                ViewVisibleUtils.setVisibleGone(areaItemView,true);
                TextViewUtils.setText(countryView, area.country);
                // A code of "86" is shown as "+86".
                TextViewUtils.setText(codeView, "+" + area.code);
                boolean isSelected = countryIsSelected(area.countryCode, selectedCode);
                ViewUtil.setSelect(countryView,isSelected);
                // The typeface is set in both states so that a recycled row that was bold goes
                // back to normal when it is not selected.
                countryView.setTypeface(Typeface.defaultFromStyle(isSelected? Typeface.BOLD : Typeface.NORMAL));
            }
        }
    }

}
