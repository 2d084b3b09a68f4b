package com.elrivio.no9.presenter.release;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CopyrightTitleDetailList;
import com.elrivio.no9.model.entity.CopyrightTitleList;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class CopyrightAlbumPresenter extends BasePresenter {

    /**
     * The album view. It must be set before a request completes.
     */
    CopyrightAlbumInterface albumInterface;

    public CopyrightAlbumInterface getAlbumInterface() {
        return albumInterface;
    }

    public void setAlbumInterface(CopyrightAlbumInterface albumInterface) {
        this.albumInterface = albumInterface;
    }

    @Inject
    public CopyrightAlbumPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void copyrightSeriseList(int page, int pageSize, int userId) {
        httpAipFactory.copyrightTitleList(page, pageSize, userId, new HttpResponseCallBack<BaseModel<CopyrightTitleList>>() {
            @Override
            public void onSuccess(BaseModel<CopyrightTitleList> baseModel) {
                albumInterface.getAlbumSeriseList(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                albumInterface.requestFail(msg);
            }
        });
    }

    public void copyrightDetailList(int page, int pageSize, int cid) {
        httpAipFactory.copyrightTitleDetailList(page, pageSize, cid, new HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>>() {
            @Override
            public void onSuccess(BaseModel<CopyrightTitleDetailList> baseModel) {
                albumInterface.getAlbumSeriseDetailList(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                albumInterface.requestFail(msg);
            }
        });
    }

    public void photoSeriseList(int page, int pageSize, int userId) {
        httpAipFactory.photoList(page, pageSize, userId, new HttpResponseCallBack<BaseModel<CopyrightTitleList>>() {
            @Override
            public void onSuccess(BaseModel<CopyrightTitleList> baseModel) {
                albumInterface.getAlbumSeriseList(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                albumInterface.requestFail(msg);
            }
        });
    }

    public void photoDetailList(int page, int pageSize, int workId) {
        httpAipFactory.photoDetailList(page, pageSize, workId, new HttpResponseCallBack<BaseModel<CopyrightTitleDetailList>>() {
            @Override
            public void onSuccess(BaseModel<CopyrightTitleDetailList> baseModel) {
                albumInterface.getAlbumSeriseDetailList(baseModel.data);
            }

            @Override
            public void onFail(int code, String msg) {
                albumInterface.requestFail(msg);
            }
        });
    }
}
