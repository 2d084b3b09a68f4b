package com.elrivio.no9.net;

import com.elrivio.no9.model.entity.BannerList;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.BindModel;
import com.elrivio.no9.model.entity.CCModel;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.model.entity.CompanyApproveModel;
import com.elrivio.no9.model.entity.CopyrightCommitModel;
import com.elrivio.no9.model.entity.CopyrightResponse;
import com.elrivio.no9.model.entity.CopyrightTitleDetailList;
import com.elrivio.no9.model.entity.CopyrightTitleList;
import com.elrivio.no9.model.entity.FansListResponse;
import com.elrivio.no9.model.entity.GrApproveModel;
import com.elrivio.no9.model.entity.HistoryList;
import com.elrivio.no9.model.entity.HotSearchList;
import com.elrivio.no9.model.entity.IsReleaseResponse;
import com.elrivio.no9.model.entity.LoginResponse;
import com.elrivio.no9.model.entity.MsgList;
import com.elrivio.no9.model.entity.MsgResponse;
import com.elrivio.no9.model.entity.PointList;
import com.elrivio.no9.model.entity.QuTokenModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.RegisterResponse;
import com.elrivio.no9.model.entity.SearchResult;
import com.elrivio.no9.model.entity.TypeList;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.elrivio.no9.model.entity.WorkDetailResponse;
import com.elrivio.no9.util.DateUtil;
import com.elrivio.no9.util.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class HttpAipFactory extends BaseAPIFactory {
    RetrofitServer server;
    HttpApi httpApi;
    String timetamp;
    String sign;

    @Inject
    public HttpAipFactory(RetrofitServer server) {
        this.server = server;
        httpApi = this.server.getRetrofit().create(HttpApi.class);
    }

    public void getQuToken(HttpResponseCallBack<BaseModel<QuTokenModel>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getQNToken("QINIU_GETTOKEN", time, sign, 0), httpResponseCallBack);
    }

    public void register(String phone, String pwd, String code, String vid, String imie, String nick, String headImg, String position, HttpResponseCallBack<BaseModel<RegisterResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.register("User_Register", time, sign, phone, pwd, code, vid, imie, nick, headImg, position), httpResponseCallBack);
    }

    public void sendCode(int action, String phone, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.sendCode("Common_SendCode", time, sign, phone, action), httpResponseCallBack);
    }

    public void login(String account, String pwd, String action, HttpResponseCallBack<BaseModel<LoginResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.login("User_Login", time, sign, account, pwd, action), httpResponseCallBack);
    }

    public void loginOut(int uid, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.loginOut("user_loginout", time, sign, uid), httpResponseCallBack);
    }

    public void threeLogin(String action, String openid, String nick, HttpResponseCallBack<BaseModel<LoginResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.threeLogin("User_OauthLogin", time, sign, action, openid, nick), httpResponseCallBack);
    }

    public void resetPassword(String phone, String pwd, String code, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.resetPassword("User_ReSetPWD", time, sign, phone, pwd, code), httpResponseCallBack);
    }

    public void getBanner(HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getBanner("index_getbanner", time, sign), httpResponseCallBack);
    }

    public void getRecommend(int page, int pageSize, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("index_getrecommend", time, sign, page, pageSize), httpResponseCallBack);
    }

    public void getSuperMenu(int page, int pageSize, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("menu_getworklist", time, sign, page, pageSize), httpResponseCallBack);
    }

    public void getNewWork(int page, int pageSize, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("index_getnewwork", time, sign, page, pageSize), httpResponseCallBack);
    }

    public void getFollowWork(int page, int pageSize, int uid, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getFollowWord("index_getfollowwork", time, uid, sign, page, pageSize), httpResponseCallBack);
    }


    public void getCategoryList(int recommend, HttpResponseCallBack<BaseModel<Categorylist>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryList("work_getcategory", time, sign, recommend), httpResponseCallBack);
    }

    public void getRecommendCategoryList(int recommend, HttpResponseCallBack<BaseModel<Categorylist>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryRecommendList("index_recommendcategory", time, sign, recommend), httpResponseCallBack);
    }

    public void getCategoryWorkList(int id, int pageSize, int page, int sort, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryWorkList("work_getlist", time, sign, id, pageSize, page, sort), httpResponseCallBack);
    }

    public void getCategoryBanner(int id, HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryBanner("work_getsmallbanner", time, sign, id), httpResponseCallBack);
    }

    public void getHistoryList(int uid, HttpResponseCallBack<BaseModel<HistoryList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserHistoryList("Search_GetHistory", time, sign, uid), httpResponseCallBack);
    }

    public void getHotList(HttpResponseCallBack<BaseModel<HotSearchList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserHotList("Search_GetHot", time, sign), httpResponseCallBack);
    }

    public void getSearchResultProduction(String searchKey, int height, int low, int uid, HttpResponseCallBack<BaseModel<SearchResult>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.searchResult("Search_GetList", time, sign, 0, searchKey, height, low, uid), httpResponseCallBack);
    }

    public void getSearchResultUser(String searchKey, int height, int low, int uid, HttpResponseCallBack<BaseModel<SearchResult>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.searchResult("Search_GetList", time, sign, 1, searchKey, height, low, uid), httpResponseCallBack);
    }

    public void getUserInfo(int uid, int tar, HttpResponseCallBack<BaseModel<UseInfo>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserInfo("user_getinformation", time, sign, uid, tar), httpResponseCallBack);
    }

    public void modifiyUserInfo(int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.modifiyUserInfo("user_edituserinfo", time, sign, uid, map), httpResponseCallBack);
    }

    public void uploadImage(File file, int uid, int type, HttpResponseCallBack<BaseModel<UploadPictureResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FileData", file.getName(), body);
        settingObservable(httpApi.uploadPicture(time, sign, uid, type, "FileData", part), httpResponseCallBack);
    }

    public void uploadImage(File file, int uid, int type, int id, HttpResponseCallBack<BaseModel<UploadPictureResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FileData", file.getName(), body);
        settingObservable(httpApi.uploadPicture(time, sign, uid, type, id, "FileData", part), httpResponseCallBack);
    }

    public void getFansList(int type, int pageSize, int uid, int opUid, HttpResponseCallBack<BaseModel<FansListResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getFansList("center_myfollowlist", time, sign, type, pageSize, uid, opUid), httpResponseCallBack);
    }

    public void getCollectList(int uid, int meUid, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCollect("center_getmycollection", time, sign, uid, meUid, page), httpResponseCallBack);
    }

    public void getMyWorkList(int uid, int meUid, int page, int sort, int isSelf, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getMyWorks("center_mywork", time, sign, uid, meUid, page, sort, isSelf), httpResponseCallBack);
    }

    public void commitVerify(int id, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitVerify("user_verify", time, sign, id, map), httpResponseCallBack);
    }

    public void commitCompanyVerify(int id, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitVerify("company_verify", time, sign, id, map), httpResponseCallBack);
    }

    public void getCopyRightList(int uid, int pageSize, int meUid, int state, HttpResponseCallBack<BaseModel<CopyrightResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCopyrightList("copyright_getmycopyright", time, sign, uid, pageSize, meUid, state), httpResponseCallBack);
    }

    public void getWorkDetail(int id, int uid, HttpResponseCallBack<BaseModel<WorkDetailResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getWorkDetail("work_getdetail", time, sign, id, uid), httpResponseCallBack);
    }

    public void getAlbumsList(int id, int uid, int sort, int wid, HttpResponseCallBack<BaseModel<WorkDetailAllModel>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getAlbumsList("work_getcontentlist", time, sign, id, wid, sort, uid), httpResponseCallBack);
    }

    public void getCommentList(int pageSize, int sort, int id, int uid, HttpResponseCallBack<BaseModel<CommentList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCommentList("work_getcommentlist", time, sign, id, sort, uid, pageSize), httpResponseCallBack);
    }

    public void commitWorkContent(String content, int id, int uid, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitWorkContent("work_submitcontent", time, sign, uid, content, id), httpResponseCallBack);
    }

    public void commitWorkInfo(int id, int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitWorkSetting("work_submitseting", time, sign, uid, id, map), httpResponseCallBack);
    }

    public void copyrightTitleList(int pageSize, int id, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleList("work_getmycopyright", time, sign, uid, pageSize, id), httpResponseCallBack);
    }

    public void copyrightTitleDetailList(int pageSize, int id, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleDetailList("work_getcopyrightpicbycid", time, sign, uid, pageSize, id), httpResponseCallBack);
    }

    public void photoList(int pageSize, int id, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleList("copyright_getworklist", time, sign, uid, pageSize, id), httpResponseCallBack);
    }

    public void photoDetailList(int pageSize, int id, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.photoDetailList("copyright_getalbumsbyworkid", time, sign, uid, pageSize, id), httpResponseCallBack);
    }

    public void releaseCopyright(String imgs, int id, int uid, int state, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        Map<String, Object> map = new HashMap<>();
        map.put("Action", "copyright_submit");
        map.put("Timetamp", time);
        map.put("Sign", sign);
        map.put("Content", imgs);
        map.put("Uid", uid);
        map.put("Id", id);
        map.put("State", state);

        settingObservable(httpApi.copyrightReleasePost(map), httpResponseCallBack);
    }

    public void getMsgList(int mine, int pageSize, int type, int uid, HttpResponseCallBack<BaseModel<MsgList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.msgList("center_getmessagelist", time, sign, mine, pageSize, type, uid), httpResponseCallBack);
    }

    public void getMsgDetalList(int id, HttpResponseCallBack<BaseModel<MsgList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.msgDetailList("center_getmessageinfo", time, sign, id), httpResponseCallBack);
    }

    public void delData(int type, int id, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.delData("common_deletebyidandtype", time, sign, id, type), httpResponseCallBack);
    }

    public void getUserLikeList(int pageSize, int userId, HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserLike("user_getmylike", time, sign, userId, pageSize), httpResponseCallBack);
    }

    public void getAppList(int pageSize, HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getAppLike("common_getworkattribute", time, sign, pageSize), httpResponseCallBack);
    }

    public void sendMsg(int uid, int id, String content, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.sendMsg("common_sendletter", timetamp, sign, uid, id, content), httpResponseCallBack);
    }

    public void addOrCancelLike(int type, int uid, int id, int authId, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelLike("work_good", timetamp, sign, type, uid, id, authId), httpResponseCallBack);
    }

    public void addOrCancelCollect(int type, int uid, int id, int authId, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelCollect("work_collect", timetamp, sign, type, uid, id, authId), httpResponseCallBack);
    }

    public void addOrCancelAttention(int type, int uid, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelAttention("user_follow", timetamp, sign, type, uid), httpResponseCallBack);
    }

    public void getUnreadMsgNum(int uid, HttpResponseCallBack<BaseModel<MsgResponse>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getNoReadMsgPoint("common_getunreadmsgnum", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getPointList(int type, int pageSize, int meUid, HttpResponseCallBack<BaseModel<PointList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getPointList("center_getpointlist", timetamp, sign, type, pageSize, meUid), httpResponseCallBack);
    }

    public void commitComment(int workId, int id, int uid, String content, int at, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.CommitComment("work_comment", timetamp, sign, workId, id, uid, content, at), httpResponseCallBack);
    }

    public void commitFeedBack(int id, String content, String phone, int type, String title, String user, String wid, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.commitFeedBack("user_feedback", timetamp, sign, id, content, phone, type, title, user, wid), httpResponseCallBack);
    }

    public void getCopyrightCategory(HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getCopyrightCategory("work_getworkcopyrightinfo", timetamp, sign), httpResponseCallBack);
    }

    public void modifyPhone(int id, String phone, String code, String phone1, String pwd, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        String pwd1 = StringUtils.md5(pwd);
        settingObservable(httpApi.modifyPhone("user_changetelephone", time, sign, id, phone, phone1, code, pwd1), httpResponseCallBack);
    }

    public void getCategoryAndTool(int code, HttpResponseCallBack<BaseModel<TypeList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getToolList("copyright_getcateandtool", timetamp, sign, code), httpResponseCallBack);
    }

    public void getMyCopyRightDetail(int uid, int id, HttpResponseCallBack<BaseModel<CopyrightCommitModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getMyCopyRightDetail("copyright_getinfo", timetamp, sign, uid, id), httpResponseCallBack);
    }

    public void fuckSelfUserCancel(int uid, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.fuckSelfUserCancel("User_Cancel", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getSimilarityWork(int uid, int wid, int pageSize, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getXsWorkList("Work_GetSimilarWork", timetamp, sign, uid, wid, pageSize), httpResponseCallBack);
    }

    public void isRelease(int uid, HttpResponseCallBack<BaseModel<IsReleaseResponse>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.isRelease("copyright_checkpermission", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getApprovePeople(int uid, HttpResponseCallBack<BaseModel<GrApproveModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getApprove("user_getveriflyinfo", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getApproveCompany(int uid, HttpResponseCallBack<BaseModel<CompanyApproveModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getApproveCompany("user_getveriflyinfo", timetamp, sign, uid), httpResponseCallBack);
    }

    public void cancelApprove(int uid, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.cancelApprove("user_cancleverifly", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getCCInfo(int uid, HttpResponseCallBack<BaseModel<CCModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getCCInfo("copyright_querycopyrightcert", timetamp, sign, uid), httpResponseCallBack);
    }

    public void getBindInfo(int uid,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getBindInfo("user_getbindstate", timetamp, sign, uid), httpResponseCallBack);
    }

    public void unBind(int uid,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.unBindInfo("user_unbind", timetamp, sign, uid), httpResponseCallBack);
    }

    public void bind(int uid, String mail, String number,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.BindAccount("user_bind", timetamp, sign, uid, mail, number), httpResponseCallBack);
    }

    public void getAid(HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getAD("user_bind", timetamp, sign), httpResponseCallBack);
    }

    // Request signature: MD5 of the current timestamp followed by the app key.
    private void initSign() {
        timetamp = DateUtil.timeStamp();
        sign = StringUtils.md5(timetamp + "YOUR_APP_DEV_KEY");
    }
}
