/*
 * Exercises the forgotten-password screen reached from login. The success path requests a code,
 * sets a new password with the code the server texted, and waits for the screen to finish. It then
 * logs in with the new password on the login screen it starts, and uses loginStatus() to confirm
 * the old password no longer works. The failure path checks the order of the phone checks, and
 * that a wrong code leaves the screen open and the old password working.
 */
package com.elrivio.no9.login;

import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.login.ForgetActivity;
import com.elrivio.no9.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class ForgetTest extends AccountTest {

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_btn);
        ForgetActivity forget = next(login, ForgetActivity.class);
        type(forget, R.id.phone_input_edit, "13800000002");
        // The send tap comes before the texted code is read back below, and the reset is committed
        // with that code.
        click(forget, R.id.send_code_btn);
        type(forget, R.id.set_password_edit, "newpass1");
        type(forget, R.id.code_input_edit, textedCode("13800000002"));
        click(forget, R.id.commit_forget_btn);
        waitUntil(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // After a successful reset, the screen starts a fresh login screen, which the test takes
        // from the started intent.
        LoginActivity again = next(forget, LoginActivity.class);
        type(again, R.id.user_name_edit, "13800000002");
        type(again, R.id.password_edit, "newpass1");
        click(again, R.id.login_btn);
        waitUntil(again::isFinishing);
        assertEquals(2, account());
        // The old password is now refused: status 0, where 1 would mean it still logs in.
        assertEquals(0, loginStatus("13800000002", "123456"));
    }

    @Test
    public void resetRefusesAnIllegalPhoneAndAWrongCode() throws Exception {
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        // An empty phone field is checked before the number's format, so each tap here shows
        // exactly one toast, in this order.
        click(forget, R.id.send_code_btn);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_input_edit, "23800000002");
        click(forget, R.id.send_code_btn);
        // This number has the same length as the valid one below but a different leading digit,
        // and it is still refused.
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.phone_input_edit, "13800000002");
        click(forget, R.id.send_code_btn);
        type(forget, R.id.set_password_edit, "newpass1");
        type(forget, R.id.code_input_edit, wrongCode("13800000002"));
        click(forget, R.id.commit_forget_btn);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        // The failed reset left the original password in place, so it still logs in.
        assertEquals(1, loginStatus("13800000002", "123456"));
    }
}
