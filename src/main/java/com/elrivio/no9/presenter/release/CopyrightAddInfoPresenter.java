package com.elrivio.no9.presenter.release;

import android.util.Log;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.TypeList;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

public class CopyrightAddInfoPresenter extends BasePresenter {
    CopyrightAddInfoInterface copyrightAddInfoInterface;

    public CopyrightAddInfoInterface getCopyrightAddInfoInterface() {
        return copyrightAddInfoInterface;
    }

    public void setCopyrightAddInfoInterface(CopyrightAddInfoInterface copyrightAddInfoInterface) {
        this.copyrightAddInfoInterface = copyrightAddInfoInterface;
    }

    @Inject
    public CopyrightAddInfoPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    /**
     * The response is read as a generic map. The batchid entry is cast to String, logged under the
     * Copy tag, and passed to commitSuccess. The work id argument is always 0.
     */
    public void releaseCopyright(String invitedcode, int userid, int clientid, int authorid) {
        httpAipFactory.releaseCopyright(invitedcode, userid, clientid, authorid, new HttpResponseCallBack<BaseModel<Map<String,Object>>>() {
            @Override
            public void onSuccess(BaseModel<Map<String,Object>> baseModel) {
                Log.d("Copy", (String) baseModel.data.get("batchid"));
                copyrightAddInfoInterface.commitSuccess((String) baseModel.data.get("batchid"),0);
            }

            @Override
            public void onFail(int code, String msg) {
                copyrightAddInfoInterface.requestFail(msg);
            }
        });
    }

    public void uploadImage(File file,int oType,int index){
        // The second argument is fixed at 0, with oType and index in the last two slots.
        // PostImagesPresenter.uploadImage instead puts index last, with 0 in both slots before
        // it.
        httpAipFactory.uploadImage(file,0, oType,index,new HttpResponseCallBack<BaseModel<UploadPictureResponse>>(){

            @Override
            public void onSuccess(BaseModel<UploadPictureResponse> baseModel) {
                Log.d("uploadImage", "onSuccess");
                // Success and failure are both also logged under the uploadImage tag, which
                // PostImagesPresenter uses as well.
                copyrightAddInfoInterface.uploadSuccess(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.d("uploadImage", "onFail"+msg);
                copyrightAddInfoInterface.requestFail(msg);
            }
        });
    }

    /**
     * The callback captures the requested type and returns it next to the job type list, so
     * replies to several calls with different types can be told apart.
     */
    public void getCategoryAndTool(int type){
        httpAipFactory.getCategoryAndTool(type,new HttpResponseCallBack<BaseModel<TypeList>>(){

            @Override
            public void onSuccess(BaseModel<TypeList> baseModel) {
                // Only the list field of TypeList is passed on.
                copyrightAddInfoInterface.getCagegroyAndTool(baseModel.data.list, type);
            }

            @Override
            public void onFail(int code, String msg) {
                copyrightAddInfoInterface.requestFail(msg);
            }
        });
    }

}
