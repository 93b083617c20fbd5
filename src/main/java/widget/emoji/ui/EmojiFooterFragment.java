/*
 * Shows a pager of smiley panels with a page indicator under it. newInstance gives the fragment an
 * empty argument bundle. onCreateView inflates the layout, attaches a SmilyPagerAdapter to the
 * pager, and then binds the indicator to that pager so it follows page changes.
 */
package widget.emoji.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import lib.basement.R;

import libx.android.design.viewpager.LibxViewPager;
import libx.android.design.viewpager.pageindicator.LibxPagerIndicator;

import widget.emoji.ui.smily.SmilyPagerAdapter;

public class EmojiFooterFragment extends Fragment {
    public static EmojiFooterFragment newInstance() {
        EmojiFooterFragment mFragment = new EmojiFooterFragment();
        Bundle mBundle = new Bundle();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.footer_fragment_paster_pt, container, false);
        // The child fragment manager is used because this fragment is itself a page of
        // StickerPanelPagerAdapter's pager. The 5 is passed to SmilyPagerAdapter unchanged.
        SmilyPagerAdapter mSmilyPagerAdapter = new SmilyPagerAdapter(getChildFragmentManager(), 5);
        LibxViewPager mViewPager = rootView.findViewById(R.id.paster_pager);
        mViewPager.setAdapter(mSmilyPagerAdapter);

        LibxPagerIndicator mPagerIndicator = rootView.findViewById(R.id.paster_indicator);
        // Binding comes after setAdapter, so the pager already has its pages when the indicator
        // attaches.
        mPagerIndicator.setupWithViewPager(mViewPager);

        return rootView;
    }
}
