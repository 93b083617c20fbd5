/*
 * Shows a bottom sheet that lists the kick-out options from a PartyKickOutList and posts a
 * ProfileOptEvent for the option the user picks.
 */
package com.game.voiceroom.util

import android.content.Context
import android.graphics.Color
import app.dialog.ListBottomSheet
import app.dialog.ListBottomSheetItem
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.ProfileOptEvent
import proto.party.PartyKickOutList
import java.util.ArrayList

object KickOutDialogHelper {

    @JvmStatic
    fun showKickOutDialog(context: Context, passport: VoiceRoomPassport, uid: Long, kickOut: PartyKickOutList) {
        val items = ArrayList<ListBottomSheetItem>()

        for (item in kickOut.kickOutDetailsList) {
            // Any failure while parsing the item's color string falls back to the color resource.
            val color = try {
                Color.parseColor(item.color)
            } catch (e: Throwable) {
                ResourceUtils.getColor(R.color.color009EF)
            }
            items.add(ListBottomSheetItem(item.getText(), color))
        }

        ListBottomSheet.Builder(context)
            .addItems(items)
            .setTextSize(16f)
            .setItemListener(object : ListBottomSheet.ItemClickListener {
                override fun onItemClick(bottomSheet: ListBottomSheet, index: Int) {
                    bottomSheet.dismiss()
                    // Items were added in list order, so index maps directly to the detail whose
                    // subOpId is posted, together with the room id, the passport's user id and the
                    // target uid.
                    ProfileOptEvent.post(
                        passport.roomId,
                        passport.userId,
                        uid,
                        kickOut.kickOutDetailsList[index].subOpId
                    )
                }
            })
            .build()
            .show()
    }
}
