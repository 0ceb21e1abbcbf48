/*
 * Builds an equal-width row of text tabs from a ViewPager's adapter and keeps the highlight in
 * step with the pager. setViewPager must run before setCurrentTab, since the latter reads the
 * stored pager. Clicking a tab moves the pager, whose page listener then restyles the tabs and
 * reports onTabSelect; clicking the tab that is already current reports onTabReselect instead.
 */
package com.soldador.zhongxin.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * One tab per page title of a ViewPager; the selected tab is highlighted and follows the pager.
 */
public class SlidingTabLayout extends LinearLayout {
    private ViewPager viewPager;
    private OnTabSelectListener listener;

    public interface OnTabSelectListener {
        void onTabSelect(int position);

        void onTabReselect(int position);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        // Tabs are built from the adapter count at the time of this call; picking up later adapter
        // changes needs another setViewPager call, and each call adds one more page listener to
        // the pager.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(v -> {
                if (viewPager.getCurrentItem() == position) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row evenly among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
                if (listener != null) listener.onTabSelect(position);
            }
        });
        // Styles the tabs for the pager's present page, since onPageSelected fires only on later
        // changes.
        updateTabs(pager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        // Restyles directly as well, so the highlight is right even when the pager fires no
        // onPageSelected, as happens for its current page.
        updateTabs(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabs(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == selected ? Color.parseColor("#E8542F") : Color.parseColor("#666666"));
            tab.getPaint().setFakeBoldText(i == selected);
        }
    }
}
