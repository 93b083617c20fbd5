/*
 * Draws a charisma badge whose first child fills the view and whose TextView child holds the level
 * text. onMeasure derives every size from the width and stores it in fields that onLayout reads,
 * so layout relies on a measure pass having run first. setCharisma sets the level text and the
 * icon, or hides the view when there is nothing to show. Text size comes from the charismaTextSize
 * attribute, else 10sp.
 */
package com.game.charm.view.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.CharismaLayoutBinding
import app.util.floatToInt
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.charisma.CharismaInfo
import com.lanvalix.R.styleable

class CharismaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Label text as last set by setCharisma; onLayout measures this string, not the TextView's own
     * text, to size the label.
     */
    private var text: String
    private var textSize: Float
    private var textOffset: Int = 0
    private var width: Int = 0
    private var height: Int = 0
    private val textPadding = floatToInt(4f)

    var binding: CharismaLayoutBinding

    init {
        binding = CharismaLayoutBinding.inflate(LayoutInflater.from(context), this)
        text = ""
        textSize = 10f
        // layoutDirection exists only from API 17 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            layoutDirection = View.LAYOUT_DIRECTION_LTR

        val defaultTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            textSize, resources.displayMetrics
        )

        val a = context.obtainStyledAttributes(attrs, styleable.CharismaView)
        textSize = a.getDimension(
            styleable.CharismaView_charismaTextSize,
            defaultTextSize
        )
        a.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (i == 0) {
                childView.layout(0, 0, width, height)
            } else if (childView is TextView) {
                val textPaint = childView.paint
                textPaint.textSize = textSize
                val fm = textPaint.fontMetrics
                // Centres the ascent-to-descent span vertically: height 50 with a span of 14 gives
                // a text top of (50 - 14) / 2 = 18.
                val textTop = (height - (fm.descent - fm.ascent)) / 2
                val blockWidth = textPaint.measureText(text)
                val lineHeight = fm.bottom - fm.top + fm.leading
                // Centres the text in the room right of textOffset, less textPadding: width 178,
                // textOffset 74, text 40 wide and padding 8 give (178 - 74 - 40 - 8) / 2 = 28, so
                // the label starts at 102. Text too wide for the room clamps the offset to 0.
                var offset = ((width - textOffset - blockWidth - textPadding) / 2).toInt()
                if (offset < 0) {
                    offset = 0
                }
                childView.layout(
                    offset + textOffset,
                    textTop.toInt(),
                    (offset + textOffset + blockWidth).toInt(),
                    (textTop + lineHeight).toInt()
                )
            }
        }
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = 0
        // UNSPECIFIED falls back to floatToInt(57f); heightMeasureSpec is never read.
        if (widthSpecMode == MeasureSpec.AT_MOST || widthSpecMode == MeasureSpec.EXACTLY) {
            widthSize = MeasureSpec.getSize(widthMeasureSpec)
        } else {
            widthSize = floatToInt(57f)
        }
        width = widthSize
        // Width 178 gives height 178 / 3.56 = 50 and textOffset 74 (0.42 × 178 = 74.76,
        // truncated).
        height = (widthSize / 3.56f).toInt()
        textOffset = (widthSize * 0.42f).toInt()
        val finalWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        val finalHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        setMeasuredDimension(finalWidthSpec, finalHeightSpec)  // 计算完之后的View的宽和高
    }

    fun setCharisma(charismaInfo: CharismaInfo?) {
        // Null info or an empty icon sets GONE and leaves the old text in place.
        if (charismaInfo != null && charismaInfo.icon.isNotEmpty()) {
            visibility = VISIBLE
            val charismaShowLevel =
                ResourceUtils.getFormattedString(R.string.charisma_level, charismaInfo.level.toString())
            text = charismaShowLevel
            binding.levelText.text = charismaShowLevel
            GamePictureLoader.loadPicPresetD(charismaInfo.icon, GameImageSource.ORIGIN_IMAGE, binding.iconImage)
        } else {
            visibility = GONE
        }
    }
}
