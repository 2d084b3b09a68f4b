/*
 * Loads the recommended category list and the user's current likes for the category editing
 * screen, and saves the chosen categories back to the user profile. The two loads report to the
 * nested CategoryEditInterface and pass on only the inner list field of each response payload. A
 * successful save shows a toast directly through the application context instead, so the view
 * hears about saving only when it fails. Every callback checks the listener for null, so responses
 * that arrive after it is cleared are dropped.
 */
package com.elrivio.no9.presenter.main;

import com.elrivio.no9.No9Application;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.util.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @说明  创作分类模块中间转发
 */

public class CategoryEditPresenter extends BasePresenter {

	public interface CategoryEditInterface extends BaseInterface{

		void getCategoryList(List<Category> categorylist);

		void getCategoryLike(List<UserLike.Like> categorylist);
	}

	/**
	 * Set only through setCategoryEditInterface. There is no getter, and all three requests share
	 * it for failures.
	 */
	CategoryEditInterface categoryEditInterface;

	public void setCategoryEditInterface(CategoryEditInterface categoryEditInterface) {
		this.categoryEditInterface = categoryEditInterface;
	}

	@Inject
	public CategoryEditPresenter(HttpAipFactory httpAipFactory) {
		super(httpAipFactory);
	}

	public void getCategoryList(int id){

		httpAipFactory.getRecommendCategoryList(id, new HttpResponseCallBack<BaseModel<Categorylist>>() {
			@Override
			public void onSuccess(BaseModel<Categorylist> data) {

				if (categoryEditInterface != null){
					// Reads data.data.categorylist directly, so success relies on the payload
					// being present in the response.
					categoryEditInterface.getCategoryList(data.data.categorylist);
				}

			}

			@Override
			public void onFail(int code, String errormsg) {
				if (categoryEditInterface != null){
					categoryEditInterface.requestFail(errormsg);
				}
			}
		});
	}

	public void getUserLikeList(int id){
		// The first argument is always the literal 1. The caller's id is passed second.
		httpAipFactory.getUserLikeList(1, id, new HttpResponseCallBack<BaseModel<UserLike>>() {
			@Override
			public void onSuccess(BaseModel<UserLike> data) {
				if (categoryEditInterface != null){
					// Only likelist is forwarded, and the rest of the UserLike payload is dropped.
					categoryEditInterface.getCategoryLike(data.data.likelist);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (categoryEditInterface != null){
					categoryEditInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * likes is sent unchanged under the single key Classtype, so the caller decides its format.
	 */
	public void modifyUserInfo(int id, String likes){
		Map<String, Object> params = new HashMap<>();
		params.put("Classtype", likes);
		httpAipFactory.modifiyUserInfo(id, params, new HttpResponseCallBack<BaseModel>() {
			@Override
			public void onSuccess(BaseModel data) {
				// This toast appears even when no view is attached, because it uses the
				// application context rather than the listener.
				ViewUtil.showToast(No9Application.mContext, "保存成功");
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (categoryEditInterface != null){
					categoryEditInterface.requestFail(errormsg);
				}
			}
		});
	}

}
