package widget.emoji.ui.smily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import lib.basement.R;

/**
 * Grid of smilies, each given by its drawable resource id (as EmojiService lists them).
 */
public class SmilyGridAdapter extends BaseAdapter {
    private List<Integer> smilys;
    private Context context;
    private LayoutInflater inflater;

    public SmilyGridAdapter(Context context, List<Integer> smilys) {
        this.smilys = smilys;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return smilys.size();
    }

    @Override
    public Object getItem(int position) {
        return smilys.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so the same item gets a different id if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        int resID = smilys.get(position);

        // Cells are recycled with a ViewHolder kept in the view tag, so findViewById runs only
        // once per inflated cell.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.footer_grid_item_smily, null);
            vh = new ViewHolder();
            vh.icon = (ImageView) convertView.findViewById(R.id.smily_grid_icon);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // An id of 0 gets no image set at all.
        if (resID != 0) {
            try {
                vh.icon.setImageResource(resID);
            } catch (Throwable e) {
            }
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
    }
}
