package com.elrivio.no9.view.activity.release;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

public class ReleaseCopyrightActivity extends BaseRefreshActivity {

    @BindView(R.id.series_name_edit)
    EditText seriesName;
    @BindView(R.id.copyright_user_people)
    TextView peopleName;
    @BindView(R.id.create_btn)
    TextView createBtn;
    @BindView(R.id.image_bg_btn)
    ImageView chooseImageBtn;
    @BindView(R.id.release_copyright_top_bar)
    CustomTopBar customTopBar;

    /**
     * Images returned by the album; null until one is picked, and only the first is used.
     */
    ArrayList<Image> imageArrayList;

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        // The owner name comes only from the "ownername" extra; if it is absent the text stays
        // empty, and checkEdit then blocks creation.
        peopleName.setText(getIntent().getStringExtra("ownername"));
        chooseImageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoAlbumActivity.openPhotoAlbumForResult(ReleaseCopyrightActivity.this, 1, 2000, true);
            }
        });
        createBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkEdit()) {
                    // checkEdit has made sure imageArrayList has at least one entry, so get(0) is
                    // in range.
                    ReleaseCopyrightAddInfoActivity.openReleaseAddInfo(
                            ReleaseCopyrightActivity.this,
                            imageArrayList.get(0),
                            seriesName.getText().toString().trim(),
                            peopleName.getText().toString().trim());
                    finish();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 2000, and the "imageList" extra must then hold at least one image,
        // since its first entry is loaded at once.
        if (requestCode == 2000 && resultCode == 2000 && data != null) {
            imageArrayList = data.getParcelableArrayListExtra("imageList");
            ImageUtil.load(this,imageArrayList.get(0).getPath(),chooseImageBtn);

        }
    }


    /**
     * Checks the series name, then the owner name, then the picked image, shows a toast for the
     * first one missing and returns false. Text is trimmed first, so whitespace alone counts as
     * empty.
     */
    private boolean checkEdit() {
        String seriesNameStr = seriesName.getText().toString().trim();
        String peopleNameStr = peopleName.getText().toString().trim();

        if (TextUtils.isEmpty(seriesNameStr)) {
            ViewUtil.showToast(this, "请填写版权名称");
            return false;
        }
        if (TextUtils.isEmpty(peopleNameStr)) {
            ViewUtil.showToast(this, "请填写权益人");
            return false;
        }
        if (imageArrayList == null || imageArrayList.size() == 0) {
            ViewUtil.showToast(this, "请选择封面图片");
            return false;
        }
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_release_copyright;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

}
