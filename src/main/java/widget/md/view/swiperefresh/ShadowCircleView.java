/*
 * Draws a filled circular image view with a drop shadow, such as the spinner disc of a
 * swipe-refresh layout. On API 21 and later the circle is a plain oval raised by a 4dp elevation;
 * on older versions it is drawn in a software layer with a paint shadow and a radial-gradient
 * ring, and the view adds padding and grows its measured size by the shadow on each side.
 * Animation start and end callbacks of the view are forwarded to an optional listener with the
 * current animation.
 */
package widget.md.view.swiperefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

class ShadowCircleView extends ImageView {
    private Animation.AnimationListener animationListener;
    private int shadowSize;

    public ShadowCircleView(Context context, int backgroundColor, float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density: with density 2 and radius 20, the diameter is 80px,
        // the shadow 7px and the Y offset 3px.
        final int shadowYOffset = (int) (1.75f * density);
        final int shadowXOffset = (int) (0 * density);
        //noinspection UnnecessaryLocalVariable
        final int diameter = (int) (radius * density * 2);
        shadowSize = (int) (density * 3.5f);
        ShapeDrawable circle;
        if (supportsElevation()) {
            circle = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, 4 * density);
        } else {
            ShadowOvalShape oval = new ShadowOvalShape(shadowSize, diameter);
            circle = new ShapeDrawable(oval);
            // The shadow layer on the paint is applied through a software layer on this view.
            ViewCompat.setLayerType(this, LAYER_TYPE_SOFTWARE, circle.getPaint());
            circle.getPaint().setShadowLayer(shadowSize,
                    shadowXOffset, shadowYOffset, 503316480);
            // Add padding to account for shadow
            setPadding(shadowSize, shadowSize, shadowSize, shadowSize);
        }
        circle.getPaint().setColor(backgroundColor);
        setBackgroundDrawable(circle);
    }

    private boolean supportsElevation() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        if (animationListener != null) {
            animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if (animationListener != null) {
            animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the pre-elevation path enlarges the view: a 80px measure becomes 94px with a 7px
        // shadow.
        if (!supportsElevation()) {
            //noinspection SuspiciousNameCombination
            setMeasuredDimension(getMeasuredWidth() + shadowSize * 2, getMeasuredHeight()
                    + shadowSize * 2);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Recolours the circle's paint instead of replacing the background; when the background is
        // not a ShapeDrawable nothing changes.
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
        } 
    }

    /**
     * Oval that paints its own shadow: a gradient-filled circle one shadow width larger, then the
     * circle itself, both centred on the view.
     */
    private class ShadowOvalShape extends OvalShape {
        private RadialGradient shadowGradient;
        private Paint shadowPaint;
        private int circleDiameter;

        public ShadowOvalShape(int shadowSize, int circleDiameter) {
            super();
            shadowPaint = new Paint();
            ShadowCircleView.this.shadowSize = shadowSize;
            this.circleDiameter = circleDiameter;
            // The gradient is centred at half the diameter and fades to transparent over the
            // shadow width.
            shadowGradient = new RadialGradient(this.circleDiameter / 2,
                    this.circleDiameter / 2,
                    ShadowCircleView.this.shadowSize,
                    new int[]{1023410176, Color.TRANSPARENT},
                    null,
                    Shader.TileMode.CLAMP);
            shadowPaint.setShader(shadowGradient);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // Centres use the view's size rather than the shape bounds, so both circles stay
            // centred whatever padding the view has.
            final int viewWidth = ShadowCircleView.this.getWidth();
            final int viewHeight = ShadowCircleView.this.getHeight();
            // 底部阴影
            canvas.drawCircle(viewWidth / 2, viewHeight / 2,
                    (circleDiameter / 2 + shadowSize), shadowPaint);
            // Circle
            canvas.drawCircle(viewWidth / 2, viewHeight / 2,
                    (circleDiameter / 2), paint);
        }
    }
}
