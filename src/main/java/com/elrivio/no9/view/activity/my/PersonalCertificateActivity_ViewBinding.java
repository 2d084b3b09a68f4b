/*
 * Binds the nineteen views of PersonalCertificateActivity's form to the activity's fields and
 * clears them again. The constructor looks each view up by id under a root view and casts it to
 * the field's type, so a missing or mistyped view fails during binding instead of later. unbind
 * nulls the same fields and may run only once per binding object.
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

public class PersonalCertificateActivity_ViewBinding implements Unbinder {
    private PersonalCertificateActivity target;

    public PersonalCertificateActivity_ViewBinding(PersonalCertificateActivity target) {
        // Searches the whole window from its decor view, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCertificateActivity_ViewBinding(PersonalCertificateActivity target, View source) {
        this.target = target;

        // The quoted name appears in the error thrown when the id is missing or the view is not of
        // the given class.
        target.faceShowImage = Utils.findRequiredViewAsType(source, R.id.face_show_image, "field 'faceShowImage'", ImageView.class);
        target.faceUploadBtn = Utils.findRequiredViewAsType(source, R.id.face_upload_btn, "field 'faceUploadBtn'", TextView.class);
        target.reverseShowImage = Utils.findRequiredViewAsType(source, R.id.reverse_show_image, "field 'reverseShowImage'", ImageView.class);
        target.reverseUploadBtn = Utils.findRequiredViewAsType(source, R.id.reverse_upload_btn, "field 'reverseUploadBtn'", TextView.class);
        target.chooseAreaTv = Utils.findRequiredViewAsType(source, R.id.choose_area_tv, "field 'chooseAreaTv'", TextView.class);
        // The four typed inputs bind as EditText; the email field, like the picker-driven fields,
        // binds as a plain TextView.
        target.realName = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'realName'", EditText.class);
        target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phoneNum'", EditText.class);
        target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
        target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detail_address_edit, "field 'detailAddress'", EditText.class);
        target.chooseWork = Utils.findRequiredViewAsType(source, R.id.choose_occupation_text, "field 'chooseWork'", TextView.class);
        target.cardNum = Utils.findRequiredViewAsType(source, R.id.card_num, "field 'cardNum'", EditText.class);
        target.cardDate = Utils.findRequiredViewAsType(source, R.id.card_date_tv, "field 'cardDate'", TextView.class);
        target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'sendCodeBtn'", TextView.class);
        // The top bar binds to the app's own view class, so the layout must use that class for
        // this id.
        target.customTopBar = Utils.findRequiredViewAsType(source, R.id.verify_top_bar, "field 'customTopBar'", CustomTopBar.class);
        target.chooseXiey = Utils.findRequiredViewAsType(source, R.id.choose_xiey, "field 'chooseXiey'", ImageView.class);
        target.chooseXiey1 = Utils.findRequiredViewAsType(source, R.id.choose_xiey1, "field 'chooseXiey1'", TextView.class);
        target.chooseSm = Utils.findRequiredViewAsType(source, R.id.choose_sm, "field 'chooseSm'", TextView.class);
        // The field chooseSy takes the view with id choose_ys.
        target.chooseSy = Utils.findRequiredViewAsType(source, R.id.choose_ys, "field 'chooseSy'", TextView.class);
        target.emailEdit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling this.target first makes a second unbind throw instead of
        // doing nothing.
        PersonalCertificateActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is cleared here, so listeners that run after unbinding would find null
        // views.
        target.faceShowImage = null;
        target.faceUploadBtn = null;
        target.reverseShowImage = null;
        target.reverseUploadBtn = null;
        target.chooseAreaTv = null;
        target.realName = null;
        target.phoneNum = null;
        target.verificationCode = null;
        target.detailAddress = null;
        target.chooseWork = null;
        target.cardNum = null;
        target.cardDate = null;
        target.sendCodeBtn = null;
        target.customTopBar = null;
        target.chooseXiey = null;
        target.chooseXiey1 = null;
        target.chooseSm = null;
        target.chooseSy = null;
        target.emailEdit = null;
    }
}
