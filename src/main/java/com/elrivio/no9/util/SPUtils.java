/*
 * Keeps app settings and login data in one private SharedPreferences file named by
 * PREFERENCE_NAME, behind typed getters and per-key helpers. Every read goes through a
 * get*Preference method that starts from the caller's default and keeps it if the read throws, so
 * a type mismatch returns the default instead of crashing. Every write goes through
 * setEntryPreference, which picks the put method from the value's runtime type and commits
 * synchronously. User info and the category list are stored as JSON strings through Gson.
 */
package com.elrivio.no9.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.elrivio.no9.model.entity.UseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * sharedPreference管理类，管理的变量都在该类中定义
 */
public class SPUtils {
	
    /**
     * Every helper except getSharedPreferences uses this file name, so changing it hides all
     * previously saved values.
     */
    public final static String PREFERENCE_NAME = "xxb_app";
    /**
     * Shared by setUserInfo and getUserInfoClass; the category-list methods create their own Gson.
     */
    static Gson gson = new Gson();

    /**
     * These key strings are what is written to disk. Changing a value orphans data saved under the
     * old one, and two constants with equal values would share one entry.
     */
    public final static String KEY_FIRST_START = "KEY_FIRST_START";
    public final static String KEY_SAVE_LOGO = "KEY_SAVE_LOGO";
    public final static String KEY_LOGINCODE = "KEY_LOGINCODE";
    public final static String KEY_USERCODE = "KEY_USERCODE";// 保存用户的usercode
    public final static String KEY_PASSWORD = "KEY_PASSWORD";// 用户登录密码
    public final static String KEY_TOKEN = "KEY_TOKEN"; // 用户登录Token
    public final static String KEY_ACCOUNT = "KEY_ACCOUNT";
    public final static String KEY_USER_ID = "KEY_USER_ID"; // 用户id
    public final static String KEY_USER_STYLE = "KEY_USER_STYLE"; //  风格
    public final static String KEY_USER_COLOR = "KEY_USER_COLOR"; // 颜色
    public final static String KEY_USER_INDUSTRY = "KEY_USER_INDUSTRY"; // 类别
    public final static String KEY_PRIVATE = "private_key";
    public final static String KEY_USER_INFO = "KEY_USER_INFO";
    public final static String KEY_USER_INFO_CALSS = "KEY_USER_INFO_CALSS";
    public final static String KEY_QQ_OPEN_ID = "qq_open_id";
    public final static String KEY_weixin_open_id = "KEY_weixin_open_id";
    public final static String KEY_sina_open_id = "KEY_sina_open_id";
    public final static String KEY_FIRST_MAP_SHOP = "KEY_FIRST_START_MAP_SHOP";
    public final static String KEY_SERVER_URL = "key_server_url";
    public final static String JG_PUSH_ID = "jg_push_id";
    public final static String KEY_CHOOSE_STAR_LEFT = "choose_star_left";
    public static final String KEY_USER_CATEGORY_LIST = "user_category_list";//用户感兴趣的类别

    public static final String KEY_INIT_DATA= "init_data_key";

    public static String getJGId(Context context) {
        return SPUtils.getStringPreference(context, JG_PUSH_ID, "");
    }

    public static void setJGId(Context context, String jgId) {
        SPUtils.setEntryPreference(context, JG_PUSH_ID, jgId);
    }

    /**
     * Opens the file named by the argument, not PREFERENCE_NAME, because the parameter shadows the
     * constant. Values stored there are not seen by the other helpers.
     */
    public static SharedPreferences getSharedPreferences(Context context, String PREFERENCE_NAME_CUSTOM) {
        return context.getSharedPreferences(PREFERENCE_NAME_CUSTOM,
                Context.MODE_PRIVATE);
    }

    /**
     * 地图店铺界面第一次启动
     */
    public static boolean getMapFirstStart(Context context) {
        return getBooleanPreference(context, KEY_FIRST_MAP_SHOP, false);
    }

