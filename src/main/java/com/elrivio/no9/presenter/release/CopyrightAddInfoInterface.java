package com.elrivio.no9.presenter.release;

import com.elrivio.no9.model.entity.Category;
import com.elrivio.no9.model.entity.TypeList;
import com.elrivio.no9.model.entity.UploadPictureResponse;
import com.elrivio.no9.presenter.BaseInterface;

import java.util.List;

public interface CopyrightAddInfoInterface extends BaseInterface {
    void uploadSuccess(UploadPictureResponse uploadPictureResponse);
    void commitSuccess(String batchId, int workId);
    void getCategory( List<Category> categoryList);
    /**
     * type echoes the request so the view can match the list to it.
     */
    void getCagegroyAndTool(List<TypeList.JobType> jobTypeList, int type);
}
