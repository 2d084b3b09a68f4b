/*
 * Collects a company's certification details on one screen, uploads three photos (ID front, ID
 * back, licence) and submits everything through PersonalCertificatePresenter. initView wires each
 * control. Upload buttons set imageIndex and open the gallery, takeSuccess sends the picked file
 * to the presenter, and the presenter answers through uploadImage, which stores the returned path
 * and key in the matching field. Pickers fill province, city, company type and licence type, while
 * text inputs and date views are only read at submit time. The top bar's right action runs commit
 * only once the agreement box is ticked; commit calls checkCommit, which copies view text into
 * fields, then builds the request map from those fields and the user info held by SPUtils. Each
 * upload and the submit show a loading dialog that requestFail, uploadImage or commitVerify
 * dismisses.
 */
package com.elrivio.no9.view.activity.my;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.usercenter.PersonalCertificatePresenter;
import com.elrivio.no9.presenter.usercenter.callback.AuthenticationInterface;
import com.elrivio.no9.util.ChooseDialogUtils;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.PictureUtil;
import com.elrivio.no9.util.SPUtils;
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

import butterknife.BindView;

/**
 * Acts as the presenter's AuthenticationInterface: uploadImage, commitVerify and requestFail are
 * the return path for uploads and the final submit, and each one starts by cancelling the loading
 * dialog opened before the request.
 */
public class CompanyCertificateActivity extends BaseRefreshActivity implements AuthenticationInterface {
    @Inject
    PersonalCertificatePresenter personalCertificatePresenter;

    @BindView(R.id.face_show_image)
    ImageView faceShowImage;
    @BindView(R.id.face_upload_btn)
    TextView faceUploadBtn;

    @BindView(R.id.reverse_show_image)
    ImageView reverseShowImage;
    @BindView(R.id.reverse_upload_btn)
    TextView reverseUploadBtn;

    @BindView(R.id.yyzz_image)
    ImageView yyzzImage;
    @BindView(R.id.yyzz_upload_btn)
    TextView yyzzUploadBtn;

    @BindView(R.id.user_name_edit)
    EditText sqrName;//申请人姓名
    @BindView(R.id.phone_num_edit)
    EditText phoneNum;//申请人手机号
    @BindView(R.id.user_identity_edit)
    EditText sqrIdentity;//申请人身份证号
    @BindView(R.id.verification_code)
    EditText verificationCode;//验证码
    @BindView(R.id.company_name_edit)
    EditText companyName;//公司名
    @BindView(R.id.company_type_text)
    TextView companyType;//公司类型
    @BindView(R.id.choose_area_tv)
    TextView chooseAreaTv;//省市区信息
    @BindView(R.id.detail_address_edit)
    EditText detailAddress;//详细地址信息
    @BindView(R.id.legal_person_edit)
    EditText legalPersonName;//法人姓名
    @BindView(R.id.card_num)
    EditText legalPersonNum;//法人身份证号
    @BindView(R.id.card_date)
    TextView cardDate;//法人证件有效期
    @BindView(R.id.certificate_type_text)
    TextView certificateType;//执照类型
    @BindView(R.id.certificate_code)
    EditText certificateCode;//执照编号
    @BindView(R.id.business_term_edit)
    TextView businessDate;//有效期
    @BindView(R.id.company_verify_top_bar)
    CustomTopBar customTopBar;
    @BindView(R.id.send_code_btn)
    TextView sendCodeBtn;
    @BindView(R.id.email_edit)
    TextView emailEdit;//电子邮箱
    @BindView(R.id.choose_xiey)
    ImageView chooseXiey;
    @BindView(R.id.choose_xiey1)
    TextView chooseXiey1;
    @BindView(R.id.choose_sm)
    TextView chooseSm;
    @BindView(R.id.choose_ys)
    TextView chooseSy;


