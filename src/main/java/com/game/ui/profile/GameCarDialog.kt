/*
 * Shows a full-screen dialog that lists a user's cars beside their avatar, head frame and
 * nameplate. create stores the car list and the user bean on a new instance and shows it. initView
 * gives the list to a vertical GameCarAdapter, loads the avatar and frame, and builds a count line
 * whose number is highlighted. Tapping the root layout or the close icon dismisses it.
 */
package com.game.ui.profile

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.UserInfoInRoomBean
import com.game.model.user.CarInfo
import com.game.ui.adapter.GameCarAdapter
import com.game.widget.user.NameplateLayout
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import ui.userinfo.decor.UserInfoBinder
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils

class GameCarDialog:FullScreenDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.game_car_dialog
    }

    @BindView(R.id.id_recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.id_nameplate_layout_view)
    lateinit var nameplateLayout: NameplateLayout

    @BindView(R.id.id_has_car_text)
    lateinit var hasCarText: MicoTextView

    @BindView(R.id.id_user_avatar_frame_iv)
    lateinit var avatarFrameImg: MicoImageView

    @BindView(R.id.id_avatar_img)
    lateinit var avatarImg: MicoImageView

    /**
     * initView creates the adapter, while carInfos and the bean are set only by create.
     */
    private lateinit var gameCarAdapter: GameCarAdapter

    /**
     * initView reads this list both for the adapter rows and for the car count.
     */
    private lateinit var carInfos: List<CarInfo>;

    private lateinit var userInfoInRoomBean: UserInfoInRoomBean;

    override fun initView(view: View?) {
        gameCarAdapter = GameCarAdapter(activity)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recyclerView.layoutManager = layoutManager
        gameCarAdapter.updateDatas(carInfos)
        recyclerView.adapter = gameCarAdapter
        // The avatar loads only when the bean has a user; the nameplate and head frame below are
        // bound from the bean either way.
        userInfoInRoomBean.getUser()?.let { user ->
            GameAvatarLoader.loadSource(user.avatar, GameImageSource.LARGE, avatarImg)
        }

        nameplateLayout.setNameplateInfo(userInfoInRoomBean, ResourceUtils.getColor2(R.color.white))
        UserInfoBinder.bindHeadframe(userInfoInRoomBean, avatarFrameImg)

        // The count text is the string_has_car format filled with the number of cars, for example
        // "3".
        val content =  ResourceUtils.getFormattedString(R.string.string_has_car,carInfos.size.toString())
        val stringBuilder = SpannableString(content)
        val format = ResourceUtils.getString2(R.string.string_has_car)
        // The highlight range is found in the unformatted template: startIndex is where %s sits,
        // and endIndex adds the digit count, so 12 cars cover 2 characters. This holds only while
        // nothing before %s changes length when the string is formatted.
        val startIndex = format.indexOf("%s", 0, false)
        val endIndex = startIndex + carInfos.size.toString().length
        // The same range gets a colour, bold style and 1.28× size. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of these spans.
        stringBuilder.setSpan(ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorF64B5D)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(RelativeSizeSpan(1.28f), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        TextViewUtils.setText(hasCarText, stringBuilder)

    }

    @OnClick(R.id.id_root_layout, R.id.id_close_img)
    fun onClick(view: View) {
        when (view.id) {
            // Only these two ids are bound to this handler, so the else branch does nothing.
            R.id.id_root_layout, R.id.id_close_img -> dismiss()
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun create(manager: FragmentManager?, carInfos: List<CarInfo>, userInfoInRoomBean: UserInfoInRoomBean): GameCarDialog {
            val dialog = GameCarDialog()
            dialog.carInfos = carInfos
            dialog.userInfoInRoomBean = userInfoInRoomBean
            dialog.showDialog(manager)
            return dialog
        }
    }
}
