/*
 * Message tab with two rows that both open the "/message" route, where the tapped row's id chooses
 * the title put in the bundle.
 */
package com.soldador.zhongxin.business.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.soldador.zhongxin.R;
import com.soldador.zhongxin.baseui.BaseFragment;
import com.soldador.zhongxin.baseui.utils.IntentCenter;

public class MessageFragment extends BaseFragment {

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_message_system, R.id.rl_message_offical})
    public void system(View view) {
        Bundle bundle = new Bundle();
        // The clicked view's id tells the two rows apart, since both are bound to this one method.
        switch (view.getId()) {
            case R.id.rl_message_system:
                bundle.putString("title", "系统消息");
                break;
            case R.id.rl_message_offical:
                bundle.putString("title", "通知公告");
                break;
            // Any other id sends an empty bundle; only the two ids above are wired to this method.
            default:
                break;
        }
        IntentCenter.startActivityByPath(getContext(), "/message", bundle);
    }
}
