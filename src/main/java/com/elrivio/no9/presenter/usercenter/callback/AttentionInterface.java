/*
 * Callbacks a presenter calls with the followed users and with the fans, each as SearchList.Search
 * entries.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.SearchList;
import com.elrivio.no9.presenter.BaseInterface;

import java.util.List;

public interface AttentionInterface extends BaseInterface {
    void attentionList(List<SearchList.Search> list);

    void fansList(List<SearchList.Search> list);
}
