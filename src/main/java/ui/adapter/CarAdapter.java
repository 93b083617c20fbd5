/*
 * Feeds car entries into a recycler list, inflating one car item layout per holder and filling it
 * from the entry at the bound position.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.user.CarInfo;
import com.game.ui.viewholder.UserCarViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

public class CarAdapter extends MDBaseRecyclerAdapter<UserCarViewHolder, CarInfo> {


    private View.OnClickListener clickListener;

    public CarAdapter(Context context, View.OnClickListener listener) {
        super(context);
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(UserCarViewHolder holder, int position) {
        holder.bindCar(getItem(position));
    }

    @Override
    public UserCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The click listener is handed over once, when the holder is created, not on each bind.
        return new UserCarViewHolder(this.inflateLayout(R.layout.item_profile_item_car_layout, parent), clickListener);
    }
}
