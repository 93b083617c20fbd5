/*
 * Shows one page of the smiley panel. It reads its page index and the pager's page count from its
 * arguments, asks SmilyService for that page's smiley names, and shows them in a grid through
 * SmilyGridAdapter. A tap posts the tapped name as a SmilySelectEvent on the bus. It also hands
 * the same name to the paster send listener held by the BaseEmojiPanel singleton, when one is set.
 * Create it with newInstance so that onCreate finds its arguments.
 */
package widget.emoji.ui.smily;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.lanvalix.model.emoji.SmilyService;

import java.util.List;

import base.common.utils.CheckUtils;
import lib.basement.R;

import widget.emoji.ui.BaseEmojiPanel;
import widget.emoji.ui.PasterSendListener;

public class SmilyPageFragment extends Fragment {

    /**
     * Both values come from the arguments, and size is the total page count that SmilyPagerAdapter
     * passes in.
     */
    private int pageIndex, size;
    private GridView grid;
    private SmilyGridAdapter adapter;
    private List<String> smilys;

    public static SmilyPageFragment newInstance(int pageIndex, int size) {
        SmilyPageFragment fragment = new SmilyPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        bundle.putInt("size", size);
        fragment.setArguments(bundle);

        return fragment;
    }

    public SmilyPageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, both fields stay 0. The page then falls through to the else branch
        // below and requests index 0.
        if (getArguments() != null) {
            pageIndex = getArguments().getInt("pageIndex");
            size = getArguments().getInt("size");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.footer_grid_smily, container, false);

        // With exactly two pages, the service index is shifted by 8: page 0 requests 8 and page 1
        // requests 9. Any other page count, for example 3, passes the page index unchanged.
        if (2 == size) {
            smilys = SmilyService.getSmilyIndexs(pageIndex + 8);
        } else {
            smilys = SmilyService.getSmilyIndexs(pageIndex);
        }

        grid = (GridView) view.findViewById(R.id.smily_grid);
        adapter = new SmilyGridAdapter(getActivity(), smilys);
        grid.setAdapter(adapter);
        // A ColorDrawable with color 0 is fully transparent, so pressed cells show no highlight.
        grid.setSelector(new ColorDrawable(0));
        grid.setOnItemClickListener(new SmilyItemClickListener());

        return view;
    }

    class SmilyItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            // The position indexes the same list the adapter was built from, so the name always
            // matches the tapped cell.
            SmilySelectEvent.post(smilys.get(position));

            PasterSendListener pasterListener = BaseEmojiPanel.INSTANCE.getPasterItemSendListener();
            // The listener is optional, and the bus event above is posted whether or not it is
            // set.
            if (!CheckUtils.isNull(pasterListener)) {
                pasterListener.onEmojiText(smilys.get(position));
            }
        }
    }
}
