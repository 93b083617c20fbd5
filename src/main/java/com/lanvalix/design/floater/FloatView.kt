/*
 * Shows a caller-supplied view as a floating strip inside the hosting Activity's content frame,
 * sliding and fading it in and out. A Builder holds the content view, margin and placement flags,
 * and build() hands it to a new FloatView; that must happen before show, showWithOffset or
 * dismiss, which read the lateinit fields. showWithOffset attaches the view with an edge margin
 * and runs the Builder's show animation, while dismiss runs the hide animation and detaches the
 * view when it ends. hide and unhide only toggle visibility.
 */
package com.lanvalix.design.floater

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import app.dialog.Dimens

class FloatView @JvmOverloads constructor(
      context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

   /**
    * Resolved on first use, so the view's context must be an Activity or the cast throws the first
    * time show or dismiss runs.
    */
   private val decorView: FrameLayout by lazy {
      (this@FloatView.context as Activity).findViewById<FrameLayout>(android.R.id.content)
   }
   private lateinit var builder: Builder
   private lateinit var contentView: View
   /**
    * Offset from the last showWithOffset, reused by dismiss so the hide animation covers the same
    * distance.
    */
   private var offsetPx = 0

   /**
    * Gives the content view full width minus the Builder's margin on each side and makes it this
    * layout's only child.
    */
   private fun setBuilder(builder: Builder) {
      this.builder = builder
      contentView = builder.contentView!!
      val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
      params.leftMargin = builder.marginPx
      params.rightMargin = builder.marginPx
      contentView.layoutParams = params
      removeAllViews()
      addView(contentView)
   }

   fun dismiss() {
      // The listener is told before the hide animation starts, while the view is still attached.
      builder.callback?.onDismiss(this)
      val set = builder.createHideAnimator(contentView, offsetPx)
      set.start()
      set.addListener(object : Animator.AnimatorListener {

         override fun onAnimationStart(animator: Animator) {

         }

         // Detaching only here keeps the view on screen while it slides and fades out.
         override fun onAnimationEnd(animator: Animator) {
            decorView.removeView(this@FloatView)
         }

         override fun onAnimationCancel(animator: Animator) {

         }

         override fun onAnimationRepeat(animator: Animator) {

         }
      })
   }

   /**
    * Leaves the view in the content frame, so unhide restores it without animation.
    */
   fun hide() {
      visibility = View.GONE
   }

   fun show() {
      showWithOffset(50f)
   }

   fun showWithOffset(offsetDp: Float) {
      offsetPx = Dimens.dpToPx(context, offsetDp)
      // Removing first lets a repeated call re-add the view instead of failing because it already
      // has a parent.
      decorView.removeView(this)
      val params = contentView.layoutParams as LayoutParams
      // Bottom is the default edge and the offset becomes the margin from it; if dpToPx returns
      // 100, the content sits 100 px above the bottom of the content frame.
      params.gravity = Gravity.BOTTOM
      params.bottomMargin = offsetPx
      if (builder.isTop) {
         params.gravity = Gravity.TOP
         params.topMargin = offsetPx
      }
      contentView.layoutParams = params
      // Index 0 makes the view the first child, so the frame's other children draw over it.
      if (builder.isAddedAtBottom) {
         decorView.addView(this, 0)
      } else {
         decorView.addView(this)
      }
      builder.createShowAnimator(contentView, offsetPx).start()
   }

   fun unhide() {
      visibility = View.VISIBLE
   }

   interface DismissListener {

      fun onDismiss(view: FloatView)
   }

   /**
    * setContentView is the only required setting; build throws IllegalStateException without it.
    */
   class Builder(private val context: Context) {

      var contentView: View? = null
         private set
      var callback: DismissListener? = null
         private set
      // 0: anchored at the bottom, 1: anchored at the top
      private var direction = 0
      /**
       * Horizontal margin, converted again by marginPx on every read.
       */
      private var marginDp = 6f
      private var top = false


      fun setContentView(contentView: View): Builder {
         this.contentView = contentView
         return this
      }


      fun build(): FloatView {
         if (contentView == null) {
            throw IllegalStateException(
                  "you must set a contentView by the method setContentView!"
            )
         }
         val view = FloatView(context)
         view.setBuilder(this)
         return view
      }

      /**
       * Start and end translationY: bottom-anchored with offset 100 gives 100 to 0, rising into
       * place; top-anchored gives 0 to 100.
       */
      private fun showOffsets(offset: Int): FloatArray {
         return if (isTop) {
            floatArrayOf(0f, offset.toFloat())
         } else {
            floatArrayOf(offset.toFloat(), 0f)
         }
      }

      /**
       * Bottom-anchored with offset 100 gives 0 to 100, sinking out; otherwise 100 to 0.
       */
      private fun hideOffsets(offset: Int): FloatArray {
         return if (isBottom) {
            floatArrayOf(0f, offset.toFloat())
         } else {
            floatArrayOf(offset.toFloat(), 0f)
         }
      }

      /**
       * Slide and fade from transparent to opaque play together for 400 ms; the caller starts the
       * set.
       */
      fun createShowAnimator(target: View, offset: Int): AnimatorSet {
         val animator = ObjectAnimator.ofFloat(
               target, "translationY", showOffsets(offset)[0],
               showOffsets(offset)[1]
         )
         animator.duration = 400L
         val animator2 = ObjectAnimator.ofFloat(target, "alpha", 0.0f, 1.0f)
         animator2.duration = 400L
         val set = AnimatorSet()
         set.playTogether(animator, animator2)
         return set
      }

      /**
       * Like the show set but accelerating, so the view speeds up as it slides and fades out.
       */
      fun createHideAnimator(target: View, offset: Int): AnimatorSet {
         val animator = ObjectAnimator.ofFloat(
               target, "translationY", hideOffsets(offset)[0],
               hideOffsets(offset)[1]
         )
         animator.duration = 400L
         animator.interpolator = AccelerateInterpolator()
         val animator2 = ObjectAnimator.ofFloat(target, "alpha", 1.0f, 0.0f)
         animator2.duration = 400L
         animator2.interpolator = AccelerateInterpolator()
         val set = AnimatorSet()
         set.playTogether(animator, animator2)
         return set
      }

      private val isBottom: Boolean
         get() = direction == 0
      val isTop: Boolean
         get() = direction == 1
      val isAddedAtBottom: Boolean
         get() = top

      val marginPx: Int
         get() {
            return Dimens.dpToPx(context, marginDp)
         }

      companion object
   }

   companion object

}
