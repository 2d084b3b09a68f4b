/*
 * Single callback that hands the loaded UseInfo to the user-center view.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.UseInfo;
import com.elrivio.no9.presenter.BaseInterface;

public interface UserCenterInterface extends BaseInterface {
    void getUserInfo(UseInfo useInfo);
}
