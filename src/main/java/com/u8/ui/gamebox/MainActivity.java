/*
 * Hosts the main screen: a ViewPager whose pages come from a shared fragment list, switched by a
 * bottom radio group, plus the platform SDK hookup. onCreate binds the views and builds the list
 * and adapter first, so that initListener, addFragment and selectItem find mFragments and
 * mainTabAdapter ready. It then initialises the SDK with u8InitListener, records a first-install
 * marker, shows the game page and starts login. The listener's callbacks handle what follows
 * login, payment and special-function results. Pages are added to the list lazily, and the adapter
 * is notified after each add.
 */
package com.u8.ui.gamebox;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.u8.sdk.ProductQueryResult;
import com.u8.sdk.SDKParams;
import com.u8.sdk.U8Order;
import com.u8.sdk.U8SDK;
import com.u8.sdk.platform.U8InitListener;
import com.u8.sdk.platform.U8Platform;
import com.u8.sdk.plugin.U8SpecialInterface;
import com.u8.sdk.utils.LogUtil;
import com.u8.sdk.verify.URealNameInfo;
import com.u8.sdk.verify.UToken;
import com.u8.ui.gamebox.base.BaseFragment;
import com.u8.ui.gamebox.fragment.GameFragment;
import com.u8.ui.gamebox.fragment.UserFragment;
import com.u8.ui.gamebox.ui.adapter.MainTabAdapter;
import com.u8.ui.gamebox.util.ActivityPoolUtil;
import com.u8.ui.gamebox.util.SharePreferenceUtil;
import com.u8.ui.gamebox.util.U8ActionUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Set on the first back press and not reset in this class, so any back press after the first
     * one exits.
     */
    private boolean isExit = false;

    ViewPager vp_content;

    RadioGroup rdoGroup_nav;

    RadioButton rdo_home;

    RadioButton rdo_user_home;



    /**
     * Preference key and name under which isFirstInstall stores and reads its marker.
     */
    public static String isInstallKey = "InstallKey";
    public static String isInstallName = "InstallCount";

    public static String isInitPermissions = "PermissionsKey";
    public static String isInitPermissionsName = "PermissionsCount";


    /**
     * Backing list shared with MainTabAdapter; each add is followed by notifyDataSetChanged so the
     * pager picks up the new page.
     */
    private List<BaseFragment> mFragments;
    MainTabAdapter mainTabAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers this activity in the shared pool so that ActivityPoolUtil.exit() in onKeyDown
        // can finish it along with the others.
        ActivityPoolUtil.getInstance().pushOneActivity(this);

        // initUi must run before initListener and addFragment, since both use the views, the list
        // and the adapter it creates.
        initUi();
        initListener();
        initSDK();
        isFirstInstall();

        // Position 0 maps to GameFragment; on the still-empty list it is appended at index 0 and
        // shown.
        addFragment(0);
        login();
    }

    private void initSDK() {

        U8Platform.getInstance().init(this,u8InitListener);
    }

    public void initListener() {
        rdoGroup_nav.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Acts only when the button for checkedId is actually checked, then animates it
                // and switches to its page.
                RadioButton button = group.findViewById(checkedId);
                if (button.isChecked()){
                    startScaleAnimation(button);
                    selectItem(button.getId());
                }
            }
        });
    }

    /**
     * Maps a nav button id to a pager page. Home always shows page 0. The user button looks for an
     * existing UserFragment and shows its index; if none is found, it appends a new UserFragment,
     * notifies the adapter and moves the pager.
     */
    private void selectItem(int viewId) {
        int fragmentCount = mFragments.size();
        boolean flag = false;
        int position = 0;
        switch (viewId) {
            case R.id.rdo_home:
                vp_content.setCurrentItem(0);
                break;
            case R.id.rdo_user_home:
                // With more than five pages the search is skipped, so flag stays false and another
                // UserFragment is appended.
                if (fragmentCount > 5) {
                    flag = false;
                } else {
                    for (int i = 0; i < fragmentCount; i++) {
                        if (mFragments.get(i) instanceof UserFragment) {
                            flag = true;
                            position = i;
                            break;
                        }
                    }
                }
                if (!flag) {
                    mFragments.add(new UserFragment());
                    mainTabAdapter.notifyDataSetChanged();
                    vp_content.setCurrentItem(fragmentCount + 1);
                } else {
                    vp_content.setCurrentItem(position);
                }
                break;
        }
    }


    /**
     * Shows the page for position, adding it only if no fragment of the matching type exists yet.
     * With an empty list and position 0, nothing matches, currentItem becomes 0, a GameFragment is
     * appended and shown; a second call finds it at index 0 and only switches to it.
     */
    public void addFragment(int position) {
        LogUtil.e("大小---" + mFragments.size());
        boolean flag = false;
        int currentItem = 0;
        for (int i = 0; i < mFragments.size(); i++) {
            if (isAdd(position, mFragments.get(i))) {
                flag = true;
                currentItem = i;
                break;
            }
        }

        if (!flag) {
            // The size before the add is the index the new fragment will get.
            currentItem = mFragments.size();
            mFragments.add(getFragmentByIndex(position));
            mainTabAdapter.notifyDataSetChanged();
        }

        vp_content.setCurrentItem(currentItem);
    }


    /**
     * Tells whether fragment is the type that position stands for: 0 for GameFragment, 1 for
     * UserFragment; any other position gives false.
     */
    public boolean isAdd(int position, Fragment fragment) {

        if (position == 0) {
            if (fragment instanceof GameFragment) {
                return true;
            } else {
                return false;
            }

        } else if (position == 1) {
            if (fragment instanceof UserFragment) {
                return true;
            } else {
                return false;
            }

        }
        return false;
    }




    //初始化底部Tab
    public void initUi() {
        vp_content = findViewById(R.id.vp_content);
        rdoGroup_nav = findViewById(R.id.rdoGroup_nav);
        rdo_home = findViewById(R.id.rdo_home);
        rdo_user_home = findViewById(R.id.rdo_user_home);
        mFragments = new ArrayList<>();
        mainTabAdapter=new MainTabAdapter(mFragments, getSupportFragmentManager());
        vp_content.setAdapter(mainTabAdapter);
        vp_content.setOffscreenPageLimit(mFragments.size());

    }


    //首次安装时注册
    public void isFirstInstall() {
        // A null result means nothing is stored under these keys and is treated as a first
        // install. The marker is stored once register() has run, so later launches skip it.
        Object ob=SharePreferenceUtil.readObject(this,isInstallKey,isInstallName);

        if (ob == null) {
            LogUtil.e("第一次安装");
            U8ActionUtil.register();
            // Any non-null stored value counts as installed; the stored 1 only marks that
            // register() ran.
            SharePreferenceUtil.saveObject(this, isInstallKey, isInstallName, 1);
        }
    }

    //通过索引获取对应Fragment
    public BaseFragment getFragmentByIndex(int position) {
        // Builds a new fragment on every call, so callers check the list first, as addFragment
        // does, to avoid duplicates; positions other than 0 and 1 give null.
        if (position == 0) {
            return new GameFragment();
        } else if (position == 1) {
            return new UserFragment();
        }
        return null;
    }




    /**
     * 按两次后退键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, it returns false without calling super. The first press shows a toast; a later
        // press finishes the pooled activities and then ends the process.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isExit) {
                isExit = true;
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
            } else {
                ActivityPoolUtil.getInstance().exit();
                System.exit(0);
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void startScaleAnimation(View v) {
        // Grows the view from zero to full size about its own centre over 200 ms; fillAfter keeps
        // the final scale once the animation ends.
        ScaleAnimation scaleAnimation=new ScaleAnimation(0.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatCount(0);
        v.startAnimation(scaleAnimation);
    }



    /*===================渠道登录SDK=================*/

    U8InitListener u8InitListener = new U8InitListener() {

        // Only init code 2 gets a toast; every code is logged along with whether the start came
        // from the game center.
        @Override
        public void onInitResult(int code, String ext) {

            Log.d("U8SDK", "init result.code:" + code + ";msg:" + ext);
            Log.d("U8SDK", "curr start from game center:" + U8SpecialInterface.getInstance().isFromGameCenter(MainActivity.this));

            switch (code) {
                case 2: {
                    Toast.makeText(MainActivity.this, "初始化失败", Toast.LENGTH_LONG).show();
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onResult(int code, String msg) {
            // Code 59 carries a JSON message with name and data fields. For the jumpGameRecommend
            // name, the orderId from data is sent back through callSpecailFunc as
            // uploadGameRecommendAward.
            if (code == 59) {
                Log.d("U8SDK", "special func callback." + msg);
                try {
                    JSONObject json = new JSONObject(msg);
                    int functionCode = json.optInt("code", 0);
                    String name = json.optString("name", "");
                    final JSONObject data = json.optJSONObject("data");

                    if ("jumpGameRecommend".equalsIgnoreCase(name)) {
                        String orderId = data.optString("orderId", "");
                        SDKParams params = new SDKParams();
                        params.put("orderId", orderId);
                        U8SpecialInterface.getInstance().callSpecailFunc(MainActivity.this, "uploadGameRecommendAward", params);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLogout() {
            U8SDK.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        @Override
        public void onLoginResult(int code, UToken token) {
            switch (code) {

                // On code 4 the login action and then the buy action are reported, in that order;
                // code 5 only logs and shows a toast.
                case 4: {
                    LogUtil.e("登录成功");
                    U8ActionUtil.login();
                    U8ActionUtil.buy();
                }
                break;
                case 5: {
                    Log.d("U8SDK", "login failed from sdk.");
                    Toast.makeText(MainActivity.this, "登录失败", Toast.LENGTH_LONG).show();

                }
                break;
                default:
                    break;
            }

        }

        @Override
        public void onPayResult(int code, String s) {
            Log.d("U8SDK", "pay result. code:" + code + ";orderID:" + s);
            // Pay codes 10, 33, 11 and 34 each show their own toast; any other code is only
            // logged.
            switch (code) {
                case 10:{
                    Toast.makeText(MainActivity.this, "支付成功", Toast.LENGTH_LONG).show();
                }
                break;
                case 33:{
                    Toast.makeText(MainActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                }
                break;
                case 11:{
                    Toast.makeText(MainActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                }
                break;
                case 34:{
                    Toast.makeText(MainActivity.this, "未知错误", Toast.LENGTH_LONG).show();
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onProductQueryResult(List<ProductQueryResult> list) {
            Log.d("U8SDK", "product query result:" + list.size());
            Toast.makeText(MainActivity.this, "商品查询成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onDestroy() {
            Log.d("U8SDK", "game onDestroy callback called.");
        }

        @Override
        public void onRealnameResult(final URealNameInfo info){
            Log.d("U8SDK", "realname result. isRealName:" + info.isRealname() + ";age:" + info.getAge());
        }

        // Only codes 10 and 11 show a toast; the order argument is not read here.
        @Override
        public void onSinglePayResult(int code, U8Order order) {
            Log.d("U8SDK", "single pay callback. code:" + code);
            switch (code) {
                case 10: {
                    Toast.makeText(MainActivity.this, "商品发货成功", Toast.LENGTH_LONG).show();
                }
                break;
                case 11:{
                    Toast.makeText(MainActivity.this, "充值失败", Toast.LENGTH_LONG).show();
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onSwitchAccount(UToken token) {
            Toast.makeText(MainActivity.this, "切换账号并登陆成功", Toast.LENGTH_LONG).show();
        }
    };



    /**
     * Posts the platform login onto the UI thread using the SDK's context rather than this
     * activity; onCreate calls it after initSDK.
     */
    private void login() {
        runOnUiThread(new Runnable() {
            public void run() {
                U8Platform.getInstance().login(U8SDK.getInstance().getContext());
            }
        });
    }



}
