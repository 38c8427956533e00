/*
 * Receives U8Platform's translated channel events for the game. Init results come with code 1 or
 * 2, pay results with 10, 11, 33 or 34, login results with 4 or 5, and other codes through
 * onResult.
 */
package com.u8.sdk.platform;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.U8Order;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.List;

/**
 * The game's side of U8Platform: each channel event arrives here by its code.
 */
public interface U8InitListener {

    void onInitResult(int code, String msg);

    void onResult(int code, String msg);

    void onLogout();

    void onLoginResult(int code, UToken token);

    void onPayResult(int code, String msg);

    void onProductQueryResult(List<ProductQueryResult> list);

    void onDestroy();

    void onRealnameResult(URealNameInfo info);

    void onSinglePayResult(int code, U8Order order);

    void onSwitchAccount(UToken token);
}
