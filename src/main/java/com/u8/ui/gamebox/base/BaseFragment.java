/*
 * Inflates the subclass's layout in onCreateView without attaching it, records the host activity,
 * then calls the three init hooks before returning the root. The hooks may use getRootView and
 * mActivity. initListener runs last, so views and data exist by then. Each view recreation repeats
 * all three hooks.
 */
package com.u8.ui.gamebox.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Inflates getLayoutId(), keeps the root for getRootView(), then runs initView, initData and
 * initListener in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        mActivity = getActivity();
        initView();
        initData();
        initListener();
        return rootView;
    }

    public View getRootView() {
        return rootView;
    }

    protected abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();
}
