/*
 * Builds and sends every signed request the app makes to its backend through one HttpApi
 * implementation that Retrofit generates. Each public method gets a timestamp from
 * DateUtil.timeStamp and computes a sign as StringUtils.md5 of that timestamp followed directly by
 * the app key string. It then adds a fixed action name and its own arguments, and passes the
 * resulting call and the caller's callback to settingObservable, inherited from BaseAPIFactory.
 * Earlier methods keep the timestamp and sign in local variables. Later ones call initSign, which
 * writes them into the shared timetamp and sign fields, and read those fields back straight away.
 * Passwords are MD5-hashed here before they are handed to HttpApi.
 */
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

/**
 * Instances are created by injection with a RetrofitServer. After the constructor returns, every
 * request method can run in any order, except that the initSign-based methods rely on the two
 * shared fields described below.
 */
public class HttpAipFactory extends BaseAPIFactory {
    /**
     * The shown code uses this only inside the constructor, to reach its Retrofit instance.
     */
    RetrofitServer server;
    /**
     * Every request method calls this without a null check, so it must be assigned before any
     * request is made, which the constructor does.
     */
    HttpApi httpApi;
    /**
     * Written only by initSign and read by the methods that call it. Each initSign call overwrites
     * it, so its value belongs to the request built on the line right after that call.
     */
    String timetamp;
    /**
     * Always the hash of the timetamp value written in the same initSign call. Methods that
     * declare a local named sign shadow this field and leave it unchanged.
     */
    String sign;

    /**
     * The only constructor, so the injector must be able to supply a RetrofitServer.
     */
    @Inject
    public HttpAipFactory(RetrofitServer server) {
        this.server = server;
        // Retrofit.create turns the HttpApi interface into a working implementation. Moving this
        // out of the constructor would leave httpApi null for the request methods.
        httpApi = this.server.getRetrofit().create(HttpApi.class);
    }

