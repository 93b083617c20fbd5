package widget.photodraweeview;

import android.view.View;

/**
 * A single tap on a PhotoDraweeView; x and y are the tap position in the view, in px.
 */
public interface OnPhotoTapListener {

    void onPhotoTap(View view, float x, float y);
}
