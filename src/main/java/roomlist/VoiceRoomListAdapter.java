package roomlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.game.friends.android.R;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.game.ui.viewholder.voiceroom.ViewRoomListViewHolder;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;


/**
 * Rows of the voice room lists of the main screen (recommended, recent, joined, followed). Each row
 * carries its VoiceRoomInfo under R.id.info_tag, which the click listener reads.
 */
public class VoiceRoomListAdapter extends MDBaseRecyclerAdapter<ViewRoomListViewHolder, VoiceRoomInfo> {

    private final View.OnClickListener clickListener;

    public VoiceRoomListAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public ViewRoomListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewRoomListViewHolder(inflateLayout(R.layout.item_voice_room_list, parent), clickListener);
    }

    @Override
    public void onBindViewHolder(ViewRoomListViewHolder holder, int position) {
        VoiceRoomInfo info = getItem(position);
        holder.bind(info);
    }
}
