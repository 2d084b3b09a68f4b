/*
 * Lets the user pick images from device storage in a grid, as a page inside PhotoAlbumActivity.
 * initView starts the permission check and the scan, sizes the grid by orientation and attaches an
 * ImageAdapter limited by the activity's mMaxCount. When the scan returns, setFolder pushes the
 * first folder's images into the adapter. Tapping an image opens ReviewActivity, and
 * onActivityResult syncs the selection from its answer.
 */
package com.elrivio.no9.view.fragment.release;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Folder;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ImageModelUtil;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.activity.release.ReviewActivity;
import com.elrivio.no9.view.adapter.ImageAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import butterknife.BindView;

public class AlbumFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Passed to the ImageAdapter in initView, so it has to be set before the view is created.
     */
    public boolean isSingle = false;
    private static final int CAMERA_REQUEST_CODE = 16;
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE = 17;
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 18;


    GridLayoutManager mLayoutManager;

    public ImageAdapter imageAdapter;
    private ArrayList<Folder> mFolders;
    /**
     * Copied onto the first folder after each scan and reaches the adapter through setFolder.
     */
    private boolean useCamera = false;
    private Folder mFolder;

    /**
     * Remembered on tap so that onActivityResult knows which image the review screen was about.
     */
    Image toReviewImage;

    @Override
    protected void initView() {
        // The scan result is applied later on the UI thread through setFolder; the mFolders check
        // below covers folders already loaded when the view is built.
        checkPermissionAndLoadImages();
        int spanCount = 0;

        // Portrait gives 4 columns; landscape or any other orientation gives 5.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            spanCount = 4;
        } else{
            spanCount = 5;
        }

        mLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);

        // These casts mean the fragment only works inside PhotoAlbumActivity.
        imageAdapter = new ImageAdapter((PhotoAlbumActivity)getActivity(), ((PhotoAlbumActivity)getActivity()).mMaxCount , isSingle);

        recyclerView.setAdapter(imageAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        if (mFolders != null && !mFolders.isEmpty()) {
            setFolder(mFolders.get(0));
        }

        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(Image image, int pos) {
                // The review screen gets the path and the current choice state; its answer comes
                // back in onActivityResult.
                ReviewActivity.openReviewActivity(getActivity(), image.getPath(), image.isChoose());
                toReviewImage = image;
            }

            @Override
            public void OnCameraClick() {

            }
        });

        imageAdapter.setOnImageSelectListener(new ImageAdapter.OnImageSelectListener() {
            @Override
            public void OnImageSelect(Image image, boolean isSelect, int selectCount) {
                    ((PhotoAlbumActivity)getActivity()).getFinishBtn().setText("完成(" + selectCount + "/" + ((PhotoAlbumActivity)getActivity()).mMaxCount + ")");
            }
        });

    }

    private void checkPermissionAndLoadImages() {
        // Without mounted external storage nothing is scanned and the grid stays empty.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
//        断言内存读写权限开了没
        int hasWriteExternalPermission = ContextCompat.checkSelfPermission(getActivity().getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasWriteExternalPermission == PackageManager.PERMISSION_GRANTED) {
//			有权限,加载图片
            loadImageForSDCard();
        } else {
            // Loading does not happen here; the outcome of the request goes to the activity's
            // permission callback.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_EXTERNAL_REQUEST_CODE);
        }
    }

    private void loadImageForSDCard() {
        // The UI changes are posted with runOnUiThread, so onSuccess may be called from any
        // thread. The activity is taken before the scan, which may end after the fragment is
        // detached (getActivity() null).
        final Activity activity = getActivity();
        ImageModelUtil.loadImageForSDCard(activity, new ImageModelUtil.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> folders) {
                // Set on the callback's thread before the posted runnable reads it.
                mFolders = folders;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mFolders == null || mFolders.isEmpty()) {
                            return;
                        }
                        initFolderList();
                        mFolders.get(0).setUseCamera(useCamera);
                        setFolder(mFolders.get(0));
                    }
                });
            }
        });
    }

    private void setFolder(Folder folder) {
        if (folder == null || imageAdapter == null) {
            return;
        }
        // Re-applying the folder already shown is skipped, so the scroll position and the adapter
        // contents are kept.
        if (folder.equals(mFolder)) {
            return;
        }
        mFolder = folder;
        recyclerView.scrollToPosition(0);

        imageAdapter.refresh(folder.getImages(), folder.isUseCamera());
    }


    private void initFolderList() {
        if (mFolders == null) {
            return;
        }

        if (mFolders.isEmpty()) {
            return;
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_album;
    }

    @Override
    protected void initInjector() {

    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }


    /**
     * Valid only after initView has created the adapter.
     */
    public ArrayList<Image> getImages(){
        return imageAdapter.getSelectImages();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("fragment","onActivityResult");
        // Other result codes leave the selection unchanged.
        if(resultCode == 1){
            boolean isChoose = data.getBooleanExtra("isChoose", false);

            // The adapter changes only when the review toggled the state; for example, chosen
            // before and still chosen means nothing to do.
            if(isChoose != toReviewImage.isChoose()){
                if(isChoose){
                    imageAdapter.selectImage(toReviewImage);
                } else {
                    imageAdapter.unSelectImage(toReviewImage);
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

}
