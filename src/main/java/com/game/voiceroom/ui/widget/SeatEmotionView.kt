/*
 * Plays emotions on a seat one at a time from a FIFO queue. showEmotion2 drops a bean equal to the
 * last one, enqueues the rest and starts playback only if the queue was empty. The head stays in
 * the queue while it plays, and its end callback passes it to checkEmotions2, which removes it and
 * plays the next. Type 1 plays one animated image for showTime; type 2 plays that image and then a
 * second random image for randomShowTime. When the queue empties after a removal, the seat's
 * emotion is released and cleared, and detaching releases every queued bean.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.binding.LayoutSeatEmotionViewBinding
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.game.model.voiceroom.MikeSeatBean
import com.game.model.voiceroom.SeatEmotionBean
import com.game.voiceroom.expression.AnimatorUtils
import com.game.voiceroom.util.VoiceRoomLogger.debugLog
import com.lanvalix.image.loader.ImageLoader
import com.lanvalix.image.widget.MicoImageView
import java.util.LinkedList
import widget.ui.view.SquareFrameLayout

class SeatEmotionView : SquareFrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        // Every constructor ends here, so binding is always set, and the layout is attached to
        // this view.
        binding = LayoutSeatEmotionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var seatData: MikeSeatBean? = null
    private var lastEmotion: SeatEmotionBean? = null

    val binding: LayoutSeatEmotionViewBinding
    /**
     * The head is the emotion now playing; later entries wait for it to finish.
     */
    private val emotionQueue = LinkedList<SeatEmotionBean>()

    fun showEmotion2(data: MikeSeatBean, bean: SeatEmotionBean) {
        //与上一个动画bean相等时，判定为旧动画回放了
        val isOld = bean == lastEmotion
        if (isOld) {
            debugLog(
                TAG,
                "showEmotion() 重复播放了 bean.hashCode() =  ${bean.hashCode()}, lastEmotion.hashCode() = ${lastEmotion?.hashCode()}"
            )
            return
        }

        lastEmotion = bean

        this.seatData = data

        // An empty queue means nothing is playing. Otherwise the new bean waits for the current
        // emotion's end callback.
        val executable = emotionQueue.isEmpty()

        emotionQueue.addLast(bean)

        debugLog(
            TAG,
            "showEmotion() executable = ${executable}, data = ${data}, bean = ${bean}"
        )

        if (executable) {
            checkEmotions2()
        }
    }

    private fun release3() {
        debugLog(TAG, "release() deque.size = ${emotionQueue.size}")

        while (emotionQueue.isNotEmpty()) {
            // pop takes from the head, so beans are released in play order, including the one
            // currently playing.
            emotionQueue.pop().release()
        }
    }

    private fun checkEmotions2(removeAble: SeatEmotionBean? = null) {
        if (removeAble != null) {
            emotionQueue.remove(removeAble)
        }
        val deque = emotionQueue

        debugLog(
            TAG,
            "checkEmotions() removeAble = ${removeAble}, deque.size = ${deque.size}"
        )

        if (deque.isNotEmpty()) {
            // The head is peeked rather than popped, so the queue stays non-empty while this
            // emotion plays. Types other than 1 and 2 start nothing here.
            val pop = deque.first
            when (pop.type) {
                1 -> showNormalEmotion(pop)
                2 -> showRandomEmotion(pop)
            }
        } else if (removeAble != null) {
            seatData?.emotion?.release()
            seatData?.emotion = null
        }
    }

    private fun showNormalEmotion(bean: SeatEmotionBean) {
        val emotionAnimator = AnimatorUtils.runAnimator(
            bean.showTime * 1L,
            {
                binding.emotionImage.apply {
                    visibility = View.VISIBLE
                    clearAnimation()

                    val uri = Uri.parse(bean.gifUrl())

                    loadGif(this, bean, uri)
                }
            },
            {
                binding.emotionImage.visibility = View.GONE

                checkEmotions2(bean)
            }
        )

        bean.emotionAnimator = emotionAnimator
    }

    private fun showRandomEmotion(bean: SeatEmotionBean) {
        val emotionAnimator = AnimatorUtils.runAnimator(
            bean.showTime * 1L,
            {
                binding.emotionImage.apply {
                    visibility = View.VISIBLE
                    clearAnimation()

                    val uri = Uri.parse(bean.gifUrl())

                    loadGif(this, bean, uri)
                }

                // Starts fetching the second-phase image while the first phase plays, with no
                // callback.
                ImageLoader.load(bean.randomUrl(), null)
            },
            {
                binding.emotionImage.clearAnimation()
                binding.emotionImage.visibility = View.GONE
                // Removing this bean and starting the next emotion both wait until the second
                // phase ends.
                showSecondEmotion(bean)
            }
        )
        bean.emotionAnimator = emotionAnimator
    }

    private fun showSecondEmotion(bean: SeatEmotionBean) {
        val emotionAnimator = AnimatorUtils.runAnimator(
            bean.randomShowTime * 1L,
            {
                binding.emotionSecond.apply {
                    visibility = View.VISIBLE


                    val uri = Uri.parse(bean.randomUrl())

                    loadGif(this, bean, uri)
                }

            },
            {
                binding.emotionSecond.visibility = View.GONE
                checkEmotions2(bean)
            }
        )
        // Replaces the first-phase animator stored on the bean.
        bean.emotionAnimator = emotionAnimator
    }

    private fun loadGif(view: MicoImageView, bean: SeatEmotionBean, uri: Uri) {
        val controller = Fresco.newDraweeControllerBuilder()
            .setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // Stores the playing animatable on the bean once Fresco has set the final
                    // image.
                    bean.webpAnim = animatable
                }
            })
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .build()

        view.controller = controller
    }

    companion object {
        private const val TAG = "SeatEmotionView"
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release3()
    }

}