    /**
     * Upload results and submit values live in these fields. The three photo fields are set only
     * by uploadImage, as filepath^key. provinceText and cityText are set only by the area picker.
     * Most of the rest are overwritten by checkCommit on every submit attempt.
     */
    String positiveText;//身份证正面照片
    String oppositeText;//身份证反面照片
    String sqrIdCard;//申请人身份证号
    String sqrNameText;//申请人姓名
    String phoneNumText;//申请人手机号
    String verificationCodeText;//验证码
    String certificateCodeText;//执照编号
    String provinceText;//省信息
    String cityText;//市信息
    String detailAddressText;//详细地址信息
    String frText;//法人姓名
    String cardDateText;//法人证件有效期
    String companyNameText;//公司名称
    String companyTypeText;//公司类型
    String companyLicenseimg;//营业执照照片信息
    String userNameText;//用户名
    String businessDateText;//营业执照有效期
    String areaText;
    String emailEditText;
    /**
     * Upload slot for the next picked photo: 1 is the ID front, 2 the ID back and 3 the licence.
     * takeSuccess passes it to the presenter, which hands it back to uploadImage.
     */
    int imageIndex;//当前请求网络上传类型
    /**
     * Starts false and is flipped only by the chooseXiey click. The top bar's submit action
     * refuses to run while it is false.
     */
    boolean isChooseXy = false;


