/*
 * Drives three invite-event pages in Robolectric against the StandIn server: verifying an invited
 * friend, claiming a finished task's wheels, and trading wheels for a prize. Each test seeds the
 * server with users and event data and logs in. It then builds the page directly from an intent
 * carrying the extras the page reads. Rows are found by the model object stored under
 * R.id.info_tag, through tagged, which lays the tree out first. Taps go through Person after
 * openedAWhileAgo so the app's fast-click check accepts them. Dialogs are awaited with shown, and
 * StandIn.waitFor polls until asynchronous server round trips reach server state or the UI.
 */
package com.game.ui.inviteactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.game.friends.android.R;
import com.game.model.activity.ActivityTaskBean;
import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.activity.InviteCheckFriend;
import com.game.model.activity.InviteRewardGoods;
import com.game.ui.dialog.inviteactivity.PrizeExchangeDialog;
import com.game.ui.dialog.inviteactivity.PrizeExchangeSuccessDialog;
import com.game.ui.dialog.inviteactivity.RewardReceiveSuccessDialog;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.service.RelationService;
import com.lanvalix.model.vo.message.ChatType;

import java.util.ArrayList;
import java.util.function.Predicate;

import standin.server.EventRoutes;
import standin.server.StandIn;
import standin.server.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.Person;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The screen that opens these pages (the invite event's home) is not in the tree; each page is
 * started with the extras it reads, as that screen would hand over what the server listed.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {

    /** The view under root (laid out first) whose info_tag matches. */
    static View tagged(View root, Predicate<Object> match) {
        // Measures and lays out at a fixed 1080 by 2400 pixels so adapter-backed lists create and
        // bind their rows before the search; without a layout pass a list may have no children,
        // and nothing would be found.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return find(root, match);
    }

    /**
     * Depth-first, pre-order search: a view's own tag is tested before its children, and the first
     * match in child order wins, so a tagged parent that matches hides any matching descendant.
     * Returns null when nothing matches. The predicate only ever receives non-null tags, but the
     * tests' predicates cast them, so a tag of another type under R.id.info_tag throws
     * ClassCastException.
     */
    private static View find(View view, Predicate<Object> match) {
        Object tag = view.getTag(R.id.info_tag);
        if (tag != null && match.test(tag)) {
            return view;
        }
        // Only ViewGroups are descended into; a leaf view that did not match ends that branch.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The app drops a tap that comes within 400 ms (wall clock) of its last accepted one
     * (CheckUtils.isFastClick, shared by all screens), and the previous test's last tap may be that
     * recent; a person opening a page takes longer than that before tapping.
     */
    static void openedAWhileAgo() throws InterruptedException {
        // 450 ms clears the 400 ms window with a 50 ms margin. The sleep has to be real time,
        // because the check reads the wall clock and not the looper's clock.
        Thread.sleep(450);
    }

    /**
     * Polls until a fragment of the given type is added and has created its view, then returns it
     * cast to that type, so callers can call findViewById on it at once. The one-element array
     * lets the lambda keep its result, since captured locals must be effectively final. If several
     * matching fragments exist, the last in the manager's list wins because the loop keeps
     * overwriting.
     */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        Object[] found = new Object[1];
        StandIn.waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * An explicit intent on the Robolectric application context, so no running activity is needed
     * to build it.
     */
    static Intent intent(Class<?> page) {
        return new Intent(RuntimeEnvironment.getApplication(), page);
    }

    @Test
    public void checkingAnInvitedFriendMarksThemCheckedAndTellsThem() throws InterruptedException {
        // Seeds the inviter 78020 and the newcomer 78021 and links them by an invite. The returned
        // Invitee is the server's record, which the test later waits on to become checked.
        StandInServer server = StandIn.server();
        server.social.user(78020, "Inviter");
        server.social.user(78021, "Newcomer");
        EventRoutes.Invitee invitee = server.events.invite(78020, 78021, "Newcomer");
        StandIn.login(78020, "Inviter");
        // The invited friend is a friend, as the app records it from the friend list the server sends.
        server.social.friends(78020, 78021);
        // The buddy status is written straight into RelationService rather than waiting for the
        // app to receive it.
        RelationService.setGameBuddyRelationStatus(78021, PbGameBuddy.GameBuddyRelationStatus.kRelationBuddy, false);
        // A single row for the newcomer. The page reads a Bundle under the extra "tag", whose
        // "data" list holds these rows.
        InviteCheckExtendFriend row = new InviteCheckExtendFriend();
        row.inviteCheckFriend = new InviteCheckFriend();
        row.inviteCheckFriend.uid = 78021;
        row.inviteCheckFriend.name = "Newcomer";
        ArrayList<InviteCheckExtendFriend> rows = new ArrayList<>();
        rows.add(row);
        Bundle data = new Bundle();
        data.putParcelableArrayList("data", rows);
        // setup() creates, starts and resumes the activity and makes it visible, so its views are
        // attached before the search.
        VerifyInviteActivity page = Robolectric.buildActivity(VerifyInviteActivity.class,
                intent(VerifyInviteActivity.class).putExtra("tag", data)).setup().get();
        View content = page.findViewById(android.R.id.content);
        // The newcomer's row is found by the InviteCheckExtendFriend tagged on it; before the tap,
        // its text must be the verify label.
        TextView verify = (TextView) tagged(content, t -> ((InviteCheckExtendFriend) t).inviteCheckFriend.uid == 78021);
        assertEquals(page.getString(R.string.string_verify), verify.getText().toString());

        openedAWhileAgo();
        Person.tap(verify);

        // Three waits, in order: the server records the check, the row's label becomes the send
        // label, and a chat message of type INVITE_CHECKING from 78020 to 78021 arrives. The row
        // is looked up again rather than reusing verify, so the check holds even if the list
        // rebinds.
        StandIn.waitFor(() -> invitee.checked);
        StandIn.waitFor(() -> page.getString(R.string.string_send).contentEquals(((TextView) tagged(content,
                t -> ((InviteCheckExtendFriend) t).inviteCheckFriend.uid == 78021)).getText()));
        // The friend is told by a chat message that the inviter checked them.
        StandIn.waitFor(() -> server.chat.messagesTo(78021).stream()
                .anyMatch(m -> m.getFromUin() == 78020 && m.getContentType() == ChatType.INVITE_CHECKING.value()));
    }

    @Test
    public void takingADoneTasksWheelsAddsThemOnce() throws InterruptedException {
        // Two tasks for the invitee: task 1 is complete (3 of 3, worth 20 wheels) and task 2 is
        // not (4 of 10, worth 50).
        StandInServer server = StandIn.server();
        server.social.user(78023, "Inviter Two");
        EventRoutes.Invitee invitee = server.events.invite(78023, 78024, "Player");
        EventRoutes.InviteTask done = server.events.task(invitee, 1, "Play 3 games", 3, 3, 20);
        server.events.task(invitee, 2, "Play 10 games", 4, 10, 50);
        StandIn.login(78023, "Inviter Two");
        ArrayList<ActivityTaskBean> tasks = new ArrayList<>();
        // Turns each server task into the ActivityTaskBean the page reads, copying its progress
        // and showing the wheels as "+N". status true is the state the test later expects to turn
        // false once the wheels are taken. The icon and name lists are empty but not null.
        for (EventRoutes.InviteTask t : invitee.tasks) {
            ActivityTaskBean bean = new ActivityTaskBean();
            bean.taskId = t.taskId;
            bean.title = t.title;
            bean.taskCount = t.done;
            bean.totalTaskCount = t.total;
            bean.content = "+" + t.wheels;
            bean.status = true;
            bean.iconList = new ArrayList<>();
            bean.nameList = new ArrayList<>();
            tasks.add(bean);
        }
        // Extras: the task list under "tag", plus the invitee's name and uid, the uid passed as a
        // long.
        MyInviteFriendActivity page = Robolectric.buildActivity(MyInviteFriendActivity.class,
                intent(MyInviteFriendActivity.class).putParcelableArrayListExtra("tag", tasks)
                        .putExtra("name", "Player").putExtra("uid", 78024L)).setup().get();
        View content = page.findViewById(android.R.id.content);

        openedAWhileAgo();
        // A tap on the completed task's row claims its wheels.
        Person.tap(tagged(content, t -> ((ActivityTaskBean) t).taskId == 1));

        // The success dialog shows "+20". By then the server has marked the task received and
        // holds exactly 20 wheels for the inviter, so the claim was applied once.
        RewardReceiveSuccessDialog dialog = shown(page, RewardReceiveSuccessDialog.class);
        assertEquals("+20", ((TextView) dialog.getView().findViewById(R.id.id_receive_text)).getText().toString());
        assertTrue(done.received);
        assertEquals(20L, (long) server.events.wheels.get(78023L));
        // The list is the server's again: the task's wheels are taken.
        StandIn.waitFor(() -> !((ActivityTaskBean) tagged(content, t -> ((ActivityTaskBean) t).taskId == 1)
                .getTag(R.id.info_tag)).status);
    }

    @Test
    public void exchangingWheelsForAPrizeTakesItsWheels() throws InterruptedException {
        // The collector holds 80 wheels on the server, and the page is given the same count
        // through "count".
        StandInServer server = StandIn.server();
        server.social.user(78025, "Collector");
        server.events.wheels.put(78025L, 80L);
        StandIn.login(78025, "Collector");
        ArrayList<InviteRewardGoods> prizes = new ArrayList<>();
        // Builds the page's prize list from the server's prizes. A prize is exchangeable when its
        // cost is at most 80, and its wheel count is passed as a String.
        for (EventRoutes.Prize p : server.events.prizes) {
            InviteRewardGoods goods = new InviteRewardGoods();
            goods.goodsId = p.goodsId;
            goods.video = "";
            goods.icon = "";
            goods.wheelCount = String.valueOf(p.wheels);
            goods.canExchange = 80 >= p.wheels;
            prizes.add(goods);
        }
        // The first listed prize is the one traded; the later checks rely on it being exchangeable
        // at 80.
        EventRoutes.Prize cheap = server.events.prizes.get(0);
        // The prize dialog's player has no video to play here; it fails as a device's player does.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        PrizeListActivity page = Robolectric.buildActivity(PrizeListActivity.class,
                intent(PrizeListActivity.class).putParcelableArrayListExtra("tag", prizes).putExtra("count", 80L)).setup().get();
        View content = page.findViewById(android.R.id.content);
        TextView wheels = page.findViewById(R.id.id_wheel_count_tv);
        assertEquals("80", wheels.getText().toString());

        openedAWhileAgo();
        // Taps the prize row, then the exchange button of the confirmation dialog it opens; shown
        // waits for that dialog's view before the second tap.
        Person.tap(tagged(content, t -> ((InviteRewardGoods) t).goodsId == cheap.goodsId));
        Person.tap(shown(page, PrizeExchangeDialog.class).getView().findViewById(R.id.id_exchange_tv));

        // After the success dialog, the server balance has fallen by the prize's cost (a prize
        // costing 30 would leave 50). The exchange is recorded as "uid:goodsId", the header count
        // follows the server, and the prize row is no longer exchangeable.
        shown(page, PrizeExchangeSuccessDialog.class);
        assertEquals(80L - cheap.wheels, (long) server.events.wheels.get(78025L));
        assertTrue(server.events.exchanged.contains("78025:" + cheap.goodsId));
        StandIn.waitFor(() -> String.valueOf(80 - cheap.wheels).contentEquals(wheels.getText()));
        assertFalse(((InviteRewardGoods) tagged(content, t -> ((InviteRewardGoods) t).goodsId == cheap.goodsId)
                .getTag(R.id.info_tag)).canExchange);
    }
}
