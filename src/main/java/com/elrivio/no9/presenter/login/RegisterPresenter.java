/*
 * Passes registration, verification-code, user-info and password-reset requests between the view
 * and the HTTP API. register, sendCode and getInfo all report through the single registerInterface
 * field. They check it for null in each callback, so responses that arrive with no view attached
 * are dropped. Only the unwrapped payload or the error message reaches the view. resetPassWord
 * works differently: it hands the caller's own callback straight to the API and never touches the
 * field.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.RegisterResponse;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * @说明  注册相关
 */

public class RegisterPresenter extends BasePresenter {

	/**
	 * Shared by the three listener-based requests. Set it before calling them, or their results
	 * are lost.
	 */
	RegisterInterface registerInterface;

	public RegisterInterface getRegisterInterface() {
		return registerInterface;
	}

	public void setRegisterInterface(RegisterInterface registerInterface) {
		this.registerInterface = registerInterface;
	}


	@Inject
	public RegisterPresenter(HttpAipFactory httpAipFactory) {
		super(httpAipFactory);
	}

	public void register(String phone, String password, String code,
	                                     String oauthOpenId, String avatar, String oauthName,
	                                     String nickname, String pushId){

		// All eight arguments go through unchanged and in the same order. Nothing is validated or
		// defaulted here, so null or empty values reach the API as given.
		httpAipFactory.register(phone, password, code, oauthOpenId, avatar, oauthName, nickname,
				pushId, new HttpResponseCallBack<BaseModel<RegisterResponse>>() {
					@Override
					public void onSuccess(BaseModel<RegisterResponse> data) {
						if (registerInterface != null){
							registerInterface.registerSuccess(data.data);
						}
					}

					@Override
					public void onFail(int code, String errormsg) {
						if (registerInterface != null){
							registerInterface.requestFail(errormsg);
						}
					}
				});
	}

	/**
	 * @说明  获取验证码
	 * @param mobile  手机号
	 * @param type
	 */
	public void sendCode(String mobile, int type){
		// The API takes type before mobile, which is the reverse of this method's parameter order.
		httpAipFactory.sendCode(type, mobile, new HttpResponseCallBack<BaseModel>() {
			@Override
			public void onSuccess(BaseModel data) {
				if (registerInterface != null){
					// The response body is ignored, and only the fact of success is reported.
					registerInterface.getCodeSuccess();
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (registerInterface != null){
					registerInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * @说明  获取用户信息
	 */
	public void getInfo(int id, int otherUserId){
		httpAipFactory.getUserInfo(id, otherUserId, new HttpResponseCallBack<BaseModel<UseInfo>>() {
			@Override
			public void onSuccess(BaseModel<UseInfo> data) {
				if (registerInterface != null){
					// getInfo's id and otherUserId go to the API in the order received, and only
					// the UseInfo payload reaches the view.
					registerInterface.getUserInfo(data.data);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (registerInterface != null){
					registerInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * Neither outcome reaches registerInterface. The callback passed in receives both success and
	 * failure.
	 */
	public void resetPassWord(String phone, String password, String code, HttpResponseCallBack<BaseModel> callBack){
	    httpAipFactory.resetPassword(phone, password, code, callBack);
	}
}
