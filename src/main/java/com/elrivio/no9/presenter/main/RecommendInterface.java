/*
 * Listener that RecommendPresenter calls with the banners and work lists it fetches, plus
 * requestFail from BaseInterface when a request fails.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.Banner;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.presenter.BaseInterface;

import java.util.List;

public interface RecommendInterface extends BaseInterface {
    void getRecommendList(List<Recommend.Work> lists);

    void getBanner(List<Banner> lists);

    void getFollowWorkList(List<Recommend.Work> lists);

    void getNewWorkList(List<Recommend.Work> lists);
}
