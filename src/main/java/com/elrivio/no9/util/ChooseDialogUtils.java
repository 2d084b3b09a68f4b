/*
 * Builds Android date pickers and Android-PickerView option pickers and shows each at once. Each
 * picker either writes the chosen value into a TextView or passes the chosen indexes to the
 * caller's OnOptionsSelectListener. The address pickers read No9Application's static province and
 * city lists, so they depend on onCreate having loaded them. With empty lists the picker has
 * nothing to select.
 */
package com.elrivio.no9.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elrivio.no9.No9Application;
import com.elrivio.no9.net.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

/**
 * Pickers that write their choice into a TextView, or hand it to the caller's listener.
 */
public class ChooseDialogUtils {

    /** Date picker starting at today; the chosen date goes into textView as yyyy-MM-dd. */
    public static void chooseDate(Activity activity, final TextView textView) {
        // Calendar.getInstance uses the device's time zone, so the picker opens on today's local
        // date.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months run from 0 to 11, hence month + 1: month 0 and day 5 end the
                // text in "-01-05". Locale.US keeps the digits ASCII whatever the device locale.
                textView.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** One-column picker over items; the chosen item goes into textView. */
    public static void chooseDate(Activity activity, final ArrayList<String> items, final TextView textView) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the chosen row's index into items, so items must not shrink while
                // the picker is open.
                textView.setText(items.get(options1));
            }
        }).build();
        pickerView.setPicker(items);
        pickerView.show();
    }

    /** Province/city picker; the choice goes into textView as "province,city" (as ModifyUserInfoActivity saves it). */
    public static void addressChooseView(Activity activity, final TextView textView) {
        addressChooseView(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes the province and options2 the city within it. For example,
                // indexes 2 and 0 give the third province's name, a comma, then that province's
                // first city.
                textView.setText(No9Application.options1Items.get(options1).getPickerViewText()
                        + "," + No9Application.cityName.get(options1).get(options2));
            }
        });
    }

    /** Province/city picker over No9Application.options1Items and cityName. */
    public static void addressChooseView(Activity activity, OnOptionsSelectListener listener) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, listener).build();
        // Passing two lists makes a linked two-column picker. Its second column shows
        // cityName.get(options1) for the chosen province, which is why the two lists must stay
        // index-aligned.
        pickerView.setPicker(No9Application.options1Items, No9Application.cityName);
        pickerView.show();
    }

    /** One-column picker over Config.jobList in its order, so options1 indexes that array. */
    public static void chooseJobView(Activity activity, OnOptionsSelectListener listener) {
        OptionsPickerView pickerView = new OptionsPickerBuilder(activity, listener).build();
        pickerView.setPicker(Arrays.asList(Config.jobList));
        pickerView.show();
    }
}
