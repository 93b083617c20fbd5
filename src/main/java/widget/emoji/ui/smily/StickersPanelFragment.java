/*
 * Hosts the sticker pages. A ChildViewPager is driven by StickersPagerAdapter using the page count
 * from this fragment's arguments, and a circle indicator is bound to that pager. Unlike the smiley
 * panel, it hides the indicator when there is only one page. Create it through newInstance,
 * because onCreate reads its argument unconditionally.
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
import widget.ui.view.utils.ViewVisibleUtils;

public class StickersPanelFragment extends Fragment {

    private StickersPagerAdapter pagerAdapter;
    private ChildViewPager pager;
    private CirclePageIndicator indicator;

    private int size;

    public static StickersPanelFragment newInstance(int itemCount) {
        StickersPanelFragment fragment = new StickersPanelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("size", itemCount);

        fragment.setArguments(bundle);
        return fragment;
    }

    public StickersPanelFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no fallback here: a fragment created without arguments fails at this line.
        size = getArguments().getInt("size");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.footer_fragment_paster, container, false);
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // removed along with it.
        pagerAdapter = new StickersPagerAdapter(getChildFragmentManager(), size);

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


        // The pager's adapter is set before this call, because the indicator reads the page count
        // from it.
        indicator.setViewPager(pager);
        // The indicator is shown only with more than one page: a size of 1 hides it, and a size of
        // 3 shows it.
        ViewVisibleUtils.setVisibleGone(indicator, size > 1);
        return view;
    }
}
