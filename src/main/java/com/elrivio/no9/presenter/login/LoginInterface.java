/*
 * View callback for login results, adding a success hook beside the inherited failure hook.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.model.entity.LoginResponse;
import com.elrivio.no9.presenter.BaseInterface;

/**
 * @说明  登录接口
 */

public interface LoginInterface extends BaseInterface{

	void LoginSuccess(LoginResponse data, int type);
}
