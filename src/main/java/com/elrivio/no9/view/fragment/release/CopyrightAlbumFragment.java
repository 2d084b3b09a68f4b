package com.elrivio.no9.view.fragment.release;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CopyrightTitleDetailList;
import com.elrivio.no9.model.entity.CopyrightTitleList;
import com.elrivio.no9.model.entity.Image;
import com.elrivio.no9.presenter.release.CopyrightAlbumInterface;
import com.elrivio.no9.presenter.release.CopyrightAlbumPresenter;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.view.activity.release.PhotoAlbumActivity;
import com.elrivio.no9.view.adapter.CopyrightSeriesAdapter;
import com.elrivio.no9.view.adapter.ImageAdapter;
import com.elrivio.no9.view.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

public class CopyrightAlbumFragment extends BaseFragment implements CopyrightAlbumInterface {

    @Inject
    CopyrightAlbumPresenter copyrightListPresenter;

    @BindView(R.id.copyright_series_list)
    RecyclerView copyrightSeriesList;
    @BindView(R.id.copyright_image_list)
    RecyclerView imageDetailList;

    CopyrightSeriesAdapter copyrightSeriesAdapter;

    ImageAdapter imageAdapter;

    public boolean isSingle;

    public int type;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_copyright_album;
    }

    @Override
    protected void initView() {

        type = ((PhotoAlbumActivity)getActivity()).type;

        // The callback is registered before either request goes out, so the reply reaches
        // getAlbumSeriseList.
        copyrightListPresenter.setAlbumInterface(this);
        if(type == 0){
            // Page 1, 20 items, for the stored account.
            copyrightListPresenter.copyrightSeriseList(1, 20, SPUtils.getAccount(getActivity()));
        } else {
            copyrightListPresenter.photoSeriseList(1, 20, SPUtils.getAccount(getActivity()));
        }

        copyrightSeriesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        imageDetailList.setLayoutManager(gridLayoutManager);

        // The same selection limit and finish-button label update as the local album page.
        imageAdapter = new ImageAdapter((PhotoAlbumActivity)getActivity(), ((PhotoAlbumActivity)getActivity()).mMaxCount, isSingle);
        imageDetailList.setAdapter(imageAdapter);
        imageAdapter.setOnImageSelectListener(new ImageAdapter.OnImageSelectListener() {
            @Override
            public void OnImageSelect(Image image, boolean isSelect, int selectCount) {
                ((PhotoAlbumActivity)getActivity()).getFinishBtn().setText("完成(" + selectCount + "/" + ((PhotoAlbumActivity)getActivity()).mMaxCount + ")");

            }
        });

        copyrightSeriesAdapter = new CopyrightSeriesAdapter(getActivity(), copyrightTitles, type);
        copyrightSeriesList.setAdapter(copyrightSeriesAdapter);

    }

    List<CopyrightTitleList.CopyrightTitle> copyrightTitles = new ArrayList<>();

    @Override
    protected void initData() {


    }


    @Override
    public void requestFail(String message) {

    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }


    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void getAlbumSeriseList(CopyrightTitleList list) {
        // list and list.list must be non-null here.
        copyrightTitles.addAll(list.list);

        copyrightSeriesAdapter.notifyDataSetChanged();

        // The listener is set again on each reply; a tap requests the first 20 images of the
        // tapped series by its id.
        copyrightSeriesAdapter.setItemClickListener(new CopyrightSeriesAdapter.ItemClickListener() {

            @Override
            public void setOnItemClickListener(CopyrightTitleList.CopyrightTitle copyrightTitle, int position) {
                if(type == 0){
                    copyrightListPresenter.copyrightDetailList(1, 20, copyrightTitle.id);
                } else {
                    copyrightListPresenter.photoDetailList(1, 20, copyrightTitle.id);
                }

            }
        });

        // load the images of the first series
        if (list.list.isEmpty()) {
            return;
        }
        if(type == 0){
            copyrightListPresenter.copyrightDetailList(1, 20, list.list.get(0).id);
        } else {
            copyrightListPresenter.photoDetailList(1, 20, list.list.get(0).id);
        }

    }

    @Override
    public void getAlbumSeriseDetailList(CopyrightTitleDetailList list) {
        ArrayList<Image> images = new ArrayList<>();
        if(list != null && list.list != null) {
            for (CopyrightTitleDetailList.ImageType titleDetail : list.list) {
                if(type == 0) {
                    // For type 0 usepath is the first value and savepath fills two slots;
                    // otherwise pic_path fills both, and savepath goes last.
                    images.add(new Image(titleDetail.usepath, 0L, titleDetail.savepath, "image", titleDetail.id, titleDetail.savepath));
                } else {
                    images.add(new Image(titleDetail.pic_path, 0L, titleDetail.pic_path, "image", titleDetail.id, titleDetail.savepath));
                }
            }
        }
        // The grid is replaced rather than appended, with no camera cell; a null reply clears it.
        imageAdapter.refresh(images, false);
    }
}