    /**
     * Besides the action, timestamp and sign, it passes a constant 0 as the last argument, exactly
     * as written here.
     */
    public void getQuToken(HttpResponseCallBack<BaseModel<QuTokenModel>> httpResponseCallBack) {
        // The timestamp is read once and reused. The same value goes into the hash and into the
        // request, so the request carries a matching timestamp and sign.
        String time = DateUtil.timeStamp();
        // Example: for timestamp T the string hashed is T with the app key appended and no
        // separator.
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getQNToken("QINIU_GETTOKEN", time, sign, 0), httpResponseCallBack);
    }

    /**
     * Arguments are forwarded in the same order they arrive, after the action, time and sign.
     */
    public void register(String phone, String pwd, String code, String oauthOpenId, String avatar, String oauthName, String nickname, String pushId, HttpResponseCallBack<BaseModel<RegisterResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        // The plain password is replaced by its MD5 hash, so only the hash reaches
        // httpApi.register. Callers must pass plain text, or the value would be hashed twice.
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.register("User_Register", time, sign, phone, pwd, code, oauthOpenId, avatar, oauthName, nickname, pushId), httpResponseCallBack);
    }

    /**
     * Phone is passed before type here, although this method takes type first. The call order
     * follows HttpApi.sendCode's parameters.
     */
    public void sendCode(int type, String phone, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.sendCode("Common_SendCode", time, sign, phone, type), httpResponseCallBack);
    }

    /**
     * As in register, pwd is reassigned to its MD5 hash before the call, so username goes as given
     * and the password only in hashed form.
     */
    public void login(String username, String pwd, String pushId, HttpResponseCallBack<BaseModel<LoginResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.login("User_Login", time, sign, username, pwd, pushId), httpResponseCallBack);
    }

    /**
     * Needs only the uid besides the signature fields; no credentials are sent.
     */
    public void loginOut(int uid, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.loginOut("user_loginout", time, sign, uid), httpResponseCallBack);
    }

    /**
     * Third-party login sends the open id and name as given, with no hashing, unlike the
     * password-based login above.
     */
    public void threeLogin(String oauthOpenId, String oauthName, String pushId, HttpResponseCallBack<BaseModel<LoginResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.threeLogin("User_OauthLogin", time, sign, oauthOpenId, oauthName, pushId), httpResponseCallBack);
    }

    /**
     * The new password is hashed just like in login, so a reset value and a later login value hash
     * the same way.
     */
    public void resetPassword(String phone, String pwd, String code, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.resetPassword("User_ReSetPWD", time, sign, phone, pwd, code), httpResponseCallBack);
    }

    /**
     * Takes no request data beyond the action, timestamp and sign.
     */
    public void getBanner(HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getBanner("index_getbanner", time, sign), httpResponseCallBack);
    }

    /**
     * The httpApi parameters are pageSize first and then page, matching this method's own
     * parameter order.
     */
    public void getRecommend(int pageSize, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("index_getrecommend", time, sign, pageSize, page), httpResponseCallBack);
    }

    /**
     * Reuses httpApi.getRecommend with a different action, so it shares the Recommend response
     * type. Only the action string picks which list comes back.
     */
    public void getSuperMenu(int pageSize, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("menu_getworklist", time, sign, pageSize, page), httpResponseCallBack);
    }

    /**
     * Also reuses httpApi.getRecommend; only the action string differs from getRecommend and
     * getSuperMenu.
     */
    public void getNewWork(int pageSize, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getRecommend("index_getnewwork", time, sign, pageSize, page), httpResponseCallBack);
    }

    /**
     * Here uid sits between time and sign in the call, which follows HttpApi.getFollowWord's
     * parameter list rather than the order used elsewhere.
     */
    public void getFollowWork(int pageSize, int page, int uid, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getFollowWord("index_getfollowwork", time, uid, sign, pageSize, page), httpResponseCallBack);
    }


    public void getCategoryList(int categoryId, HttpResponseCallBack<BaseModel<Categorylist>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryList("work_getcategory", time, sign, categoryId), httpResponseCallBack);
    }

    /**
     * Sends the uid with the recommendation action and reuses the Categorylist response type from
     * getCategoryList.
     */
    public void getRecommendCategoryList(int uid, HttpResponseCallBack<BaseModel<Categorylist>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryRecommendList("index_recommendcategory", time, sign, uid), httpResponseCallBack);
    }

    /**
     * Arguments go in this method's own order: categoryId, type, pageSize, page.
     */
    public void getCategoryWorkList(int categoryId, int type, int pageSize, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryWorkList("work_getlist", time, sign, categoryId, type, pageSize, page), httpResponseCallBack);
    }

    /**
     * Same response type as getBanner, but with a different action and a category id.
     */
    public void getCategoryBanner(int categoryId, HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCategoryBanner("work_getsmallbanner", time, sign, categoryId), httpResponseCallBack);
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

    /**
     * Production search and user search differ only in the fourth argument, 0 here and 1 in
     * getSearchResultUser. Both use the action Search_GetList.
     */
    public void getSearchResultProduction(String keyword, int pageSize, int page, int uid, HttpResponseCallBack<BaseModel<SearchResult>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.searchResult("Search_GetList", time, sign, 0, keyword, pageSize, page, uid), httpResponseCallBack);
    }

    /**
     * Identical to getSearchResultProduction except for the constant 1.
     */
    public void getSearchResultUser(String keyword, int pageSize, int page, int uid, HttpResponseCallBack<BaseModel<SearchResult>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.searchResult("Search_GetList", time, sign, 1, keyword, pageSize, page, uid), httpResponseCallBack);
    }

    /**
     * Passes both the caller's uid and the uid of the profile being viewed, in that order.
     */
    public void getUserInfo(int uid, int otherUid, HttpResponseCallBack<BaseModel<UseInfo>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserInfo("user_getinformation", time, sign, uid, otherUid), httpResponseCallBack);
    }

    /**
     * The map is forwarded as handed in, together with uid, so its keys and values are the
     * caller's responsibility.
     */
    public void modifiyUserInfo(int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.modifiyUserInfo("user_edituserinfo", time, sign, uid, map), httpResponseCallBack);
    }

    /**
     * The body is always declared as image/png, whatever the file's real format. The part's form
     * field is FileData with the file's own name, and the string FileData is also passed as a
     * separate argument.
     */
    public void uploadImage(File file, int type, int oType, HttpResponseCallBack<BaseModel<UploadPictureResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        // RequestBody.create with a File streams the file when the request is sent, so the file
        // must still exist at that time.
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FileData", file.getName(), body);
        settingObservable(httpApi.uploadPicture(time, sign, type, oType, "FileData", part), httpResponseCallBack);
    }

    /**
     * Same as the other uploadImage, but it also sends index after oType, through the matching
     * HttpApi.uploadPicture overload.
     */
    public void uploadImage(File file, int type, int oType, int index, HttpResponseCallBack<BaseModel<UploadPictureResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("FileData", file.getName(), body);
        settingObservable(httpApi.uploadPicture(time, sign, type, oType, index, "FileData", part), httpResponseCallBack);
    }

    /**
     * Page comes before pageSize here, the reverse of the list methods that take pageSize first.
     */
    public void getFansList(int uid, int page, int pageSize, int type, HttpResponseCallBack<BaseModel<FansListResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getFansList("center_myfollowlist", time, sign, uid, page, pageSize, type), httpResponseCallBack);
    }

    /**
     * The order is uid, pageSize, page, matching this method's parameters.
     */
    public void getCollectList(int uid, int pageSize, int page, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCollect("center_getmycollection", time, sign, uid, pageSize, page), httpResponseCallBack);
    }

    /**
     * aduitFlag and type are forwarded unchanged after the paging values.
     */
    public void getMyWorkList(int uid, int pageSize, int page, int aduitFlag, int type, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getMyWorks("center_mywork", time, sign, uid, pageSize, page, aduitFlag, type), httpResponseCallBack);
    }

    /**
     * Personal and company verification share httpApi.commitVerify. Only the action string,
     * user_verify or company_verify, tells them apart.
     */
    public void commitVerify(int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitVerify("user_verify", time, sign, uid, map), httpResponseCallBack);
    }

    /**
     * Same call as commitVerify with the company action. The map carries whatever fields the
     * caller put in.
     */
    public void commitCompanyVerify(int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitVerify("company_verify", time, sign, uid, map), httpResponseCallBack);
    }

    /**
     * State is passed last, after the paging values.
     */
    public void getCopyRightList(int uid, int pageSize, int page, int state, HttpResponseCallBack<BaseModel<CopyrightResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCopyrightList("copyright_getmycopyright", time, sign, uid, pageSize, page, state), httpResponseCallBack);
    }

    /**
     * Sends the viewer's uid and the work id, in that order.
     */
    public void getWorkDetail(int uid, int workId, HttpResponseCallBack<BaseModel<WorkDetailResponse>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getWorkDetail("work_getdetail", time, sign, uid, workId), httpResponseCallBack);
    }

    /**
     * This method takes workId before page and pageSize, but the call passes uid, pageSize, page
     * and then workId. Keep the call matching HttpApi.getAlbumsList, not these parameters.
     */
    public void getAlbumsList(int uid, int workId, int page, int pageSize, HttpResponseCallBack<BaseModel<WorkDetailAllModel>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getAlbumsList("work_getcontentlist", time, sign, uid, pageSize, page, workId), httpResponseCallBack);
    }

    /**
     * The call order is pageSize, page, parentId, workId, which differs from this method's
     * parameter order. Swapping them would send ids as paging values.
     */
    public void getCommentList(int workId, int page, int pageSize, int parentId, HttpResponseCallBack<BaseModel<CommentList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getCommentList("work_getcommentlist", time, sign, pageSize, page, parentId, workId), httpResponseCallBack);
    }

    /**
     * Uid goes before content in the call, even though this method takes content first.
     */
    public void commitWorkContent(String content, int workId, int uid, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitWorkContent("work_submitcontent", time, sign, uid, content, workId), httpResponseCallBack);
    }

    /**
     * The map of settings is sent together with uid and workId. The response is typed as a plain
     * String.
     */
    public void commitWorkInfo(int workId, int uid, Map<String, Object> map, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.commitWorkSetting("work_submitseting", time, sign, uid, workId, map), httpResponseCallBack);
    }

    /**
     * The method takes page, pageSize, uid, but the call sends uid first, then page, then
     * pageSize.
     */
    public void copyrightTitleList(int page, int pageSize, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleList("work_getmycopyright", time, sign, uid, page, pageSize), httpResponseCallBack);
    }

    public void copyrightTitleDetailList(int page, int pageSize, int cid, HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleDetailList("work_getcopyrightpicbycid", time, sign, cid, page, pageSize), httpResponseCallBack);
    }

    public void photoList(int page, int pageSize, int uid, HttpResponseCallBack<BaseModel<CopyrightTitleList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.copyrightTitleList("copyright_getworklist", time, sign, uid, page, pageSize), httpResponseCallBack);
    }

    public void photoDetailList(int page, int pageSize, int workId, HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.photoDetailList("copyright_getalbumsbyworkid", time, sign, workId, page, pageSize), httpResponseCallBack);
    }

    public void releaseCopyright(String imgs, int id, int uid, int state, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        Map<String, Object> map = new HashMap<>();
        map.put("Action", "copyright_submit");
        // Time and sign come from the same local pair, so the hash in Sign always matches the
        // timestamp in this map.
        map.put("Timetamp", time);
        map.put("Sign", sign);
        map.put("Content", imgs);
        map.put("Uid", uid);
        map.put("Id", id);
        map.put("State", state);

        settingObservable(httpApi.copyrightReleasePost(map), httpResponseCallBack);
    }

    /**
     * Page comes before pageSize, and type is passed last.
     */
    public void getMsgList(int uid, int page, int pageSize, int type, HttpResponseCallBack<BaseModel<MsgList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.msgList("center_getmessagelist", time, sign, uid, page, pageSize, type), httpResponseCallBack);
    }

    /**
     * Needs only the message id; the response type is the same MsgList used for the list.
     */
    public void getMsgDetalList(int id, HttpResponseCallBack<BaseModel<MsgList>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.msgDetailList("center_getmessageinfo", time, sign, id), httpResponseCallBack);
    }

    /**
     * This method takes type first, but the call passes id first and type second.
     */
    public void delData(int type, int id, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.delData("common_deletebyidandtype", time, sign, id, type), httpResponseCallBack);
    }

    /**
     * Uid is passed before type, the reverse of this method's parameters.
     */
    public void getUserLikeList(int type, int uid, HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getUserLike("user_getmylike", time, sign, uid, type), httpResponseCallBack);
    }

    /**
     * Shares the UserLike response type with getUserLikeList but sends only type.
     */
    public void getAppList(int type, HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        settingObservable(httpApi.getAppLike("common_getworkattribute", time, sign, type), httpResponseCallBack);
    }

    /**
     * This is the first method to use initSign instead of locals. initSign must run right before
     * the call, because timetamp and sign stay null until it is first called and are overwritten
     * by every later call.
     */
    public void sendMsg(int sender, int receiver, String content, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.sendMsg("common_sendletter", timetamp, sign, sender, receiver, content), httpResponseCallBack);
    }

    /**
     * Like, collect and follow take the same ids; only the action and the HttpApi method differ.
     */
    public void addOrCancelLike(int fromId, int toId, int toUid, int type, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelLike("work_good", timetamp, sign, fromId, toId, toUid, type), httpResponseCallBack);
    }

    /**
     * Same arguments as addOrCancelLike, sent with the work_collect action.
     */
    public void addOrCancelCollect(int fromId, int toId, int toUid, int type, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelCollect("work_collect", timetamp, sign, fromId, toId, toUid, type), httpResponseCallBack);
    }

    /**
     * Only the two ids are sent; there is no type or target-owner field, unlike like and collect.
     */
    public void addOrCancelAttention(int fromId, int toId, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.addOrCancelAttention("user_follow", timetamp, sign, fromId, toId), httpResponseCallBack);
    }

    /**
     * Needs only the uid; the response comes back as MsgResponse.
     */
    public void getUnreadMsgNum(int uid, HttpResponseCallBack<BaseModel<MsgResponse>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getNoReadMsgPoint("common_getunreadmsgnum", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * Page is passed before pageSize.
     */
    public void getPointList(int uid, int page, int pageSize, HttpResponseCallBack<BaseModel<PointList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getPointList("center_getpointlist", timetamp, sign, uid, page, pageSize), httpResponseCallBack);
    }

    /**
     * Arguments go in this method's order: workId, fromId, toUid, content, parentId.
     */
    public void commitComment(int workId, int fromId, int toUid, String content, int parentId, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.CommitComment("work_comment", timetamp, sign, workId, fromId, toUid, content, parentId), httpResponseCallBack);
    }

    /**
     * imageUrl and filename are sent as plain strings; no file is uploaded here.
     */
    public void commitFeedBack(int uid, String content, String phone, int type, String email, String imageUrl, String filename, HttpResponseCallBack<BaseModel<Map<String, Object>>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.commitFeedBack("user_feedback", timetamp, sign, uid, content, phone, type, email, imageUrl, filename), httpResponseCallBack);
    }

    /**
     * No request data beyond the signature fields.
     */
    public void getCopyrightCategory(HttpResponseCallBack<BaseModel<UserLike>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getCopyrightCategory("work_getworkcopyrightinfo", timetamp, sign), httpResponseCallBack);
    }

    /**
     * This method still uses local time and sign, which shadow the fields. Pwd is hashed as in
     * login, and the call sends phone before oldPhone although this method takes oldPhone first.
     */
    public void modifyPhone(int uid, String code, String oldPhone, String phone, String pwd, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        String time = DateUtil.timeStamp();
        String sign = StringUtils.md5(time + "YOUR_APP_DEV_KEY");
        pwd = StringUtils.md5(pwd);
        settingObservable(httpApi.modifyPhone("user_changetelephone", time, sign, uid, code, phone, oldPhone, pwd), httpResponseCallBack);
    }

    /**
     * Sends only type.
     */
    public void getCategoryAndTool(int type, HttpResponseCallBack<BaseModel<TypeList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getToolList("copyright_getcateandtool", timetamp, sign, type), httpResponseCallBack);
    }

    /**
     * Cid is sent before state.
     */
    public void getMyCopyRightDetail(int cid, int state, HttpResponseCallBack<BaseModel<CopyrightCommitModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getMyCopyRightDetail("copyright_getinfo", timetamp, sign, cid, state), httpResponseCallBack);
    }

    /**
     * Sends the User_Cancel action with the uid.
     */
    public void fuckSelfUserCancel(int uid, HttpResponseCallBack<BaseModel> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.fuckSelfUserCancel("User_Cancel", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * Sends the work id followed by both category ids, in the order given.
     */
    public void getSimilarityWork(int workId, int categoryId, int categoryId2, HttpResponseCallBack<BaseModel<Recommend>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getXsWorkList("Work_GetSimilarWork", timetamp, sign, workId, categoryId, categoryId2), httpResponseCallBack);
    }

    /**
     * Returns an IsReleaseResponse for the uid.
     */
    public void isRelease(int uid, HttpResponseCallBack<BaseModel<IsReleaseResponse>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.isRelease("copyright_checkpermission", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * The personal and company lookups send the same action and uid. They differ only in the
     * HttpApi method and so in the response type they parse.
     */
    public void getApprovePeople(int uid, HttpResponseCallBack<BaseModel<GrApproveModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getApprove("user_getveriflyinfo", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * Same request as getApprovePeople, read as a CompanyApproveModel.
     */
    public void getApproveCompany(int uid, HttpResponseCallBack<BaseModel<CompanyApproveModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getApproveCompany("user_getveriflyinfo", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * Sends the record id rather than a uid.
     */
    public void cancelApprove(int id, HttpResponseCallBack<BaseModel<String>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.cancelApprove("user_cancleverifly", timetamp, sign, id), httpResponseCallBack);
    }

    public void getCCInfo(int cid, HttpResponseCallBack<BaseModel<CCModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getCCInfo("copyright_querycopyrightcert", timetamp, sign, cid), httpResponseCallBack);
    }

    /**
     * Sends only the uid.
     */
    public void getBindInfo(int uid,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getBindInfo("user_getbindstate", timetamp, sign, uid), httpResponseCallBack);
    }

    /**
     * Unbinding sends the binding's id rather than the uid.
     */
    public void unBind(int id,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.unBindInfo("user_unbind", timetamp, sign, id), httpResponseCallBack);
    }

    /**
     * The oauth name is passed before the open id, matching this method's parameters.
     */
    public void bind(int uid, String oauthName, String oauthOpenId,HttpResponseCallBack<BaseModel<BindModel>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.BindAccount("user_bind", timetamp, sign, uid, oauthName, oauthOpenId), httpResponseCallBack);
    }

    /**
     * Carries no arguments beyond the action and signature; the response is parsed as a
     * BannerList.
     */
    public void getAid(HttpResponseCallBack<BaseModel<BannerList>> httpResponseCallBack) {
        initSign();
        settingObservable(httpApi.getAD("user_bind", timetamp, sign), httpResponseCallBack);
    }

    // Request signature: MD5 of the current timestamp followed by the app key.
    private void initSign() {
        // The timestamp must be written before sign, because sign hashes this fresh value.
        timetamp = DateUtil.timeStamp();
        // Example: if timetamp is T, sign becomes md5 of T with the app key appended directly
        // after it, so both fields always describe the same moment.
        sign = StringUtils.md5(timetamp + "YOUR_APP_DEV_KEY");
    }
}
