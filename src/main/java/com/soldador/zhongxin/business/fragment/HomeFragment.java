/*
 * Builds the home screen from a fixed six-entry category grid, three lists filled from Bmob
 * queries (join-in, meeting, garden) and a banner parsed from banner.json. onViewCreated first
 * wires each RecyclerView to an adapter and click listener in initView, then starts the three
 * queries and sets up the banner. Each query runs asynchronously, and its callback either keeps
 * the current items on failure or replaces them with the result. Item taps open IntentCenter
 * routes, passing the tapped item as a Parcelable under "data", or for categories only the title
 * under "type". The bound view fields must already be set when onViewCreated runs.
 */
package com.soldador.zhongxin.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseFragment;
import com.soldador.zhongxin.baseui.listener.OnRcvItemClickListener;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.GardenRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.JoinInRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.MeetingRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.MyBannerAdapter;
import com.soldador.zhongxin.business.adapter.MyTypeRecyclerAdapter;
import com.soldador.zhongxin.business.model.Garden;
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.business.model.Meeting;
import com.soldador.zhongxin.business.model.MyBanner;
import com.soldador.zhongxin.business.model.MyCharacter;
import com.soldador.zhongxin.business.model.MyType;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.ToastUtils;
import com.soldador.zhongxin.business.util.Utils;
import com.soldador.zhongxin.business.widget.MarqueeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_home_message)
    MarqueeTextView tvMessage;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.rv_home1)
    RecyclerView rvHome1;
    @BindView(R.id.rv_meeting)
    RecyclerView rvMeeting;
    @BindView(R.id.rv_garden)
    RecyclerView rvGarden;
    @BindView(R.id.banner)
    Banner banner;
    private JoinInRecyclerAdapter mAdapter;
    MeetingRecyclerAdapter mMeetingRecyclerAdapter;
    GardenRecyclerAdapter mGardenRecyclerAdapter;
    private MyTypeRecyclerAdapter mTypeRecyclerAdapter;

    private List<MyCharacter.Data> mCharacter = new ArrayList<>();
    private List<JoinIn> mList = new ArrayList<>();
    private List<Meeting> meets = new ArrayList<>();
    private List<Garden> gardens = new ArrayList<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        getData();
        getMeeting();
        getGarden();
        useBanner();
    }

    private void initView() {
        // Each entry pairs a shown title with a second string; a tap passes only the title on to
        // "/join/in/list".
        List<MyType.ListBean> list = new ArrayList<>();
        list.add(new MyType.ListBean("家居", "2"));
        list.add(new MyType.ListBean("酒店", "3"));
        list.add(new MyType.ListBean("餐饮", "1"));
        list.add(new MyType.ListBean("母婴", "5"));
        list.add(new MyType.ListBean("幼儿", "6"));
        list.add(new MyType.ListBean("美容", "4"));

        // Six spans for six entries places every category on a single row.
        rvHome1.setLayoutManager(new GridLayoutManager(getContext(), 6));
        mTypeRecyclerAdapter = new MyTypeRecyclerAdapter(getContext(), R.layout.item_type, list);
        rvHome1.setAdapter(mTypeRecyclerAdapter);
        mTypeRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<MyType.ListBean>() {
            @Override
            public void onItemClick(View itemView, MyType.ListBean data, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("type", data.getTitle());
                IntentCenter.startActivityByPath(getContext(), "/join/in/list", bundle);
            }
        });

        // Meetings scroll sideways in one row instead of stacking vertically.
        rvMeeting.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts over the empty meets list and gets its items later from getMeeting's
        // callback.
        mMeetingRecyclerAdapter = new MeetingRecyclerAdapter(getContext(), R.layout.item_meeting, meets);
        rvMeeting.setAdapter(mMeetingRecyclerAdapter);
        mMeetingRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<Meeting>() {
            @Override
            public void onItemClick(View itemView, Meeting data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(getContext(), "/meeting/detail", bundle);
            }
        });

        // Gardens fill a two-column grid.
        rvGarden.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mGardenRecyclerAdapter = new GardenRecyclerAdapter(getContext(), R.layout.item_garden, gardens);
        rvGarden.setAdapter(mGardenRecyclerAdapter);
        mGardenRecyclerAdapter.setOnItemClickListener(new OnRcvItemClickListener<Garden>() {
            @Override
            public void onItemClick(View itemView, Garden data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(getContext(), "/garden/detail", bundle);
            }
        });

        rvHome.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Join-in items fill a two-column grid filled later by getData.
        mAdapter = new JoinInRecyclerAdapter(getContext(), R.layout.item_join_in, mList);
        rvHome.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnRcvItemClickListener<JoinIn>() {
            @Override
            public void onItemClick(View itemView, JoinIn data, int position) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                IntentCenter.startActivityByPath(getContext(), "/join/in", bundle);
            }
        });
    }

    @OnClick(R.id.ll_policy)
    public void policy() {
        IntentCenter.startActivityByPath(getContext(), "policy");
    }

    @OnClick(R.id.ll_price)
    public void commodity() {
        IntentCenter.startActivityByPath(getContext(), "commodity/list");
    }

    private void getData() {
        Random skip = new Random();
        // nextInt(200) yields 0..199, so num is 1..200; a draw of 0 skips 1 row and a draw of 199
        // skips 200, giving a different window of 10 rows on each load.
        int num = skip.nextInt(200) + 1;

        // The table name given to BmobQuery selects the "JoinIn" class on the Bmob backend.
        BmobQuery<JoinIn> query = new BmobQuery<>("JoinIn");

//查询10条数据
       query.setLimit(10);

//跳过随机条数，每次展示不同的数据
       query.setSkip(num);

//执行查询
       query.findObjects(new FindListener<JoinIn>() {
           @Override
           public void done(List<JoinIn> object, BmobException e) {
               // A failed query keeps the list and says so.
               if (object == null) {
                   ToastUtils.getInstance().showShortMessage("加载失败");
                   return;
               }
               // Any non-null result, even an empty one, replaces the grid's current items.
               mAdapter.clear();
               mAdapter.appendToList(object);
           }
       });

    }

    private void getMeeting() {
        BmobQuery<Meeting> query = new BmobQuery<>("Meeting");
        query.findObjects(new FindListener<Meeting>() {
            @Override
            public void done(List<Meeting> object, BmobException e) {
                // Failure is detected only by a null list; the BmobException itself is not read.
                if (object == null) {
                    ToastUtils.getInstance().showShortMessage("加载失败");
                    return;
                }
                // All meetings are loaded with no limit or skip, replacing whatever the adapter
                // held.
                mMeetingRecyclerAdapter.clear();
                mMeetingRecyclerAdapter.appendToList(object);
                // After each reload the row is scrolled to position 2, so it starts at the third
                // meeting rather than the first.
                rvMeeting.scrollToPosition(2);
            }
        });
    }

    private void getGarden() {
        BmobQuery<Garden> query = new BmobQuery<>("Garden");
        query.findObjects(new FindListener<Garden>() {
            @Override
            public void done(List<Garden> object, BmobException e) {
                if (object == null) {
                    ToastUtils.getInstance().showShortMessage("加载失败");
                    return;
                }
                // The garden list is refilled only on success, the same as the other two queries.
                mGardenRecyclerAdapter.clear();
                mGardenRecyclerAdapter.appendToList(object);
            }
        });
    }

    public void useBanner() {
        // The JSON text loaded by Utils.getJson is parsed with Gson into MyBanner, and its result
        // list feeds the banner adapter.
        String jsonBanner = Utils.getJson("banner.json", getContext());
        MyBanner data = GsonUtils.getInstance().fromJson(jsonBanner, MyBanner.class);
        banner.setAdapter(new MyBannerAdapter(getContext(), data.getResult(), R.layout.item_banner));
        // Ties the banner's own start and stop to this fragment's lifecycle so it tracks the
        // fragment's visible state.
        banner.addBannerLifecycleObserver(this);//添加生命周期观察者
        // CircleIndicator draws one dot per banner page.
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }

    private void getCommodities() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放资源
        tvMessage.releaseResources();
    }
}
