/*
 * Holds the Application instance in a static field, fills the static province and city lists once
 * from a bundled JSON asset, and starts the JPush and ShareSDK SDKs. The two lists are parallel:
 * index i of cityName holds the cities of the province at index i of options1Items, and
 * ChooseDialogUtils relies on this when it reads a picker's two indexes. SDK start-up is skipped
 * on a first start. initSdk is public, so code outside onCreate can start the SDKs.
 */
package com.elrivio.no9;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.contrarywind.interfaces.IPickerViewData;
import com.elrivio.no9.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;

/**
 * The app's Application: keeps itself as the global context, loads the province / city lists
 * for the address pickers, and starts the push and share SDKs once the user has agreed to the
 * terms (StartAppActivity asks on the first start).
 */
public class No9Application extends Application {
    /**
     * Assigned first thing in onCreate and read elsewhere as a global Context.
     */
    public static No9Application mContext;

    // Provinces and, at the same index, their cities.
    public static List<ProvinceBean> options1Items = new ArrayList<>();
    public static List<List<String>> cityName = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        Utils.init(this);
        // Runs synchronously on the main thread during start-up, so the lists are filled before
        // any activity can open an address picker.
        initCityData();
        // Consent was given on an earlier start.
        if (!SPUtils.isFirstStart(this)) {
            initSdk();
        }
    }

    /**
     * Called from onCreate when consent already exists. Nothing here records that it ran, so a
     * second call runs both init calls again.
     */
    public void initSdk() {
        JPushInterface.init(this);
        ShareSDK.initSDK(this);
    }

    private void initCityData() {
        List<ProvinceBean> provinces = new ArrayList<>();
        List<List<String>> cities = new ArrayList<>();
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (Reader reader = new InputStreamReader(getAssets().open("province.json"), "UTF-8")) {
            List<ProvinceBean> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            for (ProvinceBean province : list) {
                provinces.add(province);
                cities.add(province.city);
            }
        } catch (Exception e) {
            Log.e("No9Application", "province.json", e);
        }
        // Both fields are replaced even after a failure. The pickers then get whatever was read
        // before it, which is empty when the asset cannot be opened or parsed.
        options1Items = provinces;
        cityName = cities;
    }

    /**
     * Gson fills name and city directly from each JSON object in the asset, and getPickerViewText
     * gives the picker its row label.
     */
    public static class ProvinceBean implements IPickerViewData {
        public String name;
        public List<String> city;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }
}
