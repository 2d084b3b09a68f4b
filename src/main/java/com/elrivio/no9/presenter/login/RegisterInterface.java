/*
 * View callbacks for registration, verification-code sending and user-info loading, each paired
 * with the inherited failure hook.
 */
package com.elrivio.no9.presenter.login;

import com.elrivio.no9.model.entity.RegisterResponse;
import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.BaseInterface;

public interface RegisterInterface extends BaseInterface{

	void registerSuccess(RegisterResponse data);

	void getCodeSuccess();

	void getUserInfo(UseInfo data);
}
