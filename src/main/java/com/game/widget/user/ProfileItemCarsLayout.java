/*
 * Shows a user's cars as a three-column grid on the profile page and opens the vehicle page from
 * it. setGameLevelView binds the views on its first call and creates one CarAdapter whose clicks
 * lead to the vehicle page only for the user's own profile; every call then pushes the car list, a
 * grid layout manager and the adapter. toggleMore sets whether the section and its "more" arrow
 * are shown, and for the user's own profile makes the whole layout a click target. Both routes end
 * in enterVehiclePage, and both cast the context to AppCompatActivity, so the view must be hosted
 * directly by such an activity.
 */
package com.game.widget.user;

import ui.adapter.CarAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.user.CarInfo;
import com.game.vehicle.view.activity.VehicleActivity;
import com.game.widget.RtlImageView;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;

import java.util.List;

/**
 * 用户资料页->座驾列表
 */
public class ProfileItemCarsLayout extends ConstraintLayout {

    /**
     * Created only on the first setGameLevelView call and reused afterwards, so its click listener
     * keeps the isSelf value passed on that first call even if later calls pass a different one.
     */
    private CarAdapter carsAdapter;

    /**
     * Filled by ButterKnife.bind and null until setGameLevelView first runs; that method treats
     * null here as "not yet bound".
     */
    @BindView(R.id.id_user_cars_recycler)
    RecyclerView recyclerView;


    public ProfileItemCarsLayout(Context context) {
        super(context);
    }

    public ProfileItemCarsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProfileItemCarsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The analytics point is recorded before navigating, so it is counted even if starting the
     * activity fails.
     */
    private void enterVehiclePage() {
        BigDataPoint.socialProfileVehicleClick();
        VehicleActivity.start((AppCompatActivity) getContext());
    }

    /**
     * The adapter is created once, but the data, the layout manager and the adapter are set again
     * on every call, so each call replaces the previous grid manager.
     */
    public void setGameLevelView(boolean isSelf, List<CarInfo> mCars) {
        // A null recyclerView marks the first call: binding and adapter creation happen once, and
        // later calls go straight to updating the data.
        if (CheckUtils.isNull(recyclerView)) {
            ButterKnife.bind(this);
            carsAdapter = new CarAdapter(getContext(), new RecyclerItemClickListener((AppCompatActivity)getContext()) {
                @Override
                public void onClick(View v) {
                    // A plain click and an item click below both lead to the same page, and only
                    // when the profile is the user's own.
                    if (isSelf) {
                        enterVehiclePage();
                    }
                }

                @Override
                protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity appCompatActivity) {
                    if (isSelf) {
                        enterVehiclePage();
                    }
                }
            });
        }
        carsAdapter.updateDatas((List<CarInfo>) mCars);
        // Three columns, so for example seven cars fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(carsAdapter);
    }

    public void toggleMore(boolean isSelf, boolean toggleWhenNoSelf) {
        // Found by id on every call rather than bound, and cast to RtlImageView.
        ImageView imageMore = (RtlImageView) findViewById(R.id.image_more);
        // Visibility is reset to VISIBLE first, so a GONE set by an earlier call for another user
        // does not persist when the layout is reused.
        setVisibility(View.VISIBLE);
        if (isSelf) {
            imageMore.setVisibility(View.VISIBLE);
            // For the own profile, a click anywhere on the section opens the vehicle page, not
            // only a click on the list items.
            setOnClickListener(v -> enterVehiclePage());
        } else {
            imageMore.setVisibility(View.GONE);
            // For another user, toggleWhenNoSelf hides the whole section; without it, only the
            // arrow is hidden.
            if (toggleWhenNoSelf) {
                setVisibility(View.GONE);
            }
        }
    }

}
