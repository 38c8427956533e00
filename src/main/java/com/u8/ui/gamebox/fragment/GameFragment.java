/*
 * Shows a four-tab header with a sliding underline above a vertical list of games loaded over
 * HTTP. initView finds the views and sizes the underline. initListener wires the tab clicks and
 * places the line under tab 0. initData binds the adapter and starts the request. The OkHttp
 * callback parses a JSON array off the main thread and hands the entries to handler, which appends
 * them to gameInfoList and refreshes the adapter; startDisplacement keeps poswidth so each slide
 * begins where the last one ended.
 */
package com.u8.ui.gamebox.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.u8.sdk.utils.LogUtil;
import com.u8.ui.gamebox.R;
import com.u8.ui.gamebox.ScreenUtils;
import com.u8.ui.gamebox.base.BaseFragment;
import com.u8.ui.gamebox.entity.GameInfo;
import com.u8.ui.gamebox.ui.adapter.GameListAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class GameFragment extends BaseFragment {
    /**
     * Index given to startDisplacement when listeners are set up, so tab 0 starts highlighted.
     */
    private int currIndex = 0;// 当前页卡编号
    /**
     * Offset in pixels where the underline rests after the last animation. startDisplacement uses
     * it as the from-value, then overwrites it with the new target.
     */
    private int poswidth = 0;// 移动条当前位置
    private int page = 0;
    private int bmpW;// 横线宽度
    private int offset = 0;// 页卡间隔
    private int one;//两个相邻页面的偏移量

    TextView tv_ongoing;
    TextView tv_completed;
    TextView tv_allocated;
    TextView tv_cancelled;
    TextView tv_line;
    ConstraintLayout cl_content;
    LinearLayout ll_line;
    RecyclerView recyclerView;

    //用于接收数据的游戏列表
    List<GameInfo> gameInfoList;
    //游戏列表适配器
    GameListAdapter gameListAdapter;
    //定义handler
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
           // This handler is bound to the looper of the thread that builds the fragment, so the
           // list grows and is refreshed here, not on the OkHttp callback thread. The message
           // carries the entries of one response.
           gameInfoList.addAll((List<GameInfo>) msg.obj);
           gameListAdapter.notifyDataSetChanged();
            // Returning false lets the message also reach Handler.handleMessage, which does
            // nothing on a plain Handler.
            return false;
        }
    });

    @Override
    public void initView() {
        // Each lookup goes through the root view; initImageView, initListener and
        // startDisplacement all read these fields, so this must run before them.
        recyclerView = getRootView().findViewById(R.id.rc_list);
        tv_ongoing = getRootView().findViewById(R.id.tv_ongoing);
        tv_completed = getRootView().findViewById(R.id.tv_completed);
        tv_allocated = getRootView().findViewById(R.id.tv_allocated);
        tv_cancelled = getRootView().findViewById(R.id.tv_cancelled);
        tv_line = getRootView().findViewById(R.id.tv_line);
        cl_content = getRootView().findViewById(R.id.cl_content);
        ll_line = getRootView().findViewById(R.id.ll_line);

        // Called after the lookups because it sizes ll_line and tv_line and constrains ll_line
        // against tv_ongoing inside cl_content.
        initImageView();
    }

    @Override
    public void initListener() {
        // Tab indices do not follow the order of the fields: tv_allocated is 0, tv_ongoing 1,
        // tv_completed 2 and tv_cancelled 3, matching the offsets in startDisplacement.
        tv_allocated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDisplacement(0);
            }
        });
        tv_ongoing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDisplacement(1);
            }
        });
        tv_completed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDisplacement(2);
            }
        });
        tv_cancelled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDisplacement(3);
            }
        });
        // Colours the tabs and places the line for the initial tab; with poswidth 0 and index 0
        // the animation runs from 0 to 0.
        startDisplacement(currIndex);
    }

    //初始化横线控件,动态设置宽高,和位置
    private void initImageView() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final float density = dm.density;
        ConstraintLayout.LayoutParams lp1 = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The line container spans one tab, a quarter of the screen width, and is 5 dp high
        // through density.
        lp1.width = ScreenUtils.getScreenWidth(mActivity) / 4;
        lp1.height = (int) (density * 5);
        ll_line.setLayoutParams(lp1);

        //再设置view１的宽度和高度，这里要让view的宽度不要完全填充
        int layoutWidth=ScreenUtils.getScreenWidth(mActivity) / 4;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a 1080-pixel screen, layoutWidth is 270 and the visible line is 270 / 4 = 67 pixels
        // wide and 1 dp high. leftOffX is then (270 - 67) / 2 = 101, which centres the line in its
        // tab.
        lp.width = layoutWidth / 4;
        lp.height = (int) (density * 1);
        tv_line.setLayoutParams(lp);
        int leftOffX=(layoutWidth-lp.width)/2;
        // The margin goes onto the same params object already handed to tv_line, so it is picked
        // up at the next layout pass.
        lp.setMargins(leftOffX,0,0,0);
        LogUtil.e("leftOffx:"+leftOffX);
        // Cloning copies cl_content's current constraints, so applyTo adds only the link from the
        // top of ll_line to the bottom of tv_ongoing and does not drop the rest. Both views need
        // ids.
        ConstraintSet constraintSet=new ConstraintSet();
        constraintSet.clone(cl_content);
        constraintSet.connect(ll_line.getId(),ConstraintSet.TOP,tv_ongoing.getId(),ConstraintSet.BOTTOM);
        constraintSet.applyTo(cl_content);
        bmpW = ScreenUtils.getScreenWidth(mActivity) / 2;// 屏幕宽度的一半
        // Refills the same dm from the default display, so widthPixels comes from the window
        // manager rather than from the resources read above.
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;// 获取分辨率宽度
        // With a 1080-pixel screen where both width sources agree, bmpW is 540, offset is (540 -
        // 540) / 2 = 0 and one is 0 * 2 + 540 = 540.
        offset = (screenW / 2 - bmpW) / 2;// 计算偏移量
        one = offset * 2 + bmpW;// 页卡1 -> 页卡2 偏移量
    }

    @Override
    public void initData() {
        LogUtil.e("游戏列表");
        //初始化数据
        gameInfoList = new ArrayList<>();
        //创建适配器
        gameListAdapter = new GameListAdapter(getContext(), gameInfoList);
        //设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false));
        //设置适配器
        recyclerView.setAdapter(gameListAdapter);
        // The request is asynchronous, so the list is empty at first layout and rows appear only
        // after the handler runs.
        getData();//获取数据
    }

    //get请求,获取服务器数据
    private void getData() {
        // A new client is built on each call. enqueue returns at once, and OkHttp invokes the
        // callback on its own worker thread.
        OkHttpClient okHttpClient = new OkHttpClient();
        // The expected body is a JSON array of objects with imgUrl, gameName and gameIntroduce,
        // the same shape buildGameListJSONArray builds.
        final Request request = new Request.Builder()
                .get()
                .url("https://assets.gamebox.example/games/GameData.txt")
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败事件
                LogUtil.e("onFailure: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功事件
                LogUtil.e(response.protocol() + " " + response.code() + " " + response.message());
                String body = null;
                try {
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    body = response.body().string();
                    JSONArray jsonArray = new JSONArray(body);
                    List<GameInfo> gameInfos = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        // optString yields an empty string for a missing key, so an object lacking
                        // a field still becomes a GameInfo with that field empty.
                        String imgUrl=jsonObject.optString("imgUrl");
                        String gameName=jsonObject.optString("gameName");
                        String gameIntroduce=jsonObject.optString("gameIntroduce");
                        GameInfo gameInfo=new GameInfo(imgUrl,gameName,gameIntroduce);
                        // Collected here and appended on the main thread to the list the adapter
                        // holds, so each call of getData adds the full set again.
                        gameInfos.add(gameInfo);
                        LogUtil.e("gameImgUrl:"+imgUrl);
                    }
                    //发送handler,更新数据
                    Message message=Message.obtain();
                    message.obj=gameInfos;
                    // Sent after the loop, so a single notifyDataSetChanged covers every added
                    // item, and an entry that fails to parse leaves the list as it was.
                    handler.sendMessage(message);
                    LogUtil.d( "data body:" + body);
                } catch (Exception e) {
                    LogUtil.e("异常:" + e.getMessage());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        // Layout that must hold rc_list, the four tab views, tv_line, ll_line and cl_content, all
        // looked up in initView.
        return R.layout.layout_game_fragment;
    }


    //使用jsonArray方式封装游戏列表gameInfoList的数组
    public void buildGameListJSONArray() {
        // Builds five sample objects in the response format and only logs the resulting array.
        // Nothing is returned or added to gameInfoList.
        try {
            //封装一个object
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("imgUrl","https://assets.gamebox.example/games/game_1.png");
            jsonObject.put("gameName","别抢我的岛");
            jsonObject.put("gameIntroduce","全新2.2版本上线，新人送20抽！");
            //第二个object
            JSONObject jsonObject2=new JSONObject();
            jsonObject2.put("imgUrl","https://assets.gamebox.example/games/game_2.png");
            jsonObject2.put("gameName","别抢我的岛");
            jsonObject2.put("gameIntroduce","全新2.2版本上线，新人送20抽！");
            //第三个object
            JSONObject jsonObject3=new JSONObject();
            jsonObject3.put("imgUrl","https://assets.gamebox.example/games/game_3.png");
            jsonObject3.put("gameName","别抢我的岛");
            jsonObject3.put("gameIntroduce","全新2.2版本上线，新人送20抽！");
            //第四个object
            JSONObject jsonObject4=new JSONObject();
            jsonObject4.put("imgUrl","https://assets.gamebox.example/games/game_4.png");
            jsonObject4.put("gameName","别抢我的岛");
            jsonObject4.put("gameIntroduce","全新2.2版本上线，新人送20抽！");
            //第五个object
            JSONObject jsonObject5=new JSONObject();
            jsonObject5.put("imgUrl","https://assets.gamebox.example/games/game_5.png");
            jsonObject5.put("gameName","别抢我的岛");
            jsonObject5.put("gameIntroduce","全新2.2版本上线，新人送20抽！");

             JSONArray jsonArray=new JSONArray();
             // put(index, value) stores each object at an explicit position, giving indices 0 to 4
             // in order.
             jsonArray.put(0,jsonObject);
             jsonArray.put(1,jsonObject2);
             jsonArray.put(2,jsonObject3);
             jsonArray.put(3,jsonObject4);
             jsonArray.put(4,jsonObject5);

            LogUtil.e("jsonArray:"+jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //启动动画,将横线从当前位置移到所选页卡下方
    public void startDisplacement(int index) {
        // index must be 0 to 3. Each case picks the line's target x, colours the chosen tab
        // #F8A826 and the others #333333, then stores the target in poswidth.
        Animation animation = null;
        switch (index) {
            case 0:
                // TranslateAnimation x values are offsets from the line's laid-out position, so 0
                // is the first tab's slot.
                animation = new TranslateAnimation(poswidth, 0, 0, 0);
                tv_ongoing.setTextColor(Color.parseColor("#333333"));
                tv_completed.setTextColor(Color.parseColor("#333333"));
                tv_cancelled.setTextColor(Color.parseColor("#333333"));
                tv_allocated.setTextColor(Color.parseColor("#F8A826"));
                poswidth = 0;
                break;
            case 1:
                int pos1 = ScreenUtils.getScreenWidth(mActivity) / 4;
                animation = new TranslateAnimation(poswidth, pos1, 0, 0);
                tv_ongoing.setTextColor(Color.parseColor("#F8A826"));
                tv_completed.setTextColor(Color.parseColor("#333333"));
                tv_cancelled.setTextColor(Color.parseColor("#333333"));
                tv_allocated.setTextColor(Color.parseColor("#333333"));
                poswidth = pos1;
                break;
            case 2:
                // Evaluated as width / 4 first, then times 2. For a 1082-pixel screen this gives
                // 270 * 2 = 540, not 541. On a 1080-pixel screen, moving from tab 1 slides the
                // line from 270 to 540.
                int pos2 = ScreenUtils.getScreenWidth(mActivity) / 4 * 2;
                animation = new TranslateAnimation(poswidth, pos2, 0, 0);
                tv_ongoing.setTextColor(Color.parseColor("#333333"));
                tv_completed.setTextColor(Color.parseColor("#F8A826"));
                tv_cancelled.setTextColor(Color.parseColor("#333333"));
                tv_allocated.setTextColor(Color.parseColor("#333333"));
                poswidth = pos2;
                break;
            case 3:
                int pos3 = ScreenUtils.getScreenWidth(mActivity) / 4 * 3;
                animation = new TranslateAnimation(poswidth, pos3, 0, 0);
                tv_ongoing.setTextColor(Color.parseColor("#333333"));
                tv_completed.setTextColor(Color.parseColor("#333333"));
                tv_cancelled.setTextColor(Color.parseColor("#F8A826"));
                tv_allocated.setTextColor(Color.parseColor("#333333"));
                poswidth = pos3;
                break;
        }
        // fillAfter keeps the line at its end offset after the 300 ms run. Without it the line
        // would snap back to slot 0 while poswidth still held the target.
        animation.setFillAfter(true);
        animation.setDuration(300);
        ll_line.startAnimation(animation);
    }

}
