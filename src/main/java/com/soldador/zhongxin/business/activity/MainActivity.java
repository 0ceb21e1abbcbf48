/*
 * Hosts the two main fragments in one container. Both are added once in onCreate and then switched
 * with show and hide, so each keeps its views and state. The BaseActivity title bar is hidden
 * here. showTab switches the fragments and recolors the two tab labels, using the first color for
 * the shown tab and the second for the other.
 */
package com.soldador.zhongxin.business.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.fragment.CircleFragment;
import com.soldador.zhongxin.business.fragment.HomeFragment;

/**
 * The launcher: tabs 首页 and 圈子, each fragment shown or hidden, never replaced.
 */
public class MainActivity extends BaseActivity {
    private Fragment homeFragment;
    private Fragment circleFragment;
    private TextView tvHome;
    private TextView tvCircle;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        tvHome = findViewById(R.id.tv_tab_home);
        tvCircle = findViewById(R.id.tv_tab_circle);
        homeFragment = new HomeFragment();
        circleFragment = new CircleFragment();
        // Both fragments are added in one transaction with the circle fragment hidden, so the home
        // tab is visible first.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main, homeFragment)
                .add(R.id.fl_main, circleFragment)
                .hide(circleFragment)
                .commit();
        tvHome.setOnClickListener(v -> showTab(homeFragment, circleFragment));
        tvCircle.setOnClickListener(v -> showTab(circleFragment, homeFragment));
        showTab(homeFragment, circleFragment);
    }

    private void showTab(Fragment shown, Fragment hidden) {
        // commit runs later, so during onCreate the fragments are not added yet. The check skips
        // the transaction then, and only the label colors change.
        if (shown.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
        }
        tvHome.setTextColor(Color.parseColor(shown == homeFragment ? "#E8542F" : "#666666"));
        tvCircle.setTextColor(Color.parseColor(shown == circleFragment ? "#E8542F" : "#666666"));
    }
}
