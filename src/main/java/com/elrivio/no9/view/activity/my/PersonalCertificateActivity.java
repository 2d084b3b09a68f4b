/*
 * Runs an identity-verification form: the user uploads front and back ID photos, requests an SMS
 * code, picks area, occupation and card date, ticks an agreement and submits. Each photo click
 * records which side (imageIndex) and opens the gallery. The picked file comes back through
 * takeSuccess and goes to the presenter, and the presenter's result returns through uploadImage,
 * which stores a "filepath^key" string per side. On submit, checkCommit copies every form value
 * into fields, commit sends them with the stored nickname, and commitVerify closes the screen. A
 * loading dialog is shown before each request and dismissed by uploadImage, commitVerify or
 * requestFail.
 */
package com.elrivio.no9.view.activity.my;

import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.Config;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.usercenter.PersonalCertificatePresenter;
import com.elrivio.no9.presenter.usercenter.callback.AuthenticationInterface;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.PictureUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.SystemUtil;
import com.elrivio.no9.util.TimeUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseRefreshActivity;
import com.elrivio.no9.view.weight.CustomTopBar;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements AuthenticationInterface so the presenter can report upload results, submit success
 * and failures back to this screen.
 */
public class PersonalCertificateActivity extends BaseRefreshActivity implements AuthenticationInterface {

