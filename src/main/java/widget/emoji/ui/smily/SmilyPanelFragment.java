/*
 * Hosts the smiley pages. A ChildViewPager is filled by SmilyPagerAdapter using the page count
 * from this fragment's arguments, and a circle indicator is bound to that pager. The pages are
 * child fragments, so their lifecycle follows this fragment. Create it through newInstance,
 * because onCreate reads the "size" argument unconditionally.
 */
package widget.emoji.ui.smily;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.viewpagerindicator.CirclePageIndicator;

import base.common.utils.ResourceUtils;
import lib.basement.R;

import widget.emoji.ui.ChildViewPager;

public class SmilyPanelFragment extends Fragment {

    private SmilyPagerAdapter pagerAdapter;
    private ChildViewPager pager;
    private CirclePageIndicator indicator;

    private int size;

    public static SmilyPanelFragment newInstance(int itemCount) {
        SmilyPanelFragment fragment = new SmilyPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("size", itemCount);

        fragment.setArguments(bundle);
        return fragment;
    }

    public SmilyPanelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no fallback here: the fragment must have been created with a "size" argument.
        size = getArguments().getInt("size");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.footer_fragment_paster, container, false);
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // to the activity.
        pagerAdapter = new SmilyPagerAdapter(getChildFragmentManager(), size);
        pager = (ChildViewPager) view.findViewById(R.id.paster_pager);
        pager.setAdapter(pagerAdapter);
        // The panel always opens on the first page.
        pager.setCurrentItem(0);

        indicator = (CirclePageIndicator) view.findViewById(R.id.paster_indicator);
        indicator.setFillColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_fill_color));
        indicator.setPageColor(ResourceUtils.getColor2(R.color.emoji_circle_indicator_page_color));
        // A stroke width of 0 draws the circles without an outline.
        indicator.setStrokeWidth(0);
        ActivityUiHelper.rotateIfRtl(this.getActivity(), indicator);

        // The pager already has its adapter at this point, and the indicator takes its page count
        // and current page from it.
        indicator.setViewPager(pager);
        return view;
    }
}
