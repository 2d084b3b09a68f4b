/*
 * Shows each uploaded picture from the previous screen in a list where the user types a
 * description, then posts all the pictures and their descriptions as one JSON body. The picture
 * list arrives as a parcelable extra, feeds ImageDescriptionAdapter, and is read back together
 * with the adapter's edit list in getContent. PostImagesPresenter answers through the
 * PostImagesInterface callbacks: requestFail hides the loading dialog and shows the error, while
 * commitContent closes this screen and opens FillWorkInfoActivity with the returned id. The top
 * bar's left button and the hardware back key both open the same leave-or-keep dialog.
 */
package com.elrivio.no9.view.activity.release;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.ImageContent;
import com.elrivio.no9.model.entity.ImageContentList;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.release.PostImagesInterface;
import com.elrivio.no9.presenter.release.PostImagesPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.adapter.ImageDescriptionAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 图片描述页和简介的页面
 */
public class ImageDescriptionActivity extends BaseRefreshActivity implements PostImagesInterface {

    RecyclerView recyclerView;
    TextView commitBtn;
    CustomTopBar customTopBar;
    List<UploadPictureResponse> datas;
    ImageDescriptionAdapter adapter;
    @Inject
    PostImagesPresenter postImagesPresenter;

    /**
     * 跳转到描述和简介页
     */
    public static void openImageDesActivity(Context context, ArrayList<UploadPictureResponse> datas){
        Intent intent = new Intent(context, ImageDescriptionActivity.class);
        // The key "imageData" must match the one initView reads with getParcelableArrayListExtra.
        intent.putExtra("imageData",datas);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_image_description;
    }

    @Override
    protected void initView() {

        customTopBar.setleftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog();
            }
        });
        datas = getIntent().getParcelableArrayListExtra("imageData");
        adapter = new ImageDescriptionAdapter(this,datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // postImagesPresenter must already be non-null here, set by the Dagger injection in
        // initInjector, or this registration fails.
        postImagesPresenter.setImagesInterface(this);
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jsonObj = getContent();
                // Sends the JSON built from the current descriptions together with the account
                // read through SPUtils; the loading dialog shown next stays up until requestFail
                // or commitContent cancels it.
                postImagesPresenter.commitContent(jsonObj,0,
                        SPUtils.getAccount(ImageDescriptionActivity.this));
                showLoadingDialog();
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void requestFail(String msg) {
        cancelDialog();
        ViewUtil.showToast(this,"上传失败-"+msg);
    }

    @Override
    public void uploadSuccess(UploadPictureResponse data) {

    }

    @Override
    public void commitContent(int id) {
        // finish only marks this screen for closing, so the next screen is still started from
        // here, and pressing back there does not return to the description list.
        cancelDialog();
        ViewUtil.showToast(this,"上传成功");
        finish();
        FillWorkInfoActivity.openFillWorkInfoActivity(this,id);

    }

    @Override
    public void commitWorkInfo(String message) {

    }

    /**
     * Builds one ImageContent per picture, pairing item i of datas with entry i of the adapter's
     * edit list, so that list needs at least as many entries as datas or get(i) throws. Example:
     * two pictures with keys k1 and k2 give a content list of two objects whose remarks come from
     * edit entries 0 and 1.
     */
    private String getContent(){
        ImageContentList imageContentList = new ImageContentList();
        ArrayList<ImageContent> datas = new ArrayList<ImageContent>();
        for (int i = 0;i<this.datas.size();i++){
            ImageContent imageContent = new ImageContent();
            imageContent.setMedia(this.datas.get(i).key);
            imageContent.setFilename(this.datas.get(i).filename);
            imageContent.setIscover(this.datas.get(i).isCover);
            imageContent.setRemark(adapter.getEditList().get(i));
            imageContent.setCopyrightid(this.datas.get(i).copyrightid);
            datas.add(imageContent);
        }
        imageContentList.content = datas;
        Gson gson = new Gson();
        return gson.toJson(imageContentList);
    }

    //点击取消按钮的弹窗
    private void getDialog(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_layout,null);
        final Dialog dialog = ViewUtil.getCustomDialog(this, contentView , ViewUtil.dip2px(this, 280));
        // The leave button closes the whole screen without posting, while the keep button only
        // dismisses the dialog so editing can go on.
        contentView.findViewById(R.id.cancel_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        contentView.findViewById(R.id.keep_dialog_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null){
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the default handler never closes the activity
        // and the user has to decide in the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            //点击返回键
            getDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
