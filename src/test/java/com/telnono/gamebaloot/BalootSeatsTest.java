package com.telnono.gamebaloot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.GameSeatViewUtils;
import com.lanvalix.data.model.GameType;
import com.lanvalix.model.vo.user.Gender;
import com.telnono.gamebaloot.view.BaloOGL;
import com.telnono.gamelib.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The seat rule the Baloot table rests on: the table turns so that I sit at the bottom (my partner
 * opposite, the next player on my right), and a spectator sees seat 1 (server position 0) at the
 * bottom. A bid shows on the bidder's seat; when all four have bid and nobody took hok, the bids
 * clear.
 */
@RunWith(RobolectricTestRunner.class)
public class BalootSeatsTest {

    @Test
    public void theTableTurnsSoThatIAmAtTheBottom() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // me (1003) in seat 3, server position 2
        BaloOGL player = table(activity, "1003");
        int[] tips = {R.id.tip_down, R.id.tip_right, R.id.tip_up, R.id.tip_left};
        int[] bids = {1, 0, 3, 0}; // sun, pass, ashkal, pass
        for (int i = 0; i < 4; i++) {
            int serverPos = (2 + i) % 4;
            player.onReceive(21005, Packet.of().i(1, serverPos).i(2, bids[i]).i(3, 1).bytes());
            TextView tip = player.findViewById(tips[i]);
            assertEquals(View.VISIBLE, tip.getVisibility());
            String expected = activity.getString(bids[i] == 1 ? R.string.sun : bids[i] == 3 ? R.string.ashkal : R.string.pass);
            assertEquals(expected, tip.getText().toString());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (int tip : tips) {
            assertEquals(View.INVISIBLE, player.findViewById(tip).getVisibility());
        }
        player.destroy();

        // someone not seated watches from seat 1 (server position 0)
        BaloOGL spectator = table(activity, "9999");
        spectator.onReceive(21005, Packet.of().i(1, 0).i(2, 1).i(3, 1).bytes());
        assertEquals(View.VISIBLE, spectator.findViewById(R.id.tip_down).getVisibility());
        spectator.destroy();
    }

    /** The view as the game room sets it up, with four seated players 1001-1004. */
    private static BaloOGL table(AppCompatActivity activity, String me) {
        BaloOGL view = new BaloOGL(activity);
        activity.setContentView(view);
        view.setAppInfo("5001", me, "en");
        List<GameSeatInfo> seats = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            GameSeatInfo seat = new GameSeatInfo();
            seat.seatNum = i;
            seat.gameUserInfo = new GameUserInfo(1000 + i);
            seat.gameUserInfo.gendar = Gender.Male;
            seats.add(seat);
        }
        GameSeatViewUtils.sendSeatInfo(GameType.Baloot, seats, view);
        return view;
    }
}
