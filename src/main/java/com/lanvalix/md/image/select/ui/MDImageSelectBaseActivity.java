/*
 * Shared gallery screen that subclasses specialise through createOptions and through the click
 * listener from createItemAdapter. onCreate reads the intent extras and options, sets up the
 * shared GalleryFacade selection state, builds a three-column grid and the folder spinner, then
 * asks for photo permission. Once permission is granted, the folder list is loaded on an IO thread
 * and shown on the main thread. switchAlbum reloads the grid the same way, and the OK button
 * follows whether GalleryFacade holds a selection. Because that state lives outside the activity,
 * finish clears it on every exit.
 */
package com.lanvalix.md.image.select.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import app.permission2.PermissionHelper;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.sys.permission.PermissionManifest;
import base.sys.permission.PermissionSource;
import base.sys.permission.utils.PermissionCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.base.ui.ToolbarHelper;
import com.lanvalix.md.image.select.adapter.FolderSelectListener;
import com.lanvalix.md.image.select.adapter.FolderSpinnerAdapter;
import com.lanvalix.md.image.select.adapter.ImageSelectClickListener;
import com.lanvalix.md.image.select.adapter.MDAlbumSelectAdapter;
import com.lanvalix.md.image.select.utils.GalleryFacade;
import com.lanvalix.md.image.select.utils.GridSpacingDecoration;
import com.lanvalix.md.image.select.utils.ImageSelectOptions;

