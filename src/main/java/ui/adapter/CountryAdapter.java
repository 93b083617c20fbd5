/*
 * Shows country entries in a recycler list with a single item layout, binding each holder to the
 * entry at its position.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.CountryInfo;
import com.game.ui.viewholder.CountryViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class CountryAdapter extends MDBaseRecyclerAdapter<CountryViewHolder, CountryInfo> {


    private View.OnClickListener clickListener;

    public CountryAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        // The listener is passed on every bind together with the entry, rather than fixed when the
        // holder is created.
        holder.bindCountry(getItem(position), clickListener);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CountryViewHolder(this.inflateLayout(R.layout.game_item_countryl, parent));

    }
}
