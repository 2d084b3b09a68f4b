/*
 * Runs the search-screen requests through HttpAipFactory: search history, hot search titles, and
 * work or user search results. It reports each one to a SearchInterface listener set with
 * setSearchInterface. Each request builds an anonymous callback that passes an empty ArrayList
 * when the response's data is null, so a set listener gets one list call for every successful
 * response. Failure messages go to requestFail. With no listener set, both results and failures
 * are dropped.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.HistoryList;
import com.elrivio.no9.model.entity.HotSearchList;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.model.entity.SearchResult;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter {
    /**
     * Null until setSearchInterface is called; each callback reads it when its response arrives.
     */
    SearchInterface searchInterface;

    public void setSearchInterface(SearchInterface searchInterface) {
        this.searchInterface = searchInterface;
    }

    @Inject
    public SearchPresenter(HttpAipFactory httpAipFactory) {
        super(httpAipFactory);
    }

    public void getHistoryList(int user_id) {
        httpAipFactory.getHistoryList(user_id, new HttpResponseCallBack<BaseModel<HistoryList>>() {
            @Override
            public void onSuccess(BaseModel<HistoryList> historyListBaseModel) {
                // Only data is checked here, not historylist itself, so when data is present its
                // historylist is forwarded as it stands.
                if (historyListBaseModel.data != null) {
                    if (searchInterface != null)
                        searchInterface.getHistoryList(historyListBaseModel.data.historylist);
                } else {
                    if (searchInterface != null)
                        searchInterface.getHistoryList(new ArrayList<>());
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (searchInterface != null)
                    searchInterface.requestFail(msg);
            }
        });
    }

    /**
     * The request carries no user or paging arguments.
     */
    public void getHotList() {
        httpAipFactory.getHotList(new HttpResponseCallBack<BaseModel<HotSearchList>>() {
            @Override
            public void onSuccess(BaseModel<HotSearchList> hotSearchListBaseModel) {
                // Null data or a null hotsearchlist becomes an empty list.
                if (hotSearchListBaseModel.data != null && hotSearchListBaseModel.data.hotsearchlist != null) {
                    if (searchInterface != null)
                        searchInterface.getHotList(hotSearchListBaseModel.data.hotsearchlist);
                } else {
                    if (searchInterface != null)
                        searchInterface.getHotList(new ArrayList<>());
                }

            }

            @Override
            public void onFail(int code, String msg) {
                if (searchInterface != null)
                    searchInterface.requestFail(msg);
            }
        });
    }

    /**
     * The arguments pass through unchanged in the order title, pageSize, page, user_id. The
     * listener receives data.worklist, or an empty list when data is null.
     */
    public void getSearchResultProduction(String title, int pageSize, int page, int user_id) {
        httpAipFactory.getSearchResultProduction(title, pageSize, page, user_id, new HttpResponseCallBack<BaseModel<SearchResult>>() {
            @Override
            public void onSuccess(BaseModel<SearchResult> searchResultBaseModel) {
                if (searchResultBaseModel.data != null) {
                    if (searchInterface != null)
                        searchInterface.getSearchResultProduction(searchResultBaseModel.data.worklist);
                } else {
                    if (searchInterface != null)
                        searchInterface.getSearchResultProduction(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (searchInterface != null)
                    searchInterface.requestFail(msg);
            }
        });
    }


    /**
     * Same request shape and the same SearchResult response type as getSearchResultProduction, but
     * it reads data.usersearchlist and reports to getSearchResultUser.
     */
    public void getSearchResultUser(String title, int pageSize, int page, int user_id) {
        httpAipFactory.getSearchResultUser(title, pageSize, page, user_id, new HttpResponseCallBack<BaseModel<SearchResult>>() {
            @Override
            public void onSuccess(BaseModel<SearchResult> searchResultBaseModel) {
                if (searchResultBaseModel.data != null) {
                    if (searchInterface != null)
                        searchInterface.getSearchResultUser(searchResultBaseModel.data.usersearchlist);
                } else {
                    if (searchInterface != null)
                        searchInterface.getSearchResultUser(new ArrayList<>());
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (searchInterface != null)
                    searchInterface.requestFail(msg);
            }
        });
    }

    /**
     * Implemented by the view: each method receives the list from one request, and requestFail,
     * from BaseInterface, receives failures from all four.
     */
    public interface SearchInterface extends BaseInterface {
        void getSearchResultProduction(List<Recommend.Work> lists);

        void getSearchResultUser(List<SearchList.Search> lists);

        void getHotList(List<HotSearchList.HotTitle> lists);

        void getHistoryList(List<HistoryList.History> lists);
    }
}
