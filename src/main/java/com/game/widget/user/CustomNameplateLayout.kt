/*
 * Shows a user's name inside an optional decorated frame. The layout inflates its view binding
 * into itself and reads two text sizes and a text appearance from XML attributes. setNameplateInfo
 * then styles the name from a UserInfo in order: text, VIP color, optional gradient, and finally
 * the frame through showNameplate. The frame images load asynchronously, and the name takes the
 * framed size, padding and minimum width only when they report success. Otherwise every sizing
 * value returns to the plain defaults, so a reused view keeps nothing from a previous user.
 */
package com.game.widget.user

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CustomUserNameplateBinding
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import butterknife.ButterKnife
import com.game.friends.android.R
import com.game.ui.util.GameUiHelper
import com.game.util.NinePatchImageLoader
import com.lanvalix.model.vo.user.UserInfo
import ui.textcolor.TextColors
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class CustomNameplateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = CustomUserNameplateBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Text size used when no frame is shown; it is 12 unless the XML attribute at index 0
     * overrides it.
     */
    private var normalTextSize: Float = 12f
    /**
     * Text size used once the frame images have loaded; it is 12 unless the attribute at index 1
     * overrides it.
     */
    private var streamTextSize: Float = 12f
    /**
     * Text appearance resource from the attribute at index 2; 0 means setNameplateInfo leaves the
     * name's appearance as it is.
     */
    private var ttTextStyle: Int = 0

    init {
        //加载xml中的属性
        normalTextSize = 12f
        streamTextSize = 12f
        if (attrs != null) {
            // Attributes are read by index in NameplateView order, and recycle must follow so the
            // TypedArray is handed back after the three reads.
            val ta = context.obtainStyledAttributes(attrs, com.lanvalix.R.styleable.NameplateView)
            normalTextSize = ta.getFloat(0, 12f)
            streamTextSize = ta.getFloat(1, 12f)
            ttTextStyle = ta.getResourceId(2, 0)
            ta.recycle()
        }
    }

    private fun buildVipRedDisplay(
        vipLevel: Int,
        defaultColor: Int,
    ) {
        TextColors.applyTextColor(binding.userName, vipLevel, defaultColor)
    }

    fun setNameplateInfo(userInfo: UserInfo, defaultColor: Int) {
        if (CheckUtils.isNull(binding.userName)) {
            ButterKnife.bind(this)
        }
        if (CheckUtils.isNull(userInfo)) return
        val vipLevel = userInfo.vipLevel
        // If the style resource can't be applied, the name falls back to the regular 12 style
        // instead of aborting the rest of the bind.
        if (ttTextStyle != 0) {
            try {
                binding.userName.setTextAppearance(context, ttTextStyle)
            } catch (e: Exception) {
                binding.userName.setTextAppearance(context, R.style.TextView_Regular_12)
            }
        }
        TextViewUtils.setText(binding.userName, userInfo.displayName)
        buildVipRedDisplay(vipLevel, defaultColor)
        val nameplate = userInfo.nameplate
        // When the helper returns true for this uid, the display name is written to the view again
        // after the helper has run with that view.
        if (GameUiHelper.showBlockedUserName(userInfo.uid, binding.userName)) {
            TextViewUtils.setText(binding.userName, userInfo.displayName)
        }
        // The gradient needs both colors. With either one missing, the name keeps the VIP color
        // set above and the streamer effect is switched off.
        if (CheckUtils.isNotNull(nameplate) && CheckUtils.isValidString(
                nameplate.nameStreamerColor
            ) && CheckUtils.isValidString(nameplate.nameColor)
        ) {
            binding.userName.setTextColor(Color.parseColor(nameplate.nameColor))
            //昵称渐变色
            binding.userName.setStreamerTextColor(
                Color.parseColor(nameplate.nameStreamerColor), Color.parseColor(
                    nameplate.nameColor
                )
            )
        } else {
            binding.userName.setNoStreamer(true)
        }
        if (CheckUtils.isNotNull(nameplate)) {
            showNameplate(
                nameplate.isLegal,
                nameplate.leftNameplateStr,
                nameplate.rightNameplateStr,
                nameplate.topNameplateStr,
                nameplate.bgNameplateStr
            )
        } else {
            // Without a nameplate, isLegal false takes the reset path, so the frame images are
            // hidden and sizing is plain.
            showNameplate(false, "", "", "", "")
        }
    }

    fun showNameplate(
        isLegal: Boolean, leftNameplateStr: String?, rightNameplateStr: String?,
        topNameplateStr: String?, bgNameplateStr: String?,
    ) {
        // Only a legal nameplate loads images. The callback flag tells whether the frame loaded,
        // and the sizing is chosen only after that answer arrives.
        if (isLegal) {
            NinePatchImageLoader.loadNinePatchImages(
                leftNameplateStr,
                rightNameplateStr,
                topNameplateStr,
                bgNameplateStr,
                binding.leftImage,
                binding.rightImage,
                binding.topImage,
                binding.bgImage,
            ) {
                if (it) {
                    //有框框
                    binding.userName.setTextSize(streamTextSize)
                    // The 11dp padding on each side keeps the name off the frame's edges, and the
                    // 72dp minimum width gives the frame room even for a short name.
                    binding.userName.setPadding(
                        ResourceUtils.dipToPx(11f), 0,
                        ResourceUtils.dipToPx(11f), 0
                    )
                    binding.userName.setMinWidth(ResourceUtils.dipToPx(72f))
                } else {
                    binding.userName.setTextSize(normalTextSize)
                    binding.userName.setPadding(0, 0, 0, 0)
                    binding.userName.setMinWidth(0)
                    ViewVisibleUtils.setVisibleGone(
                        false,
                        binding.leftImage,
                        binding.rightImage,
                        binding.topImage,
                        binding.bgImage,
                    )
                }
            }
        } else {
            // This is the same reset as the failed-load branch above, applied at once because
            // nothing is loaded.
            binding.userName.setTextSize(normalTextSize)
            binding.userName.setPadding(0, 0, 0, 0)
            binding.userName.setMinWidth(0)
            ViewVisibleUtils.setVisibleGone(
                false,
                binding.leftImage,
                binding.rightImage,
                binding.topImage,
                binding.bgImage,
            )
        }
    }
}
