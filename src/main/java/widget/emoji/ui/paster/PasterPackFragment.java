/*
 * Shows a pack's sticker pages in a nested pager with dot indicators. onCreate reads the pack id
 * from the arguments, and the fragment lifecycle runs it before onCreateView. onCreateView gives
 * that id to a PasterPageAdapter, sets the adapter on the pager, then styles the
 * CirclePageIndicator and binds it to the pager.
 */
package widget.emoji.ui.paster;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.viewpagerindicator.CirclePageIndicator;

import widget.emoji.ui.ChildViewPager;

/**
 * 贴纸包下子目录中的贴纸列表Fragment
 *
 */
public class PasterPackFragment extends Fragment {

    private ChildViewPager viewPager;
    private PasterPageAdapter pagerAdapter;
    private CirclePageIndicator indicator;

    private String packId;

    public PasterPackFragment() {
        super();
    }

    public static PasterPackFragment newInstance(String pasterPackId) {
        PasterPackFragment mFragment = new PasterPackFragment();

        // Initialize arguments
        Bundle mBundle = new Bundle();
        mBundle.putString("pasterPackId", pasterPackId);
        mFragment.setArguments(mBundle);

        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments()!=null) {
            packId=getArguments().getString("pasterPackId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.footer_fragment_paster, container, false);

        pagerAdapter = new PasterPageAdapter(getChildFragmentManager(),packId);//viewpager嵌套的时候用Child Fragment

        viewPager = (ChildViewPager) rootView.findViewById(R.id.paster_pager);
        viewPager.setAdapter(pagerAdapter);

        indicator = (CirclePageIndicator) rootView.findViewById(R.id.paster_indicator);
        // The fill color marks the current page's dot and the page color marks the others. A
        // stroke width of 0 draws no ring around the dots.
        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        indicator.setStrokeWidth(0);

        ActivityUiHelper.rotateIfRtl(getActivity(), indicator);

        // Bound last, after the pager has its adapter, because the indicator reads the page count
        // from the pager's adapter.
        indicator.setViewPager(viewPager);

        return rootView;
    }
}
