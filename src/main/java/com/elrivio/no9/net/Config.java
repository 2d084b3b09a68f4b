/*
 * Holds the app's static configuration: the server base address and developer key, a WeChat app
 * id, the action names that identify each server operation, two fixed label lists, and the ordered
 * drawable ids of the emoji set. Nothing here has behaviour; callers read the fields directly.
 * Most fields are static final Strings with literal values, which Java inlines into every class
 * that reads them, so changing one requires recompiling those readers rather than only this class.
 */
package com.elrivio.no9.net;

import com.elrivio.no9.R;

/**
 * The //region and //endregion comments only fold code in the editor; Java ignores them, so a
 * constant's module is shown by its name and position, not enforced.
 */
public class Config {

    // WebService server address
    public static final String url = "http://localhost:8090/";
    // Developer application authentication Key
    public static final String devKey = "YOUR_DEV_KEY";

    /**
     * Unlike the constants around it, this field is static but not final, so it is not inlined and
     * holds whatever value was last assigned to it at runtime.
     */
    public static String APP_ID_WX = "YOUR_WECHAT_APP_ID";
    // Define global action
    //region Define global action - Login

    public static final String Action_login = "User_Login";

    /**
     * The literal value, not the constant's name, is what identifies an action, so a new one must
     * copy its value exactly; names and values here do not follow one casing or prefix pattern.
     */
    public static final String Action_User_OauthLogin = "User_OauthLogin";
    /**
     * Sits in the login region but its value carries the Common_ prefix; only the region comment
     * groups it with login.
     */
    public static final String Action_Common_SendCode = "Common_SendCode";
    public static final String Action_Reset_password = "User_ReSetPWD";

    //endregion
    //region Module - Search

    //Hot
    public static final String Action_Search_GetHot = "Search_GetHot";
    //History records
    public static final String Action_Search_GetHistory = "Search_GetHistory";
    //List
    public static final String Action_Search_GetList = "Search_GetList";

    /**
     * A single delete action listed in the search region, although its value uses the lower-case
     * common_ prefix rather than Search_.
     */
    public static final String Action_Common_Delete = "common_deletebyidandtype"; // Delete operation

    //endregion

    //region Module -Works

    public static final String Action_Work_Getdetail = "work_getdetail"; // work
    // detail

    public static final String Action_Common_Getworkattribute = "common_getworkattribute"; // Work attributes
    /**
     * Both values here use the lower-case common_ prefix, unlike Common_SendCode, even though
     * their Java names share the Action_Common_ prefix.
     */
    public static final String Action_Common_Send_letter = "common_sendletter"; // Send a letter
    public static final String Action_Common_Msg_Num = "common_getunreadmsgnum"; // Unread message count

    //Good
    public static final String Action_Work_Good = "work_good";
    //Collection
    public static final String Action_Work_Collect = "work_collect";
    //endregion
    public static final String Action_Work_getList = "work_getlist";
    //Work submission comments
    public static final String Action_Work_Comment = "work_comment";
    //Get the comments list
    public static final String Action_Work_GetCommentList = "work_getcommentlist";
    //Content list
    public static final String Action_Work_GetentList = "work_getcontentlist";
    // Work Submit content
    public static final String Action_Work_CommitContent = "work_submitcontent";
    /**
     * Renaming any of these constants leaves its string value untouched; only editing the literal
     * changes the action value.
     */
    public static final String Action_Work_Submitseting = "work_submitseting";
    //Index - Concern list content list
    public static final String Action_Index_GetFollowWork = "index_getfollowwork";
    //Hot recommendation
    public static final String Action_Index_GetRecommend = "index_getrecommend";
    //Hot category
    public static final String Action_Index_GetCategory_Recommend = "index_recommendcategory";
    //work_getcategory
    public static final String Action_Index_GetCategory = "work_getcategory";
    // User's copyright works
    public static final String Action_Get_My_Copyright = "work_getmycopyright";

    // region User module - Obtain personal information
    public static final String Action_User_GetInfo = "user_getinformation";


    // endregion
    // Modify the user private information
    public static final String Action_User_Edit_UserInfo = "user_edituserinfo";
    //Real name authentication
    public static final String Action_User_Verify = "user_verify";

    //Obtain the user center work list
    public static final String Action_Center_mywork = "center_mywork";
    //Collection list
    public static final String Action_Center_getmycollection = "center_getmycollection";
    //Follow list
    public static final String Action_Center_myfollowlist = "center_myfollowlist";
    //Get the list of points
    public static final String Action_Center_Get_Point_List = "center_getpointlist";
    //Get the message details
    public static final String Action_Center_Msg_Detail = "center_getmessageinfo";
    //Get the message list
    public static final String Action_Msg_list = "center_getmessagelist";
    //Feedback
    public static final String Action_User_Feedback = "user_feedback";

    //Corporate certification
    public static final String Action_User_Verify_Company = "company_verify";

    //Focus / cancel
    public static final String Action_User_Follow = "user_follow";

    //region  original
    public static final String Cancel = "User_Cancel";
    // User's liked works
    public static final String Action_User_GetMyLike = "user_getmylike";
    /*
         copyright
     */
    // mine
    public static final String Action_Copyright = "copyright_getmycopyright";
    //Details of my copyright
    public static final String Action_My_CopyRight_Detail = "copyright_getinfo";
    // submitted copyright application
    public static final String Action_Copyright_Submit = "copyright_submit";

    //Get the related copyright type
    public static final String Action_Copyright_tool = "copyright_getcateandtool";

