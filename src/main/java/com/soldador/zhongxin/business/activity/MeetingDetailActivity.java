/*
 * Shows one Meeting read from the intent extra "data". Its title appears in both the title bar and
 * the page, along with its type and state, and its image is loaded through ImageLoader.
 */
package com.soldador.zhongxin.business.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseActivity;
import com.soldador.zhongxin.business.model.Meeting;
import com.soldador.zhongxin.imageloader.ImageLoader;

/**
 * Shows the meeting passed as "data".
 */
public class MeetingDetailActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_meeting_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no null check, so a missing extra makes the next line throw
        // NullPointerException.
        Meeting meeting = getIntent().getParcelableExtra("data");
        getTitleView().setText(meeting.getTitle());
        ((TextView) findViewById(R.id.tv_meeting_title)).setText(meeting.getTitle());
        ((TextView) findViewById(R.id.tv_meeting_type)).setText(meeting.getType());
        ((TextView) findViewById(R.id.tv_meeting_state)).setText(meeting.getState());
        ImageLoader.getInstance().loadImage(meeting.getImage()).start((ImageView) findViewById(R.id.iv_meeting));
    }
}
