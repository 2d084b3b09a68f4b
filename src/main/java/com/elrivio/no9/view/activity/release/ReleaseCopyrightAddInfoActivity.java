package com.elrivio.no9.view.activity.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.CopyrightCommitModel;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.model.entity.TypeList;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.release.CopyrightAddInfoInterface;
import com.elrivio.no9.presenter.release.CopyrightAddInfoPresenter;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.my.MyCopyRightActivity;
import com.elrivio.no9.view.adapter.CopyRightAddInfoAdapter;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;

public class ReleaseCopyrightAddInfoActivity extends BaseRefreshActivity implements CopyrightAddInfoInterface {

    @BindView(R.id.custom_top_bar)
    CustomTopBar customTopBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rv_release)
    TextView releaseBtn;
    @BindView(R.id.work_title_edit)
    EditText workTitle;
    @BindView(R.id.choose_type)
    TextView chooseType;
    @BindView(R.id.photo_tool_edit)
    TextView photoTool;
    @BindView(R.id.style_edit)
    TextView styleEdit;
    @BindView(R.id.plan_start_time)
    TextView chooseStartTime;
    @BindView(R.id.plan_end_time)
    TextView chooseEndTime;
    @BindView(R.id.create_place_tv)
    TextView address;
    @BindView(R.id.tool_layout)
    LinearLayout toolLayout;
    @BindView(R.id.fb_timeline)
    TextView fbTimeline;
    @BindView(R.id.choose_fb_time)
    TextView chooseFirstTime;
    @BindView(R.id.fa_time_layout)
    LinearLayout faTimeLayout;
    @BindView(R.id.fa_place)
    TextView chooseFirstAddress;
    @BindView(R.id.fa_address_layout)
    LinearLayout faAddressLayout;
    @BindView(R.id.other_auth)
    TextView otherJyTv;
    @BindView(R.id.work_tag_edit)
    EditText workTag;
    @BindView(R.id.other_layout)
    LinearLayout otherLayout;
    @BindView(R.id.wl_price)
    EditText wlPrice;
    @BindView(R.id.other_price)
    EditText otherPrice;
    @BindView(R.id.choose_fb)
    TextView fbStatus;

    @BindView(R.id.work_mainfeatures_edit)
    EditText workMainfeatures;

    /**
     * Its current field holds the position whose details the form shows; saveModel stores under it
     * and the item click moves it.
     */
    CopyRightAddInfoAdapter addInfoAdapter;
    /**
     * Chosen pictures with a "+" placeholder kept as the last item, so the picture count is size()
     * - 1; initView adds the placeholder and onActivityResult re-adds it after appending new
     * picks.
     */
    List<Image> imageList = new ArrayList<>();
    /**
     * Cover picture passed in by openReleaseAddInfo; it is not in the list and is uploaded first,
     * with index 30.
     */
    Image faceImage;


    @Inject
    CopyrightAddInfoPresenter presenter;

    @Override
    protected void initInjector() {
        // Must run before the presenter is used, since it fills the @Inject field presenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_release_copyright_add_info;
    }

    public String copyrightName;
    public String peopleName;

    /**
     * Top-level request body; release sets its cover, workname and content list, then serialises
     * it with Gson.
     */
    CopyrightCommitModel copyrightCommitModel = new CopyrightCommitModel();

    /**
     * Saved form details keyed by picture position in imageList, filled by saveModel; release
     * sends one bean per entry, and the release button compares its size with the picture count.
     */
    Map<Integer, CopyrightCommitModel.ContentBean> contentBeans = new HashMap<>();

    /**
     * Starts this screen with the cover image and two names as extras, under the same keys
     * initView reads back.
     */
    public static void openReleaseAddInfo(Context context, Image image,
                                          String copyrightName, String peopleName) {
        Intent intent = new Intent(context, ReleaseCopyrightAddInfoActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("copyrightName", copyrightName);
        intent.putExtra("peopleName", peopleName);
        context.startActivity(intent);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        setTobBar(customTopBar);
        presenter.setCopyrightAddInfoInterface(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Image image = getIntent().getParcelableExtra("image");
        copyrightName = getIntent().getStringExtra("copyrightName");
        peopleName = getIntent().getStringExtra("peopleName");
        // The passed image becomes the cover only; the list starts with just the placeholder, so
        // at least one picture must be added before release.
        faceImage = image;
        imageList.add(new Image("+", 0, "", "", 0, ""));
        addInfoAdapter = new CopyRightAddInfoAdapter(this, imageList);

        recyclerView.setAdapter(addInfoAdapter);
        addInfoAdapter.setListener(new CopyRightAddInfoAdapter.OnDelListener() {
            @Override
            public void onDelClick(int position) {
            }
        });
        addInfoAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The "+" tile opens the album instead of switching forms; picks come back through
                // onActivityResult with request and result code 3.
                if (imageList.get(position).getPath().equals("+")) {
                    PhotoAlbumActivity.openPhotoAlbumForResult(ReleaseCopyrightAddInfoActivity.this, 1,
                            3, false);
                    return;
                }
                // Leaving a picture requires the form to pass checkEdit. saveModel must run before
                // current changes, because it stores under current; moving current first would
                // file the old form under the new position.
                if(checkEdit()) {
                    saveModel();
                    //修改当前的Item 修改content
                    if (contentBeans.containsKey(position)) {
                        // A picture edited before gets its saved details back; otherwise the form
                        // is cleared.
                        fillView(contentBeans.get(position));
                    } else {
                        clearAllEdit();
                    }
                    addInfoAdapter.current = position;
                    // Redraws every item after current changes.
                    addInfoAdapter.notifyDataSetChanged();
                }else{
                    ViewUtil.showToast(ReleaseCopyrightAddInfoActivity.this,"请填写完整信息，才能进入下一张编辑");
                }


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size above 1 means at least one picture besides the "+" tile.
                if (imageList.size() > 1) {
                   if(checkEdit()) {
                       // Saving here stores the form on screen, so the picture being edited needs
                       // no extra tap to be saved.
                       saveModel();

                       // Example: with 3 pictures imageList.size() is 4, so contentBeans must hold
                       // 3 entries; with a single picture (size 2) the count is not compared.
                       if(imageList.size() ==2 || contentBeans.size()==imageList.size()-1){
                           // Responses from an earlier attempt, and their count, are dropped.
                           responseList.clear();
                           postImageSuccessNum = 0;
                           uploadImages();
                       } else{
                           ViewUtil.showToast(ReleaseCopyrightAddInfoActivity.this, "有图片信息未完善");
                       }
                   }else{
                       ViewUtil.showToast(ReleaseCopyrightAddInfoActivity.this, "请填写完整信息");
                   }
                } else {
                    ViewUtil.showToast(ReleaseCopyrightAddInfoActivity.this, "请至少选择一张图片");
                }
            }
        });
        chooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type picker sets the tool row's visibility; fillData maps "美术作品" to
                // work_type 0 and any other text to 1.
                ArrayList<String> list = new ArrayList<>();
                list.add("美术作品");
                list.add("摄像作品");
                showPickerView2(list, chooseType);

            }
        });
        fbStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "是" shows the publish time and place rows; fillData stores
                // publish_state 1 for "是" and 2 otherwise.
                ArrayList<String> list = new ArrayList<>();
                list.add("是");
                list.add("否");
                showPickerView3(list, fbStatus);
            }
        });
        otherJyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "是" shows otherLayout; fillData stores otherauth_state 1 for "是" and 0
                // otherwise.
                ArrayList<String> list = new ArrayList<>();
                list.add("是");
                list.add("否");
                showPickerView4(list, otherJyTv);
            }
        });
        photoTool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog stays until a presenter callback closes it; getCagegroyAndTool opens
                // the style picker for type 1 and the tool picker for any other type.
                showLoadingDialog();
                presenter.getCategoryAndTool(0);
            }
        });
        styleEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                presenter.getCategoryAndTool(1);

            }
        });
        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creation place; the picker sets create_province and create_city, which checkEdit
                // and fillData read.
                showPickerView();
            }
        });
        chooseStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDialogUtils.chooseDate(ReleaseCopyrightAddInfoActivity.this, chooseStartTime);
            }
        });
        chooseEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDialogUtils.chooseDate(ReleaseCopyrightAddInfoActivity.this, chooseEndTime);
            }
        });
        chooseFirstTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDialogUtils.chooseDate(ReleaseCopyrightAddInfoActivity.this, chooseFirstTime);
            }
        });
        chooseFirstAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publish place; the picker sets publish_province and publish_city, which fillData
                // saves.
                chooseAddressView(chooseFirstAddress);
            }
        });
    }

    /**
     * Set to categroyId as text by any category, tool or style pick; checkEdit needs it non-empty,
     * while fillData sends categroyId itself.
     */
    String work_category;
    /**
     * Set only by the creation-place picker and by fillView; clearAllEdit leaves it as it was.
     */
    String create_city;

    String create_province;

    /**
     * Copies the form and picker-held fields into a bean, mapping selector texts to codes, so a
     * blank selector yields the "else" code: an empty fbStatus gives publish_state 2, an empty
     * chooseType gives work_type 1 and an empty otherJyTv gives otherauth_state 0.
     */
    private void fillData(CopyrightCommitModel.ContentBean contentBean) {
        contentBean.setWork_name(workTitle.getText().toString());
        contentBean.setWork_type(chooseType.getText().toString().equals("美术作品") ? 0 : 1);
        contentBean.setWork_tools(photoTool.getText().toString().trim());
        contentBean.setCreate_city(create_city);

        contentBean.setWork_flag(workTag.getText().toString().trim());

        contentBean.setCreate_province(create_province);
        contentBean.myAddress = address.getText().toString();
        contentBean.setCreate_endtime(chooseEndTime.getText().toString().trim());
        contentBean.setCreate_bigintime(chooseStartTime.getText().toString().trim());
        contentBean.setPublish_state(fbStatus.getText().toString().equals("是") ? 1 : 2);
        contentBean.setPublish_province(publish_province);
        contentBean.setPublish_city(publish_city);
        contentBean.setPublish_time(chooseFirstTime.getText().toString().trim());
        contentBean.setOtherauth_state(otherJyTv.getText().toString().equals("是") ? 1 : 0);
        // categroyId is sent as it stands: 0 until showCategoryView sets it, and unchanged by tool
        // or style picks.
        contentBean.setWork_category(String.valueOf(categroyId));
        contentBean.setWork_category_name(categoryName);
        // A price is set only when its field holds a digit: the decimal keyboard lets through no
        // other text but a lone ".", which Double.parseDouble refuses and which counts as empty.
        if (wlPrice.getText().toString().matches(".*\\d.*")) {
            contentBean.setNetauth_price(Double.parseDouble(wlPrice.getText().toString()));
        }
        if (otherPrice.getText().toString().matches(".*\\d.*")) {
            contentBean.setOtherauth_price(Double.parseDouble(otherPrice.getText().toString()));
        }

        contentBean.setWork_mainfeatures(workMainfeatures.getText().toString().trim());

    }

    /**
     * Loads a saved bean back into the form and into the picker fields that fillData reads. Prices
     * are shown with String.valueOf on the double, so an unset price appears as "0.0".
     */
    private void fillView(CopyrightCommitModel.ContentBean contentBean) {
        // Field-held values are restored first, so a later saveModel of this picture keeps them
        // even if no picker is touched.
        create_province = contentBean.getCreate_province();
        create_city = contentBean.getCreate_city();
        categoryName = contentBean.getWork_category_name();
        publish_province = contentBean.getPublish_province();
        publish_city = contentBean.getPublish_city();
        workTitle.setText(contentBean.getWork_name());
        // The type text is rebuilt from work_type; 0 shows the tool row and any other value hides
        // it, as the type picker does.
        chooseType.setText(contentBean.getWork_type() == 0 ? "美术作品" : "摄影作品");
        if(contentBean.getWork_type()==0){
            toolLayout.setVisibility(View.VISIBLE);
        }else{
            toolLayout.setVisibility(View.GONE);
        }
        photoTool.setText(contentBean.getWork_tools());
        address.setText(contentBean.myAddress);
        styleEdit.setText(contentBean.getWork_category_name());
        chooseStartTime.setText(contentBean.getCreate_bigintime());
        chooseEndTime.setText(contentBean.getCreate_endtime());
        workTag.setText(contentBean.getWork_flag());
        // Codes map back to the selector texts: otherauth_state 1 or publish_state 1 gives "是",
        // any other code "否".
        otherJyTv.setText(contentBean.getOtherauth_state() == 1 ? "是" : "否");
        otherPrice.setText(String.valueOf(contentBean.getOtherauth_price()));
        fbStatus.setText(contentBean.getPublish_state() == 1 ? "是" : "否");
        wlPrice.setText(String.valueOf(contentBean.getNetauth_price()));
        chooseFirstTime.setText(contentBean.getPublish_time());
        // The publish place is shown as province followed by city, the same way chooseAddressView
        // builds its text; empty when none was picked.
        chooseFirstAddress.setText(contentBean.getPublish_province() == null ? ""
                : contentBean.getPublish_province() + contentBean.getPublish_city());
        workMainfeatures.setText(contentBean.getWork_mainfeatures());
    }

    /**
     * Stores a fresh bean each time, replacing any earlier one for the same position, so edits to
     * a picture overwrite rather than merge.
     */
    private void saveModel() {
        CopyrightCommitModel.ContentBean contentBean = new CopyrightCommitModel.ContentBean();
        fillData(contentBean);
        contentBeans.put(addInfoAdapter.current, contentBean);
    }



    /**
     * The cover is sent first (index 30), then each picture before the "+" tile, passing its list
     * index; a picture of a published work (a URL) is downloaded first. Responses are counted and
     * appended in arrival order.
     */
    private void uploadImages() {
        showLoadingDialog();
        // Type 3 for the cover and 2 for pictures go to the presenter unchanged; all uploads start
        // at once, so responses can arrive in any order.
        presenter.uploadImage(new File(faceImage.getPath()), 3, 30);

        // Stops before the last item, the "+" placeholder.
        for (int i = 0; i < imageList.size() - 1; i++) {
            final int index = i;
            String path = imageList.get(i).getPath();
            if (path.startsWith("http://") || path.startsWith("https://")) {
                ImageUtil.downImage(this, path, new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] bytes, GlideAnimation<? super byte[]> animation) {
                        File file = new File(getCacheDir(), "copyright_" + index + ".jpg");
                        ImageUtil.copy(file.getPath(), bytes);
                        presenter.uploadImage(file, 2, index);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed download goes through requestFail, which zeroes the success
                        // count.
                        requestFail("图片下载失败");
                    }
                });
            } else if (!TextUtils.isEmpty(path)) {
                // A local path is uploaded directly; an empty path is skipped.
                presenter.uploadImage(new File(path), 2, i);
            }
        }

    }

    /** The response to the upload sent with this index (30 for the cover). */
    private static UploadPictureResponse uploaded(List<UploadPictureResponse> responses, int index) {
        // Linear search over the responses; returns the first one with this index, or null when
        // none matches.
        for (UploadPictureResponse response : responses) {
            if (response.index == index) {
                return response;
            }
        }
        return null;
    }

    /**
     * Pairs each bean with the response of the picture at its position, whatever order the
     * responses arrived in.
     */
    private void release(ArrayList<UploadPictureResponse> responseList) {
        showLoadingDialog();
        Gson gson = new Gson();
        List<CopyrightCommitModel.ContentBean> content = new ArrayList<>();
        // Each key is the picture's list position, the same index its upload carried, so the
        // lookup finds that picture's response.
        for (Map.Entry<Integer, CopyrightCommitModel.ContentBean> entry : contentBeans.entrySet()) {
            CopyrightCommitModel.ContentBean contentBean = entry.getValue();
            UploadPictureResponse response = uploaded(responseList, entry.getKey());
            contentBean.setImg_path(response.filepath);
            contentBean.setResourceid(response.key);
            contentBean.copyrightid = response.copyrightid;
            content.add(contentBean);
        }

        // The cover's response is the one sent with index 30.
        copyrightCommitModel.setCover_img(uploaded(responseList, 30).filepath);
        copyrightCommitModel.setWorkname(copyrightName);
        copyrightCommitModel.setContent(content);
        // Serialises the whole model, content included, into the JSON string passed to
        // releaseCopyright.
        String c = gson.toJson(copyrightCommitModel);
        Log.e("Release", "c=" + c);
        showLoadingDialog();
        presenter.releaseCopyright(c, 0, SPUtils.getAccount(this) , 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request and result code 3 mark an album return; its imageList extra holds the newly
        // chosen pictures.
        if (requestCode == 3 && resultCode == 3 && null != data) {
            // Removing the placeholder, appending the picks and re-adding it keeps "+" last
            // without moving earlier pictures, whose positions are keys in contentBeans.
            imageList.remove(imageList.size() - 1);
            ArrayList<Image> datas = data.getParcelableArrayListExtra("imageList");
            imageList.addAll(datas);
            imageList.add(new Image("+", 0, "", "", 0, ""));
            addInfoAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Passes only if the title, type, style, both creation dates, creation place and tags have
     * text and the fields work_category and create_city are set. The tool, prices, publish and
     * other-license choices and the features text are not checked. work_category and create_city
     * are not reset between pictures, so a pick made for an earlier picture still counts.
     */
    private boolean checkEdit() {
        if (TextUtils.isEmpty(workTitle.getText().toString().trim()))
            return false;
        if(TextUtils.isEmpty(work_category))
            return false;
        if(TextUtils.isEmpty(create_city))
            return false;
        if (TextUtils.isEmpty(chooseType.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(styleEdit.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(chooseStartTime.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(chooseEndTime.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(address.getText().toString().trim()))
            return false;
        if (TextUtils.isEmpty(workTag.getText().toString().trim()))
            return false;
        return true;
    }

    /**
     * Resets the views, putting the hints back, and the publish place, which no check makes the
     * next image pick again. Values held in fields such as create_city or categroyId stay as they
     * were.
     */
    private void clearAllEdit() {
        workTitle.setText("");
        chooseType.setText("");
        chooseType.setHint("选择类型");
        photoTool.setText("");
        photoTool.setHint("选择绘制工具");
        styleEdit.setText("");
        styleEdit.setHint("选择作品分类");
        chooseStartTime.setText("");
        chooseStartTime.setHint("选择开始创作时间");
        chooseEndTime.setText("");
        chooseEndTime.setHint("选择结束创作时间");
        address.setText("");
        address.setHint("选择创作地点");
        workTag.setText("");
        workTag.setHint("至少填写三个且用中文逗号相隔");
        wlPrice.setText("");
        wlPrice.setHint("网络授权价格");
        otherPrice.setText("");
        otherPrice.setHint("其他授权价格");
        otherJyTv.setText("");
        otherJyTv.setHint("请选择其他授权交易");
        fbStatus.setText("");
        fbStatus.setHint("请选择发表状态");
        chooseFirstTime.setText("");
        chooseFirstTime.setHint("请选择时间");
        chooseFirstAddress.setText("");
        chooseFirstAddress.setHint("请选择地点");
        publish_province = null;
        publish_city = null;
        workMainfeatures.setText("");
        workMainfeatures.setHint("作品创造描述");

    }
    public int alreadyNum = 0;
    /**
     * Counts successful uploads for the current release attempt. A failure, and a new attempt, set
     * it back to 0.
     */
    int postImageSuccessNum = 0;
    /**
     * Responses for the current attempt in arrival order; release finds them by index rather than
     * by position.
     */
    ArrayList<UploadPictureResponse> responseList = new ArrayList<>();

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void requestFail(String str) {
        // Zeroes the upload count; responseList is emptied only when the release button starts a
        // new attempt.
        postImageSuccessNum = 0;
        ViewUtil.showToast(this,str);
        cancelDialog();
    }

    @Override
    public void commitSuccess(String data, int workid) {
        cancelDialog();
        ViewUtil.showToast(this, "提交成功");
        // Closes this form before opening MyCopyRightActivity.
        finish();
        startActivity(new Intent(this, MyCopyRightActivity.class));
        cancelDialog();
    }

    @Override
    public void uploadSuccess(UploadPictureResponse result) {
        // The target count is imageList.size(): the pictures plus the cover, the "+" slot counting
        // as the cover. Example: 2 pictures give size 3, so the third success calls release.
        postImageSuccessNum++;
        ViewUtil.showToast(this, "第" + (postImageSuccessNum) + "张图片上传完成");
        responseList.add(result);
        if (postImageSuccessNum == imageList.size()) {
            ViewUtil.showToast(this, "开始发布");

            release(responseList);
        }

    }

    /**
     * Default 0 until showCategoryView sets it from the chosen Category's categoryid.
     */
    int categroyId ;
    String categoryName;
    /**
     * Shared by the tool and style pickers; only the style picker's choice sets categoryName.
     * categroyId is not changed here; only showCategoryView sets it.
     */
    public void showPickerView(List<String> options1Items, TextView textView) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1);
                // Any pick here sets work_category from the current categroyId, for example "0"
                // before any category pick, which checkEdit counts as set.
                work_category = categroyId + "";
                if (textView == styleEdit) {
                    categoryName = tx;
                }
                textView.setText(tx);
            }
        })
                .setTitleText("选择分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Set by the type picker; fillData takes the bean's type from chooseType's text instead.
     */
    int work_type;

    public void showPickerView2(List<String> options1Items, TextView textView) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1);
                // Only the exact text "摄像作品" hides the tool row; any other choice shows it.
                if(tx.equals("摄像作品")){
                    work_type = 1;
                    toolLayout.setVisibility(View.GONE);
                }else{
                    work_type =0;
                    toolLayout.setVisibility(View.VISIBLE);
                }


                textView.setText(tx);
            }
        })
                .setTitleText("选择类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    int publish_state;

    public void showPickerView3(List<String> options1Items, TextView textView) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1);
                // "否" hides the publish timeline, time and place rows; any other choice shows
                // them.
                if(tx.equals("否")){
                    fbTimeline.setVisibility(View.GONE);
                    faTimeLayout.setVisibility(View.GONE);
                    faAddressLayout.setVisibility(View.GONE);
                    publish_state = 2;
                }else{
                    fbTimeline.setVisibility(View.VISIBLE);
                    faTimeLayout.setVisibility(View.VISIBLE);
                    faAddressLayout.setVisibility(View.VISIBLE);
                    publish_state = 1;
                }


                textView.setText(tx);
            }
        })
                .setTitleText("选择类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }


    int otherauth_state;

    public void showPickerView4(List<String> options1Items, TextView textView) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1);
                // "否" hides otherLayout; any other choice shows it.
                if(tx.equals("否")){
                    otherauth_state = 0;
                    otherLayout.setVisibility(View.GONE);
                }else{
                    otherauth_state = 1;
                    otherLayout.setVisibility(View.VISIBLE);
                }

                textView.setText(tx);
            }
        })
                .setTitleText("选择类型")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Closes the loading dialog, collects each JobType's title in list order, and opens the
     * matching picker through showPickerView.
     */
    @Override
    public void getCagegroyAndTool(List<TypeList.JobType> list, int type) {
        cancelDialog();
        ArrayList<String> list1 = new ArrayList<>();
        for (TypeList.JobType jobType : list) {
            list1.add(jobType.title);
        }
        if (type == 1) {
            showPickerView(list1, styleEdit);
        } else {
            showPickerView(list1, photoTool);
        }


    }

    /**
     * The category list goes to showCategoryView on styleEdit, which sets categroyId and
     * work_category but leaves categoryName unchanged.
     */
    @Override
    public void getCategory(List<Category> list) {
        cancelDialog();
        showCategoryView(list, styleEdit);
    }

    /**
     * Shows category names while keeping the Category list, so the chosen index yields its
     * categoryid; names and ids share positions because the name list is built in the same order.
     */
    public void showCategoryView(List<Category> options1Items, TextView textView) {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = options1Items.get(options1).categoryname;
                categroyId = options1Items.get(options1).categoryid;
                work_category = categroyId + "";
                textView.setText(tx);
            }
        })
                .setTitleText("选择分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        List<String> list = new ArrayList<>();
        for (Category category : options1Items) {
            list.add(category.categoryname);
        }
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    //城市
    private void showPickerView() {// 弹出城市选择器
        // Two-level picker over the app-wide province list and the per-province city lists;
        // options2 indexes the city list of the province at options1.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = No9Application.options1Items.get(options1).getPickerViewText()
                        + No9Application.cityName.get(options1).get(options2);
                create_province = No9Application.options1Items.get(options1).getPickerViewText();
                create_city = No9Application.cityName.get(options1).get(options2);
                address.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(No9Application.options1Items, No9Application.cityName);
        pvOptions.show();
    }

    //城市
    String publish_city;
    String publish_province;

    /**
     * Same two-level picker as the creation-place one, but it writes publish_province,
     * publish_city and the given view, with province and city names joined directly.
     */
    private void chooseAddressView(TextView tv) {// 弹出城市选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = No9Application.options1Items.get(options1).getPickerViewText()
                        + No9Application.cityName.get(options1).get(options2);
                publish_province = No9Application.options1Items.get(options1).getPickerViewText();
                publish_city =No9Application.cityName.get(options1).get(options2);
                tv.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(No9Application.options1Items, No9Application.cityName);
        pvOptions.show();
    }
}
