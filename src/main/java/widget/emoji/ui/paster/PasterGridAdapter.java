/*
 * Backs a grid of sticker covers with a list of PasterItem, one cell per item, and loads each
 * item's cover id into its cell's image view. Cells are recycled through a ViewHolder stored as
 * the view tag, so inflation and findViewById run only for new cells.
 */
package widget.emoji.ui.paster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.game.friends.android.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.emoji.PasterItem;

import java.util.ArrayList;

public class PasterGridAdapter extends BaseAdapter {

    private ArrayList<PasterItem> items;
    private LayoutInflater inflater;

    public PasterGridAdapter(Context context, ArrayList<PasterItem> items_) {
        // The list is kept by reference, so the owner's later changes to it show up here once the
        // grid redraws.
        items=items_;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        PasterItem item = items.get(position);
        if (convertView == null) {
            // With a null parent, the inflater applies no parent layout params to the cell root.
            convertView = inflater.inflate(R.layout.footer_grid_item_paster, null);
            holder = new ViewHolder();
            holder.icon = (MicoImageView) convertView.findViewById(R.id.paster_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.icon.setVisibility(View.VISIBLE);
        CoverImageLoader.loadBackgroundImage(item.pasterCoverFid,holder.icon);

        return convertView;
    }

    static class ViewHolder {
        public MicoImageView icon;
    }



}
