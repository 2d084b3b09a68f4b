/*
 * Serves the main screen: the unread message count, category lists, app lists and whether the user
 * may publish. Each request reports through a different listener. getUnreadMsgNum uses the
 * msgNumListener field, getCategoryList and isRelease use the listener passed with the call, and
 * getAppList uses the mainFragmentInterface field. The fields must be set before their matching
 * request. isRelease's listener must be non-null, because its callbacks call it without a check.
 */
package com.elrivio.no9.presenter.main;

import android.content.Context;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.Categorylist;
import com.elrivio.no9.model.entity.IsReleaseResponse;
import com.elrivio.no9.model.entity.MsgResponse;
import com.elrivio.no9.model.entity.UserLike;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BaseInterface;
import com.elrivio.no9.presenter.BasePresenter;
import com.elrivio.no9.util.SPUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * @说明  主页面的数据转发
 */

public class InitAppPresenter extends BasePresenter {

	@Inject
	public InitAppPresenter(HttpAipFactory httpAipFactory) {
		super(httpAipFactory);
	}

	/**
	 * Read only by getAppList, because getCategoryList's parameter of the same name shadows this
	 * field.
	 */
	MainFragmentInterface mainFragmentInterface;

	public MainFragmentInterface getMainFragmentInterface() {
		return mainFragmentInterface;
	}

	public void setMainFragmentInterface(MainFragmentInterface mainFragmentInterface) {
		this.mainFragmentInterface = mainFragmentInterface;
	}

	/**
	 * 获取未读消息数量
	 */

	public void getUnreadMsgNum(Context context){
		// The account is read from SPUtils when the request starts, not when it completes.
		httpAipFactory.getUnreadMsgNum(SPUtils.getAccount(context), new HttpResponseCallBack<BaseModel<MsgResponse>>() {
			@Override
			public void onSuccess(BaseModel<MsgResponse> data) {
				// A response that arrives before setMsgNumListener has been called is dropped.
				if (msgNumListener != null){
					msgNumListener.msgNum(data.data);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (msgNumListener != null){
					msgNumListener.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * The listener passed in receives the result, not the field, so the field need not be set for
	 * this call.
	 */
	public void getCategoryList(int categoryId, MainFragmentInterface mainFragmentInterface) {

		httpAipFactory.getCategoryList(categoryId, new HttpResponseCallBack<BaseModel<Categorylist>>() {
			@Override
			public void onSuccess(BaseModel<Categorylist> data) {
				if (mainFragmentInterface != null){
					mainFragmentInterface.getCategoryList(data.data.categorylist);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (mainFragmentInterface != null){
					mainFragmentInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * Shared by category loading and app-list loading. getUserLikeList is fed by getAppList with
	 * the likelist of its response.
	 */
	public interface MainFragmentInterface extends BaseInterface{


		void getCategoryList(List<Category> categorylist);

		void getUserLikeList(List<UserLike.Like> likes);


	}

	/**
	 * 获取对应的app
	 * @param type
	 */
	public void getAppList(int type){
		httpAipFactory.getAppList(type, new HttpResponseCallBack<BaseModel<UserLike>>() {
			@Override
			public void onSuccess(BaseModel<UserLike> data) {
				if (mainFragmentInterface != null){
					// Only likelist is forwarded from the UserLike payload.
					mainFragmentInterface.getUserLikeList(data.data.likelist);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (mainFragmentInterface != null){
					mainFragmentInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * 是否可以发布作品
	 * @param id
	 */
	public void isRelease(int id, IsReleaseListener releaseListener){
		httpAipFactory.isRelease(id, new HttpResponseCallBack<BaseModel<IsReleaseResponse>>() {
			@Override
			public void onSuccess(BaseModel<IsReleaseResponse> data) {
				// Unlike the other callbacks, this one has no null check, so a null
				// releaseListener throws when the response arrives.
				releaseListener.isRelease(data.data);
			}

			@Override
			public void onFail(int code, String errormsg) {
				releaseListener.requestFail(errormsg);
			}
		});
	}

	public interface IsReleaseListener extends BaseInterface{

		void isRelease(IsReleaseResponse data);
	}

	public interface MsgNumListener extends BaseInterface{

		void msgNum(MsgResponse msgResponse);
	}

	/**
	 * Set through setMsgNumListener and read only by getUnreadMsgNum.
	 */
	MsgNumListener msgNumListener;

	IsReleaseListener releaseListener;

	public void setMsgNumListener(MsgNumListener msgNumListener) {
		this.msgNumListener = msgNumListener;
	}
}
