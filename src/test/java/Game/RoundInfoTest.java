package Game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RoundInfoTest {

    private interface Writer {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] bytes(Writer writer) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        writer.write(out);
        out.flush();
        return buffer.toByteArray();
    }

    @Test
    public void roundInfoWithRepeatedNestedFieldsAndNegativeEnumSurvivesBytes() throws IOException {
        byte[] first = bytes(o -> { o.writeInt32(1, 2); o.writeInt32(2, 11); o.writeInt32(2, 12); });
        byte[] second = bytes(o -> { o.writeInt32(1, 3); o.writeInt32(2, 21); });
        byte[] show = bytes(o -> { o.writeEnum(2, 3); o.writeInt32(4, 40); });
        byte[] wire = bytes(o -> {
            o.writeEnum(1, -1);
            o.writeByteArray(3, first);
            o.writeByteArray(3, second);
            o.writeByteArray(4, show);
        });

        RoundInfo round = RoundInfo.fromBytes(wire);

        assertEquals(Baloot$Baloot_GameType.Baloot_None, round.getGameType());
        assertEquals(2, round.getSendCardsList().size());
        assertEquals(12, round.getSendCardsList().get(0).getCards(1));
        assertEquals(3, round.getSendCardsList().get(1).getPlayerPos());
        assertEquals(Baloot$Baloot_Special_CardType.CardType_bomb, round.getCanShowAward().getCardType());
        assertEquals(40, round.getCanShowAward().getCardScore());
        assertArrayEquals(wire, round.toByteArray());
    }
}