    // Home page picture
    public static final String Action_index_getbanner = "index_getbanner";
    //New works
    public static final String Action_index_getnewwork = "index_getnewwork";
    //Topic details
    public static final String Action_index_bannerclick = "index_bannerclick";
    /**
     * Its value carries the work_ prefix although it sits among the index banner actions, so the
     * order of this list follows neither value prefix nor constant name.
     */
    public static final String Action_small_banner = "work_getsmallbanner";
    public static final String Action_Work_Copyright_Info = "work_getworkcopyrightinfo";

    // picture
    public static final String Action_GetCopyright_picbycid = "work_getcopyrightpicbycid";

    // Copyright certificate
    public static final String Action_copyright_querycopyrightcert = "copyright_querycopyrightcert";
    // Also permitted to be copyrighted
    public static final String Acton_copyright_checkpermission = "copyright_checkpermission";
    //Similar Works
    public static final String Acton_Work_GetSimilarWork = "Work_GetSimilarWork";
    //Real-name authentication information
    public static final String Action_user_getveriflyinfo = "user_getveriflyinfo";
    //Cancellation of eligibility
    public static final String Action_user_cancleverifly = "user_cancleverifly";
    //Binding WeChat
    public static final String Action_user_bind = "user_bind";
    //Unbound WeChat
    public static final String Action_user_unbind = "user_unbind";
    //Get the binding status
    public static final String Action_user_getbindstate = "user_getbindstate";
    //Change your mobile phone number
    public static final String Action_modifiy_phone = "user_changetelephone";

    /**
     * Thirteen fixed labels. The array reference is final but its elements are not, so any caller
     * can overwrite an entry and every reader then sees the change; an entry's index is its
     * position here, so inserting one shifts all later indexes.
     */
    public static final String[] jobList = new String[]{"品牌设计师", "平面设计师",
            "绘画/插画师", "产品设计师", "空间/环艺设计师", "工业设计师", "营销人员", "网页/交互设计师", "知识产权咨询师", "摄影师",
            "设计爱好者", "学生", "其它"};

    /**
     * Six fixed labels; as with jobList, the final array's entries can still be reassigned by
     * callers.
     */
    public static final String[] companyType = new String[]{"国有企业", "集体企业",
            "私营企业", "外资企业", " 股份有限公司", "港澳台商投资企业"};
    //endregion
/*----------------------------------- Emoji ------------------------------------- */
    //83 static resource files

    public static Integer[] emojiRes = new Integer[]{R.mipmap.geili_thumb,
            R.mipmap.bye_thumb,
            R.mipmap.zy_thumb,
            R.mipmap.zz2_thumb,
            R.mipmap.zhh_thumb,
            R.mipmap.z2_thumb,
            R.mipmap.yx_thumb,
            R.mipmap.yw_thumb,
            R.mipmap.yhh_thumb,
            R.mipmap.ye_thumb,
            R.mipmap.x_thumb,
            R.mipmap.wq_thumb,
            R.mipmap.wg_thumb,
            R.mipmap.weijin_thumb,
            R.mipmap.vw_thumb,
            R.mipmap.unheart,
            R.mipmap.tza_thumb,
            R.mipmap.tootha_thumb,
            R.mipmap.t_thumb,
            R.mipmap.sweata_thumb,
            R.mipmap.sw_thumb,
            R.mipmap.smilea_thumb,
            R.mipmap.sleepya_thumb,
            R.mipmap.sleepa_thumb,
            R.mipmap.sk_thumb,
            R.mipmap.shamea_thumb,
            R.mipmap.sb_thumb,
            R.mipmap.sada_thumb,
            R.mipmap.shamea_thumb,
            R.mipmap.sad_thumb,
            R.mipmap.rabbit_thumb,
            R.mipmap.qq_thumb,
            R.mipmap.pig,
            R.mipmap.panda_thumb,
            R.mipmap.otm_thumb,
            R.mipmap.no_thumb,
            R.mipmap.ok_thumb,
            R.mipmap.nm_thumb,
            R.mipmap.money_thumb,
            R.mipmap.mb_thumb,
            R.mipmap.m_thumb,
            R.mipmap.lxhzhuanfa_thumb,
            R.mipmap.lxhluguo_thumb,
            R.mipmap.lovea_thumb,
            R.mipmap.ldln_thumb,
            R.mipmap.lazu_thumb,
            R.mipmap.laugh,
            R.mipmap.kl_thumb,
            R.mipmap.kbsa_thumb,
            R.mipmap.k_thumb,
            R.mipmap.j_thumb,
            R.mipmap.hufen_thumb,
            R.mipmap.hsa_thumb,
            R.mipmap.horse2_thumb,
            R.mipmap.heia_thumb,
            R.mipmap.hearta_thumb,
            R.mipmap.hatea_thumb,
            R.mipmap.h_thumb,
            R.mipmap.gza_thumb,
            R.mipmap.good_thumb,
            R.mipmap.gbzkun_thumb,
            R.mipmap.fuyun_thumb,
            R.mipmap.dizzya_thumb,
            R.mipmap.daxiongleibenxiong_thumb,
            R.mipmap.cza_thumb,
            R.mipmap.cry,
            R.mipmap.crazya_thumb,
            R.mipmap.cool_thumb,
            R.mipmap.come_thumb,
            R.mipmap.clock_thumb,
            R.mipmap.cj_thumb,
            R.mipmap.chn_buyaoya_thumb,
            R.mipmap.cf_thumb,
            R.mipmap.cake,
            R.mipmap.camera_thumb,
            R.mipmap.cat_yunqizhong_thumb,
            R.mipmap.bz_thumb,
            R.mipmap.bs2_thumb,
            R.mipmap.bs_thumb,
            R.mipmap.bofubianlian_thumb,
            R.mipmap.boboshengmenqi_thumb,
            R.mipmap.bba_thumb,
            R.mipmap.angrya_thumb

    };
}
