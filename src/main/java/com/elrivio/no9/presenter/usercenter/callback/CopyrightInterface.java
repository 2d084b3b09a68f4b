package com.elrivio.no9.presenter.usercenter.callback;

import com.elrivio.no9.model.entity.CopyrightModel;
import com.elrivio.no9.presenter.BaseInterface;

import java.util.List;

public interface CopyrightInterface extends BaseInterface {
    void copyrightList(List<CopyrightModel> list);
}
