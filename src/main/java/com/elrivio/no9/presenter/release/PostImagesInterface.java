/*
 * Callback contract for posting images. It receives upload results, the work id returned by a
 * content commit, and the server message after work info is committed.
 */
package com.elrivio.no9.presenter.release;

import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.BaseInterface;

public interface PostImagesInterface extends BaseInterface {
    void uploadSuccess(UploadPictureResponse uploadPictureResponse);
    void commitContent(int workId);
    void commitWorkInfo(String msg);
}
