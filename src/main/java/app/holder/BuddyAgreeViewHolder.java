package app.holder;

/**
 * The item holder ServiceLocator hands out: the "friend request accepted" item. It has no state;
 * the voice-room list draws these items with com.game.voiceroom.adapter.viewholder.BuddyAgreeViewHolder.
 */
public class BuddyAgreeViewHolder implements BaseItemHolder {
}
