/*
 * Each call reaches the log only through AppLog.onEventV3, which is where the U8SDK tests look for
 * lines such as "AppLog event purchase".
 */
package com.bytedance.applog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in (stubs/): the analytics library isn't served by any registry here. Each call becomes an
 * AppLog event named for it, with its arguments as properties.
 */
public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        report("register", "method", method, "isSuccess", isSuccess);
    }

    public static void onEventCreateGameRole(String roleId) {
        report("create_gamerole", "roleId", roleId);
    }

    public static void onEventLogin(String roleId, boolean isSuccess) {
        report("log_in", "roleId", roleId, "isSuccess", isSuccess);
    }

    public static void onEventUpdateLevel(int level) {
        report("update_level", "level", level);
    }

    public static void onEventCheckOut(String buyType, String targetName, String targetID, int targetNum,
            boolean isVCurrency, String virtualCurrencyName, String currency, boolean isSuccess, int amount) {
        report("check_out", "buyType", buyType, "targetName", targetName, "targetID", targetID,
                "targetNum", targetNum, "isVCurrency", isVCurrency, "virtualCurrencyName", virtualCurrencyName,
                "currency", currency, "isSuccess", isSuccess, "amount", amount);
    }

    public static void onEventPurchase(String productType, String productName, String productID, int productCount,
            String payType, String currency, boolean isSuccess, int amount) {
        report("purchase", "productType", productType, "productName", productName, "productID", productID,
                "productCount", productCount, "payType", payType, "currency", currency, "isSuccess", isSuccess,
                "amount", amount);
    }

    public static void onEventQuest(String questId, String questType, String questName, int questNo,
            boolean isSuccess, String description) {
        report("quest", "questId", questId, "questType", questType, "questName", questName, "questNo", questNo,
                "isSuccess", isSuccess, "description", description);
    }

    /** namesAndValues: each property's name followed by its value. */
    private static void report(String event, Object... namesAndValues) {
        JSONObject params = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                params.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        AppLog.onEventV3(event, params);
    }
}
