/*
 * Renders share targets in a four-column grid and reports a tap as the chosen platform. The host
 * supplies the list and the listener through the setters before the view is created, and initView
 * hands the list to the adapter. Each item's click handler reads the fragment's listener field at
 * tap time, so a listener set after binding still receives the callback.
 */
package base.sys.share.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

import lib.basement.R;

public class ShareOptionFragment extends Fragment {
    /**
     * Receives the platform of the tapped grid item.
     */
    public interface ShareOptionListener {
        void onPlatformSelected(SharePlatform platform);
    }

    private ShareOptionListener listener;
    private List<ShareTarget> shareOptions;

    private void initView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Four columns per row, so eight targets fill two full rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // The adapter gets whatever shareOptions holds, so setShareOptions has to run before
        // onCreateView.
        ShareOptionAdapter adapter = new ShareOptionAdapter(getActivity(), shareOptions);
        recyclerView.setAdapter(adapter);
    }

    public void setListener(ShareOptionListener listener) {
        this.listener = listener;
    }

    public void setShareOptions(List<ShareTarget> shareOptions) {
        this.shareOptions = shareOptions;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_option, container, false);
        initView(view);

        return view;
    }

    /**
     * Binds each ShareTarget from the base adapter's data to one grid cell.
     */
    private class ShareOptionAdapter extends MDBaseRecyclerAdapter<ShareOptionAdapter.ShareOptionViewHolder, ShareTarget> {

        public ShareOptionAdapter(Context context, List<ShareTarget> data) {
            super(context, data);
        }

        @Override
        public void onBindViewHolder(ShareOptionViewHolder holder, int position) {
            // target.index goes to setImageResource, so it has to hold a drawable resource id.
            final ShareTarget target = getItem(position);
            // The listener created in this bind reports this position's platform; when the
            // recycled holder is bound again, its listener is replaced.
            final SharePlatform platform = target.platform;
            holder.icon.setImageResource(target.index);
            holder.title.setText(target.text);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap made while no listener is set does nothing.
                    if (listener != null) {
                        listener.onPlatformSelected(platform);
                    }
                }
            });
        }

        @Override
        public ShareOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ShareOptionViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_share_option, parent, false));
        }

        /**
         * Looks up the icon and label views once for each inflated cell.
         */
        class ShareOptionViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView title;

            public ShareOptionViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.icon);
                title = itemView.findViewById(R.id.text);
            }
        }
    }
}
