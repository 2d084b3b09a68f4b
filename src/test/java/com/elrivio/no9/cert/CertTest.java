package com.elrivio.no9.cert;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivio.no9.AppTest;
import com.elrivio.no9.R;
import com.elrivio.no9.view.activity.main.MainActivity;
import com.elrivio.no9.view.fragment.UserCenterFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the certification and copyright tests. */
abstract class CertTest extends AppTest {

    /** Taps MainActivity's fifth tab and returns the user centre once it shows the user's name. */
    static View openMyPage(MainActivity main, String nick) {
        tab(main, 4);
        // Finds the user centre by type among all added fragments, then waits on its user_name
        // field, since the nickname appears only after loading. If no such fragment exists, the
        // AssertionError ends the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserCenterFragment) {
                TextView name = f.getView().findViewById(R.id.user_name);
                waitUntil(() -> name.getText().toString().equals(nick));
                return f.getView();
            }
        }
        throw new AssertionError("no user centre");
    }

    /** A picture file of one colour, as a gallery holds it. */
    static File picture(String name, int color) throws Exception {
        // The file goes into the app's external files directory, and a second call with the same
        // name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // java.awt.Color(int) uses only the low 24 bits, so the alpha of an android.graphics.Color
        // value such as Color.RED is dropped.
        g.setColor(new java.awt.Color(color));
        g.fillRect(0, 0, 64, 48);
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps a TakePhoto gallery button and answers the gallery request as Android's picker does. */
    static void pickPhoto(Activity activity, int button, File file) {
        // Read storage is granted before the click so that the gallery request is the next
        // activity started for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(button).performClick();
        // The request must be ACTION_PICK. It is answered with RESULT_OK and the file's Uri as
        // data, the way a gallery app returns a choice.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Submits the form with no ID photos, which it refuses, then uploads a front and a back one. */
    static void refusedUntilBothIdPhotos(Activity form) throws Exception {
        form.findViewById(R.id.right_layout).performClick(); // no ID photos yet
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        pickPhoto(form, R.id.face_upload_btn, picture("front.png", Color.RED));
        waitUntilLoaded();
        pickPhoto(form, R.id.reverse_upload_btn, picture("back.png", Color.BLUE));
        waitUntilLoaded();
    }

    /** Waits until the loading dialog that a request opened has closed. */
    static void waitUntilLoaded() {
        // True only when the latest dialog is a ProgressDialog that has stopped showing. If any
        // other dialog was opened after it, the condition stays false.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Presses 确定 on the picker (PickerView) dialog showing now, after tapping these options, one a column; other columns keep their first. */
    static void confirmPicker(String... choices) {
        // The columns are the children of the parent of the ListView that find() returns, with
        // column i being child i. With no choices, nothing is tapped and only 确定 is pressed.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (int column = 0; column < choices.length; column++) {
            ListView list = (ListView) ((ViewGroup) find(root, ListView.class, null).getParent()).getChildAt(column);
            int position = 0;
            // Builds each row's view from the adapter and compares its text until one matches. A
            // choice that is not present never matches, so the loop runs past the adapter's last
            // row.
            while (!choices[column].equals(((TextView) list.getAdapter().getView(position, null, list)).getText().toString())) {
                position++;
            }
            list.performItemClick(null, position, position);
        }
        click(root, "确定");
    }

    /** Presses OK on the date dialog showing now (today). */
    static void confirmDate() {
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the OK press left queued on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
