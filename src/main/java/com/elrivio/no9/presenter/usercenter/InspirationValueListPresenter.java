/*
 * Requests one page of a PointList and passes it to PointCallBack. Both callbacks check
 * pointCallBack for null, so a response that arrives before setPointCallBack, or after it was set
 * to null, is dropped without error.
 */
package com.elrivio.no9.presenter.usercenter;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.PointList;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

public class InspirationValueListPresenter extends BasePresenter {
    PointCallBack pointCallBack;

    public void setPointCallBack(PointCallBack pointCallBack) {
        this.pointCallBack = pointCallBack;
    }

    @Inject
    public InspirationValueListPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getList(int userId, int pageSize, int page) {
        // The argument order is userId, page, pageSize, which is not the order of this method's
        // own parameters.
        httpAipFactory.getPointList(userId, page, pageSize, new HttpResponseCallBack<BaseModel<PointList>>() {
            @Override
            public void onSuccess(BaseModel<PointList> data) {

                // data.data is passed as is, with no empty-list substitution like the one the list
                // presenters use.
                if (pointCallBack != null) {
                    pointCallBack.getList(data.data);
                }
            }

            @Override
            public void onFail(int code, String message) {
                // Only the message is forwarded; the error code is dropped.
                if (pointCallBack != null) {
                    pointCallBack.requestFail(message);
                }
            }
        });
    }

    /**
     * getList here receives the whole page object rather than a list; requestFail comes from
     * BaseInterface.
     */
    public interface PointCallBack extends BaseInterface {
        void getList(PointList pointList);
    }
}
