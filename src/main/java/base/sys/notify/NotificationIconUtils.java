/*
 * Builds round bitmaps for notification large icons and decodes drawable resources; toCircleBitmap
 * crops, scales, masks to a circle and tints through createColorFilter.
 */
package base.sys.notify;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.TypedValue;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;

public class NotificationIconUtils {
	public static Bitmap toCircleBitmap(Bitmap src) {
		int size = AppInfoUtils.getAppContext().getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
		int w = src.getWidth();
		int h = src.getHeight();

		// Crops the centered square: a 200x100 source gives width 100, left 50, top 0, so the
		// middle 100x100 is kept.
		if (h != w) {//not a square
			int width = Math.min(w, h);//get the minimum length of the circle's diameter
			int top = (h - width) / 2;
			int left = (w - width) / 2;

			src = Bitmap.createBitmap(src, left, top, width, width);
		}

		// Scales to the platform's notification large icon width, so the output size follows the
		// device rather than the source.
		src = Bitmap.createScaledBitmap(src, size, size, true);//rescale the square
		//create the square output bitmap
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		canvas.drawCircle(size / 2, size / 2, size / 2, paint);

		// SRC_IN keeps bitmap pixels only where the circle was drawn, leaving the corners
		// transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		paint.setColorFilter(createColorFilter());

		//draw bitmap
		canvas.drawBitmap(src, 0, 0, paint);
		return output;
	}


	public static Bitmap decodeResource(Resources res, int id) {
		Bitmap newBitmap = null;
		try {
			TypedValue value = new TypedValue();
			// Opening the raw resource fills value with the density of the matched resource; using
			// it as target density keeps the decode from rescaling to screen density.
			res.openRawResource(id, value).close();
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inTargetDensity = value.density;
			opts.inScaled = true;
			newBitmap = BitmapFactory.decodeResource(res, id, opts);
		} catch (Exception e) {
			// Any exception or OutOfMemoryError is logged and the method returns null.
			TopLog.logThrowable(e);
		} catch (OutOfMemoryError e) {
			TopLog.logThrowable(e);
		}
		return newBitmap;
	}


	private static ColorMatrixColorFilter createColorFilter() {
		ColorMatrix cMatrix = new ColorMatrix();
		cMatrix.set(new float[]{1, 0, 0, 0, 5, 0, 1, 0, 0, 5, 0, 0, 1, 0, 5, 0, 0, 0, 1, 0});
		return new ColorMatrixColorFilter(cMatrix);
	}
}
