/*
 * Fetches category lists and a user's liked items through the injected HttpAipFactory and hands
 * the results to a MainFragmentInterface listener. The caller registers the listener with
 * setMainFragmentInterface before starting requests. Each request method passes an anonymous
 * HttpResponseCallBack that unwraps the BaseModel and forwards the inner list, or sends the
 * failure message to requestFail. If no listener is set when a callback fires, the result is
 * dropped.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class MainFragmentPresenter extends BasePresenter {
    /**
     * Null until set, and each callback reads it when the response arrives, so clearing it drops
     * responses that are still pending.
     */
    MainFragmentInterface mainFragmentInterface;

    public MainFragmentInterface getMainFragmentInterface() {
        return mainFragmentInterface;
    }

    public void setMainFragmentInterface(MainFragmentInterface mainFragmentInterface) {
        this.mainFragmentInterface = mainFragmentInterface;
    }

    /**
     * Dagger supplies the HttpAipFactory here, and the superclass receives it; the request methods
     * below use the inherited httpAipFactory field.
     */
    @Inject
    public MainFragmentPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getCategoryList(int categoryId) {
        // categoryId is passed to the request unchanged.
        httpAipFactory.getCategoryList(categoryId, new HttpResponseCallBack<BaseModel<Categorylist>>() {
            @Override
            public void onSuccess(BaseModel<Categorylist> categorylist) {
                // The list comes from two levels down, data.categorylist inside the BaseModel
                // wrapper.
                if (mainFragmentInterface != null)
                    mainFragmentInterface.getCategoryList(categorylist.data.categorylist);
            }

            @Override
            public void onFail(int code, String msg) {
                // The numeric code is not passed on; the listener gets only msg.
                if (mainFragmentInterface != null)
                    mainFragmentInterface.requestFail(msg);
            }
        });
    }


    public void getUserLikeList(int userId) {
        // The first request argument is always 1 here; only userId comes from the caller.
        httpAipFactory.getUserLikeList(1, userId, new HttpResponseCallBack<BaseModel<UserLike>>() {
            @Override
            public void onSuccess(BaseModel<UserLike> userLikeBaseModel) {
                if (mainFragmentInterface != null)
                    mainFragmentInterface.getUserLikeList(userLikeBaseModel.data.likelist);
            }

            @Override
            public void onFail(int code, String msg) {
                if (mainFragmentInterface != null)
                    mainFragmentInterface.requestFail(msg);
            }
        });
    }

    /**
     * Implemented by the view: each method receives the list from one request, and requestFail,
     * from BaseInterface, receives failures from both.
     */
    public interface MainFragmentInterface extends BaseInterface {
        void getCategoryList(List<Category> categoryList);

        void getUserLikeList(List<UserLike.Like> likeList);
    }
}
