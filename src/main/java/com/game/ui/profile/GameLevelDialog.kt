/*
 * Shows a full-screen dialog of a user's game grades, two per row, together with the user's avatar
 * and head frame. Launcher.create stores the grade list, the avatar string and the user bean, then
 * shows the dialog. initView either shows an empty state or groups the grades into pairs for a
 * vertical GameGradeAdapter. The root layout and close icon both dismiss it.
 */
package com.game.ui.profile

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.utils.CheckUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.UserInfoInRoomBean
import com.game.ui.adapter.GameGradeAdapter
import com.lanvalix.data.model.GameGrade
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import ui.userinfo.decor.UserInfoBinder
import widget.ui.view.utils.ViewVisibleUtils

class GameLevelDialog : FullScreenDialogFragment() {
    override fun getLayoutId(): Int {
        return R.layout.game_level_dialog;
    }

    @BindView(R.id.id_empty_img)
    lateinit var emptyImg: View

    @BindView(R.id.id_empty_text)
    lateinit var emptyText: View

    @BindView(R.id.id_avatar_img)
    lateinit var avatarImg: MicoImageView

    @BindView(R.id.id_user_avatar_frame_iv)
    lateinit var avatarFrameImg: MicoImageView

    @BindView(R.id.id_recycler_view)
    lateinit var recyclerView: RecyclerView

    private var userAvatar: String? = null;

    private var userInfo: UserInfoInRoomBean? = null

    override fun initView(view: View?) {
        // The avatar and head frame are bound before the grade check, so they show even when there
        // are no grades.
        GameAvatarLoader.loadSource(userAvatar, GameImageSource.LARGE, avatarImg)
        UserInfoBinder.bindHeadframe(userInfo, avatarFrameImg)

        // When CheckUtils reports grades as empty, the list is hidden and the empty image and text
        // are shown instead.
        if (CheckUtils.isEmptyCollection(grades)) {
            ViewVisibleUtils.setVisibleGone(recyclerView, false)
            ViewVisibleUtils.setVisibleGone(true, emptyImg, emptyText)
        } else {
            ViewVisibleUtils.setVisibleGone(recyclerView, true)
            ViewVisibleUtils.setVisibleGone(false, emptyImg, emptyText)
            // 每两个等级为一行
            val datas = arrayListOf<ArrayList<GameGrade>>()
            var data: ArrayList<GameGrade>? = null
            grades?.forEachIndexed { index, b ->
                if (index % 2 == 0) {
                    data = arrayListOf<GameGrade>()
                }
                data?.add(grades!![index])
                if (index % 2 != 0 && data != null) {
                    datas.add(data!!)
                }
                // With an odd count, the last grade sits alone in a row that was never closed, so
                // it is added here; 5 grades give rows [0,1], [2,3] and [4].
                if (index == grades!!.size - 1 && (grades!!.size - 1) % 2 == 0 && data != null && data!!.size != 0) {
                    datas.add(data!!)
                }
            }
            levelAdapter = GameGradeAdapter(activity)
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
            // The cast only widens ArrayList<ArrayList> to List<List>; each inner list holds one
            // or two grades.
            levelAdapter?.updateDatas(datas as List<List<GameGrade>>)
            recyclerView.adapter = levelAdapter
        }
    }

    @OnClick(R.id.id_root_layout, R.id.id_close_img)
    fun onClick(view: View) {
        when (view.getId()) {
            R.id.id_root_layout, R.id.id_close_img -> dismiss()
            else -> {
            }
        }
    }

    /**
     * The adapter is built only on the non-empty path, so it stays null when there are no grades.
     */
    private var levelAdapter: GameGradeAdapter? = null;
    private var grades: List<GameGrade>? = null;

    companion object Launcher {
        @JvmStatic
        fun create(manager: FragmentManager?, grades: List<GameGrade>?, userAvatar: String, userInfoInRoomBean: UserInfoInRoomBean): GameLevelDialog {
            val dialog = GameLevelDialog()
            setGrades(dialog, grades)
            setUserAvatar(dialog, userAvatar)
            setUserInfo(dialog, userInfoInRoomBean)
            dialog.showDialog(manager)
            return dialog;
        }

        private fun setUserAvatar(dialog: GameLevelDialog, userAvatar: String) {
            dialog.userAvatar = userAvatar;
        }

        private fun setGrades(dialog: GameLevelDialog, grades: List<GameGrade>?) {
            dialog.grades = grades;
        }

        private fun setUserInfo(dialog: GameLevelDialog, userInfo: UserInfoInRoomBean) {
            dialog.userInfo = userInfo;
        }
    }
}
