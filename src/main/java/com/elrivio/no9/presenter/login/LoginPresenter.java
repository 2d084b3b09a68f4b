/*
 * Sends password login and third-party login requests to the HTTP API and reports the outcome to a
 * view set through setLoginInterface. Both flows share that one field. On success the view gets
 * the unwrapped payload plus a type code: 0 for password login, 3 for third-party login. On
 * failure it gets only the error message.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.LoginResponse;
import com.elrivio.no9.net.HttpAipFactory;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * @说明  登录相关数据中转
 */

public class LoginPresenter extends BasePresenter{

	/**
	 * Null until set. Every callback checks it, so a response that arrives with no view attached
	 * is dropped.
	 */
	LoginInterface loginInterface;

	public LoginInterface getLoginInterface() {
		return loginInterface;
	}

	public void setLoginInterface(LoginInterface loginInterface) {
		this.loginInterface = loginInterface;
	}

	@Inject
	public LoginPresenter(HttpAipFactory httpAipFactory) {
		super(httpAipFactory);
	}

	/**
	 * 账密登录
	 * @param phone
	 * @param password
	 * @param clientId
	 */
	public void login(String phone, String password, String clientId){

		httpAipFactory.login(phone, password, clientId, new HttpResponseCallBack<BaseModel<LoginResponse>>() {
			@Override
			public void onSuccess(BaseModel<LoginResponse> data) {
				if (loginInterface != null){
					// The response wrapper is unwrapped, and only data.data is passed on with the
					// fixed type 0.
					loginInterface.LoginSuccess(data.data, 0);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (loginInterface != null){
					loginInterface.requestFail(errormsg);
				}
			}
		});
	}

	/**
	 * @说明   三方登录
	 */
	public void threeLogin(String openId, String oauthName, String pushId){
		// Success reports type 3, so the shared LoginSuccess hook can tell this flow apart from
		// password login, which reports 0.
		httpAipFactory.threeLogin(openId, oauthName, pushId, new HttpResponseCallBack<BaseModel<LoginResponse>>() {
			@Override
			public void onSuccess(BaseModel<LoginResponse> data) {

				if (loginInterface != null){
					loginInterface.LoginSuccess(data.data, 3);
				}
			}

			@Override
			public void onFail(int code, String errormsg) {
				if (loginInterface != null){
					loginInterface.requestFail(errormsg);
				}
			}
		});
	}

}
