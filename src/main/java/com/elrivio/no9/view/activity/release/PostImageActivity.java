/*
 * Shows the images passed in the intent in a three-column grid that ends with an add-image tile.
 * The user can drag images, tap one to make it the cover, or open the album to add more. On upload
 * it sends every real image through the injected presenter, tagged with its position in
 * dragImages. Remote URLs are downloaded and saved to a file first. uploadSuccess counts the
 * replies; once every image has replied, it sorts them back into grid order, marks the cover and
 * passes them to ImageDescriptionActivity. Any failure shows a toast and closes the loading
 * dialog.
 */
package com.elrivio.no9.view.activity.release;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.release.PostImagesInterface;
import com.elrivio.no9.presenter.release.PostImagesPresenter;
import com.elrivio.no9.util.FileUtil;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SystemUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.PostArticleImgAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.elrivio.no9.view.weight.MyCallBack;
import com.elrivio.no9.view.weight.OnRecyclerItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class PostImageActivity extends BaseRefreshActivity implements PostImagesInterface {

    public static final String FILE_DIR_NAME = "com.example.publishimages";
    public static final String FILE_IMG_NAME = "images";
    private static final int REQUEST_IMAGE = 1002;

    public final static int IMAGE_SIZE = 9;  //选择图片数量
    @BindView(R.id.image_list)
    RecyclerView rcvImg;
    @BindView(R.id.del_area_tv)
    TextView delAreaTv;
    @BindView(R.id.upload_image_top_bar)
    CustomTopBar customTopBar;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;
    /**
     * Counts the upload replies in the current run; uploadSuccess compares it with the number of
     * real images to know when all have replied.
     */
    int postImageSuccessNum = 0;
    /**
     * Upload responses, in the order they arrive; put in the grid order before they are handed on.
     */
    ArrayList<UploadPictureResponse> pictureList = new ArrayList<>();
    /**
     * The cover image, kept as the image itself so that it stays the cover when the images are
     * reordered. The first image is the cover while the user has tapped none, or when the tapped one
     * has been deleted.
     */
    Image cover;

    /**
     * The list travels as the "img" extra, which initView reads back with
     * getParcelableArrayListExtra.
     */
    public static void startPostActivity(Context context, ArrayList<Image> ls) {
        Intent intent = new Intent(context, PostImageActivity.class);
        intent.putExtra("img", ls);
        context.startActivity(intent);
    }

    private PostArticleImgAdapter postArticleImgAdapter;
    /**
     * Images in grid order, with the add-image placeholder as the last entry; the tap, long-press,
     * upload and album-result code all treat the last index as that placeholder.
     */
    private ArrayList<Image> dragImages;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Path of the placeholder entry; uploadImages stops at the first image whose path equals it.
     */
    String plusPath;

    @Inject
    PostImagesPresenter postImagesPresenter;

    /**
     * Appends the placeholder to dragImages, then sets up the grid, the drag callback and the tap
     * and long-press handling. dragImages must already be set, as initView does before calling
     * this.
     */
    private void initRcv() {
        String packname = SystemUtil.getPackageInfo(this).packageName;
        // trailing "add image" placeholder item, identified by its resource path
        plusPath = "android.resource://" + packname + "/mipmap/2131558402";
        dragImages.add(new Image(plusPath, 0L, "", ""));

        postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);
        rcvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rcvImg.setAdapter(postArticleImgAdapter);

        MyCallBack back = new MyCallBack(postArticleImgAdapter,dragImages);
        back.setDragImages(dragImages);
        itemTouchHelper = new ItemTouchHelper(back);
        itemTouchHelper.attachToRecyclerView(rcvImg);

        rcvImg.addOnItemTouchListener(new OnRecyclerItemClickListener(rcvImg) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {

                // Tapping the last cell, the placeholder, opens the album for more images, and
                // onActivityResult takes the result. Tapping any other cell stores that Image
                // itself as the cover.
                if (vh.getAdapterPosition() == dragImages.size()-1){
                    PhotoAlbumActivity.openPhotoAlbumForResult(PostImageActivity.this, 0,2,false);
                }else{
                   cover = dragImages.get(vh.getAdapterPosition());
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // The placeholder is never picked up by a long-press; every other cell starts a
                // drag.
                if (vh.getLayoutPosition() != dragImages.size()-1) {
                    itemTouchHelper.startDrag(vh);
                }

            }
        });

        back.setDragListener(new MyCallBack.DragListener() {
            @Override
            public void deleteState(boolean delete) {
                // Both branches set the same background; only the text differs between being over
                // the delete area and not.
                if (delete) {
                    delAreaTv.setBackgroundResource(R.drawable.album_del_btn_bg);
                    delAreaTv.setText(getResources().getString(R.string.post_delete_tv_s));
                } else {
                    delAreaTv.setText(getResources().getString(R.string.post_delete_tv_d));
                    delAreaTv.setBackgroundResource(R.drawable.album_del_btn_bg);
                }
            }

            @Override
            public void dragState(boolean start) {
                // The delete area is visible only while a drag is in progress.
                if (start) {
                    delAreaTv.setVisibility(View.VISIBLE);
                } else {
                    delAreaTv.setVisibility(View.GONE);
                }

            }

            @Override
            public void clearView() {
                Log.i("postImage","clearView");
            }
        });

    }

    @Override
    protected void initView() {
        customTopBar.setleftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog();
            }
        });
        // The "img" extra is required: initRcv calls add on this list.
        dragImages = getIntent().getParcelableArrayListExtra("img");
        initRcv();
        postImagesPresenter.setImagesInterface(this);
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add tile is always in the list: it alone means no picture.
                if (dragImages.size()==1){
                    ViewUtil.showToast(PostImageActivity.this,"请添加图片");
                }else{
                    uploadImages();
                    // The dialog is closed by requestFail on a failure, or by uploadSuccess once
                    // every image has replied.
                    showLoadingDialog();
                }
            }
        });
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // No refresh layout id is supplied here, and onRefresh and onLoadmore are left empty.
        return 0;
    }

    @Override
    protected void initInjector() {
        // Sets postImagesPresenter, which initView and uploadImages then use.
        getActivityComponent().inject(this);
    }

    /**
     * Starts one upload per real image, each tagged with its index in dragImages, so that replies
     * arriving in any order can be matched to their image. Local paths are uploaded as they are;
     * http(s) URLs are downloaded through Glide, saved, and uploaded from the saved file.
     */
    private void uploadImages() {
        // A retry after a failed upload starts over.
        postImageSuccessNum = 0;
        pictureList.clear();
        //遍历集合中的图片进行上传
        for (Image image : dragImages) {

            // The placeholder is last, so breaking here covers exactly the real images.
            if (plusPath.equals(image.getPath())) {
                break;
            } else {
                if (image.getPath().startsWith("http://")||image.getPath().startsWith("https://")){
                    // Remote images are saved to a MyImg folder under FileUtil's storage path; the
                    // image at index 3, for example, is written as img3.jpg.
                    final String FileP = FileUtil.getStoragePath(this) +"MyImg/";
                    // One file per picture: the downloads finish and are read for upload in any order.
                    final String fileName = "img" + dragImages.indexOf(image) + ".jpg";
                    ImageUtil.downImage(this, image.getPath(), new SimpleTarget<byte[]>() {
                        @Override
                        public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> glideAnimation) {

                            try {
                                ImageUtil.savaBitmap(PostImageActivity.this,FileP,fileName,bytes);
                                File file = new File(FileP + fileName);
                                // The index is looked up again when the download finishes, so it
                                // reflects the list at that moment.
                                Log.i("postImage","dragImages.indexOf(image)="+dragImages.indexOf(image));
                                postImagesPresenter.uploadImage(file, dragImages.indexOf(image));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Save errors go through requestFail, which shows a toast and
                                // closes the dialog; nothing here stops the other uploads.
                                requestFail("图片保存失败");
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            requestFail("图片下载失败");
                        }
                    });
                }else{
                    Log.i("postImage", "dragImages.indexOf(image)=" + dragImages.indexOf(image));
                    // Any path that is not an http(s) URL is taken as a local file.
                    File file = new File(image.getPath());
                    postImagesPresenter.uploadImage(file, dragImages.indexOf(image));
                }
            }
        }

    }

    /**
     * Left empty: this screen acts only on upload results and failures.
     */
    @Override
    public void commitContent(int code) {

    }

    @Override
    public void requestFail(String msg) {
        ViewUtil.showToast(this, msg);
        cancelDialog();
    }

    @Override
    public void commitWorkInfo(String msg) {

    }

    @Override
    public void uploadSuccess(UploadPictureResponse bean) {

       bean.media = dragImages.get(bean.index).media;
       bean.copyrightid = dragImages.get(bean.index).copyrightid;

        postImageSuccessNum++;
        // indexOf gives -1 when no cover was tapped or the tapped image is gone; max turns that
        // into 0. For example, with cover never set, max(0, -1) = 0, so the reply with index 0
        // gets isCover = 1.
        if (Math.max(0, dragImages.indexOf(cover)) == bean.index){
            bean.isCover = 1;
        }
        pictureList.add(bean);

        // With 4 real images the list holds 5 entries, so the fourth reply triggers the hand-off.
        if (postImageSuccessNum == dragImages.size()-1){
            Log.i("PostImage","cover="+dragImages.indexOf(cover));
            // Restores grid order: replies arriving with indices 2, 0, 1 become 0, 1, 2.
            Collections.sort(pictureList, (a, b) -> a.index - b.index);
            //发布图片逻辑;
            ImageDescriptionActivity.openImageDesActivity(this,pictureList);
            cancelDialog();
            finish();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //获取选择器返回的数据
        if (resultCode == 2 && data != null) {
            ArrayList<Image> imageList = data.getParcelableArrayListExtra("imageList");
            dragImages.remove(dragImages.size() - 1);
            dragImages.addAll(imageList);
            dragImages.add(new Image(plusPath, 0L, "", ""));
            postArticleImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Builds a dialog 280dp wide. Its cancel button closes this screen without uploading, and its
     * keep button only dismisses the dialog.
     */
    private void getDialog(){
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_layout, null);
        final Dialog dialog = ViewUtil.getCustomDialog(this, view, ViewUtil.dip2px(this, 280.0F));

        view.findViewById(R.id.cancel_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostImageActivity.this.finish();
            }
        });
        view.findViewById(R.id.keep_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 拦截用户点返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so it opens the confirm dialog instead of closing the
        // screen; every other key gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_post_image;
    }
}
