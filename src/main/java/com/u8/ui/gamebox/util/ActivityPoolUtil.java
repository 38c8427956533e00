/*
 * Keeps a single shared list of activities in the order they were pushed and finishes them on
 * demand. exit finishes them from the newest back, then ends the process with System.exit(0);
 * finishAllActivity does the same finishing without ending the process.
 */
package com.u8.ui.gamebox.util;

import android.app.Activity;

import com.u8.sdk.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityPoolUtil {
    private ActivityPoolUtil(){}

    private static ActivityPoolUtil instance;
    /**
     * Null until the first pushOneActivity call, which is why each method that reads it checks it
     * first.
     */
    public List<Activity> mActivities;

    public static ActivityPoolUtil getInstance() {
        if (instance == null) {
            instance = new ActivityPoolUtil();
        }
        return instance;
    }

    /**
     *  关闭所有Activity
     */
    public void exit(){
        if (mActivities != null) {
            while(mActivities.size() > 0) {
                Activity act = getLastActivity();
                // popOneActivity ignores a null entry and never removes it, so without this break
                // the loop would spin forever.
                if (act == null) {
                    break;
                }else{
                    popOneActivity(act);
                }
            }
        }
        System.exit(0);
    }

    public void finishAllActivity(){
        if (mActivities != null) {
            // iterate backwards because popOneActivity removes entries from the list
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                popOneActivity(mActivities.get(i));
            }
        }
    }

    public Activity getLastActivity(){
        if (mActivities != null && mActivities.size() > 0){
            return mActivities.get(mActivities.size()-1);
        }
        return null;
    }

    public void popLastActivity() {
        if(mActivities != null && mActivities.size() > 0) {
            Activity activity = mActivities.get(mActivities.size()-1);
            if (activity == null) {
                return;
            }
            activity.finish();
            mActivities.remove(activity);
        }
    }

    public void popOneActivity(Activity activity){

        if(mActivities != null && mActivities.size()>0 && activity != null){
            activity.finish();
            // remove drops only the first equal entry, so an activity pushed twice stays listed
            // once more.
            mActivities.remove(activity);
        }
    }
    public void pushOneActivity(Activity activity){
        if(mActivities == null){
            mActivities = new ArrayList<>();
        }
        // Duplicates and null are accepted; nothing checks the list first.
        mActivities.add(activity);
        LogUtil.d("MyActivityManager ","size = "+mActivities.size());

    }
}