    @Override
    protected void initView() {
        // Registers this activity for the presenter's callbacks before any listener can trigger an
        // upload, a code request or a submit.
        personalCertificatePresenter.setAuthenticationInterface(this);
        faceUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                // takeSuccess reads imageIndex when the picked photo comes back, so this value
                // decides which preview and which field the upload fills.
                imageIndex = 1;
            }
        });
        reverseUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                // 2 routes the upload result to the reverse preview and to oppositeText.
                imageIndex = 2;
            }
        });
        yyzzUploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                // 3 routes the upload result to the licence preview and to companyLicenseimg.
                imageIndex = 3;
            }
        });
        chooseAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });
        certificateType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCertifiyTypeView();
            }
        });
        setTobBar(customTopBar);
        customTopBar.setRightListense(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the agreement flag is checked here. Whether the fields are complete is
                // checked inside commit.
                if (isChooseXy) {
                    commit();
                } else {
                    ViewUtil.showToast(CompanyCertificateActivity.this, "请勾选同意协议");
                }
            }
        });
        companyType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCompanyTypeView();
            }
        });

        /**
         * 添加申请人姓名监听
         */
        sqrName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only changes the colour of the top bar's right text: the main colour when the
                // trimmed applicant name is non-empty, grey otherwise. checkCommit does not test
                // the applicant name, so this colour does not decide whether a submit goes
                // through.
                sqrNameText = sqrName.getText().toString().trim();
                if (!TextUtils.isEmpty(sqrNameText)) {
                    customTopBar.getRightTv().setTextColor(getResources().getColor(R.color.org_main));
                } else {
                    customTopBar.getRightTv().setTextColor(getResources().getColor(R.color.text_color_999));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone check uses the untrimmed text, so a value of only spaces gets past it.
                // TimeUtils.timing is started on the button before the request is sent, and
                // neither callback reverses it.
                if (!TextUtils.isEmpty(phoneNum.getText().toString())) {
                    TimeUtils.timing(CompanyCertificateActivity.this, sendCodeBtn);
                    personalCertificatePresenter.sendCode(phoneNum.getText().toString(), new HttpResponseCallBack<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel t) {
                            ViewUtil.showToast(CompanyCertificateActivity.this, "发送成功");
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            ViewUtil.showToast(CompanyCertificateActivity.this, errorMessage);
                        }
                    });
                } else {
                    ViewUtil.showToast(CompanyCertificateActivity.this, "手机号码不能为空");
                }
            }
        });
        cardDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCommit later reads this view's text as cardDateText, so whatever the dialog
                // leaves in the view is what gets sent as legal_validitytime.
                ChooseDialogUtils.chooseDate(CompanyCertificateActivity.this, cardDate);
            }
        });
        chooseXiey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the flag's old value before the flag flips. A tap while
                // the flag is false shows no_select_l and leaves the flag true.
                if (isChooseXy) {
                    chooseXiey.setImageResource(R.mipmap.unchecked);
                } else {
                    chooseXiey.setImageResource(R.mipmap.no_select_l);
                }
                isChooseXy = !isChooseXy;
            }
        });
        chooseSm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.openAboutActivity(CompanyCertificateActivity.this, 2);
            }
        });
        chooseSy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.openAboutActivity(CompanyCertificateActivity.this, 3);
            }
        });
        businessDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCommit reads this view's text back as businessDateText, and it is sent as
                // company_validitytime. Unlike the legal card date, it is not required.
                ChooseDialogUtils.chooseDate(CompanyCertificateActivity.this, businessDate);
            }
        });
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_company_certificate;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return 0;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Uploads the compressed file path. The loading dialog shown next stays open until the
        // presenter calls uploadImage or requestFail.
        File file = new File(result.getImage().getCompressPath());
        showLoadingDialog();
        personalCertificatePresenter.uploadImage(file, imageIndex);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * 从拍照获取照片
     */
    private void openCamera() {
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(10000)
                .enablePixelCompress(true)
                .setMaxPixel(100)
                .enableQualityCompress(false)
                .create();
        getTakePhoto().onEnableCompress(config, true);
        // Any exception from starting the capture is printed and then swallowed, so no callback
        // tells the caller that it failed.
        try {
            getTakePhoto().onPickFromCaptureWithCrop(PictureUtil.getUri(), PictureUtil.getCropOptions(1, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 从相册获取照片
     */
    private void openAlbum() {
        // Compression and picker options are applied first so that they are already in place when
        // the gallery pick starts.
        PictureUtil.configCompress(takePhoto);//相册压缩设置
        PictureUtil.configTakePhotoOption(takePhoto);
        getTakePhoto().onPickFromGallery();
    }

    /**
     * 网络请求失败
     *
     * @param msg
     */
    @Override
    public void requestFail(String msg) {
        // Closes whichever loading dialog is open, from an upload or from the submit, before
        // showing the error text.
        cancelDialog();
        ViewUtil.showToast(this, msg);
    }

    @Override
    public void uploadImage(int index, UploadPictureResponse data) {
        cancelDialog();
        // index is the value takeSuccess passed, returned by the presenter; any other value only
        // closes the dialog. Each case joins path and key with ^. For example, filepath a/b.jpg
        // and key k1 become a/b.jpg^k1, and commit sends that string as it is.
        if (index == 1) {
            ImageUtil.load(this, data.fileurl, faceShowImage);
            positiveText = data.filepath + "^" + data.key;
        } else if (index == 2) {
            ImageUtil.load(this, data.fileurl, reverseShowImage);
            oppositeText = data.filepath + "^" + data.key;
        } else if (index == 3) {
            ImageUtil.load(this, data.fileurl, yyzzImage);
            companyLicenseimg = data.filepath + "^" + data.key;
        }
    }

    /**
     * 认证信息提交成功
     *
     * @param message
     */
    @Override
    public void commitVerify(String message) {
        // The message argument is not shown. A fixed toast appears and the screen closes.
        cancelDialog();
        ViewUtil.showToast(this, "提交成功等待审核");
        finish();
    }

    /**
     * 选择省市区
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = No9Application.options1Items.get(options1).getPickerViewText()
                        + No9Application.cityName.get(options1).get(option2);
                provinceText = No9Application.options1Items.get(options1).getPickerViewText();
                cityText = No9Application.cityName.get(options1).get(option2);
                chooseAreaTv.setText(tx);
                Toast.makeText(CompanyCertificateActivity.this, tx, Toast.LENGTH_SHORT).show();
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Both lists are static data on No9Application. cityName.get(i) has to line up with
        // options1Items.get(i), because the listener indexes both with the same options1.
        pvOptions.setPicker(No9Application.options1Items, No9Application.cityName);//二级选择器
        pvOptions.show();
    }

    /**
     * 选择营业执照类型
     */
    private void showCertifiyTypeView() {
        final List<String> licenceTypes = Arrays.asList("普通营业执照", "三合一营业执照");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes into licenceTypes, so the list order fixes which label is
                // picked.
                String tx = licenceTypes.get(options1);
                Toast.makeText(CompanyCertificateActivity.this, tx, Toast.LENGTH_SHORT).show();
                // Only the view text changes. commit never reads certificateType, so this choice
                // is not part of the submitted map.
                certificateType.setText(tx);
            }
        });
        pickerBuilder.setTitleText("选择营业执照类型");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK); //设置选中项文字颜色
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pvOptions = pickerBuilder.build();
        pvOptions.setPicker(licenceTypes);
        pvOptions.show();
    }

    //公司类型选择
    private void showCompanyTypeView() {
        // As in showCertifiyTypeView, list order fixes the label picked. checkCommit reads the
        // chosen text back as companyTypeText, and it is sent as company_type.
        final List<String> companyTypes = Arrays.asList("国有企业", "集体企业", "私营企业", "外资企业", "股份有限公司", "港澳台商投资企业");
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String tx = companyTypes.get(options1);
                Toast.makeText(CompanyCertificateActivity.this, tx, Toast.LENGTH_SHORT).show();
                companyType.setText(tx);
            }
        });
        pickerBuilder.setTitleText("选择企业类型");
        pickerBuilder.setDividerColor(Color.BLACK);
        pickerBuilder.setTextColorCenter(Color.BLACK); //设置选中项文字颜色
        pickerBuilder.setContentTextSize(20);
        OptionsPickerView pvOptions = pickerBuilder.build();
        pvOptions.setPicker(companyTypes);
        pvOptions.show();
    }

    /**
     * 提交公司账户认证信息
     */
    private void commit() {
        // checkCommit must run first because, besides validating, it copies the view text into the
        // fields that the map below reads.
        if (!checkCommit()) {
            ViewUtil.showToast(this, "请填写完整信息");
            return;
        }
        showLoadingDialog();
        // Parses the stored user info JSON with Gson. When parsing yields null, username is sent
        // as an empty string.
        UseInfo userInfo = new Gson().fromJson(SPUtils.getUserInfo(this), UseInfo.class);
        if (userInfo != null) {
            userNameText = userInfo.user_name;
        } else {
            userNameText = "";
        }
        // Most values come from fields captured by checkCommit. company_socialcode, idcard and
        // apply_idcard are read straight from the views.
        Map<String, Object> params = new HashMap<>();
        params.put("realname", frText);
        params.put("apply_name", sqrNameText);
        params.put("phone", phoneNumText);
        params.put("username", userNameText);
        // Province and city come from the area picker's fields, not from the text of the area
        // view.
        params.put("province", provinceText);
        params.put("city", cityText);
        params.put("address", detailAddressText);
        params.put("positive", positiveText);
        params.put("opposite", oppositeText);
        params.put("legal_validitytime", cardDateText);
        params.put("email", emailEditText);
        params.put("code", verificationCodeText);
        params.put("company_name", companyNameText);
        params.put("company_type", companyTypeText);
        params.put("company_licenseimg", companyLicenseimg);
        params.put("company_socialcode", certificateCode.getText().toString());
        params.put("company_validitytime", businessDateText);
        params.put("idcard", legalPersonNum.getText().toString());
        params.put("apply_idcard", sqrIdentity.getText().toString().trim());
        // The loading dialog opened above stays up until the presenter calls commitVerify or
        // requestFail.
        personalCertificatePresenter.commitCompanyVerify(SPUtils.getAccount(this), params);
    }

    /**
     * Trims each view's text into its field, then returns false at the first empty required value.
     * Required values are legal name, phone, code, address, province, area text, card date, legal
     * ID number, licence photo and both ID photos. Email, company name, company type, business date
     * and the applicant fields are not checked.
     */
    private boolean checkCommit() {
        frText = legalPersonName.getText().toString().trim();
        phoneNumText = phoneNum.getText().toString().trim();
        verificationCodeText = verificationCode.getText().toString().trim();
        detailAddressText = detailAddress.getText().toString().trim();
        certificateCodeText = certificateCode.getText().toString().trim();
        cardDateText = cardDate.getText().toString().trim();
        companyNameText = companyName.getText().toString().trim();
        companyTypeText = companyType.getText().toString().trim();
        businessDateText = businessDate.getText().toString().trim();
        emailEditText = emailEdit.getText().toString().trim();
        areaText = chooseAreaTv.getText().toString().trim();

        // Every field above is refreshed before any check runs, so a failed attempt still updates
        // them. The checks then run in this order and stop at the first empty value.
        if (TextUtils.isEmpty(frText)) {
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
        // provinceText is set only by the area picker, so it stays null, and this check fails,
        // until an area has been chosen at least once.
        if (TextUtils.isEmpty(provinceText)) {
            return false;
        }
        if (TextUtils.isEmpty(areaText)) {
            return false;
        }
        if (TextUtils.isEmpty(cardDateText)) {
            return false;
        }
        if (TextUtils.isEmpty(verificationCode.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(legalPersonNum.getText().toString().trim())) {
            return false;
        }
        // The photo fields stay null until their uploads succeed, so a missing or failed upload
        // blocks the submit.
        if (TextUtils.isEmpty(companyLicenseimg)) {
            return false;
        }
        if (TextUtils.isEmpty(positiveText) || TextUtils.isEmpty(oppositeText)) {
            return false;
        }
        return true;
    }
}
