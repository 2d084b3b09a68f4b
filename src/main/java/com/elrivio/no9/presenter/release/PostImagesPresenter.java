package com.elrivio.no9.presenter.release;

import android.util.Log;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.util.ViewUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PostImagesPresenter extends BasePresenter {
    /**
     * Set by setCategoryCallBack. It receives the results of getUserLikeList, getCategoryList and
     * getCopyrightType.
     */
    CategoryCallBack categoryCallBack;

    PostImagesInterface imagesInterface;

    public PostImagesInterface getImagesInterface() {
        return imagesInterface;
    }

    public void setImagesInterface(PostImagesInterface imagesInterface) {
        this.imagesInterface = imagesInterface;
    }

    @Inject
    public PostImagesPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void uploadImage(File file,int index){
        httpAipFactory.uploadImage(file, 0, 0, index,new HttpResponseCallBack<BaseModel<UploadPictureResponse>>() {
            @Override
            public void onSuccess(BaseModel<UploadPictureResponse> baseModel) {
                Log.d("uploadImage", "onSuccess");
                imagesInterface.uploadSuccess(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.d("uploadImage", "onFail" + msg);
                imagesInterface.requestFail(msg);
            }
        });
    }

    public void commitContent(String content,int workId,int userId) {
        httpAipFactory.commitWorkContent(content,workId, userId, new HttpResponseCallBack<BaseModel<Map<String,Object>>>() {
            @Override
            public void onSuccess(BaseModel<Map<String,Object>> baseModel) {
                // workid is cast to Double, so the map must hold it as a Double. A missing key
                // yields null, and intValue then throws. For example, 1234.0 becomes work id 1234.
                Double newWorkId = (Double)baseModel.data.get("workid");
                imagesInterface.commitContent(newWorkId.intValue());
            }

            @Override
            public void onFail(int code, String msg) {
                imagesInterface.requestFail(msg);
            }
        });
    }

    public void getUserLikeList(int type){
        // The factory call is getAppList, but the result is parsed as UserLike. Its likelist goes
        // to categoryCallBack together with the requested type.
        httpAipFactory.getAppList(type, new HttpResponseCallBack<BaseModel<UserLike>>() {
            @Override
            public void onSuccess(BaseModel<UserLike> baseModel) {
                categoryCallBack.getUserLike(baseModel.data.likelist, type);
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure bypasses requestFail. It shows a toast on the application context, with
                // the server message after a fixed label.
                ViewUtil.showToast(No9Application.mContext,"获取数据失败："+msg);
            }
        });
    }

    public void getCategoryList(int categoryId) {
        httpAipFactory.getCategoryList(categoryId,new HttpResponseCallBack<BaseModel<Categorylist>>() {
            @Override
            public void onSuccess(BaseModel<Categorylist> categoryListBaseModel) {
                if (categoryCallBack != null) {
                    categoryCallBack.getCategory(categoryListBaseModel.data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (categoryCallBack != null) {
                    categoryCallBack.requestFail(msg);
                }
            }
        });
    }

    /*
    * 获取版权分类
    * */
    public void getCopyrightType(){
        httpAipFactory.getCopyrightCategory(new HttpResponseCallBack<BaseModel<UserLike>>() {
            @Override
            public void onSuccess(BaseModel<UserLike> userLikeBaseModel) {
                categoryCallBack.getCopyrightType(userLikeBaseModel.data.likelist);
            }

            @Override
            public void onFail(int code, String msg) {

                categoryCallBack.requestFail(msg);
            }
        });
    }

    /**
     *  提交作品信息
     *
     * @param workId     作品id
     * @param userId     用户id
     * @param title      名称
     * @param categoryId 类型id
     * @param categoryId2 二级分类
     * @param destType   描述类型
     * @param workType   作品类型
     * @param copyrightType 版权类型
     * @param industryIds   行业
     * @param colorIds      颜色
     * @param tags          标签
     * @param state         状态
     * @param shareUrl      分享链接
     */
    public void commitWorkInfo(int workId,int userId,String title,int categoryId,int categoryId2,int destType,int workType,int copyrightType,String industryIds,String colorIds,String tags,int state,String shareUrl){
        // The keys are sent exactly as written, and all of them are capitalised except shareurl.
        // destType is stored under Artid. Renaming a key changes the request.
        Map<String,Object> map = new HashMap();
        map.put("Title",title);
        map.put("Categoryid",categoryId);
        map.put("Categoryid2",categoryId2);
        map.put("Artid",destType);
        map.put("Worktype",workType);
        map.put("Copyrighttype",copyrightType);
        map.put("Industryids",industryIds);
        map.put("Colorids",colorIds);
        map.put("Tags",tags);
        map.put("State",state);
        map.put("shareurl",shareUrl);
        // workId and userId are passed outside the map.
        httpAipFactory.commitWorkInfo(workId,userId,map,new HttpResponseCallBack<BaseModel<String>>(){

            @Override
            public void onSuccess(BaseModel<String> baseModel) {
                // Success reports the server's msg field, not data.
                imagesInterface.commitWorkInfo(baseModel.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                imagesInterface.requestFail(msg);
            }
        });
    }

    public void setCategoryCallBack(CategoryCallBack categoryCallBack) {
        this.categoryCallBack = categoryCallBack;
    }

    /**
     * Listener for category pickers. requestFail is inherited from BaseInterface.
     */
    public interface CategoryCallBack extends BaseInterface
    {
        void getCategory(Categorylist categoryList);
        void getUserLike(List<UserLike.Like> userLikeList,int type);
        void getCopyrightType(List<UserLike.Like> userLikes);
    }
}
