/*
 * Interface extending MessageLiteOrBuilder with two getters, each returning a
 * PbGameCommon.GameUserInfo value.
 */
package proto.party;

import com.google.protobuf.MessageLiteOrBuilder;
import com.lanvalix.model.protobuf.PbGameCommon;

public interface PartyGameUsers extends MessageLiteOrBuilder {
    PbGameCommon.GameUserInfo getFirstUserInfo();

    PbGameCommon.GameUserInfo getSecondUserInfo();
}
