package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CopyrightResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.presenter.usercenter.callback.CopyrightInterface;

import java.util.ArrayList;

import javax.inject.Inject;

public class CopyrightListPresenter extends BasePresenter {

    /**
     * The only consumer of results; it stays null until the setter runs.
     */
    CopyrightInterface copyrightInterface;

    public void setCopyrightInterface(CopyrightInterface copyrightInterface) {
        this.copyrightInterface = copyrightInterface;
    }

    @Inject
    public CopyrightListPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }


    /**
     * state and the paging values are passed to getCopyRightList unchanged.
     */
    public void copyrightList(final int userId, int pageSize, int page, int state) {


        httpAipFactory.getCopyRightList(userId, pageSize, page, state, new HttpResponseCallBack<BaseModel<CopyrightResponse>>() {
            @Override
            public void onSuccess(BaseModel<CopyrightResponse> copyrightResponseBaseModel) {
                // A null list and an empty list both become a new empty ArrayList, so this path
                // never hands the view a null list. For example, a list of size 0 takes the else
                // branch just as null does.
                if (copyrightResponseBaseModel.data.list != null && copyrightResponseBaseModel.data.list.size() > 0) {
                    copyrightInterface.copyrightList(copyrightResponseBaseModel.data.list);
                } else {
                    copyrightInterface.copyrightList(new ArrayList<>());
                }

            }

            @Override
            public void onFail(int code, String message) {
                copyrightInterface.requestFail(message);
            }
        });
    }
}
