/*
 * Shows one work's detail page: an author header, a RecyclerView that grows section by section,
 * and bottom buttons for like, collect, share and comment. initView registers this activity as the
 * presenter's callback and requests the header. workDetail stores the header in the shared
 * WorkDetailAllModel, fills the views and starts the album list. Each load-more gesture pages
 * through albums, then comments, then makes a single request for similar works; type tracks the
 * current section and ismore says whether it has further pages. Presenter callbacks append to the
 * adapter and end the load-more animation, and the follow, like and collect toggles update the
 * views once a request succeeds.
 */
package com.elrivio.no9.view.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.model.entity.Recommend;
import com.elrivio.no9.model.entity.WorkDetailAllModel;
import com.elrivio.no9.model.entity.WorkDetailResponse;
import com.elrivio.no9.presenter.usercenter.MyWorkDetailPresenter;
import com.elrivio.no9.presenter.usercenter.callback.MyWorksDetailInterface;
import com.elrivio.no9.util.DeviceUtil;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.SoftKeyBoardListener;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.activity.BaseActivity;
import com.elrivio.no9.view.adapter.RecyclerViewItemTypeAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MyWorkDetailActivity extends BaseActivity  implements MyWorksDetailInterface {

    /**
     * Intent extra key under which initView reads the work id; the id defaults to 0 when the extra
     * is absent.
     */
    public static String workId = "WORK_ID";
    public LinearLayoutManager linearLayoutManager;
    @Inject
    MyWorkDetailPresenter presenter;
    @BindView(R.id.userImageHead)
    ImageView userImageHead;
    @BindView(R.id.userName)
    TextView userName;
    @BindView(R.id.userJob)
    TextView userJob;
    @BindView(R.id.reportMe)
    ImageView myMoreBtn;
    @BindView(R.id.attentionbtn)
    TextView attentionbtn;
    @BindView(R.id.header)
    public RelativeLayout suspendLayout;
    @BindView(R.id.backbtn)
    ImageView backbtn;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.commentEdit)
    EditText commentEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.like_btn)
    TextView likeBtn;
    @BindView(R.id.attention_btn)
    ImageView collectBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.comment_btn)
    ImageView commentBtn;
    @BindView(R.id.iv_message_number)
    TextView commentNum;
    RecyclerViewItemTypeAdapter adapter;

    /**
     * Next album page to request. It starts at 1 and advances only after a page arrives, so a
     * failed request retries the same page.
     */
    int imagePage = 1;
    int imagePageSize = 10;

    /**
     * Next comment page; it is reset to 1 whenever comments are reloaded after a new comment is
     * posted.
     */
    int commentPage = 1;
    int commentPageSize = 50;

    /**
     * Current paging section: 1 is albums, 2 is comments, 3 is similar works with nothing further
     * to page. Only onLoadmore changes it, and it only moves forward.
     */
    int type = 1;
    public int work_id;

    /**
     * Shared with the adapter through setHearDate, so changes made here, such as goodcount or
     * isgood, reach adapter items once the adapter is refreshed.
     */
    WorkDetailAllModel workDetailAllModel = new WorkDetailAllModel();
    /**
     * Album total reported by the latest album page. The scroll listener treats position total+1
     * as the first item after the albums.
     */
    int total = 0;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_my_work_detail;
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.my_work_smart;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {

        work_id = getIntent().getIntExtra(workId, 0);
        // The callback is registered before the request so that the reply reaches this activity.
        // workDetail uses adapter, so this relies on the reply arriving after this method has
        // created the adapter below.
        presenter.setWorksDetailInterface(this);
        presenter.getWorkDetail(SPUtils.getAccount(this),work_id);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecyclerViewItemTypeAdapter(this);
        recyclerView.setAdapter(adapter);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Closing the keyboard also hides the comment input bar that the comment button
                // opened.
                editLayout.setVisibility(View.GONE);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Swap the item after the album list for the floating header depending on its position on screen
                if (linearLayoutManager.findLastVisibleItemPosition() == total+1) {
                    // findViewByPosition runs only when this position is the last visible one, so
                    // its view is laid out at this point.
                    int top=linearLayoutManager.findViewByPosition(total+1).getTop();
                    Log.i("onScrolled","Top="+top);
                    int screen=DeviceUtil.getScreenHeight(MyWorkDetailActivity.this);
                    Log.i("onScrolled","Screen="+screen);
                    // The floating header appears once top exceeds the screen height minus the
                    // 300dp and 100dp offsets. For example, if dip2px returns 900 and 300 px on a
                    // 1920 px screen, it shows when top is above 720. The in-list item is made
                    // INVISIBLE rather than GONE, so it keeps its space.
                    if (screen-ViewUtil.dip2px(MyWorkDetailActivity.this,300)-top<ViewUtil.dip2px(MyWorkDetailActivity.this,100)){
                        suspendLayout.setVisibility(View.VISIBLE);
                        linearLayoutManager.findViewByPosition(total+1).setVisibility(View.INVISIBLE);
                    }else {
                        suspendLayout.setVisibility(View.GONE);
                        linearLayoutManager.findViewByPosition(total+1).setVisibility(View.VISIBLE);
                    }

                }

            }
        });

        commentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled. Returning false in every case leaves the
                // event to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!isLogin()) {
                        return false;
                    }
                    String commentText=commentEdit.getText().toString().trim();
                    // Blank or whitespace-only text gets a toast and the input bar stays open.
                    // Otherwise the keyboard and bar close, and the loading dialog stays up until
                    // commentSuccess or requestFail cancels it.
                    if (!TextUtils.isEmpty(commentText)){
                        showLoadingDialog();
                        DeviceUtil.closeSoftInput(MyWorkDetailActivity.this,commentEdit);
                        editLayout.setVisibility(View.GONE);
                        // The owner id comes from the loaded header. The input bar can only be
                        // opened through the comment button, whose listener fillData sets, so the
                        // header is present by the time this runs.
                        presenter.comment(work_id,SPUtils.getAccount(MyWorkDetailActivity.this),
                                workDetailAllModel.workDetailModel.user_id,commentText,0);
                    }else {
                        ViewUtil.showToast(MyWorkDetailActivity.this,"评论内容不能为空");
                    }

                }
                return false;
            }
        });

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

        // Every section reads the header model, so nothing is paged until the header has arrived.
        if (workDetailAllModel.workDetailModel == null) {
            refreshlayout.finishLoadmore();
            return;
        }
        // Trace: while albums report ismore 1, each load-more fetches the next album page. The
        // first time ismore is not 1, the else branch switches to type 2 and fetches comment page
        // 1. Comments then page the same way until their ismore is not 1, when type becomes 3 and
        // similar works are requested once. Later gestures only show the end-of-list toast.
        if (type == 1  && workDetailAllModel.ismore == 1) {
            presenter.getWorkDetailAlbumList(SPUtils.getAccount(this),work_id,imagePage, imagePageSize);

        } else if (type == 2&& workDetailAllModel.ismore == 1) {
              presenter.getCommentList(work_id, commentPage, commentPageSize, 0);

        } else if (type == 3) {
            ViewUtil.showToast(this,"已经到底了");
            refreshlayout.finishLoadmore();
        } else {
            // In these switching branches the load-more animation is ended by the presenter's
            // callback (getCommentList, getSimilarityList or requestFail), not here.
            if (type == 1) {
                adapter.setMoreDataItemTwo();
                type = 2;
                // ismore still holds the album value at this point; getCommentList overwrites it
                // with the comments' own flag.
                presenter.getCommentList(work_id, commentPage, commentPageSize, 0);
            } else if (type == 2) {
                type = 3;
            presenter.getSimilarityWork(work_id,workDetailAllModel.workDetailModel.category_id,
                        workDetailAllModel.workDetailModel.category_id2);
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh only ends the animation; nothing is reloaded.
        refreshlayout.finishRefresh();
    }

    @Override
    public void requestFail(String message) {
        // Every failed request lands here. It closes the dialog shown when a comment was sent and
        // ends any pending load-more, so the user can try again.
        ViewUtil.showToast(this,message);
        cancelDialog();
        smartRefreshLayout.finishLoadmore();
    }

    //作品详情
    @Override
    public void workDetail(WorkDetailResponse workDetailModel) {
        // The header is stored before the adapter receives the model and before the album request,
        // because onLoadmore and the button handlers read workDetailModel.
        workDetailAllModel.workDetailModel=workDetailModel;
        fillData(workDetailModel);
        adapter.setHearDate(workDetailAllModel);
        presenter.getWorkDetailAlbumList(SPUtils.getAccount(this),work_id,imagePage,
                imagePageSize);
        smartRefreshLayout.finishLoadmore();

        // The badge is hidden when the count is zero or below.
        if (workDetailModel.commentcount>0){
            commentNum.setVisibility(View.VISIBLE);
            commentNum.setText(String.valueOf(workDetailModel.commentcount));
        }else {
            commentNum.setVisibility(View.GONE);
        }
    }

    //作品详情图集
    @Override
    public void workDetailAlbumList(WorkDetailAllModel model) {
        // The page's ismore decides whether onLoadmore keeps paging albums; imagePage advances
        // only on a successful page.
        workDetailAllModel.ismore=model.ismore;
        adapter.setMoreDataItemOne(model.albumslist);
        imagePage++;
        smartRefreshLayout.finishLoadmore();
        // Replaced on every page, so it tracks the album count reported most recently.
        total=model.total;
    }

    //评论列表
    @Override
    public void getCommentList(CommentList list) {

        // A null or empty page ends the comment section by forcing ismore to 0, so the next
        // load-more moves on to similar works. A non-empty page stores its ismore and comment
        // total in the shared model; the comment total does not touch the album total field.
        if (list != null && list.commentlist.size()!=0) {
            workDetailAllModel.ismore=list.ismore;
            workDetailAllModel.total=list.total;
            commentPage++;
            adapter.setMoreDataItemThree(list.commentlist);
        }else {
            workDetailAllModel.ismore=0;
        }
        smartRefreshLayout.finishLoadmore();
    }


    //关注/取消关注
    @Override
    public void attectionSuccess() {

        // The toggle is decided by the button's current label, not by isfollow, which keeps its
        // loaded value. The label must match the unfollowed text that fillData sets for the toggle
        // to flip correctly.
        if (attentionbtn.getText().toString().equals("关注")) {
            attentionbtn.setText("已关注");
            attentionbtn.setTextColor(getResources().getColor(R.color.main_while));
            attentionbtn.setBackgroundResource(R.drawable.login_btn_defult_bg);
          ViewUtil.showToast(this,"关注成功");
        } else {

            attentionbtn.setText("关注");
            attentionbtn.setTextColor(getResources().getColor(R.color.roseRed));
            attentionbtn.setBackgroundResource(R.drawable.red_side_bg);
          ViewUtil.showToast(this,"已取消关注");
        }

    }

//点赞
    @Override
    public void likeSuccess() {
        // isgood still holds the state from before the request: false means the work is now liked.
        // The count follows it; isgood is flipped afterwards, and the adapter is refreshed because
        // other items read the same model.
        workDetailAllModel.workDetailModel.goodcount += workDetailAllModel.workDetailModel.isgood ? -1 : 1;
        // Example: with goodcount 5 and isgood false, the count becomes 6 and is shown on the dark
        // round background, and isgood then becomes true.
        if (!workDetailAllModel.workDetailModel.isgood) {
            likeBtn.setText(String.valueOf(workDetailAllModel.workDetailModel.goodcount));
            likeBtn.setBackgroundResource(R.drawable.round_black_bg);
            ViewUtil.showToast(this,"点赞成功");
        } else {
            ViewUtil.showToast(this,"取消点赞");
            likeBtn.setBackgroundResource(R.mipmap.praise_after);
            likeBtn.setText("");
        }
        workDetailAllModel.workDetailModel.isgood=!workDetailAllModel.workDetailModel.isgood;
        adapter.notifyDataSetChanged();
    }
    //收藏
    @Override
    public void collectionSuccess() {

        // iscollect still holds the state from before the request, so false means the work has
        // just been collected. The flag is flipped only after the icon is updated.
        if (!workDetailAllModel.workDetailModel.iscollect) {
            collectBtn.setImageResource(R.mipmap.collect_over);
            ViewUtil.showToast(this,"收藏成功");
        } else {
            collectBtn.setImageResource(R.mipmap.buttom_collection);
            ViewUtil.showToast(this,"取消收藏");
        }
        workDetailAllModel.workDetailModel.iscollect=!workDetailAllModel.workDetailModel.iscollect;

    }
//评论成功
    @Override
    public void commentSuccess() {
        commentEdit.setText("");
        cancelDialog();
        ViewUtil.showToast(this,"评论成功");
        // After a post, comments are reloaded from page 1 if the model holds any, or if paging has
        // already reached the comment section (type 2 or 3). Otherwise the new comment appears
        // once paging reaches comments.
        if (workDetailAllModel.commentlist.size()>0) {

            adapter.clearComment();
            commentPage=1;
            presenter.getCommentList(work_id, commentPage, commentPageSize, 0);

        } else {
            if (type==3 || type ==2) {
                adapter.clearComment();
                commentPage=1;
                presenter.getCommentList(work_id, commentPage, commentPageSize, 0);
            }
        }

    }
    //相似作品
    @Override
    public void getSimilarityList(List<Recommend.Work> list) {

        // A null or empty result adds nothing, but the load-more animation is ended either way.
        // type is already 3, so no further requests follow.
        if (list != null && list.size()!=0) {

            adapter.setMoreDataItemFour(list);
        }
        smartRefreshLayout.finishLoadmore();
    }

    //填入数据
    private void fillData(WorkDetailResponse workDetailModel) {

        ImageUtil.loadAvatar(this,workDetailModel.u_avatar,userImageHead);
        userName.setText(workDetailModel.nick_name);
        userJob.setText(workDetailModel.job);

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The stored account is compared with the author id: the author sees the more button and
        // no follow button, and everyone else sees the reverse.
        if (workDetailModel.user_id== SPUtils.getAccount(this )) {
            myMoreBtn.setVisibility(View.VISIBLE);
            attentionbtn.setVisibility(View.GONE);
        } else {
            myMoreBtn.setVisibility(View.GONE);
            attentionbtn.setVisibility(View.VISIBLE);
        }

        if (workDetailModel.isfollow) {
            attentionbtn.setText("已关注");
            attentionbtn.setTextColor(getResources().getColor(R.color.main_while));
            attentionbtn.setBackgroundResource(R.drawable.login_btn_defult_bg);
        } else {
            attentionbtn.setText("关注");
            attentionbtn.setTextColor(getResources().getColor(R.color.roseRed));
            attentionbtn.setBackgroundResource(R.drawable.red_side_bg);
        }

        // A liked work shows its count on the dark background; otherwise the count is cleared and
        // the plain icon is shown, matching what likeSuccess sets.
        if (workDetailModel.isgood) {
            likeBtn.setText(String.valueOf(workDetailModel.goodcount));
            likeBtn.setBackgroundResource(R.drawable.round_black_bg);
        } else {
            likeBtn.setBackgroundResource(R.mipmap.praise_after);
            likeBtn.setText("");
        }

        if (workDetailModel.iscollect) {
            collectBtn.setImageResource(R.mipmap.collect_over);
        } else {
            collectBtn.setImageResource(R.mipmap.buttom_collection);
        }

        // The listeners below capture this response object, so each fill replaces them with
        // listeners bound to the newest header.
        userImageHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OtherCenterActivity.openOtherCenterActivity(MyWorkDetailActivity.this,workDetailModel.user_id);
            }
        });

        attentionbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result comes back through attectionSuccess on success or requestFail on
                // failure.
                presenter.Attection(SPUtils.getAccount(
                        MyWorkDetailActivity.this),workDetailModel.user_id);
            }
        });

        likeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.workLike(SPUtils.getAccount(MyWorkDetailActivity.this),
                        workDetailModel.id,workDetailModel.user_id);
            }
        });

        collectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.workCollent(SPUtils.getAccount(MyWorkDetailActivity.this),
                        workDetailModel.id,workDetailModel.user_id);
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOneKeyShare(workDetailModel.threeshareurl,workDetailModel.title);
            }
        });

        commentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The focusable flags are set before requestFocus so the field can take focus, and
                // then the keyboard is shown. Hiding the keyboard closes the bar again through the
                // listener in initView.
                editLayout.setVisibility(View.VISIBLE);
                commentEdit.setFocusable(true);
                commentEdit.setFocusableInTouchMode(true);
                commentEdit.requestFocus();
                DeviceUtil.showSoftInput(MyWorkDetailActivity.this,commentEdit);
            }
        });

    }


    /**
     * Sends the same request as the like button and can be called from outside the activity. It
     * reads the header model, so workDetail must have run first.
     */
    public void workLike(){
        presenter.workLike(SPUtils.getAccount(this),workDetailAllModel.workDetailModel.id,workDetailAllModel.workDetailModel.user_id);
    }

    public void workCollent(){
        presenter.workCollent(SPUtils.getAccount(this),workDetailAllModel.workDetailModel.id,workDetailAllModel.workDetailModel.user_id);
    }

    /**
     * Reuses the comment button's listener; before fillData sets that listener, the click does
     * nothing.
     */
    public void comment(){
        commentBtn.performClick();
    }


    /**
     * The share link serves as the title link, page URL, image URL and site URL. The callbacks are
     * empty, so completion, errors and cancellation are all ignored.
     */
    private void onOneKeyShare(String shareUrl,String text) {
        OnekeyShare oks = new OnekeyShare();
        oks.setAddress("12345678901");
        oks.setTitle("欢迎使用古田路9号");
        oks.setTitleUrl(shareUrl);
        oks.setText(text);
        oks.setUrl(shareUrl);
        oks.setImageUrl(shareUrl);
        oks.setSite("欢迎使用古田路9号");
        oks.setSiteUrl(shareUrl);
       oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int action) {

            }
        });

        oks.show(this);
    }




}
