/*
 * View callbacks for one work's page: its detail, album, comments and similar works. It extends
 * AttentionPresenter.CtrlInterface rather than BaseInterface, so the same view also receives that
 * presenter's callbacks.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.elrivio.no9.model.entity.WorkDetailResponse;
import com.elrivio.no9.presenter.usercenter.AttentionPresenter;

import java.util.List;

public interface MyWorksDetailInterface extends AttentionPresenter.CtrlInterface {
    void workDetail(WorkDetailResponse workDetail);

    void workDetailAlbumList(WorkDetailAllModel model);

    void getCommentList(CommentList list);

    void getSimilarityList(List<Recommend.Work> list);
}
