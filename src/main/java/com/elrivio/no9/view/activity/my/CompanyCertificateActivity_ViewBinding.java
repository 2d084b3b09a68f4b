/*
 * Connects each view field of CompanyCertificateActivity to its view in the layout, and clears
 * them again. The one-argument constructor uses the window's decor view as the root and delegates
 * to the two-argument one, which looks up every id and assigns it directly into the activity's
 * package-visible fields. unbind nulls the same set of fields. It can run only once per binding,
 * because a second call finds target already cleared and throws.
 */
package com.elrivio.no9.view.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elrivio.no9.R;
import com.elrivio.no9.view.weight.CustomTopBar;

public class CompanyCertificateActivity_ViewBinding implements Unbinder {
  private CompanyCertificateActivity target;

  public CompanyCertificateActivity_ViewBinding(CompanyCertificateActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCertificateActivity_ViewBinding(CompanyCertificateActivity target, View source) {
    this.target = target;

    // Each lookup uses the id from the matching @BindView. It fails with an error naming the field
    // if the id is absent or the view has another type, and the quoted field description is used
    // only in that message. emailEdit is bound as a TextView, matching its declared type in the
    // activity.
    target.faceShowImage = Utils.findRequiredViewAsType(source, R.id.face_show_image, "field 'faceShowImage'", ImageView.class);
    target.faceUploadBtn = Utils.findRequiredViewAsType(source, R.id.face_upload_btn, "field 'faceUploadBtn'", TextView.class);
    target.reverseShowImage = Utils.findRequiredViewAsType(source, R.id.reverse_show_image, "field 'reverseShowImage'", ImageView.class);
    target.reverseUploadBtn = Utils.findRequiredViewAsType(source, R.id.reverse_upload_btn, "field 'reverseUploadBtn'", TextView.class);
    target.yyzzImage = Utils.findRequiredViewAsType(source, R.id.yyzz_image, "field 'yyzzImage'", ImageView.class);
    target.yyzzUploadBtn = Utils.findRequiredViewAsType(source, R.id.yyzz_upload_btn, "field 'yyzzUploadBtn'", TextView.class);
    target.sqrName = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'sqrName'", EditText.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNum'", EditText.class);
    target.sqrIdentity = Utils.findRequiredViewAsType(source, R.id.user_identity_edit, "field 'sqrIdentity'", EditText.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name_edit, "field 'companyName'", EditText.class);
    target.companyType = Utils.findRequiredViewAsType(source, R.id.company_type_text, "field 'companyType'", TextView.class);
    target.chooseAreaTv = Utils.findRequiredViewAsType(source, R.id.choose_area_tv, "field 'chooseAreaTv'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address_edit, "field 'detailAddress'", EditText.class);
    target.legalPersonName = Utils.findRequiredViewAsType(source, R.id.legal_person_edit, "field 'legalPersonName'", EditText.class);
    target.legalPersonNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'legalPersonNum'", EditText.class);
    target.cardDate = Utils.findRequiredViewAsType(source, R.id.card_date, "field 'cardDate'", TextView.class);
    target.certificateType = Utils.findRequiredViewAsType(source, R.id.certificate_type_text, "field 'certificateType'", TextView.class);
    target.certificateCode = Utils.findRequiredViewAsType(source, R.id.certificate_code, "field 'certificateCode'", EditText.class);
    target.businessDate = Utils.findRequiredViewAsType(source, R.id.business_term_edit, "field 'businessDate'", TextView.class);
    target.customTopBar = Utils.findRequiredViewAsType(source, R.id.company_verify_top_bar, "field 'customTopBar'", CustomTopBar.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
    target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", TextView.class);
    target.chooseXiey = Utils.findRequiredViewAsType(source, R.id.choose_xiey, "field 'chooseXiey'", ImageView.class);
    target.chooseXiey1 = Utils.findRequiredViewAsType(source, R.id.choose_xiey1, "field 'chooseXiey1'", TextView.class);
    target.chooseSm = Utils.findRequiredViewAsType(source, R.id.choose_sm, "field 'chooseSm'", TextView.class);
    target.chooseSy = Utils.findRequiredViewAsType(source, R.id.choose_ys, "field 'chooseSy'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCertificateActivity target = this.target;
    // A null target means unbind has already run. The binding holds no other state that would need
    // releasing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so that from here on this binding no longer refers to
    // the activity.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. After this, any
    // listener or callback in the activity that touches one of these fields will find null.
    target.faceShowImage = null;
    target.faceUploadBtn = null;
    target.reverseShowImage = null;
    target.reverseUploadBtn = null;
    target.yyzzImage = null;
    target.yyzzUploadBtn = null;
    target.sqrName = null;
    target.phoneNum = null;
    target.sqrIdentity = null;
    target.verificationCode = null;
    target.companyName = null;
    target.companyType = null;
    target.chooseAreaTv = null;
    target.detailAddress = null;
    target.legalPersonName = null;
    target.legalPersonNum = null;
    target.cardDate = null;
    target.certificateType = null;
    target.certificateCode = null;
    target.businessDate = null;
    target.customTopBar = null;
    target.sendCodeBtn = null;
    target.emailEdit = null;
    target.chooseXiey = null;
    target.chooseXiey1 = null;
    target.chooseSm = null;
    target.chooseSy = null;
  }
}
