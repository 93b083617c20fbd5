/*
 * Binds one entry of the kill game's live message feed, where each holder is built for a single
 * KillGameLiveMsgType and keeps it. The constructor wires the details view to the game-end or
 * vote-result listener for just those two types; bindMessage then switches on the stored type and
 * writes into the matching view: a friend-request line with tappable actions, a start or day
 * banner, the winner text, a vote summary with a nested vote list, or speaking and elimination
 * notices. Player references are formatted with string_ranking from an int such as outUser and
 * coloured inside a template by setHighlightedText. Any other type clears messageTv.
 */
package com.game.ui.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventReporter;
import app.analytics.EventTracker;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.FriendRequestEnum;
import com.game.model.ModifyFriendRelationFromEnum;
import com.game.msg.KillGameLiveMsgType;
import com.game.msg.model.KillGameMessageEntity;
import com.game.msg.model.KillGameVoteEntity;
import com.game.ui.adapter.UserVoteAdapter;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.md.sso.GameNotifyMsg;
import com.lanvalix.micosocket.SocketManager;

import span.ActionClickSpan;

import widget.ui.view.RoundBackgroundColorSpan;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class KillGameMsgViewHolder extends BaseViewHolder2 {
    /**
     * Set once in the constructor and never changed, so a holder always renders the same message
     * kind.
     */
    private KillGameLiveMsgType liveMsgType;
    @BindView(R.id.id_text_tv)
    TextView textTv;
    @BindView(R.id.id_day_tv)
    TextView dayTv;
    @BindView(R.id.id_add_friend_tv)
    TextView addFriendTv;
    @BindView(R.id.id_message_tv)
    TextView messageTv;
    @BindView(R.id.id_vote_list)
    RecyclerView voteRecyclerView;
    @BindView(R.id.id_details_tv)
    TextView detailsTv;
    /**
     * Replaced with a new adapter on each vote-result bind.
     */
    private UserVoteAdapter voteAdapter;

    public KillGameMsgViewHolder(View itemView, KillGameLiveMsgType liveMsgType, View.OnClickListener gameEndListener, View.OnClickListener voteResultListener) {
        super(itemView);
        this.liveMsgType = liveMsgType;
        // Only game-end and vote-result holders get a details click listener from this
        // constructor.
        if (liveMsgType == KillGameLiveMsgType.KILL_GAME_GAME_END) {
            ViewUtil.setOnClickListener(detailsTv, gameEndListener);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT) {
            ViewUtil.setOnClickListener(detailsTv, voteResultListener);
        }
    }

    /**
     * Builds the friend-request line as the formatted apply text, bold on the sender's name,
     * followed by a status part chosen by friendRequestEnum. The bold range starts where %s sits
     * in the raw template and spans the name's length, which matches the formatted text while
     * nothing before %s changes length when formatted.
     */
    private void bindFriendRequest( KillGameMessageEntity killGameMessageEntity) {
        String apply_content = ResourceUtils.getString2(R.string.string_friends_apply_content) + "  ";
        int applyStart = apply_content.indexOf("%s");
        int applyEnd = applyStart + killGameMessageEntity.fromUserName.length();
        // The two trailing spaces separate the request text from the status appended after it.
        String msg = ResourceUtils.getFormattedString(R.string.string_friends_apply_content, killGameMessageEntity.fromUserName) + "  ";
        SpannableString ss = new SpannableString(msg);
        ss.setSpan(new StyleSpan(Typeface.BOLD), applyStart, applyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        String status = null;
        // For ISREQUEST the status is the agree label and the inner-tip label joined by string_or
        // with single spaces; the other states use one label each.
        if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISREQUEST) {
            status = ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)
                    + " "
                    + ResourceUtils.getString2(R.string.string_or)
                    + " "
                    + ResourceUtils.getString2(R.string.string_friends_apply_inner_tip);
        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISFRIEND) {
            status = ResourceUtils.getString2(R.string.string_game_friends_relation_friends);
        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISBUDDYNUMLIMIT) {
            status = ResourceUtils.getString2(R.string.string_friend_number_exceeded);
        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISOVERDUE) {
            status = ResourceUtils.getString2(R.string.string_request_sent);
        }
        SpannableString ssStatus = new SpannableString(status);
        if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISREQUEST) {
            // Both click handlers below capture the same GameNotifyMsg built from the sender's uid
            // and name.
            GameNotifyMsg gameNotifyMsg = new GameNotifyMsg(killGameMessageEntity.uid, killGameMessageEntity.fromUserName, null, null);

            // Each label's range is found by indexOf within the joined status, then coloured, made
            // clickable and underlined.
            int keyStart = status.indexOf(ResourceUtils.getString2(R.string.string_game_friends_relation_agreed));
            int keyEnd = keyStart + (ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)).length();
            ssStatus.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new ActionClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the agree label records two analytics events and posts
                    // ACCEPT_FRIEND_APPLY through SocketManager, with ROOM_OF_OTHER's value as the
                    // source.
                    EventTracker.trackEvent("friends_request_click_gameroom");
                    EventReporter.reportSourceEvent("accept_friend_apply", "room");
                    SocketManager.getInstance().post(SocketManager.ACCEPT_FRIEND_APPLY, gameNotifyMsg, ModifyFriendRelationFromEnum.ROOM_OF_OTHER.getValue());
                }
            }), keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new UnderlineSpan(), keyStart, keyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            keyStart = status.indexOf(ResourceUtils.getString2(R.string.string_friends_apply_inner_tip));
            keyEnd = keyStart + (ResourceUtils.getString2(R.string.string_friends_apply_inner_tip)).length();
            ssStatus.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.color3E93FD)), keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new ActionClickSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second label posts FRIEND_APPLY_INNER_TIP with the same message.
                    SocketManager.getInstance().post(SocketManager.FRIEND_APPLY_INNER_TIP, gameNotifyMsg);
                }
            }), keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new UnderlineSpan(), keyStart, keyEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISFRIEND) {
            // The other three states draw the whole status as a badge at 0.9 relative size with a
            // rounded background: colorF64B5D for ISFRIEND, colorBABABA for ISBUDDYNUMLIMIT and
            // color2BCA7E for ISOVERDUE; only the first and last pass the extra true flag.
            int keyEnd = status.length() + 0;
            ssStatus.setSpan(new android.text.style.RelativeSizeSpan(0.9f), 0, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new RoundBackgroundColorSpan(
                            ResourceUtils.getColor2(R.color.colorF64B5D),
                            Color.WHITE,
                            true),
                    0,
                    keyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISBUDDYNUMLIMIT) {
            int keyEnd = status.length() + 0;
            ssStatus.setSpan(new android.text.style.RelativeSizeSpan(0.9f), 0, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssStatus.setSpan(new RoundBackgroundColorSpan(
                            ResourceUtils.getColor2(R.color.colorBABABA),
                            Color.WHITE),
                    0,
                    keyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );

        } else if (killGameMessageEntity.friendRequestEnum == FriendRequestEnum.ISOVERDUE) {
            int keyEnd = status.length() + 0;

            ssStatus.setSpan(new android.text.style.RelativeSizeSpan(0.9f), 0, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssStatus.setSpan(new RoundBackgroundColorSpan(
                            ResourceUtils.getColor2(R.color.color2BCA7E),
                            Color.WHITE,
                            true),
                    0,
                    keyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        // Request text and status are appended into one builder, so each part's spans keep their
        // own ranges in the combined text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(ss).append(ssStatus);
        TextViewUtils.setText(addFriendTv, builder);
        // LinkMovementMethod routes taps on the text to its clickable spans; the transparent
        // highlight hides the colour drawn while a link is pressed.
        addFriendTv.setHighlightColor(Color.TRANSPARENT);
        addFriendTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shows a formatted message in white with the inserted text in colorFFFD00. The highlight
     * starts at the %s position in the raw template and runs for text.length(), which lines up
     * while %s is the first format argument. For example, if the template were "A %s B" and text
     * "No.3", keyStart is 2 and keyEnd 6, covering exactly "No.3" in "A No.3 B".
     */
    protected void setHighlightedText(TextView messageTv, int msgFormatStringId, String text) {
        String str = ResourceUtils.getString2(msgFormatStringId);
        //代码格式化字符串
        String formatstr = ResourceUtils.getFormattedString(msgFormatStringId, text);
        SpannableString ss = new SpannableString(formatstr);
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white)), 0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //高亮，突出显示不同颜色的文字内容
        int keyStart = str.indexOf("%s");
        int keyEnd = keyStart + text.length();
        ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00)), keyStart, keyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextViewUtils.setText(messageTv, ss);
    }

    public void bindMessage(Context context, KillGameMessageEntity engine) {
        // A null entity leaves every view untouched, including the detailsTv tag.
        if (CheckUtils.isNull(engine)) return;
        // The tag is refreshed on every non-null bind, before branching, so detailsTv carries the
        // current entity whatever the type.
        ViewUtil.setTag(detailsTv, engine, R.id.info_tag);
        if (liveMsgType == KillGameLiveMsgType.KILL_GAME_FRIEND_REQUEST) {
            bindFriendRequest(engine);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
            TextViewUtils.setText(messageTv, R.string.string_kill_game_start);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_DAY) {
            // The day banner is the string_day_1 text in white followed by the day number in
            // colorFFFD00.
            String msg = ResourceUtils.getString2(R.string.string_day_1);

            SpannableString ss = new SpannableString(msg);
            ss.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.white)), 0, ss.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableString dataStr = new SpannableString(engine.day + "");
            dataStr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFFD00)), 0, dataStr.toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(ss);
            builder.append(dataStr);
            TextViewUtils.setText(dayTv, builder);

        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_GAME_END) {
            // gameResult 0 selects string_good_man_is_winner; any other value selects
            // string_bad_man_is_winner.
            String msg = ResourceUtils.getString2(engine.gameResult == 0 ? R.string.string_good_man_is_winner : R.string.string_bad_man_is_winner);

            TextViewUtils.setText(textTv, msg);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_VOTE_RESULT) {
            // A positive outUser means one player was voted out, so only that player is named.
            if (engine.outUser > 0) {
                setHighlightedText(textTv, R.string.string_out_of_vots_msg, ResourceUtils.getFormattedString(R.string.string_ranking,engine.outUser+""));
            } else {
                // With no one out, a vote entry counts only if beVotedUser is positive; if none
                // is, the no-elimination text is shown.
                boolean noVote = true;
                for (int i = 0; i < engine.killGameVoteEntityList.size(); i++) {
                    if (engine.killGameVoteEntityList.get(i).beVotedUser > 0) {
                        noVote = false;
                        break;
                    }
                }
                if (noVote) {
                    TextViewUtils.setText(textTv, R.string.string_no_user_out_with_voted);
                } else {
                    //得票数
                    int count = 0;
                    // The largest voteAndNoVoteUserList size among voted entries is the top vote
                    // count; sizes 2, 4, 4 give count 4.
                    for (int i = 0; i < engine.killGameVoteEntityList.size(); i++) {
                        KillGameVoteEntity killGameVoteEntity = engine.killGameVoteEntityList.get(i);
                        if (killGameVoteEntity.beVotedUser > 0) {
                            if (killGameVoteEntity.voteAndNoVoteUserList.size() > count) {
                                count = killGameVoteEntity.voteAndNoVoteUserList.size();
                            }
                        }
                    }

                    StringBuilder users = new StringBuilder();
                    // Each voted entry reaching that count is named, so ties list several players
                    // back to back with no separator; with sizes 2, 4, 4 both entries of size 4
                    // are appended.
                    for (int i = 0; i < engine.killGameVoteEntityList.size(); i++) {
                        //得票数
                        KillGameVoteEntity killGameVoteEntity = engine.killGameVoteEntityList.get(i);
                        if(killGameVoteEntity.beVotedUser>0) {
                            if (killGameVoteEntity.voteAndNoVoteUserList.size() == count) {
                                users.append(ResourceUtils.getFormattedString(R.string.string_ranking, killGameVoteEntity.beVotedUser+""));
                            }
                        }
                    }
                    // The joined names are highlighted as one block.
                    setHighlightedText(textTv, R.string.string_out_of_vots_msg, users.toString());
                }

            }

            // The vote list gets a fresh adapter and layout manager on each bind; vertical
            // scrolling is disabled so the nested list never scrolls by itself inside the feed.
            voteAdapter = new UserVoteAdapter(context, engine.killGameVoteEntityList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            voteRecyclerView.setLayoutManager(layoutManager);
            voteRecyclerView.setAdapter(voteAdapter);
            // updateDatas is given the same list the adapter was just built with.
            voteAdapter.updateDatas(engine.killGameVoteEntityList);
        } else if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START_SPEAK || liveMsgType == KillGameLiveMsgType.KILL_GAME_USER_OUTED || liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
            if (liveMsgType == KillGameLiveMsgType.KILL_GAME_START) {
                TextViewUtils.setText(messageTv, R.string.string_kill_game_start);
            } else {
                // Inside this branch the entity's own msgType, not the holder's type, selects the
                // text.
                if (engine.msgType == KillGameLiveMsgType.KILL_GAME_USER_OUTED) {
                    // outUser 0 means no one was eliminated; outForKilled then picks the night or
                    // day wording.
                    if (engine.outUser == 0) {
                        if (engine.outForKilled) {
                            TextViewUtils.setText(messageTv, R.string.string_last_night_was_christmas_eve);
                        } else {
                            TextViewUtils.setText(messageTv, R.string.string_today_was_christmas_eve);
                        }
                    } else {
                        // For an eliminated player, outForKilled picks the night or day templates
                        // and haveLastWords picks the variant with or without last words, four
                        // templates in all.
                        if (engine.outForKilled) {
                            int format = R.string.string_user_was_out_in_last_night_no_last_word;
                            if (engine.haveLastWords) {
                                format = R.string.string_user_was_out_in_last_night_last_word;
                            }
                            setHighlightedText(messageTv, format, ResourceUtils.getFormattedString(R.string.string_ranking, engine.outUser+""));
                        } else {
                            int format = R.string.string_user_was_out_in_day_no_last_word;
                            if (engine.haveLastWords) {
                                format = R.string.string_user_was_out_in_day_last_word;
                            }
                            setHighlightedText(messageTv, format,ResourceUtils.getFormattedString(R.string.string_ranking,  engine.outUser+""));
                        }

                    }

                } else if (engine.msgType == KillGameLiveMsgType.KILL_GAME_START_SPEAK) {
                    // isOrder picks the ordered or unordered speaking template, both naming
                    // speakUser.
                    if (engine.isOrder) {
                        setHighlightedText(messageTv, R.string.string_speak_with_order,ResourceUtils.getFormattedString(R.string.string_ranking,  engine.speakUser+""));
                    } else {
                        setHighlightedText(messageTv, R.string.string_speak_with_no_order,ResourceUtils.getFormattedString(R.string.string_ranking,  engine.speakUser+""));
                    }

                }

            }
        } else {
            // Any other type clears messageTv.
            TextViewUtils.setText(messageTv, "");
        }
    }
}
