/*
 * Shows a two-tab pager of a release child and a message child under a SlidingTabLayout, plus a
 * send button that opens the compose screen or login. initView, run from onViewCreated, creates
 * both children, fills the pager and links the tab layout to it. onResume and onHiddenChanged
 * forward to the children, so they rely on initView having created them. mType holds the tab shown
 * at setup and follows later tab selections; the tab layout reads it only once, in initView.
 */
package com.soldador.zhongxin.business.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseFragment;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.util.Utils;
import com.soldador.zhongxin.business.widget.SlidingTabLayout;

import java.util.ArrayList;

public class CircleFragment extends BaseFragment {

    private ReleaseFragment releaseFragment;
    private MessageFragment messageFragment;
    /**
     * Index 0 is the release page and index 1 the message page, matching mTitles; getCount uses
     * this list's size, so mTitles needs at least as many entries.
     */
    private ArrayList<Fragment> mFragments= new ArrayList<Fragment>();
    private final String[] mTitles = {"发布", "消息"};
    /**
     * Set true on the first onResume and not reset anywhere in this class.
     */
    public boolean isStart = false;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        isStart = true;
        // This requires initView to have run, which onViewCreated does before onResume.
        if (releaseFragment.isStart){
            releaseFragment.onResume();
        }
    }

    private MyPagerAdapter mAdapter;
    //当前选中的标签页，默认显示第0页
    private int mType = 0;

    private void initView() {
        releaseFragment = new ReleaseFragment();
        messageFragment = new MessageFragment();
        mFragments.add(releaseFragment);
        mFragments.add(messageFragment);
        // Both views are found through the host activity rather than this fragment's view, so tl_2
        // and vp must be reachable from the activity's hierarchy at this point.
        SlidingTabLayout mTabLayout=getBaseActivity().findViewById(R.id.tl_2);
        ViewPager mViewPager=getBaseActivity().findViewById(R.id.vp);
        //ViewPager的适配器
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        //这是ViewPager适配器切换
        mTabLayout.setViewPager(mViewPager);
        // Shows page 0 unless setType changed mType before initView ran; later setType calls do
        // not move the tab.
        mTabLayout.setCurrentTab(mType);
        mTabLayout.setOnTabSelectListener(new SlidingTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mType = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }
    /**
     * Serves the fragments already built in initView instead of creating new ones, so getItem
     * always hands back the same two instances.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        //返回fragment的名称
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
        //设置fragment的数量
        @Override
        public int getCount() {
            return mFragments.size();
        }
        //获取fragment实例
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both children are told of the hide/show change, including the page not currently visible
        // in the pager.
        releaseFragment.onHiddenChanged(hidden);
        messageFragment.onHiddenChanged(hidden);
    }

    public void setType(int type) {
        mType = type;
    }

    @OnClick(R.id.iv_release_send)
    public void send() {
        // Logged-in users go to "release/send"; anyone else goes to "/login".
        if (Utils.isLogin()) {
            IntentCenter.startActivityByPath(getContext(), "release/send");
        } else {
            IntentCenter.startActivityByPath(getContext(), "/login");
        }
    }
}
