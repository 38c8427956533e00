package channel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.u8.sdk.IUser;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8SDK;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.verify.UToken;

import java.util.Random;

/**
 * Stand-in (stubs/) for the channel's sign-in, a service that can't be had here. It signs in a
 * guest whose user id it makes on the first sign-in and keeps on the device, and reports back
 * through U8SDK's calls. It is named as the user plugin in the shipped settings.
 */
public class GuestUser implements IUser {

    private final Activity activity;

    public GuestUser(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void login() {
        SharedPreferences prefs = activity.getSharedPreferences("channel_guest", Context.MODE_PRIVATE);
        int userID = prefs.getInt("userID", 0);
        if (userID == 0) {
            userID = 1 + new Random().nextInt(Integer.MAX_VALUE - 1);
            prefs.edit().putInt("userID", userID).apply();
        }
        LogUtil.d("channel guest signed in:" + userID);
        U8SDK.getInstance().onLoginResult("{\"userID\":" + userID + "}");
        U8SDK.getInstance().onAuthResult(new UToken(true, userID));
    }

    @Override
    public boolean isFromGameCenter(Activity activity) {
        return false;
    }

    @Override
    public void callSpecailFunc(Activity activity, String funcName, SDKParams params) {
        LogUtil.d("channel special function " + funcName + ":" + params);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return true;
    }
}
