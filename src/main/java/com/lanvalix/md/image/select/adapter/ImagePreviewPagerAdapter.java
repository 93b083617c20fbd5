/*
 * Pager adapter that shows one zoomable photo view per gallery entry. The list is copied from
 * GalleryImageSelection when the adapter is built, so later changes there are not seen here. Each
 * page loads its URI with one shared caller context.
 */
package com.lanvalix.md.image.select.adapter;

import android.net.Uri;
import android.view.ViewGroup;

import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.md.base.ui.BaseViewPagerAdapter;
import com.lanvalix.md.image.select.utils.GalleryImageSelection;

import java.util.ArrayList;
import java.util.List;

import photo.PhotoCallerContext;
import widget.photodraweeview.PhotoDraweeView;

public class ImagePreviewPagerAdapter extends BaseViewPagerAdapter<PhotoDraweeView> {

    private PhotoCallerContext callerContext = new PhotoCallerContext();
    private List<GalleryInfo> galleryInfos = new ArrayList<>(GalleryImageSelection.getGalleryList());

    public Uri getImageUri(int position) {
        // An out-of-range position gives a null URI instead of throwing.
        if (position >= 0 && position < galleryInfos.size()) {
            return galleryInfos.get(position).getUri();
        }
        return null;
    }

    @Override
    protected PhotoDraweeView createView(ViewGroup viewGroup, int position) {
        PhotoDraweeView photoDraweeView = new PhotoDraweeView(viewGroup.getContext());
        photoDraweeView.setPhotoUri(getImageUri(position), callerContext);
        return photoDraweeView;
    }

    @Override
    public int getCount() {
        return galleryInfos.size();
    }
}
