/*
 * Shows one news item passed in through the intent, laying its text and images out as list rows,
 * and under it a paged list of comments read from the Bmob "Comment" table by the item's id.
 * Collection and like state are read and toggled through DataUtils1, keyed by the same id.
 * Collecting, liking and commenting send users who are not logged in to "/login" instead. Comment
 * paging shares page and currentSize between the scroll listener, getComment and the send
 * callback. onCreate must run initView before getComment, because the query reads id and fills the
 * adapter that initView creates.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.CommentRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.NewsContentRecyclerAdapter;
import com.soldador.zhongxin.business.model.Comment;
import com.soldador.zhongxin.business.model.NewDetailModel;
import com.soldador.zhongxin.business.model.NewModel;
import com.soldador.zhongxin.business.util.DataUtils1;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.soldador.zhongxin.business.util.SoftInputUtils;
import com.soldador.zhongxin.business.util.ToastUtils;
import com.soldador.zhongxin.business.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class NewDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_news_score)
    TextView tvScore;

    @BindView(R.id.tv_news_time)
    TextView tvTime;

    @BindView(R.id.rv_new_content)
    RecyclerView rvContent;

    @BindView(R.id.et_food_details_input_comment)
    EditText etComment;

    @BindView(R.id.ll_food_details_comment)
    LinearLayout llComment;

    @BindView(R.id.ll_food_details_input_comment)
    LinearLayout llInputComment;

    //底部收藏图片
    @BindView(R.id.iv_food_details_collection_bottom)
    ImageView ivCollection;

    @BindView(R.id.iv_food_details_thumb_up)
    ImageView ivThumbUp;

    @BindView(R.id.rv_details_comment)
    RecyclerView rvComment;

    @BindView(R.id.ll_food_details_comment_empty)
    LinearLayout llNoComment;

    @BindView(R.id.scrollview)
    NestedScrollView scrollView;

    /**
     * The news item from the intent; every other part of the screen keys off its id.
     */
    private NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean data;

    private NewsContentRecyclerAdapter mAdapter;

    private CommentRecyclerAdapter mCommentRecyclerAdapter;

    private String collectionId;

    private String starId;

    private boolean isS;
    private boolean isC;

    /**
     * Comment page size and 1-based page number; getComment skips (page - 1) * pageSize rows, so
     * page 3 starts at row 6.
     */
    private int pageSize = 3;
    private int page = 1;
    /**
     * The size of the last comment page; a full page lets the scroll check fetch the next one.
     */
    private int currentSize = 0;
    /**
     * Copy of data.getId(), used both as the query filter and as the newId of saved comments, so a
     * new comment shows up in this item's list.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getComment();
        getData();
    }

    private void initView() {
        // The intent must carry a parcelable under "data"; without it the next line throws a
        // NullPointerException.
        data = getIntent().getParcelableExtra("data");
        id = data.getId();
        getTitleView().setText("新闻详情");

        tvTitle.setText(data.getTitle());
        tvScore.setText(data.getSource());
        tvTime.setText(data.getPubDate());
        Log.i("TAG", "initView: " + data.getContent());
        // The limit caps the pieces at one more than the image count, so the last piece holds all
        // remaining text. With 2 images and "A。B。C。D", the pieces are "A", "B", "C。D". A null
        // image list counts as an empty one.
        String[] split = data.getContent().split("。", data.getImageurls() == null ? 1 : data.getImageurls().size() + 1);

        List<NewDetailModel> list = new ArrayList<>();

        // Piece i gets image i while images remain, as a type 2 row; later pieces are text-only
        // type 1 rows. Each piece gets "。" added back, the last one included, so the example gives
        // (2, "A。", url0), (2, "B。", url1), (1, "C。D。", ""). If the text has fewer full stops than
        // there are images, the leftover images get no row.
        for (int i = 0; i < split.length; i++) {
            if (data.getImageurls() == null) {
                list.add(new NewDetailModel(1, split[i] + "。", ""));
            } else {
                if (data.getImageurls().size() > i) {
                    list.add(new NewDetailModel(2, split[i] + "。", data.getImageurls().get(i).getUrl()));
                } else {
                    list.add(new NewDetailModel(1, split[i] + "。", ""));
                }
            }
        }

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsContentRecyclerAdapter(this, R.layout.item_news_content, list);
        rvContent.setAdapter(mAdapter);

        List<Comment> mList = new ArrayList<>();
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerAdapter = new CommentRecyclerAdapter(this, R.layout.item_comment, mList);
        rvComment.setAdapter(mCommentRecyclerAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only when the view sits exactly at its bottom edge: child height minus
                // viewport height is the largest scrollY.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // Another page is only fetched if the last page came back full and fewer than
                    // three pages have been loaded. The size is cleared until that page answers.
                    if (currentSize == pageSize && page < 3) {
                        currentSize = 0;
                        // With pageSize 3 the cap stops at page 3, so at most 9 comments are
                        // loaded by scrolling.
                        page = page + 1;
                        getComment();
                    } else {
                        ToastUtils.getInstance().showShortMessage("没有更多数据了");
                    }
                }
            }
        });
    }

    /**
     * Sets both bottom icons from the stored collection and like state for this id, so they match
     * before any tap.
     */
    private void getData() {
        boolean collection = DataUtils1.isCollection(data.getId());
        if (collection) {
            ivCollection.setImageResource(R.mipmap.collection_food_details_select);
        } else {
            ivCollection.setImageResource(R.mipmap.collection_food_details);
        }

        boolean star = DataUtils1.isStar(data.getId());
        if (star) {
            ivThumbUp.setImageResource(R.mipmap.heart_food_details_select);
        } else {
            ivThumbUp.setImageResource(R.mipmap.heart_food_details);
        }
    }

    public void getComment() {
        // Fetches the current page of comments for this news id and shows it, or shows the empty
        // placeholder when page 1 has none.
        BmobQuery<Comment> query = new BmobQuery<>("Comment");
        query.addWhereEqualTo("newId", id);
        query.setLimit(pageSize);
        query.setSkip((page - 1) * pageSize);
        query.findObjects(new FindListener<Comment>() {
            @Override
            public void done(List<Comment> list, BmobException e) {
                // Set before the error check, so a failed query leaves currentSize 0 and the
                // scroll listener will not ask for more.
                currentSize = list == null ? 0 : list.size();
                if ((e == null) && (list != null) && (list.size() > 0)) {
                    rvComment.setVisibility(View.VISIBLE);
                    llNoComment.setVisibility(View.GONE);
                    // Page 1 replaces the shown comments; later pages add to them.
                    if (page == 1) {
                        mCommentRecyclerAdapter.clear();
                    }
                    mCommentRecyclerAdapter.appendToList(list);
                } else if (page == 1) {
                    rvComment.setVisibility(View.GONE);
                    llNoComment.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 收藏
     */
    @OnClick(R.id.iv_food_details_collection_bottom)
    public void collection() {
        // Not logged in: open the login screen and leave the collection state unchanged.
        if (!Utils.isLogin()) {
            IntentCenter.startActivityByPath(this, "/login");
            return;
        }
        // Reads the stored state again at tap time and flips it, then sets the icon to match the
        // new state.
        boolean collection = DataUtils1.isCollection(data.getId());
        if (collection) {
            DataUtils1.removeCollectionData(data, data.getId());
            ivCollection.setImageResource(R.mipmap.collection_food_details);
        } else {
            DataUtils1.setCollectionData(data, data.getId());
            ivCollection.setImageResource(R.mipmap.collection_food_details_select);
        }
    }

    /**
     * 评论
     */
    @OnClick(R.id.tv_food_details_comment)
    public void comment() {
        if (!Utils.isLogin()) {
            IntentCenter.startActivityByPath(this, "/login");
            return;
        }
        // Swaps the comment bar for the input row; back or send swaps them back.
        llInputComment.setVisibility(View.VISIBLE);
        llComment.setVisibility(View.GONE);
        //请求焦点
        SoftInputUtils.showInput(this, etComment);
    }

    @OnClick(R.id.tv_food_details_comment_send)
    public void sendComment() {
        String string = etComment.getText().toString();
        // Empty text shows a toast and stops before anything is saved.
        if (TextUtils.isEmpty(string)) {
            ToastUtils.getInstance().showLongMessage("请输入评论内容");
            return;
        }

        SoftInputUtils.hiddenInput(this, etComment);

        etComment.setText("");

        // Avatar and username come from MMKV and fall back to "" when not stored; newId links the
        // comment to this news item so getComment's filter returns it.
        Comment comment = new Comment();
        comment.setComment(string);
        comment.setAvatar(MMKVUtil.getInstance().getString("avatar", ""));
        comment.setUsername(MMKVUtil.getInstance().getString("username", ""));
        comment.setNewId(id);
        comment.setUserId(Utils.getUserId());
        comment.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // Success needs both no exception and a non-empty objectId.
                if ((e == null) && (!TextUtils.isEmpty(objectId))) {
                    ToastUtils.getInstance().showLongMessage("发表成功");
                    llComment.setVisibility(View.VISIBLE);
                    llInputComment.setVisibility(View.GONE);
                    // The list is reloaded from page 1 after a successful save.
                    page = 1;
                    getComment();
                } else {
                    ToastUtils.getInstance().showLongMessage("发表失败");
                }
            }
        });

    }

    /**
     * 点赞
     */
    @OnClick(R.id.iv_food_details_thumb_up)
    public void thumbUp() {
        // Same login gate as collection(); the like toggle below mirrors it using the star store.
        if (!Utils.isLogin()) {
            IntentCenter.startActivityByPath(this, "/login");
            return;
        }
        boolean star = DataUtils1.isStar(data.getId());
        if (star) {
            DataUtils1.removeStarData(data, data.getId());
            ivThumbUp.setImageResource(R.mipmap.heart_food_details);
        } else {
            DataUtils1.setStarData(data, data.getId());
            ivThumbUp.setImageResource(R.mipmap.heart_food_details_select);
        }

    }

    @OnClick(R.id.tv_food_details_comment_send)
    public void send() {
        String replace = etComment.getText().toString().replace(" ", "");
        if (replace != null && !"".equals(replace)) {
        }
        llComment.setVisibility(View.VISIBLE);
        llInputComment.setVisibility(View.GONE);
        //隐藏键盘
        SoftInputUtils.hiddenInput(this, etComment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open input row and consumes the key; only a back with the row
        // already closed reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (llInputComment.getVisibility() == View.VISIBLE) {
                llInputComment.setVisibility(View.GONE);
                llComment.setVisibility(View.VISIBLE);
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_new_detail;
    }
}