    /**
     * 获取String类型的Preference的值
     *
     * @param context 上下文
     * @param key     键
     */
    public static String getStringPreference(Context context, String key, String defValue) {
        // Holding the default before the read means any exception, such as ClassCastException when
        // the key holds a non-String value, returns defValue.
        String result = defValue;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PREFERENCE_NAME, Context.MODE_PRIVATE);
            result = sharedPreferences.getString(key, defValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取int类型的Preference的值
     *
     * @param context 上下文
     * @param key     键
     */
    public static int getIntPreference(Context context, String key,
                                       int defValue) {
        // A key stored as a Long or another type makes getInt throw; that is caught here and
        // yields defValue.
        int result = defValue;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PREFERENCE_NAME, Context.MODE_PRIVATE);
            result = sharedPreferences.getInt(key, defValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取long类型的Preference的值
     *
     * @param context 上下文
     * @param key     键
     */
    public static long getLongPreference(Context context, String key,
                                         long defValue) {
        long result = defValue;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PREFERENCE_NAME, Context.MODE_PRIVATE);
            result = sharedPreferences.getLong(key, defValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取boolean类型的Preference的值
     *
     * @param context  上下文
     * @param key      键
     * @param defValue 默认值
     * @return key在Preference中的值
     */
    public static boolean getBooleanPreference(Context context, String key,
                                               boolean defValue) {
        boolean result = defValue;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    PREFERENCE_NAME, Context.MODE_PRIVATE);
            result = sharedPreferences.getBoolean(key, defValue);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 向Preference中写入数据
     *
     * @param context 上下文
     * @param key     该条数据的key值
     * @param value   需要保存的数据，支持String，int，boolean，long，float和Set类型
     * @return boolean 存储是否成功
     */
    public static boolean setEntryPreference(Context context, String key, Object value) {
        // Dispatch is by runtime type, so setUserId(context, 5) autoboxes to Integer and lands in
        // putInt. A Double, a null or any other type matches no branch, and commit then runs with
        // no pending change.
        SharedPreferences siipEntryPreference = context.getSharedPreferences(
                PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = siipEntryPreference.edit();
        if (value instanceof String) {
            editor.putString(key, String.valueOf(value));
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            // Set elements must be Strings: the cast is unchecked, and putStringSet takes a
            // Set<String>.
            editor.putStringSet(key, (Set<String>) value);
        }
        // commit writes synchronously and returns whether the write succeeded; the setters below
        // discard that result.
        return editor.commit();
    }

    /**
     * 判断是否是第一次启动应用
     *
     * @param context 上下文
     * @return 是否第一次启动应用
     */
    public static boolean isFirstStart(Context context) {
        // Defaults to true, so a fresh install reads as a first start until setFirstStart(context,
        // false) is called.
        return SPUtils.getBooleanPreference(context, KEY_FIRST_START, true);
    }

    public static void setFirstStart(Context context, boolean isFirstStart) {
        SPUtils.setEntryPreference(context, KEY_FIRST_START, isFirstStart);
    }

    public static boolean isSaveLogo(Context context) {
        return SPUtils.getBooleanPreference(context, KEY_SAVE_LOGO, false);
    }

    public static void setSaveLogo(Context context, boolean kaiPing) {
        SPUtils.setEntryPreference(context, KEY_SAVE_LOGO, kaiPing);
    }

    public static String isLoginiMei(Context context) {
        // Defaults to null, so callers get null rather than an empty string when nothing was
        // saved.
        return SPUtils.getStringPreference(context, KEY_LOGINCODE, null);
    }

    public static int getUserId(Context context) {
        return SPUtils.getIntPreference(context, KEY_USER_ID, 0);
    }

    public static void setUserId(Context context, int id) {
        SPUtils.setEntryPreference(context, KEY_USER_ID, id);
    }

    public static boolean getPassWord(Context context) {
        // Reports only whether a password string exists. setPwd(context, "") still makes this
        // true, since only null counts as absent.
        String value = SPUtils.getStringPreference(context, KEY_PASSWORD, null);
        if (value != null) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Returns the commit result; removing a key that isn't there still commits.
        return editor.remove(key).commit();
    }

    public static Set<String> getHashSet(Context context, String key) {
        Set<String> result = null;
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
            // Returns null when the key is absent or the read throws. Under the SharedPreferences
            // contract, callers must not modify the returned set.
            result = sharedPreferences.getStringSet(key, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 获取qqOpenId
     */
    public static String getQQOpenId(Context context) {
        // The open-id getters default to an empty string, not null.
        return SPUtils.getStringPreference(context, KEY_QQ_OPEN_ID, "");
    }

    public static String getWeiXinOpenId(Context context) {
        return SPUtils.getStringPreference(context, KEY_weixin_open_id, "");
    }

    public static String getSinaWbOpenId(Context context) {
        return SPUtils.getStringPreference(context, KEY_sina_open_id, "");
    }

    public static void setQQOpenId(Context context, String qqOpenId) {
        SPUtils.setEntryPreference(context, KEY_QQ_OPEN_ID, qqOpenId);
    }
    public static void setWeiXinOpenId(Context context, String qqOpenId) {
        SPUtils.setEntryPreference(context, KEY_weixin_open_id, qqOpenId);
    }

    public static void setsinWbOpenId(Context context, String openId) {
        SPUtils.setEntryPreference(context, KEY_sina_open_id, openId);
    }

    public static String getToken(Context context) {
        return SPUtils.getStringPreference(context, KEY_TOKEN, "");
    }

    public static void setToken(Context context, String token) {
        SPUtils.setEntryPreference(context, KEY_TOKEN, token);
    }

    public static int getAccount(Context context) {
        return SPUtils.getIntPreference(context, KEY_ACCOUNT, 0);
    }

    public static void setAccount(Context context, int account) {
        SPUtils.setEntryPreference(context, KEY_ACCOUNT, account);
    }

    public static String getPwd(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_PASSWORD, "");
    }

    public static void setPwd(Context context, String password) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_PASSWORD, password);
    }

    public static String getKeyPrivate(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_PRIVATE, "");
    }


    public static void setKeyPrivate(Context context, String privateKey) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_PRIVATE, privateKey);
    }

