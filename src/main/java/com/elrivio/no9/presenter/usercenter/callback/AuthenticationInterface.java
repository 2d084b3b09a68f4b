/*
 * Callbacks for verification. uploadImage reports which slot, by index, an upload answered, and
 * commitVerify receives a message after submission.
 */
package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.BaseInterface;

public interface AuthenticationInterface extends BaseInterface {
    void uploadImage(int index, UploadPictureResponse response);

    void commitVerify(String msg);
}
