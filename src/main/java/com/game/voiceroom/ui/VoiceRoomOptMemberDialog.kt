/*
 * Shows a dialog listing role operations for another member of a voice room and reports the chosen
 * operation as an event. show packs the PartyRoleInfo as protobuf bytes, the passport and the
 * other member's uid into the fragment arguments. onCreateView parses them back, fills the title,
 * prefix text, role badge and list, and wires the item taps. A tap dismisses the dialog and posts
 * ProfileOptEvent with the room id, own user id, other uid and that item's subOpId. onStart makes
 * the window full width and not cancelable, so only the close icon or an item tap dismisses it.
 */
package com.game.voiceroom.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogOptVoiceRoomMemberBinding
import app.util.isContextAlive
import base.common.utils.ResourceUtils
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.VoiceRoomRoleOptItemAdapter
import com.game.voiceroom.model.event.ProfileOptEvent
import com.lanvalix.md.base.ui.BaseDialogFragment
import proto.party.PartyRoleInfo

class VoiceRoomOptMemberDialog : BaseDialogFragment() {


    /**
     * Assigned in onCreateView; the view code reads it through safe calls.
     */
    private var binding: DialogOptVoiceRoomMemberBinding? = null

    companion object {
        /**
         * Takes a non-null passport, although createInstance also accepts null.
         */
        fun show(fragmentManager: FragmentManager, subWindowSetRole: PartyRoleInfo, voiceRoomPassport: VoiceRoomPassport, otherUid: Long) {
            createInstance(fragmentManager, subWindowSetRole, voiceRoomPassport, otherUid).showDialog(fragmentManager)
        }

        private fun createInstance(
            fragmentManager: FragmentManager, subWindowSetRole: PartyRoleInfo,
            voiceRoomPassport: VoiceRoomPassport?, otherUid: Long
        ): VoiceRoomOptMemberDialog {
            val arguments = Bundle()
            // The role info travels as serialized bytes and is restored with parseFrom in
            // onCreateView.
            arguments.putByteArray("data", subWindowSetRole.toByteArray())
            arguments.putParcelable("voiceRoomPassport", voiceRoomPassport)
            arguments.putLong("otherUid", otherUid)
            val fragment = VoiceRoomOptMemberDialog()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Created on first use, when the list is set up in onCreateView.
     */
    private val roleOptItemAdapter by lazy {
        VoiceRoomRoleOptItemAdapter()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature is requested before the content view is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        binding = DialogOptVoiceRoomMemberBinding.inflate(inflater, container, false)
        val subWindowSetRole = arguments?.getByteArray("data")
        val voiceRoomPassport = arguments?.getParcelable<VoiceRoomPassport>("voiceRoomPassport")
        // Defaults to 0 when the key or the arguments are missing.
        val otherUid = arguments?.getLong("otherUid", 0L) ?: 0L
        // Without the role bytes the header and list stay unfilled, and only the close icon is
        // wired.
        if (subWindowSetRole != null) {
            PartyRoleInfo.parseFrom(subWindowSetRole)?.let { setRoleIt ->
                binding?.run {
                    titleText.text = setRoleIt.title ?: ""
                    preRoleText.text = setRoleIt.rolePreText ?: ""
                    roleLayout.setRole(setRoleIt.role.number, false, true)

                    recyclerView.addItemDecoration(SpacingDecoration())
                    recyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                    recyclerView.adapter = roleOptItemAdapter
                    // The adapter shows the same list the click handler indexes, so a position
                    // maps straight to its subOpId.
                    roleOptItemAdapter.setList(setRoleIt.setRoleDetailsList)
                    roleOptItemAdapter.setOnItemClickListener { _, _, position ->
                        this@VoiceRoomOptMemberDialog.dismiss()
                        voiceRoomPassport?.let { passport ->
                            val roomId = passport.roomId
                            val uid = passport.userId
                            val optType = setRoleIt.setRoleDetailsList[position].subOpId
                            ProfileOptEvent.post(roomId, uid, otherUid, optType)
                        }
                    }
                }
            }
        }
        binding?.run {
            closeIcon.setOnClickListener {
                // Dismisses only when isContextAlive reports that the hosting activity is usable.
                if (isContextAlive(this@VoiceRoomOptMemberDialog.activity)) {
                    this@VoiceRoomOptMemberDialog.dismiss()
                }
            }
        }
        return binding?.root
    }

    override fun initView(view: View) {

    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adds 7dp above and below each item, so neighbouring items sit 14dp apart.
            outRect.set(0, ResourceUtils.dipToPx(7f), 0, ResourceUtils.dipToPx(7f))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.window?.let { window->
                val lp = window.attributes
                // Width matches the screen and height follows the content.
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes = lp
            }
        }
    }

}