import game.functional.Callback1;
import game.functional.Function1;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import widget.md.view.swiperefresh.FastRecyclerView;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 图片选择，需要Activity重写listener以定制点击时行为 {@link ImageSelectClickListener#onImageClick}
 */
public abstract class MDImageSelectBaseActivity extends MDBaseActivity {

    @BindView(R.id.id_ok_rl)
    View okBtn;

    @BindView(R.id.id_empty_view)
    View emptyView;

    @BindView(R.id.id_album_spinner)
    AppCompatSpinner albumSpinner;

    @BindView(R.id.id_recycler_view)
    FastRecyclerView imageRecyclerView;

    @BindView(R.id.id_no_permission_view)
    View noPermissionView;

    @BindView(R.id.id_loading_view)
    View loadingView;

    @BindView(R.id.id_save_loading_fl)
    View saveLoadingView;

    @BindView(R.id.id_parse_progress_tv)
    TextView parseProgressTv;

    @BindView(R.id.nopermission_tv)
    MicoTextView nopermissionTv;

    private FolderSpinnerAdapter spinnerAdapter;

    /**
     * Read from the FROM_TAG extra; subclasses pass it to the click listener and match it against
     * MDImageFilterEvent, so only events for this picker close it.
     */
    protected String fromTag;

    /**
     * Parsed from the ImageFilterSourceType int extra, default 0, and handed to the grid adapter.
     */
    public ImageFilterSourceType filterSourceType;

    protected MDAlbumSelectAdapter imageAdapter;

    private boolean showCameraEntry = false;
    private boolean multiSelect = false;
    private boolean hideOkButton = false;
    private int selectLimit;

    /**
     * Defaults to images and is overwritten from the options; the loading and empty views are
     * shown only when it is TYPE_VIDEO.
     */
    public ImageSelectFileType fileType = ImageSelectFileType.TYPE_IMAGE;

    abstract protected ImageSelectClickListener createItemAdapter();

    abstract protected ImageSelectOptions createOptions();

    private void requestPermission() {
        PermissionHelper.requestPermissions(this, PermissionSource.PHOTO_SELECT_IMAGE, new PermissionCallback(this) {
            @Override
            public void onResult(Activity activity, boolean granted, boolean isNeverAsk, PermissionSource permissionSource) {
                // Before the load starts, the loading view is shown only for video, and loadImages
                // runs only after permission is granted; on denial the no-permission view is
                // shown, and the set-up button can ask again.
                if (granted) {
                    if (ImageSelectFileType.TYPE_VIDEO == fileType) {
                        ViewVisibleUtils.setVisibleGone(loadingView, true); //仅对视频展示Loading
                    }
                    showNoPermission(false);
                    loadImages();
                } else {
                    showNoPermission(true);
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Item animation is turned off, and the adapter is built here from the flags onCreate has
        // already copied from the options, so those flags must be set before this runs.
        imageRecyclerView.setItemAnimator(null);
        imageRecyclerView.addItemDecoration(new GridSpacingDecoration());
        imageRecyclerView.createGridLayoutManager(3);
        imageAdapter = createImageAdapter();
        imageRecyclerView.setAdapter(imageAdapter);
    }

    protected MDAlbumSelectAdapter createImageAdapter() {
        return new MDAlbumSelectAdapter(this, createItemAdapter(), multiSelect, showCameraEntry, filterSourceType);
    }

    private void setupAlbumSpinner() {
        spinnerAdapter = new FolderSpinnerAdapter(this);
        albumSpinner.setAdapter(spinnerAdapter);
        albumSpinner.setOnItemSelectedListener(new FolderSelectListener(this, spinnerAdapter));
    }

    private void loadImages() {
        // The gallery query runs on an IO thread by observing a dummy value there, and the results
        // switch back to the main thread before any view is touched.
        Observable.just(0).observeOn(Schedulers.io())
                .map(new Function1<Object, List<GalleryInfo>>() {
                    @Override
                    public List<GalleryInfo> call(Object o) {
                        ArrayList<GalleryInfo> galleries = new ArrayList<>();
                        GalleryFacade.loadListData(MDImageSelectBaseActivity.this, galleries);
                        return galleries;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<List<GalleryInfo>>() {
                    @Override
                    public void call(List<GalleryInfo> galleries) {
                        try {
                            ViewVisibleUtils.setVisibleGone(loadingView, false);
                            // On a non-empty list the spinner is filled and reset to the first
                            // folder before the grid reloads; an empty or null list leaves the
                            // spinner untouched and shows the empty view only for video.
                            if (!CheckUtils.isEmptyCollection(galleries) && CheckUtils.isNotNull(spinnerAdapter)) {
                                spinnerAdapter.updateFolders(galleries);
                                albumSpinner.setVisibility(View.VISIBLE);
                                albumSpinner.setSelection(0);
                                imageAdapter.reloadData();
                            } else {
                                if (ImageSelectFileType.TYPE_VIDEO == fileType) {
                                    ViewVisibleUtils.setVisibleGone(emptyView, true);
                                }
                            }
                        } catch (Throwable throwable) {
                            // Any error while updating views is only logged and never propagated.
                            TopLog.logThrowable(throwable);
                        }
                    }
                });
    }

    /**
     * 展示无权限提示
     *
     * @param show 是否展示
     */
    protected void showNoPermission(boolean show) {
        ViewVisibleUtils.setVisibleGone(noPermissionView, show);
    }

    private void updateOkButton() {
        // GalleryFacade holds the selection, so the button is enabled exactly when it reports one.
        boolean selected = GalleryFacade.hasSelected();
        okBtn.setEnabled(selected);
    }

    private void initOkButton() {
        // The button starts disabled and is visible only when the options allow multiple
        // selection; updateOkButton enables it later.
        ViewVisibleUtils.setVisibleGone(okBtn, !hideOkButton);
        okBtn.setEnabled(false);
    }

    /**
     * With all set, loadGridData fills the grid; otherwise loadAllGridData is called with the
     * folder. Both run on an IO thread, and afterwards the adapter reloads on the main thread if
     * it exists.
     */
    public void switchAlbum(final String folder, final boolean all) {
        Observable.just(0).observeOn(Schedulers.io())
                .map(new Function1<Object, Object>() {
                    @Override
                    public Object call(Object o) {
                        if (all) {
                            GalleryFacade.loadGridData(MDImageSelectBaseActivity.this);
                        } else {
                            GalleryFacade.loadAllGridData(MDImageSelectBaseActivity.this, folder);
                        }
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback1<Object>() {
                    @Override
                    public void call(Object o) {
                        try {
                            if (CheckUtils.isNotNull(imageAdapter)) {
                                imageAdapter.reloadData();
                            }
                        } catch (Throwable throwable) {
                            TopLog.logThrowable(throwable);
                        }
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> selected = getIntent().getStringArrayListExtra("images");
        fromTag = getIntent().getStringExtra("FROM_TAG");
        filterSourceType = ImageFilterSourceType.which(getIntent().getIntExtra("ImageFilterSourceType", 0));
        // options
        ImageSelectOptions options = createOptions();
        if (CheckUtils.isNotNull(options)) {
            showCameraEntry = options.isMultiSelect();
            multiSelect = options.isShowCamera();
            hideOkButton = !options.isMultiSelect();
            selectLimit = options.getMaxCount();
            fileType = options.getFileType();
        }
        setContentView(R.layout.md_activity_image_select);
        ToolbarHelper.setupBackButton(toolbar, this);
        // The shared selection state is given the limit, the images passed in through the images
        // extra and the file type before any loading starts.
        GalleryFacade.setSelectType(selectLimit, selected, fileType);
        TextViewUtils.setText(nopermissionTv, PermissionManifest.getContent(PermissionManifest.PHOTO_SELECT));
        setupRecyclerView();
        initOkButton();
        setupAlbumSpinner();
        // Permission is requested last, so the grid, spinner and button already exist when
        // loadImages fills them.
        requestPermission();
    }

    @OnClick({R.id.id_ok_rl, R.id.id_set_up_tv})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.id_ok_rl:
                // onOkClicked runs before finish, because finish clears the GalleryFacade
                // selection that a subclass would read.
                onOkClicked();
                finish();
                break;
            case R.id.id_set_up_tv:
                requestPermission();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (null != albumSpinner) {
            albumSpinner.setOnItemSelectedListener(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again each time the screen returns to the front, since the selection is kept in
        // GalleryFacade rather than in this activity.
        updateOkButton();
    }

    @Override
    public void finish() {
        // Clearing here covers every exit through finish, including the OK button and matching
        // filter events in subclasses.
        GalleryFacade.clearAll();
        super.finish();
    }

    /**
     * Does nothing by default; subclasses override it to act on the selection when OK is tapped.
     */
    protected void onOkClicked() {

    }
}
