/*
 * Binds a list of drawable names to grid cells. Each cell shows the drawable resource with that
 * name in the app's package. Cells are recycled through a holder kept in the view tag, so the
 * image view is looked up once for each inflated cell.
 */
package widget.emoji.ui.smily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

import lib.basement.R;

public class SmilyGridAdapter extends BaseAdapter {
    private List<String> smilys;
    private Context context;
    private LayoutInflater inflater;

    public SmilyGridAdapter(Context context, List<String> smilys) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The list entry is used as it is, as the name of a drawable resource.
        String smilyId = smilys.get(position);

        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root of the item XML are not
            // applied.
            convertView = inflater.inflate(R.layout.footer_grid_item_smily, null);
            vh = new ViewHolder();
            vh.icon = (ImageView) convertView.findViewById(R.id.smily_grid_icon);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        String drawableName = smilyId;
        // getIdentifier returns 0 when no drawable in the package has this name, and in that case
        // the image is not set.
        int resID = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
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
