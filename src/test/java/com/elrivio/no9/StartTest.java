package com.elrivio.no9;

import android.app.Dialog;
import android.widget.TextView;

import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.login.GuideActivity;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.activity.main.StartAppActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void firstStartAgreeOpensGuide() throws Exception {
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((TextView) dialog.findViewById(R.id.ok)).performClick();
        Thread.sleep(2100);
        waitUntil(start::isFinishing);
        next(start, GuideActivity.class);
    }
}
