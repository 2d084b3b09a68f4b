/*
 * Callbacks for the user's own works: a page of works with its ismore flag, and a notice that a
 * delete succeeded.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.BaseInterface;

import java.util.List;

public interface MyWorksInterface extends BaseInterface {
    void getMyWorkList(List<Recommend.Work> list, int ismore);

    void delSuccess();
}