    public static String getUserInfo(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_USER_INFO, "");
    }
    public static void setUserInfo(Context context, String userInfo) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_USER_INFO, userInfo);
    }
    public static void setUserInfo(Context context, UseInfo userInfo) {
        // Serialized under KEY_USER_INFO, the same key as the String overload, so getUserInfoClass
        // parses either form.
        SPUtils.setEntryPreference(context, SPUtils.KEY_USER_INFO, gson.toJson(userInfo));
    }
    
    public static UseInfo getUserInfoClass(Context context) {
        String userInfo = SPUtils.getUserInfo(context);
        // A missing entry (default "") and an empty string both yield null. Gson errors on
        // malformed JSON are not caught here and reach the caller.
        if (TextUtils.isEmpty(userInfo)) {
            return null;
        } else {
            return gson.fromJson(userInfo, UseInfo.class);
        }
    }
    public static String getUserIndustry(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_USER_INDUSTRY, "");
    }

    public static void setUserIndustrye(Context context, String industry) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_USER_INDUSTRY, industry);
    }

    public static String getUserStyle(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_USER_STYLE, "");
    }

    public static void setUserStyle(Context context, String style) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_USER_STYLE, style);
    }

    public static String getUserColor(Context context) {
        return SPUtils.getStringPreference(context, SPUtils.KEY_USER_COLOR, "");
    }

    public static void setUserColor(Context context, String color) {
        SPUtils.setEntryPreference(context, SPUtils.KEY_USER_COLOR, color);
    }

    /**
     * Returns a new empty list when nothing was saved; otherwise Gson parses the stored JSON, so
     * ["a","b"] gives a list of "a" and "b".
     */
    public static List<String> getCategoryList(Context context) {
        ArrayList<String> result = new ArrayList<>();
        String value = SPUtils.getStringPreference(context, KEY_USER_CATEGORY_LIST, null);
        if (value != null) {
            Gson gson = new Gson();
            // With the raw ArrayList class, Gson takes the element types from the JSON, so the
            // list holds Strings only if the saved array did.
            result = gson.fromJson(value, ArrayList.class);
        }
        return result;
    }

    public static void setKeyUserCategoryList(Context context, List<String> categoryList) {
        // 保存类别列表到sp
        Gson gson = new Gson();
        // A null list is stored as the JSON text null, which getCategoryList reads back as null
        // rather than an empty list.
        String json = gson.toJson(categoryList);
        SPUtils.setEntryPreference(context, KEY_USER_CATEGORY_LIST, json);
    }
}
