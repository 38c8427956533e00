/*
 * Sends fixed login, role-creation and purchase requests through the shared U8Action instance,
 * each built as an SDKParams key-value set.
 */
package com.u8.ui.gamebox.util;

import com.u8.sdk.SDKParams;
import com.u8.sdk.plugin.U8Action;

public class U8ActionUtil {

    public static void login() {

        // Every call sends the same values; nothing here is read from the caller.
        SDKParams sdkParams = new SDKParams();
        sdkParams.put("method","defaultLogin");
        sdkParams.put("isSuccess",true);
        U8Action.getInstance().login(sdkParams);

    }
    public static void register(){
        SDKParams sdkParams = new SDKParams();

        sdkParams.put("roleID", "1");

        sdkParams.put("roleName", "test-role-1");

        sdkParams.put("roleLevel", "1");

        sdkParams.put("isSuccess", true);

        U8Action.getInstance().createRole(sdkParams);
    }

    public static void buy(){

        SDKParams sdkParams = new SDKParams();
        sdkParams.put("productType", "gift");
        sdkParams.put("productID", "1");
        sdkParams.put("productName", "100钻石");
        sdkParams.put("productCount", "100");

        //必填参数
        sdkParams.put("payType", "alipay");
        sdkParams.put("currency", "CNY");
        // price and the other values are strings, not numbers, except isSuccess, which is a
        // boolean.
        sdkParams.put("price", "600");
        sdkParams.put("isSuccess", true);

        //发起支付
        U8Action.getInstance().purchase(sdkParams);
    }
}
