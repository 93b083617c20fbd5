/*
 * Asks the user to confirm a positive or negative first-audit choice, selected by the good flag
 * that create sets before showing. initView builds a styled note from a string resource. The "%s"
 * placeholder is drawn over with an 18dp icon, and a second resource phrase found inside the note
 * is colored green for a positive choice or red for a negative one. Confirm posts
 * FirstAuditConfirmEvent with the flag and closes, while reselect and the close icon only close.
 */
package com.game.ui.dialog

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.event.FirstAuditConfirmEvent
import com.lanvalix.md.base.ui.BaseDialogFragment
import widget.ui.view.CenterImageSpan
import widget.ui.view.utils.TextViewUtils

/**
 * 回溯初审时确认弹窗
  */
class FirstAuditConfirmDialog : BaseDialogFragment() {
    @BindView(R.id.id_note_text)
    lateinit var notesText: TextView

    /**
     * Set only by create and not stored in the arguments; false selects the negative variant.
     */
    private var good = false
    override fun initView(v: View) {
        // Binds the annotated fields to this view before notesText is written.
        ButterKnife.bind(this, v)
        if (good) {
            val goodSpann = SpannableString(ResourceUtils.getString2(R.string.string_good_tips))
            val string = goodSpann.toString()
            // The image span covers the two characters of "%s" on screen without changing the
            // text, so the later indexOf still searches the raw resource text; e.g. "%s" at index
            // 7 gives a span from 7 to 9.
            val start = string.indexOf("%s") //好感度占位符
            val goodDrawable = ResourceUtils.getDrawable2(R.drawable.good_s)
            goodDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18f), ResourceUtils.dipToPx(18f))
            goodSpann.setSpan(
                CenterImageSpan(goodDrawable), start,
                start + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val string1 = goodSpann.toString()
            val level = ResourceUtils.getString2(R.string.string_good_red_tips)
            // The colored phrase must occur verbatim in the note, because an indexOf result of -1
            // gives setSpan an invalid range.
            val start1 = string1.indexOf(level)
            val end = start1 + ResourceUtils.getString2(R.string.string_good_red_tips).length
            goodSpann.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0EB41D)), start1,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(notesText, goodSpann)
        } else {
            val badSpann = SpannableString(ResourceUtils.getString2(R.string.string_bad_tips))
            val string = badSpann.toString()
            // Same steps as the positive branch, with the bad icon and the red phrase.
            val start = string.indexOf("%s") //差评占位符

            val badDrawable = ResourceUtils.getDrawable2(R.drawable.bad_s)
            badDrawable.setBounds(0, 0, ResourceUtils.dipToPx(18f), ResourceUtils.dipToPx(18f))
            badSpann.setSpan(
                CenterImageSpan(badDrawable), start,
                start + 2, //drawable 占位符 "%s"
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            val string1 = badSpann.toString()
            val level = ResourceUtils.getString2(R.string.string_bad_red_tips)
            val start1 = string1.indexOf(level)
            val end = start1 + ResourceUtils.getString2(R.string.string_bad_red_tips).length
            badSpann.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF65869)), start1,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(notesText, badSpann)
        }
    }

    @OnClick(R.id.id_reselect_text, R.id.id_confirm_text, R.id.id_close_iv)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_reselect_text -> {
                dismiss()
            }

            R.id.id_confirm_text -> {
                // Only the confirm button reports the choice; the other exits post nothing.
                FirstAuditConfirmEvent.post(good)
                dismiss()
            }

            R.id.id_close_iv -> {
                dismiss()
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_examine_confirm
    }

    companion object {
        fun create(fragmentManager: FragmentManager, good: Boolean): FirstAuditConfirmDialog {
            val dialog = FirstAuditConfirmDialog()
            // Assigned after construction and before showDialog, so initView sees it.
            dialog.good = good
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }
}
