/*
 * Names its own layout resource, logs a message in initView and leaves the data and listener hooks
 * empty.
 */
package com.u8.ui.gamebox.fragment;

import com.u8.sdk.utils.LogUtil;
import com.u8.ui.gamebox.R;
import com.u8.ui.gamebox.base.BaseFragment;

public class UserFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_user_fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        LogUtil.e("用户中心");
    }

    @Override
    public void initListener() {

    }
}
