/*
 * Inflates the subclass layout without attaching it, because the fragment manager adds the
 * returned view to the container itself, and binds the fragment's annotated fields to that view.
 */
package com.soldador.zhongxin.baseui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the subclass layout and binds its views; the bindings stay until the fragment detaches.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    protected abstract int getContentViewLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public BaseActivity getBaseActivity() {
        // Throws ClassCastException if the host activity is not a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guarded because onCreateView may never have run, which leaves unbinder null.
        if (unbinder != null) unbinder.unbind();
    }
}