    @BindView(R.id.face_show_image)
    ImageView faceShowImage;
    @BindView(R.id.face_upload_btn)
    TextView faceUploadBtn;
    @BindView(R.id.reverse_show_image)
    ImageView reverseShowImage;
    @BindView(R.id.reverse_upload_btn)
    TextView reverseUploadBtn;
    @BindView(R.id.choose_area_tv)
    TextView chooseAreaTv;
    @BindView(R.id.user_name_edit)
    EditText realName;
    @BindView(R.id.phone_num_edit)
    EditText phoneNum;
    @BindView(R.id.verification_code)
    EditText verificationCode;
    @BindView(R.id.detail_address_edit)
    EditText detailAddress;
    @BindView(R.id.choose_occupation_text)
    TextView chooseWork;
    @BindView(R.id.card_num)
    EditText cardNum;
    @BindView(R.id.card_date_tv)
    TextView cardDate;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.verify_top_bar)
    CustomTopBar customTopBar;
    @BindView(R.id.choose_xiey)
    ImageView chooseXiey;
    @BindView(R.id.choose_xiey1)
    TextView chooseXiey1;
    @BindView(R.id.choose_sm)
    TextView chooseSm;
    @BindView(R.id.choose_ys)
    TextView chooseSy;
    @BindView(R.id.email_edit)
    TextView emailEdit;

    /**
     * provinceText and cityText are set only by the area picker; the other strings are refreshed
     * from the form by checkCommit.
     */
    String provinceText, cityText, detailAddressText;
    String verificationCodeText, phoneNumText;

    String realNameText, idcardText, cardDateText,emailEditText;
    int imageIndex; //1 是正面照片 2是反面照片
    /**
     * positiveText and oppositeText stay null until the matching photo upload returns; jobText is
     * read from the occupation label.
     */
    String positiveText, oppositeText, jobText;
    String areaText, userNameText;
    /**
     * Agreement checkbox state, flipped by chooseXiey and required before the top-bar action
     * submits.
     */
    boolean isChooseXy = false;
    /**
     * Filled by initInjector; it must be non-private for the injector to assign it.
     */
    @Inject
    PersonalCertificatePresenter personalCertificatePresenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_certificate;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        // Registers this screen as the result callback before any listener can start a request, so
        // responses have somewhere to go.
        personalCertificatePresenter.setAuthenticationInterface(this);

        faceUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gallery result arrives later through takeSuccess, which reads imageIndex, so
                // setting it after openAlbum still tags this upload as side 1.
                openAlbum();
                imageIndex = 1;
            }
        });
        reverseUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                imageIndex = 2;
            }
        });
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone field only shows a toast; otherwise TimeUtils.timing is started
                // on the send button before the request, so it runs whatever the request's
                // outcome.
                if (!TextUtils.isEmpty(phoneNum.getText().toString())) {
                    TimeUtils.timing(PersonalCertificateActivity.this, sendCodeBtn);
                    personalCertificatePresenter.sendCode(phoneNum.getText().toString(), new HttpResponseCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel data) {
                            ViewUtil.showToast(PersonalCertificateActivity.this, "发送成功");
                        }

                        @Override
                        public void onFail(int error_code, String msg) {
                            ViewUtil.showToast(PersonalCertificateActivity.this, msg);
                        }
                    });
                } else {
                    ViewUtil.showToast(PersonalCertificateActivity.this, "手机号码不能为空");
                }
            }
        });
        cardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDialogUtils.chooseDate(PersonalCertificateActivity.this, cardDate);
            }
        });
        chooseAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseDialogUtils.addressChooseView(PersonalCertificateActivity.this,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes provinces and option2 a city inside that
                                // province; options3 is ignored. For example options1=2, option2=0
                                // gives the third province and its first city, and the label joins
                                // the two names with no separator.
                                provinceText = No9Application.options1Items.get(options1).getPickerViewText();
                                cityText = No9Application.cityName.get(options1).get(option2);

                                String tx = provinceText + cityText;
                                chooseAreaTv.setText(tx);
                            }
                        });
            }
        });
        chooseWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showJobView();
            }
        });
        setTobBar(customTopBar);
        // Submits only when the agreement is ticked; the form itself is checked inside commit.
        customTopBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isChooseXy){
                    commit();
                }else {
                    ViewUtil.showToast(PersonalCertificateActivity.this, "请勾选同意协议");
                }

            }
        });

        realName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the top-bar action by whether the real name is non-empty; it does
                // not gate submission.
                realNameText = realName.getText().toString().trim();
                if (!TextUtils.isEmpty(realNameText)) {
                    customTopBar.getRightTv().setTextColor(getResources().getColor(R.color.org_main));
                } else {
                    customTopBar.getRightTv().setTextColor(getResources().getColor(R.color.text_color_999));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        chooseXiey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the icon for the new state before flipping the flag: a ticked box shows
                // the unchecked icon, otherwise no_select_l is shown as the ticked state.
                if (isChooseXy) {
                    chooseXiey.setImageResource(R.mipmap.unchecked);

                } else {
                    chooseXiey.setImageResource(R.mipmap.no_select_l);
                }
                isChooseXy=!isChooseXy;
            }
        });
        chooseSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.openAboutActivity(PersonalCertificateActivity.this,2);
            }
        });
        chooseSy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.openAboutActivity(PersonalCertificateActivity.this,3);

            }
        });


    }

    /**
     * 获取图片成功
     *
     * @param result
     */
    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path, which openAlbum makes available by setting compression first;
        // the dialog shown here is closed by uploadImage or requestFail.
        File imageFile = new File(result.getImage().getCompressPath());
        showLoadingDialog();
        personalCertificatePresenter.uploadImage(imageFile, imageIndex);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * 打开相机
     */
    private void openCamera() {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(10000)
                .enablePixelCompress(true)
                .setMaxPixel(100)
                .enableQualityCompress(false)
                .create();
        // Compression is switched on before capture so the result carries a compressed path like
        // the gallery route.
        getTakePhoto().onEnableCompress(config, true);

        try {
            Uri uri = PictureUtil.getUri();
            getTakePhoto().onPickFromCaptureWithCrop(uri, PictureUtil.getCropOptions(1, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开相册
     */
    private void openAlbum() {
        // Compression and picker options are applied to takePhoto before the gallery opens, so
        // takeSuccess gets a compressed file.
        PictureUtil.configCompress(takePhoto);
        PictureUtil.configTakePhotoOption(takePhoto);
        getTakePhoto().onPickFromGallery();
    }

    @Override
    public int getSmartRefreshLayoutId() {
        // Returns 0 instead of a layout id, and the refresh and load-more callbacks below are left
        // empty.
        return 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }


    @Override
    public void requestFail(String error) {
        // Handles failures of both uploads and submission: shows the presenter's text and closes
        // whichever loading dialog is open.
        ViewUtil.showToast(this, error);
        cancelDialog();
    }

    @Override
    public void uploadImage(int imageindex, UploadPictureResponse uploadPictureResponse) {
        // Index 1 fills the front preview and string, 2 the back; any other value only closes the
        // dialog. A response with filepath "a/b.jpg" and key "k1" stores "a/b.jpg^k1".
        cancelDialog();
        if (imageindex == 1) {
            ImageUtil.load(this, uploadPictureResponse.fileurl, faceShowImage);
            positiveText = uploadPictureResponse.filepath + "^" + uploadPictureResponse.key;
        } else if (imageindex == 2) {
            ImageUtil.load(this, uploadPictureResponse.fileurl, reverseShowImage);
            oppositeText = uploadPictureResponse.filepath + "^" + uploadPictureResponse.key;
        }
    }

    @Override
    public void commitVerify(String msg) {
        // The presenter's msg is not shown; a fixed toast appears and the screen closes, so
        // nothing on it can be edited after success.
        cancelDialog();
        ViewUtil.showToast(this,"提交成功");
        finish();
    }

    private void showJobView() {
        // Hides the keyboard so it does not cover the picker.
        SystemUtil.hideSoftInput(this);
        final List<String> jobList = Arrays.asList(Config.jobList);
        OptionsPickerView pickerView = new OptionsPickerBuilder(
                PersonalCertificateActivity.this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes Config.jobList; setPicker below is given a list built from the
                // same array, so the indexes line up.
                String tx = jobList.get(options1);
                Toast.makeText(PersonalCertificateActivity.this, tx, Toast.LENGTH_SHORT)
                        .show();
                chooseWork.setText(tx);
            }
        }).setTitleText("选择职业")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pickerView.setPicker(Arrays.asList(Config.jobList));
        pickerView.show();

    }

    private void commit() {
        if(checkCommit()){
            // Gson yields null when no user info is stored, and then an empty username is sent
            // instead.
            UseInfo userInfo=new Gson().fromJson(SPUtils.getUserInfo(PersonalCertificateActivity.this),UseInfo.class);
            if(userInfo!=null){
                userNameText=userInfo.nick_name;
            }else {
                userNameText="";
            }
            // Closed by commitVerify on success or by requestFail.
            showLoadingDialog();
            Map<String, Object> commitMap = new HashMap();
            commitMap.put("idcard", idcardText);
            commitMap.put("realname", realNameText);
            commitMap.put("job", jobText);
            commitMap.put("phone", phoneNumText);
            commitMap.put("username",userNameText);
            commitMap.put("province", provinceText);
            commitMap.put("city", cityText);
            commitMap.put("address", detailAddressText);
            commitMap.put("positive", positiveText);
            commitMap.put("opposite", oppositeText);
            commitMap.put("validity", cardDateText);
            commitMap.put("email",emailEditText);
            commitMap.put("code",verificationCodeText);

            // Sends the form map together with the stored account; the result returns through
            // commitVerify or requestFail.
            personalCertificatePresenter.commitVerify(SPUtils.getAccount(this),commitMap);

        }else {
            ViewUtil.showToast(PersonalCertificateActivity.this, "请填写完整信息");
        }
    }
    private boolean checkCommit(){
        // Copies every form value into the fields that commit reads, so it must run before the map
        // is built. Values are trimmed, so whitespace-only input counts as empty. The first empty
        // value returns false; all twelve must be present to return true.
        realNameText = realName.getText().toString().trim();
        phoneNumText=phoneNum.getText().toString().trim();
        verificationCodeText = verificationCode.getText().toString().trim();
        detailAddressText = detailAddress.getText().toString().trim();
        idcardText = cardNum.getText().toString().trim();
        // The date and job come from labels that the pickers write into, so an unpicked value
        // reads as that label's current text.
        cardDateText = cardDate.getText().toString().trim();
        jobText = chooseWork.getText().toString().trim();
        emailEditText=emailEdit.getText().toString().trim();
        if (TextUtils.isEmpty(realNameText)) {
            return false;
        }
        if (TextUtils.isEmpty(phoneNumText)) {
            return false;
        }
        if (TextUtils.isEmpty(verificationCodeText)) {
            return false;
        }
        if (TextUtils.isEmpty(detailAddressText)) {
            return false;
        }
        if (TextUtils.isEmpty(provinceText)) {
            return false;
        }
        if (TextUtils.isEmpty(cityText)) {
            return false;
        }
        if (TextUtils.isEmpty(cardDateText)) {
            return false;
        }
        if (TextUtils.isEmpty(jobText)) {
            return false;
        }
        if (TextUtils.isEmpty(emailEditText)) {
            return false;
        }
        if (TextUtils.isEmpty(idcardText)) {
            return false;
        }
        // The two ID photos are set only by uploadImage, so both must have been uploaded.
        if (TextUtils.isEmpty(positiveText) || TextUtils.isEmpty(oppositeText)) {
            return false;
        }
        return true;
    }
}
