/*
 * Fills a scrolling list with one row per GameInfo entry. onCreateViewHolder inflates a row and
 * wraps it in a GameHolder that caches its child views; onBindViewHolder then fills those views
 * from the entry at that position, loads the game image through Glide with rounded corners, and
 * makes the look button pop in when tapped.
 */
package com.u8.ui.gamebox.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.u8.ui.gamebox.R;
import com.u8.ui.gamebox.entity.GameInfo;
import com.u8.ui.gamebox.util.GlideUtils;

import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.GameHolder> {

    Context context;
    List<GameInfo> gameInfoList;

    /**
     * Keeps the caller's list by reference, not a copy; a null list reads as empty.
     */
    public GameListAdapter(Context context, List<GameInfo> gameInfoList) {
        this.gameInfoList = gameInfoList;
        this.context = context;
    }

    /**
     * Grows the view from zero to full size around its own center (0.5, 0.5 of its width and
     * height).
     */
    public void startScaleAnimation(View v) {
        ScaleAnimation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);//动画时间毫秒数
        animation.setFillAfter(true);//设置保持动画最后的状态
        animation.setRepeatCount(0);//设置动画的循环周期
        v.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return gameInfoList != null ? gameInfoList.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final GameHolder holder, final int position) {
        // position runs from 0 to getItemCount() - 1, so get() stays in range.
        final GameInfo model = gameInfoList.get(position);

        holder.tv_game_name.setText(model.getGameName());
        holder.tv_introduce.setText(model.getGameIntroduce());
        GlideUtils.loadImageView(context, model.getGameImgUrl(), holder.iv_game);

        // Clips the bitmap to a 30-pixel corner radius.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30));
        Glide.with(context).load(model.getGameImgUrl())
                .apply(options).into(holder.iv_game);

        // Set on every bind because holders are recycled across rows.
        holder.btn_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startScaleAnimation(view);
            }
        });
    }

    @Override
    public GameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the row takes its layout params from parent, and the RecyclerView
        // adds it itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_list, parent, false);
        return new GameHolder(v);
    }


    /**
     * Finds each child view once per inflated row, so recycled rows reuse the references.
     */
    static class GameHolder extends RecyclerView.ViewHolder {


        ConstraintLayout cl_content;
        TextView tv_game_name;
        TextView tv_introduce;
        ImageView iv_game;
        ImageView btn_look;


        GameHolder(View view) {
            super(view);

            cl_content = view.findViewById(R.id.cl_content);
            tv_game_name = view.findViewById(R.id.tv_game_name);
            tv_introduce = view.findViewById(R.id.tv_introduce);
            iv_game = view.findViewById(R.id.iv_game);
            btn_look = view.findViewById(R.id.btn_look);

        }

    }
}
