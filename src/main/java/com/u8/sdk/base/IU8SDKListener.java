package com.u8.sdk.base;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.List;

/**
 * What the channel reports through U8SDK; every listener set on U8SDK hears each event.
 */
public interface IU8SDKListener {

    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onSwitchAccount();

    void onSwitchAccount(String result);

    void onLogout();

    void onAuthResult(UToken authResult);

    void onProductQueryResult(List<ProductQueryResult> list);

    void onSinglePayResult(int code, U8Order order);

    void onRealNameResult(URealNameInfo info);
}
