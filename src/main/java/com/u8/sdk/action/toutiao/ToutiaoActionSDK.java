/*
 * Keeps one lazily created instance that turns U8SDK game events into AppLog reports. initSDK
 * builds the AppLog configuration from SDK parameters. onCreate hooks U8SDK's auth result and the
 * activity's pause and resume so AppLog receives the user ID and the lifecycle calls. Each event
 * method reads fixed keys from SDKParams and passes them to one GameReportHelper call, and an
 * absent isSuccess key counts as success. The constructor in this document runs onCreate before
 * initSDK.
 */
package com.u8.sdk.action.toutiao;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.GameReportHelper;
import com.bytedance.applog.ILogger;
import com.bytedance.applog.InitConfig;
import com.u8.sdk.ActivityCallbackAdapter;
import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8Order;
import com.u8.sdk.U8SDK;
import com.u8.sdk.base.IU8SDKListener;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;

import java.util.List;

import org.json.JSONObject;

public class ToutiaoActionSDK {

	private static ToutiaoActionSDK instance;
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ToutiaoActionSDK getInstance(){
		if(instance==null){
			instance = new ToutiaoActionSDK();
		}
		
		return instance;
	}
	
	/**
	 * Reads TT_ACTION_APP_ID, TT_ACTION_CHANNEL, TT_URI_TYPE and TT_ENABLE_LOG. Any exception is logged and
	 * swallowed, so a failure before AppLog.init leaves tracking off without telling the caller.
	 */
	public void initSDK(SDKParams params){
		try {
			LogUtil.d("初始化:"+params.toString());
			String APP_ID = params.getString("TT_ACTION_APP_ID");
			String CHANNEL = params.getString("TT_ACTION_CHANNEL");
			String TT_URI_TYPE = params.getString("TT_URI_TYPE");
			boolean isLog = params.getBoolean("TT_ENABLE_LOG");
			InitConfig initConfig = new InitConfig(APP_ID, CHANNEL);
			// An empty or missing TT_URI_TYPE selects URI config 0. Any other value is parsed, so
			// "2" gives 2, and a non-numeric value throws into the catch below before AppLog.init
			// runs.
			initConfig.setUriConfig(TextUtils.isEmpty(TT_URI_TYPE) ? 0 : Integer.parseInt(TT_URI_TYPE));
			initConfig.setEnablePlay(true);

			// The logger is installed only when TT_ENABLE_LOG is true. It forwards each AppLog
			// message and throwable to Logcat under the U8SDK tag.
			if (isLog) {
				LogUtil.d("初始化23232:"+params.toString());
				initConfig.setLogger(new ILogger() {

					@Override
					public void log(String s, Throwable throwable) {
						Log.d("U8SDK", s, throwable);
					}
				});
			}
			initConfig.setAutoStart(true);
			AppLog.init(U8SDK.getInstance().getApplication(), initConfig);
		} catch (Exception e) {
			Log.d("U8SDK", "toutiao action sdk init failed with exception:"+e.getMessage());
			e.printStackTrace();
		}
		
		
	}
	

	
	public void onCreate() {
		LogUtil.d("TouTiaoAction SDK onCreate:");

        U8SDK.getInstance().setSDKListener(new IU8SDKListener() {
			@Override
			public void onResult(int i, String s) {
			}

			@Override
			public void onLoginResult(String s) {
			}

			@Override
			public void onSwitchAccount() {
			}

			@Override
			public void onSwitchAccount(String s) {
			}

			@Override
			public void onLogout() {
			}

			@Override
			public void onAuthResult(UToken authResult) {
				// The user ID reaches AppLog only for a non-null, successful auth result. A user
				// ID of 1024 is sent as the string "1024".
				if(authResult!=null){
					if(authResult.isSuc()){
						AppLog.setUserUniqueID("" + authResult.getUserID());
					}
				}
			}

			@Override
			public void onProductQueryResult(List<ProductQueryResult> list) {
			}

			@Override
			public void onSinglePayResult(int i, U8Order u8Order) {
			}

			@Override
			public void onRealNameResult(URealNameInfo uRealNameInfo) {
			}

        });
		
		 // Forwards activity pause and resume to AppLog, passing U8SDK's current context rather
		 // than an activity.
		 U8SDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			 @Override
			 public void onPause() {
			 	AppLog.onPause(U8SDK.getInstance().getContext());
			 }

			 @Override
			 public void onResume() {
			 	AppLog.onResume(U8SDK.getInstance().getContext());
			 }
		 });

	}


	/**
	 * Registration is only logged here, because the AppLog register event is sent from createRole
	 * instead.
	 */
	public void register(SDKParams params){
		LogUtil.d("TouTiaoAction SDK register:");
	}

	public void buy(SDKParams params){
		LogUtil.d("TouTiaoAction SDK buy:");
		String buyType = params.getString("buyType");
		String targetName = params.getString("targetName");
		String targetID = params.getString("targetID");
		int targetNum = params.getInt("targetCount");
		boolean isVCurrency=params.getBoolean("isVCurrency"); //是否是游戏币购买物品
		String virtualCurrencyName = params.getString("currencyName");
		String currency = params.getString("currency");
		boolean isSuc = true; 
		// isSuccess defaults to true, so a checkout without that key is reported as successful.
		if(params.contains("isSuccess")){
			isSuc = params.getBoolean("isSuccess");
		}
		int amount = params.getInt("amount");
		GameReportHelper.onEventCheckOut(
		buyType,
		targetName,
		targetID,
		targetNum,
		isVCurrency, 
		virtualCurrencyName, 
		currency, 
		isSuc,
		amount);
	}

	public void purchase(SDKParams params){
		LogUtil.d("TouTiaoAction SDK purchase:");
		
		String productType = params.getString("productType");
		String productName = params.getString("productName");
		String productID = params.getString("productID");
		int productCount = params.getInt("productCount");
		String payType = params.getString("payType");
		String currency = params.getString("currency");
		boolean isSuc = true; 
		if(params.contains("isSuccess")){
			isSuc = params.getBoolean("isSuccess");
		}
		// The purchase amount comes from the price key, while buy reads amount. An empty payType
		// falls back to "channel" and an empty currency to "CNY".
		int amount = params.getInt("price");
		GameReportHelper.onEventPurchase(
		productType,
		productName,
		productID,
		productCount,
		TextUtils.isEmpty(payType) ? "channel" : payType,
		TextUtils.isEmpty(currency) ? "CNY" : currency,
		isSuc,
		amount);
	}

	public void createRole(SDKParams params){
		LogUtil.d("TouTiaoAction SDK createRole:");
		
		
		String method = params.getString("method");
		// Creating a role sends two events. The first is a register event, always marked
		// successful, carrying the trimmed method (" phone " becomes "phone") or "channel" when
		// the method is empty. The role-creation event follows it.
		GameReportHelper.onEventRegister(TextUtils.isEmpty(method) ? "channel" : method.trim(), true);
		
		String roleId = params.getString("roleID");
		GameReportHelper.onEventCreateGameRole(roleId);
	}
	/**
	 * Called for the enter-game action, this reports a login for roleID that counts as successful
	 * unless isSuccess says otherwise.
	 */
	public void login(SDKParams params){
		String roleId = params.getString("roleID");
		boolean isSuc = true; 
		if(params.contains("isSuccess")){
			isSuc = params.getBoolean("isSuccess");
		}
		GameReportHelper.onEventLogin(roleId, isSuc);
	}
	

	public void levelUp(SDKParams params){
		int level = params.getInt("roleLevel");
		GameReportHelper.onEventUpdateLevel(level);
	}

	public void task(SDKParams params){
		String taskID = params.getString("taskID");
		String taskType = params.getString("taskType");
		String taskName = params.getString("taskName");
		int taskLevel = params.getInt("taskLevel");
		String taskDesc = params.getString("taskDesc");
		boolean isSuc = true; 
		if(params.contains("isSuccess")){
			isSuc = params.getBoolean("isSuccess");
		}
		// isSuc is passed before taskDesc, which is the reverse of the order the values are read
		// above.
		GameReportHelper.onEventQuest(taskID, taskType, taskName, taskLevel, isSuc, taskDesc);
	}

	public void customEvent(String event, SDKParams params){
		try {
			// The whole params object is converted to JSON and sent under the given event name.
			// Any exception is printed and not rethrown.
			JSONObject json = params.toJSONOBject();
			AppLog.onEventV3(event, json);
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}

}
