/*
 * Shows one comment with its paged list of replies and lets the user post a reply to it. The
 * launcher packs workId, antherId and the shown comment into the Intent. initView reads them, sets
 * up the list, loads page one and fills the header from the comment. Refresh, load-more and a
 * successful post all reload through the shared httpResponseCallBack, which appends each non-empty
 * page and advances page. Refresh and posting first reset page to 1 and empty the list.
 */
package com.elrivio.no9.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivio.no9.R;
import com.elrivio.no9.model.entity.BaseModel;
import com.elrivio.no9.model.entity.CommentList;
import com.elrivio.no9.model.entity.CommentModel;
import com.elrivio.no9.net.HttpResponseCallBack;
import com.elrivio.no9.presenter.main.PublicPresenter;
import com.elrivio.no9.util.ImageUtil;
import com.elrivio.no9.util.SPUtils;
import com.elrivio.no9.util.ViewUtil;
import com.elrivio.no9.view.adapter.CommnetListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity {

    RecyclerView recyclerView;
    CommnetListAdapter adapter;
    TextView sendBtn;
    TextView hfNum;
    ImageView closeBtn;
    EditText commentEdit;
    TextView userName;
    TextView userJob;
    TextView contentText;
    ImageView headImage;

    CommentModel commentModel;

    @Inject
    PublicPresenter publicPresenter;

    /**
     * Handed to the adapter once and afterwards only cleared or appended in place, each change
     * followed by notifyDataSetChanged.
     */
    List<CommentModel> commentModelList = new ArrayList<>();

    int workId = 0;
    int antherId = 0;
    /**
     * Next page to request, counting from 1. It moves up only after a non-empty page arrives: once
     * page 1 returns 10 replies it is 2, so the next load-more asks for page 2.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * The extra keys must match those read in initView. The model travels as a Serializable, and a
     * missing int reads back as 0.
     */
    public static void openCommentActivity(Context context, int workId, int antherId, CommentModel model) {
        Intent intent = new Intent(context, CommentActivity.class);
        intent.putExtra("workId", workId);
        intent.putExtra("antherId", antherId);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        workId = getIntent().getIntExtra("workId", 0);
        antherId = getIntent().getIntExtra("antherId", 0);
        commentModel = (CommentModel) getIntent().getSerializableExtra("model");

        adapter = new CommnetListAdapter(this, commentModelList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of whitespace counts as empty and gets
                // the warning toast instead of a request.
                if (!TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
                    // The reply is tied to the shown comment through its commentid, along with
                    // workId, antherId and the stored account.
                    publicPresenter.comment(workId, SPUtils.getAccount(CommentActivity.this), antherId,
                            commentEdit.getText().toString().trim(), commentModel.commentid, new HttpResponseCallBack<BaseModel<Map<String, Object>>>() {
                                @Override
                                public void onSuccess(BaseModel<Map<String, Object>> model) {
                                    ViewUtil.showToast(CommentActivity.this, "评论成功");
                                    commentEdit.setText("");
                                    // After a post the list is rebuilt from page 1, so the new
                                    // reply arrives with the rest rather than being inserted
                                    // locally.
                                    page = 1;
                                    commentModelList.clear();
                                    adapter.notifyDataSetChanged();
                                    publicPresenter.getCommentList(page, pageSize, commentModel.commentid, workId, httpResponseCallBack);
                                }

                                @Override
                                public void onFail(int errorCode, String msg) {
                                    ViewUtil.showToast(CommentActivity.this, msg);
                                }
                            });
                } else {
                    ViewUtil.showToast(CommentActivity.this, "评论内容不能为空");
                }
            }
        });

        // Initial load. httpResponseCallBack is declared further down, but field initializers run
        // at construction, so it is already set here.
        publicPresenter.getCommentList(page, pageSize, commentModel.commentid, workId, httpResponseCallBack);
        commentEdit.getText().toString().trim();

        initComment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initInjector() {
        // Fills publicPresenter. initView calls it, so injection has to happen before initView
        // runs.
        getActivityComponent().inject(this);
    }

    @Override
    public int getSmartRefreshLayoutId() {
        return R.id.smartLayout;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Sends the current page, which the callback has already moved one past the last page
        // loaded.
        publicPresenter.getCommentList(page, pageSize, commentModel.commentid, workId, httpResponseCallBack);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Rows are cleared and the adapter notified before the fetch, so stale replies disappear
        // at once.
        page = 1;
        commentModelList.clear();
        adapter.notifyDataSetChanged();
        publicPresenter.getCommentList(page, pageSize, commentModel.commentid, workId, httpResponseCallBack);
    }

    /**
     * Shared by the initial load, refresh, load-more and the reload after posting. Both indicators
     * are finished on every outcome, because one callback serves both gestures.
     */
    HttpResponseCallBack httpResponseCallBack = new HttpResponseCallBack<BaseModel<CommentList>>() {
        @Override
        public void onSuccess(BaseModel<CommentList> model) {
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
            // An empty or missing page leaves the list and page unchanged; the count reads 0 only
            // while no reply is listed (a load-more past the last page keeps it).
            if (model.data == null || model.data.commentlist == null || model.data.commentlist.size() == 0) {
                if (commentModelList.isEmpty()) {
                    hfNum.setText("0条回复");
                }
                return;
            }
            commentModelList.addAll(model.data.commentlist);
            // The count shows the server's total, not the number of rows held.
            hfNum.setText(model.data.total + "条回复");
            adapter.notifyDataSetChanged();
            // page only advances here, so after a failed or empty response the next request asks
            // for the same page.
            page++;
        }

        @Override
        public void onFail(int errorCode, String msg) {
            ViewUtil.showToast(CommentActivity.this, msg);
            smartRefreshLayout.finishLoadmore();
            smartRefreshLayout.finishRefresh();
        }
    };

    /**
     * Fills the header views, looked up here by id rather than bound with the others, from the
     * comment passed in the Intent.
     */
    private void initComment(){
        headImage = findViewById(R.id.user_head_image);
        userName = findViewById(R.id.user_name);
        userJob = findViewById(R.id.user_job);
        contentText = findViewById(R.id.content);

        ImageUtil.loadAvatar(this, commentModel.avatar, headImage);
        userName.setText(commentModel.nickname);
        userJob.setText(commentModel.job);
        contentText.setText(commentModel.content);
    }

}
