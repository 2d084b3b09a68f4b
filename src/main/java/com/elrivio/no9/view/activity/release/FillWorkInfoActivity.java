package com.elrivio.no9.view.activity.release;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.presenter.release.PostImagesInterface;
import com.elrivio.no9.presenter.release.PostImagesPresenter;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.activity.my.IndustrySelectionActivity;
import com.elrivio.no9.view.activity.my.MyWorksActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FillWorkInfoActivity extends BaseRefreshActivity implements PostImagesInterface, PostImagesPresenter.CategoryCallBack {
    @Inject
    PostImagesPresenter postImagesPresenter;
    @BindView(R.id.edit_text_work_title)
    EditText workTitleEdit;
    @BindView(R.id.btn_choose_category)
    TextView chooseCategory;
    @BindView(R.id.ll_category)
    TextView chooseMode;
    @BindView(R.id.copyright_type)
    TextView copyType;
    @BindView(R.id.top_bat_main)
    CustomTopBar customTopBar;
    @BindView(R.id.persion_job)
    TextView chooseJob;
    @BindView(R.id.btn_work_style_choose)
    TextView styleBtn;
    @BindView(R.id.work_color)
    TextView colorBtn;
    @BindView(R.id.tv_release)
    TextView releaseBtn;
    @BindView(R.id.tv_occupation)
    TextView occupationEdit;
    @BindView(R.id.edit_text_tags)
    EditText tag;

    /**
     * 0 means no main category is chosen yet; the sub-category button refuses to open its picker
     * until this is set.
     */
    int categroyId = 0;
    /**
     * Sub-category id; reset to 0 whenever a different main category is picked.
     */
    int categroy2Id = 0;
    int copyrightId = 0;
    /**
     * Recomputed from the occupation label on every release tap: 1 for original, 2 otherwise.
     */
    int worktype = 1;
    /**
     * Art style id, set by showArtidView when main is 2; starts at 1 if no style is picked.
     */
    int airtId = 1;
    /**
     * Tells getCategory which picker the reply fills: 0 is the main category and 1 is the sub
     * category. It is set before each request.
     */
    int currentChooseCategory = 0;
    /**
     * Ids string returned under request code 1 and sent to commitWorkInfo unchanged.
     */
    String industryids = "";
    /**
     * Ids string returned under request code 3 and sent to commitWorkInfo unchanged.
     */
    String colors = "";
    Gson gson = new Gson();

    public static void openFillWorkInfoActivity(Context context, int workId) {
        Intent intent = new Intent(context, FillWorkInfoActivity.class);
        intent.putExtra("workId", workId);
        context.startActivity(intent);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_fill_work_info;
    }

    @Override
    public void commitContent(int status) {

    }

    @Override
    protected void initView() {

        customTopBar.setleftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewUtil.getTipDialog(FillWorkInfoActivity.this);
            }
        });
        // 0 when the extra is missing; the value is passed to commitWorkInfo as is.
        int workId = getIntent().getIntExtra("workId", 0);

        // Both callbacks are registered before any click can send a request, because all replies
        // arrive through this activity.
        postImagesPresenter.setImagesInterface(this);
        postImagesPresenter.setCategoryCallBack(this);
        releaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the label text: "原创" gives 1, and anything else gives 2, including "分享"
                // or a label never set.
                worktype = occupationEdit.getText().toString().equals("原创") ? 1 : 2;
                // The title is sent raw and the tags trimmed; the last two arguments are always 0
                // and an empty string.
                postImagesPresenter.commitWorkInfo(workId, SPUtils.getAccount(FillWorkInfoActivity.this), workTitleEdit.getText().toString(), categroyId, categroy2Id, airtId, worktype, copyrightId, industryids, colors, tag.getText().toString().trim(), 0, "");
            }
        });
        chooseMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                // Set before the request so getCategory routes the reply to the main-category
                // picker.
                currentChooseCategory = 0;
                postImagesPresenter.getCategoryList(0);
            }
        });
        chooseCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub categories are requested by parent id, so a main category must be chosen
                // first.
                if (categroyId == 0) {
                    ViewUtil.showToast(FillWorkInfoActivity.this, "请选择主要分类");
                    return;
                }
                currentChooseCategory = 1;
                showLoadingDialog();
                postImagesPresenter.getCategoryList(categroyId);
            }
        });
        copyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingDialog();
                postImagesPresenter.getCopyrightType();
            }
        });
        chooseJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is how onActivityResult recognises the industry reply.
                IndustrySelectionActivity.OpenIndustryActivity(FillWorkInfoActivity.this, 1, 1, true);
            }
        });
        styleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingDialog();
                // 2 asks for art styles; getUserLike acts only when the same 2 comes back.
                postImagesPresenter.getUserLikeList(2);
            }
        });
        colorBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3 is how onActivityResult recognises the color reply.
                IndustrySelectionActivity.OpenIndustryActivity(FillWorkInfoActivity.this, 3, 3, true);
            }
        });
        occupationEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> strings = new ArrayList<>();
                strings.add("原创");
                strings.add("分享");
                // Offers the two labels that the release handler maps to worktype 1 or 2.
                ChooseDialogUtils.chooseDate(FillWorkInfoActivity.this, strings, occupationEdit);
            }
        });
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void requestFail(String errorstring) {
        // Closes the loading dialog after any failed request, then shows the error text.
        cancelDialog();
        ViewUtil.showToast(this, errorstring);
    }

    @Override
    public void commitWorkInfo(String msg) {
        ViewUtil.showToast(this, "发布成功");
        // Closes the form, then opens the works list with argument 0.
        finish();
        //打开我的作品页面
        MyWorksActivity.openWorksActivity(this,0);
    }

    public void showArtidView(List<UserLike.Like> options1Items, TextView contentTextView, int main) {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).name;

                if (main == 2) {
                    airtId = options1Items.get(options1).id;

                } else {
                    copyrightId = options1Items.get(options1).id;
                }
                contentTextView.setText(tx);
            }
        })
                .setTitleText("选择分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Names are added in list order, so the selected index options1 points back to the same
        // entry in options1Items.
        List<String> all = new ArrayList<>();
        for (UserLike.Like like : options1Items) {
            all.add(like.name);
        }
        pvCustomOptions.setPicker(all);
        pvCustomOptions.show();
    }

    /**
     * main 0 stores the pick as categroyId, and any other value stores it as categroy2Id. Picking
     * another main category clears the sub category, which belonged to the old one.
     */
    public void showPickerView(List<Category> options1Items, TextView contentTextView, int main) {

        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).categoryname;

                if (main == 0) {
                    // Example: with categroyId 5, picking 7 clears the sub id and its text and
                    // then sets categroyId to 7. Picking 5 again keeps the sub category.
                    if (categroyId != options1Items.get(options1).categoryid) {
                        categroy2Id = 0;
                        chooseCategory.setText("");
                    }
                    categroyId = options1Items.get(options1).categoryid;

                } else {
                    categroy2Id = options1Items.get(options1).categoryid;
                }
                contentTextView.setText(tx);
            }
        })
                .setTitleText("选择分类")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        List<String> all = new ArrayList<>();
        for (Category category : options1Items) {
            all.add(category.categoryname);
        }
        pvCustomOptions.setPicker(all);
        pvCustomOptions.show();
    }

    @Override
    public void getCategory(Categorylist categorylist) {
        cancelDialog();
        // Reads the flag set by whichever button sent the request to decide which picker and text
        // view to use.
        if (currentChooseCategory == 0) {
            showPickerView(categorylist.categorylist, chooseMode, 0);
        } else {
            showPickerView(categorylist.categorylist, chooseCategory, 1);
        }

    }


    /**
     * 获取版权类型成功
     *
     * @param list
     */
    @Override
    public void getCopyrightType(List<UserLike.Like> list) {
        cancelDialog();
        showArtidView(list, copyType, 0);
    }

    @Override
    public void getUserLike(List<UserLike.Like> list, int isArtid) {
        cancelDialog();
        // Any other isArtid only closes the dialog and shows no picker.
        if (isArtid == 2) {
            showArtidView(list, styleBtn, 2);
        }
    }


    /**
     * 行业信息返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the selection screen returns no intent; in that case nothing changes.
        if (data != null) {
            String ids = data.getExtras().getString("ids");
            String titles = data.getExtras().getString("titles");
            // Request codes match those passed from the chooseJob and colorBtn handlers.
            if (requestCode == 1) {
                industryids = ids;
                chooseJob.setText(titles);
            } else if (requestCode == 3) {
                colors = ids;
                colorBtn.setText(titles);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewUtil.getTipDialog(this);
            // Returning true consumes the back key, so the activity stays open behind the tip
            // dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void uploadSuccess(UploadPictureResponse uploadPictureResponse) {

    }
}
