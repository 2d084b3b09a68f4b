/*
 * Fetches a category's banners and a page of its works, and hands each to a view registered
 * through setCategoryWorkInterface. The two requests are independent and may complete in either
 * order. Each one calls its own view method with the inner list of the payload. Failures from both
 * arrive at the same requestFail hook, so the callback alone does not tell the view which request
 * failed.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.model.entity.Banner;
import com.elrivio.no9.model.entity.BannerList;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * @说明   分类下的作品列表
 */

public class CategoryWorkPresenter extends BasePresenter {

	@Inject
	public CategoryWorkPresenter(HttpAipFactory httpAipFactory) {
		super(httpAipFactory);
	}

	public interface CategoryWorkInterface extends BaseInterface{


		void getCategoryWorkList(List<Recommend.Work> workList);

		void getBannerList(List<Banner> bannerList);
	}

	/**
	 * Shared by both requests. Every callback checks it for null, so responses that arrive after
	 * the view detaches are dropped.
	 */
	CategoryWorkInterface categoryWorkInterface;

	public CategoryWorkInterface getCategoryWorkInterface() {
		return categoryWorkInterface;
	}

	public void setCategoryWorkInterface(CategoryWorkInterface categoryWorkInterface) {
		this.categoryWorkInterface = categoryWorkInterface;
	}

	public void getCategoryBanner(int id){
		httpAipFactory.getCategoryBanner(id, new HttpResponseCallBack<BaseModel<BannerList>>() {
			@Override
			public void onSuccess(BaseModel<BannerList> data) {
				if (categoryWorkInterface != null){
					// Only bannerlist is passed on, and the rest of the BannerList payload is
					// discarded.
					categoryWorkInterface.getBannerList(data.data.bannerlist);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (categoryWorkInterface != null){
					categoryWorkInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * category, type, pageSize and page are forwarded unchanged and in this order. No paging state
	 * is kept in the presenter.
	 */
	public void getCategoryWorkList(int category, int type, int pageSize, int page){
		httpAipFactory.getCategoryWorkList(category, type, pageSize, page, new HttpResponseCallBack<BaseModel<Recommend>>() {
			@Override
			public void onSuccess(BaseModel<Recommend> data) {
				if (categoryWorkInterface != null){
					// Each page arrives as a separate list, so appending it to earlier pages is
					// left to the view.
					categoryWorkInterface.getCategoryWorkList(data.data.worklist);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (categoryWorkInterface != null){
					// The failure code is dropped here, and only the message reaches the view.
					categoryWorkInterface.requestFail(errormsg);
				}
			}
		});
	}
}
