/*
 * Single callback telling the view that a user-info change succeeded.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.presenter.BaseInterface;

public interface ModifyUserInfoInterface extends BaseInterface {
    void modifySuccess();
}
