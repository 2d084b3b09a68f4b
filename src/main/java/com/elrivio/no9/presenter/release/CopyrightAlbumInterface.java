/*
 * Callback contract for album screens. One method receives a page of series titles, and the other
 * receives a page of details within one series.
 */
package com.elrivio.no9.presenter.release;

import com.elrivio.no9.model.entity.CopyrightTitleDetailList;
import com.elrivio.no9.model.entity.CopyrightTitleList;
import com.elrivio.no9.presenter.BaseInterface;

public interface CopyrightAlbumInterface extends BaseInterface {
    void getAlbumSeriseList(CopyrightTitleList copyrightTitleList);
    void getAlbumSeriseDetailList(CopyrightTitleDetailList copyrightTitleDetailList);
}
