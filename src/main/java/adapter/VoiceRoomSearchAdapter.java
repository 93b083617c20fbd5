/*
 * Shows voice room search results in a RecyclerView. onCreateViewHolder inflates a row and
 * attaches the one shared click listener to it. onBindViewHolder fills the cover and name from the
 * item at that position and stores the item on the row view, so the listener can tell which room
 * was clicked.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.voiceroom.VoiceRoomInfo;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

/**
 * Rows of voice room search results: cover and room name. Each row carries its VoiceRoomInfo under
 * R.id.info_tag, which the click listener reads.
 */
public class VoiceRoomSearchAdapter extends MDBaseRecyclerAdapter<VoiceRoomSearchAdapter.ViewHolder, VoiceRoomInfo> {

    /**
     * Set once per row in onCreateViewHolder rather than on each bind, because the room is read
     * from the row's tag, not captured in the listener.
     */
    private final View.OnClickListener clickListener;

    public VoiceRoomSearchAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflateLayout(R.layout.item_voice_room_search, parent));
        ViewUtil.setOnClickListener(holder.itemView, clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VoiceRoomInfo info = getItem(position);
        // The tag is rewritten on every bind, so a recycled row points at the room it now shows
        // and not at the room it showed before.
        ViewUtil.setTag(holder.itemView, info, R.id.info_tag);
        GameAvatarLoader.loadSource(info.getRoomPic(), GameImageSource.MID, holder.roomCover);
        TextViewUtils.setText(holder.roomName, info.getRoomName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final MicoImageView roomCover;
        final TextView roomName;

        ViewHolder(View itemView) {
            super(itemView);
            roomCover = itemView.findViewById(R.id.roomCover);
            roomName = itemView.findViewById(R.id.roomName);
        }
    }
}
