/*
 * Declares the Retrofit service contract for the app's backend: each abstract method becomes one
 * HTTP request once a Retrofit instance builds an implementation of this interface. Almost every
 * call goes to the host path, with an Action query naming the operation plus Timetamp and Sign
 * queries. The remaining parameters become query strings, form fields or a multipart part, as
 * their annotations say, while file uploads post a multipart part to uploadPicturehost instead.
 * Every method returns an RxJava Observable of BaseModel, so the Retrofit instance needs an RxJava
 * 2 call adapter, and a request is sent only when the Observable is subscribed.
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

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface HttpApi {
    //ServiceHandler地址->提交各项服务需求
    String host = "ServiceHandler.ashx";
    //传递文件服务地址
    String uploadPicturehost = "FileHandler.ashx";


    /*******************以下是登录注册 发送验证码*************************/

    //验证码获取
    @GET(host)
    Observable<BaseModel> sendCode(@Query("Action") String Action,
                                   @Query("Timetamp") String Timetamp,
                                   @Query("Sign") String Sign,
                                   @Query("Phone") String phone,
                                   @Query("Type") int type);

    //注册
    @FormUrlEncoded
    @POST(host)
    Observable<BaseModel<RegisterResponse>> register(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Phone") String phone,
                                                     @Field("Pwd") String pwd,
                                                     @Query("Code") String Code,
                                                     @Query("Oauthopenid") String oauthopenid,
                                                     @Query("Avatar") String avatar,
                                                     @Query("Oauthname") String oauthname,
                                                     @Query("Nickname") String nickname,
                                                     @Query("Pushid") String pushid);

    //重置密码
    @FormUrlEncoded
    @POST(host)
    Observable<BaseModel<String>> resetPassword(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Phone") String phone,
                                                     @Field("Pwd") String pwd,
                                                     @Query("Code") String Code);
    //用户登出
    @GET(host)
    Observable<BaseModel<LoginResponse>> loginOut(@Query("Action") String Action,
                                                  @Query("Timetamp") String Timetamp,
                                                  @Query("Sign") String Sign,
                                                  @Query("uid") int Uid);

    //注销
    @GET(host)
    Observable<BaseModel> fuckSelfUserCancel(@Query("Action") String Action,
                                             @Query("Timetamp") String Timetamp,
                                             @Query("Sign") String Sign,
                                             @Query("UID") int Uid);

    /***************************用户登录*************************************/
    //用户登录
    @FormUrlEncoded
    @POST(host)
    Observable<BaseModel<LoginResponse>> login(@Query("Action") String Action,
                                               @Query("Timetamp") String Timetamp,
                                               @Query("Sign") String Sign,
                                               @Query("Username") String username,
                                               @Field("Pwd") String pwd,
                                               @Query("Pushid") String pushid);

    //第三方登录
    @GET(host)
    Observable<BaseModel<LoginResponse>> threeLogin(@Query("Action") String Action,
                                               @Query("Timetamp") String Timetamp,
                                               @Query("Sign") String Sign,
                                               @Query("Oauthopenid") String oauthopenid,
                                               @Query("Oauthname") String oauthname,
                                               @Query("Pushid") String pushid);

    //修改手机号
    @FormUrlEncoded
    @POST(host)
    Observable<BaseModel<String>> modifyPhone(@Query("Action") String Action,
                                                   @Query("Timetamp") String Timetamp,
                                                   @Query("Sign") String Sign,
                                                   @Query("uid") int uid,
                                                   @Query("code") String code,
                                                   @Query("phone") String phone,
                                                   @Query("oldphone") String oldphone,
                                                   @Field("pwd") String pwd);

    /****************************banner***************************************/
    //banner
    @GET(host)
    Observable<BaseModel<BannerList>> getBanner(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign);

    //获取发布分类列表
    @GET(host)
    Observable<BaseModel<TypeList>> getToolList(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Type") int Type);

    /*****************************发布作品************************************/
    /**
     * 增加或更改作品(作品管理)
     * @param Action
     * @param Timetamp
     * @param Sign
     * @param Uid
     * @param Workid
     * @param params
     * @return
     */
    @GET(host)
    Observable<BaseModel> commitWorkSetting(@Query("Action") String Action,
                                            @Query("Timetamp") String Timetamp,
                                            @Query("Sign") String Sign,
                                            @Query("Uid") int Uid,
                                            @Query("Workid") int Workid,
                                            @QueryMap Map<String,Object> params);

    /**
     * 发布作品(作品管理)
     * @param Action
     * @param Timetamp
     * @param Sign
     * @param Uid
     * @param Content
     * @param Workid
     * @return
     */
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> commitWorkContent(@Query("Action") String Action,
                                            @Query("Timetamp") String Timetamp,
                                            @Query("Sign") String Sign,
                                            @Query("Uid") int Uid,
                                            @Query("Content") String Content,
                                            @Query("Workid") int Workid);


    /*****************************文件上传****************************************/
    //上传图片(带序号)
    @Multipart
    @POST(uploadPicturehost)
    Observable<BaseModel<UploadPictureResponse>> uploadPicture(@Query("Timetamp") String Timetamp,
                                                                    @Query("Sign") String Sign,
                                                                    @Query("Type") int Type,
                                                                    @Query("Otype") int Otype,
                                                                    @Query("index") int index,
                                                                    @Query("dataname") String dataName,
                                                                    @Part MultipartBody.Part filePart);

    //上传图片
    @Multipart
    @POST(uploadPicturehost)
    Observable<BaseModel<UploadPictureResponse>> uploadPicture(@Query("Timetamp") String Timetamp,
                                                                    @Query("Sign") String Sign,
                                                                    @Query("Type") int Type,
                                                                    @Query("Otype") int Otype,
                                                                    @Query("dataname") String dataName,
                                                                    @Part MultipartBody.Part filePart);
    /****************************文件服务提供令牌、反馈********************************/
    //获取七牛令牌
    @GET(host)
    Observable<BaseModel<QuTokenModel>> getQNToken(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("Sign") String Sign,
                                                        @Query("Type") int Type);

    //反馈
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> commitFeedBack(@Query("Action") String Action,
                                    @Query("Timetamp") String Timetamp,
                                    @Query("Sign") String Sign,
                                    @Query("Uid") int Uid,
                                    @Query("Content") String content,
                                    @Query("tel") String phone,
                                    @Query("type") int type,
                                    @Query("email") String email,
                                    @Query("imgurl") String imageurl,
                                    @Query("filename")String filename);



    /***************************用户信息、用户绑定信息********************************/
    //获取用户信息(uid是查看人自己id，otheruid是被查看人的id)
    @GET(host)
    Observable<BaseModel<UseInfo>> getUserInfo(@Query("Action") String Action,
                                               @Query("Timetamp") String Timetamp,
                                               @Query("Sign") String Sign,
                                               @Query("Uid") int Uid,
                                               @Query("Otheruid") int Otheruid);

    //获取用户绑定信息
    @GET(host)
    Observable<BaseModel<BindModel>> getBindInfo(@Query("Action") String Action,
                                                      @Query("Timetamp") String Timetamp,
                                                      @Query("Sign") String Sign,
                                                      @Query("Uid") int Uid);

    /**
     * Fetches a UserLike for one user. Uid identifies the user and the lowercase type query
     * selects what the server returns; both are appended after Action, Timetamp and Sign, in
     * parameter order. getAppLike and getCopyrightCategory parse their responses into the same
     * UserLike type, so a change to its fields affects all three. As with the other methods here,
     * Retrofit issues the GET only when the returned Observable is subscribed, and each new
     * subscription issues it again.
     */
    @GET(host)
    Observable<BaseModel<UserLike>> getUserLike(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign,
                                                @Query("Uid") int Uid,
                                                @Query("type") int type);

    /**
     * 修改用户信息
     *
     * @param Action
     * @param Timetamp
     * @param Sign
     * @param ID
     * @param params 要修改的字段
     * @return
     */
    @GET(host)
    Observable<BaseModel> modifiyUserInfo(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign,
                                                @Query("ID") int ID,
                                                @QueryMap Map<String, Object> params);
    //提交认证
    @GET(host)
    Observable<BaseModel> commitVerify(@Query("Action") String Action,
                                              @Query("Timetamp") String Timetamp,
                                              @Query("Sign") String Sign,
                                              @Query("Uid") int Uid,
                                              @QueryMap() Map<String, Object> params);

    /***********************用户作品、点赞、热搜、历史********************************/

    //获取用户作品
    @GET(host)
    Observable<BaseModel<Recommend>> getMyWorks(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign,
                                                @Query("Uid") int Uid,
                                                @Query("Pagesize") int Pagesize,
                                                @Query("Page") int Page,
                                                @Query("aduitFlag") int aduitFlag,
                                                @Query("type") int type);

    /**
     * Requests a UserLike without any user id, so the response depends only on Action and the type
     * value. The Java parameter is named Type, but the annotation sends it as lowercase type, the
     * same query name that getUserLike uses. Because an int is always sent, passing 0 still adds
     * type=0 to the URL rather than leaving it out.
     */
    @GET(host)
    Observable<BaseModel<UserLike>> getAppLike(@Query("Action") String Action,
                                               @Query("Timetamp") String Timetamp,
                                               @Query("Sign") String Sign,
                                               @Query("type") int Type);

    //获取热门搜索
    @GET(host)
    Observable<BaseModel<HotSearchList>> getUserHotList(@Query("Action") String Action,
                                               @Query("Timetamp") String Timetamp,
                                               @Query("Sign") String Sign);

    //获取用户搜索历史
    @GET(host)
    Observable<BaseModel<HistoryList>> getUserHistoryList(@Query("Action") String Action,
                                                   @Query("Timetamp") String Timetamp,
                                                   @Query("Sign") String Sign,
                                                   @Query("Uid") int Uid);

    /*******************************作品详情*****************************************/

    //点赞
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> addOrCancelLike(@Query("Action") String Action,
                                                       @Query("Timetamp") String Timetamp,
                                                       @Query("Sign") String Sign,
                                                       @Query("Fromid") int Fromid,
                                                       @Query("Toid") int Toid,
                                                       @Query("Touid") int Touid,
                                                       @Query("type") int type);

    /**
     * 获取作品详情
     * @param Action
     * @param Timetamp
     * @param Sign
     * @param Uid
     * @param Workid
     * @return
     */
    @GET(host)
    Observable<BaseModel<WorkDetailResponse>> getWorkDetail(@Query("Action") String Action,
                                                             @Query("Timetamp") String Timetamp,
                                                             @Query("Sign") String Sign,
                                                             @Query("Uid") int Uid,
                                                             @Query("Workid") int Workid);

    //获取作品评论列表
    @GET(host)
    Observable<BaseModel<CommentList>> getCommentList(@Query("Action") String Action,
                                                      @Query("Timetamp") String Timetamp,
                                                      @Query("Sign") String Sign,
                                                      @Query("Pagesize") int Pagesize,
                                                      @Query("Page") int Page,
                                                      @Query("Parentid") int Parentid,
                                                      @Query("Workid") int Workid);

    //获取相似作品列表
    @GET(host)
    Observable<BaseModel<Recommend>> getXsWorkList(@Query("Action") String Action,
                                                   @Query("Timetamp") String Timetamp,
                                                   @Query("Sign") String Sign,
                                                   @Query("Workid") int Workid,
                                                   @Query("Categoryid") int Categoryid,
                                                   @Query("Categoryid2") int Categoryid2);

    //获取作品图集
    @GET(host)
    Observable<BaseModel<com.elrivio.no9.model.entity.WorkDetailAllModel>> getAlbumsList(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("Sign") String Sign,
                                                        @Query("Uid") int Uid,
                                                        @Query("Pagesize") int Pagesize,
                                                        @Query("Page") int Page,
                                                        @Query("Workid") int Workid);

    //收藏和取消收藏
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> addOrCancelCollect(@Query("Action") String Action,
                                                           @Query("Timetamp") String Timetamp,
                                                           @Query("Sign") String Sign,
                                                           @Query("Fromid") int Fromid,
                                                           @Query("Toid") int toid,
                                                           @Query("Touid") int touid,
                                                           @Query("type") int type);

    //添加关注或者取消关注
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> addOrCancelAttention(@Query("Action") String Action,
                                                           @Query("Timetamp") String Timetamp,
                                                           @Query("Sign") String Sign,
                                                           @Query("Fromid") int Fromid,
                                                           @Query("Toid") int toid);

    //单作品评论
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> CommitComment(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Workid") int Workid,
                                                     @Query("Fromid") int Fromid,
                                                     @Query("Touid") int Touid,
                                                     @Query("Content") String Content,
                                                     @Query("Parentid") int Parentid);

    /*****************************************认证*******************************************/
    //取消认证
    @GET(host)
    Observable<BaseModel<String>> cancelApprove(@Query("Action") String Action,
                                        @Query("Timetamp") String Timetamp,
                                        @Query("Sign") String Sign,
                                        @Query("id") int id);

    //获取认证信息(个人)
    @GET(host)
    Observable<BaseModel<GrApproveModel>> getApprove(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Uid") int Uid);

    //获取认证信息(公司)
    @GET(host)
    Observable<BaseModel<CompanyApproveModel>> getApproveCompany(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Uid") int Uid);

    /*******************************关注列表********************************************/
    @GET(host)
    Observable<BaseModel<FansListResponse>> getFansList(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Uid") int Uid,
                                                     @Query("page") int page,
                                                     @Query("pagesize") int pagesize,
                                                     @Query("type") int type);
    /****************************分类********************************************/
    //获取分类
    @GET(host)
    Observable<BaseModel<Categorylist>> getCategoryList(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("Sign") String Sign,
                                                        @Query("Categoryid") int Categoryid);

    //获取分类banner
    @GET(host)
    Observable<BaseModel<BannerList>> getCategoryBanner(@Query("Action") String Action,
                                                 @Query("Timetamp") String Timetamp,
                                                 @Query("Sign") String Sign,
                                                 @Query("Categoryid") int Categoryid);

    //根据分类筛选并获取作品数据
    @GET(host)
    Observable<BaseModel<Recommend>> getCategoryWorkList(@Query("Action") String Action,
                                                         @Query("Timetamp") String Timetamp,
                                                         @Query("Sign") String Sign,
                                                         @Query("Categoryid") int Categoryid,
                                                         @Query("Type") int Type,
                                                         @Query("Pagesize") int Pagesize,
                                                         @Query("Page") int Page);

    //获取分类推荐list
    @GET(host)
    Observable<BaseModel<Categorylist>> getCategoryRecommendList(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("Sign") String Sign,
                                                        @Query("Uid") int Uid);

    /*********************************收藏列表*********************************/
    @GET(host)
    Observable<BaseModel<Recommend>> getCollect(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign,
                                                @Query("Uid") int Uid,
                                                @Query("Pagesize") int Pagesize,
                                                @Query("Page") int Page);

    /****************************推荐列表**********************************/

    //获取推荐列表
    @GET(host)
    Observable<BaseModel<Recommend>> getRecommend(@Query("Action") String Action,
                                                             @Query("Timetamp") String Timetamp,
                                                             @Query("Sign") String Sign,
                                                             @Query("Pagesize") int Pagesize,
                                                             @Query("Page") int Page);

    /*****************************关注作品**************************/
    @GET(host)
    Observable<BaseModel<Recommend>> getFollowWord(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("userid") int Uid,
                                                        @Query("Sign") String Sign,
                                                        @Query("Pagesize") int Pagesize,
                                                        @Query("Page") int Page);

    /******************************版权服务、图片取证、CC**********************************/

    //轮播图(版权)
    @GET(host)
    Observable<BaseModel<BannerList>> getAD(@Query("Action") String Action,
                                                 @Query("Timetamp") String Timetamp,
                                                 @Query("Sign") String Sign);

    //版权分类
    @GET(host)
    Observable<BaseModel<UserLike>> getCopyrightCategory(@Query("Action") String Action,
                                                 @Query("Timetamp") String Timetamp,
                                                 @Query("Sign") String Sign) ;

    //版权提交列表
    @GET(host)
    Observable<BaseModel<CopyrightResponse>> getCopyrightList(@Query("Action") String Action,
                                                              @Query("Timetamp") String Timetamp,
                                                              @Query("Sign") String Sign,
                                                              @Query("Uid") int Uid,
                                                              @Query("Pagesize") int Pagesize,
                                                              @Query("Page") int Page,
                                                              @Query("State") int State);

    //我的取证提交详情
    @GET(host)
    Observable<BaseModel<CopyrightCommitModel>> getMyCopyRightDetail(@Query("Action") String Action,
                                                                     @Query("Timetamp") String Timetamp,
                                                                     @Query("Sign") String Sign,
                                                                     @Query("cid") int cid,
                                                                     @Query("state")int state
    ) ;

    //图片取证 取证作品列表
    @GET(host)
    Observable<BaseModel<CopyrightTitleList>> copyrightTitleList(@Query("Action") String Action,
                                                                 @Query("Timetamp") String Timetamp,
                                                                 @Query("Sign") String Sign,
                                                                 @Query("Uid") int Uid,
                                                                 @Query("Page") int Page,
                                                                 @Query("Pagesize") int Pagesize);

    //图片取证 单个标题图片取证列表
    @GET(host)
    Observable<BaseModel<CopyrightTitleDetailList>> copyrightTitleDetailList(@Query("Action") String Action,
                                                                            @Query("Timetamp") String Timetamp,
                                                                            @Query("Sign") String Sign,
                                                                 @Query("Cid") int Cid,
                                                                 @Query("Page") int Page,
                                                                 @Query("Pagesize") int Pagesize);

    //图片取证 提交信息(表单POST)
    @FormUrlEncoded
    @POST(host)
    Observable<BaseModel<Map<String,Object>>> copyrightReleasePost(@FieldMap() Map<String, Object> builder);

    //图片取证 提交信息
    @GET(host)
    Observable<BaseModel<Map<String,Object>>> copyrightRelease(@Query("Action") String Action,
                                                        @Query("Timetamp") String Timetamp,
                                                        @Query("Sign") String Sign,
                                                        @Query("Uid") int Uid,
                                                        @Query("Id") int Id,
                                                        @Query("Content") String Content,
                                                        @Query("State")int state);

    /**
     * Asks the server for an IsReleaseResponse for the user given by Uid, with no paging or other
     * filters. Like every host call, it carries the Action, Timetamp and Sign queries ahead of
     * Uid. A failed request or an unparsable body reaches the subscriber as onError on the
     * Observable rather than as a BaseModel.
     */
    @GET(host)
    Observable<BaseModel<IsReleaseResponse>> isRelease(@Query("Action") String Action,
                                                       @Query("Timetamp") String Timetamp,
                                                       @Query("Sign") String Sign,
                                                       @Query("Uid") int Uid);

    //cc初始化信息
    @GET(host)
    Observable<BaseModel<CCModel>> getCCInfo(@Query("Action") String Action,
                                             @Query("Timetamp") String Timetamp,
                                             @Query("Sign") String Sign,
                                             @Query("cid") int Cid);

    //发送私信
    @GET(host)
    Observable<BaseModel> sendMsg(@Query("Action") String Action,
                                  @Query("Timetamp") String Timetamp,
                                  @Query("Sign") String Sign,
                                  @Query("Sender") int sender,
                                  @Query("Receive") int receive,
                                  @Query("Content") String content
    ) ;

    //消息详情
    @GET(host)
    Observable<BaseModel<MsgList>> msgDetailList(@Query("Action") String Action,
                                         @Query("Timetamp") String Timetamp,
                                         @Query("Sign") String Sign,
                                         @Query("id") int id
    ) ;
    //拿到新消息点
    @GET(host)
    Observable<BaseModel<MsgResponse>> getNoReadMsgPoint(@Query("Action") String Action,
                                                              @Query("Timetamp") String Timetamp,
                                                              @Query("Sign") String Sign,
                                                              @Query("Uid") int uid
    ) ;

    //消息列表
    @GET(host)
    Observable<BaseModel<MsgList>> msgList(@Query("Action") String Action,
                                                          @Query("Timetamp") String Timetamp,
                                                          @Query("Sign") String Sign,
                                                          @Query("Uid") int uid,
                                                          @Query("page") int page,
                                                          @Query("pagesize") int pagesize,
                                                          @Query("type") int type
    ) ;

    //图片取证列表详情
    @GET(host)
    Observable<BaseModel<CopyrightTitleDetailList>> photoDetailList(@Query("Action") String Action,
                                                          @Query("Timetamp") String Timetamp,
                                                          @Query("Sign") String Sign,
                                                          @Query("Workid") int workid,
                                                          @Query("Page") int Page,
                                                          @Query("Pagesize") int Pagesize);

    //积分列表
    @GET(host)
    Observable<BaseModel<PointList>> getPointList(@Query("Action") String Action,
                                                   @Query("Timetamp") String Timetamp,
                                                   @Query("Sign") String Sign,
                                                   @Query("Uid") int uid,
                                                   @Query("page") int page,
                                                   @Query("pagesize") int pagesize
    ) ;

    /*********************************************第三方***************************************************/
    //绑定第三方账号
    @GET(host)
    Observable<BaseModel<BindModel>> BindAccount(@Query("Action") String Action,
                                                   @Query("Timetamp") String Timetamp,
                                                   @Query("Sign") String Sign,
                                                 @Query("Uid") int uid,
                                                   @Query("oauthname") String oauthname,
                                                   @Query("oauthopenid") String oauthopenid
    ) ;
    //解绑
    @GET(host)
    Observable<BaseModel<BindModel>> unBindInfo(@Query("Action") String Action,
                                                @Query("Timetamp") String Timetamp,
                                                @Query("Sign") String Sign,
                                                @Query("id") int id
    ) ;

    //搜索结果
    @GET(host)
    Observable<BaseModel<SearchResult>> searchResult(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Type") int Type,
                                                     @Query("Keyword") String Keyword,
                                                     @Query("Pagesize") int Pagesize,
                                                     @Query("Page") int Page,
                                                     @Query("Uid") int Uid
    ) ;


    //删除数据
    @GET(host)
    Observable<BaseModel<String>> delData(@Query("Action") String Action,
                                                     @Query("Timetamp") String Timetamp,
                                                     @Query("Sign") String Sign,
                                                     @Query("Id") int Id,
                                                     @Query("type") int type
    ) ;

}
