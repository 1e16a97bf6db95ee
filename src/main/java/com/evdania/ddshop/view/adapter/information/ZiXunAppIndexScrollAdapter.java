/*
 * Feeds a scrolling market-quote strip. Each row shows a menu item's name, index price, change and
 * percent, at a fixed height given by the caller. With more than six items, the adapter reports an
 * effectively endless count and wraps positions back onto the list. The needLogin flag replaces
 * the percent with a login hint. Otherwise, the sign of the change value picks the color of both
 * the change and percent texts.
 */
package com.evdania.ddshop.view.adapter.information;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.List;

/**
 * description : 资讯APP 首页 行情滚动条 适配器
 */
public class ZiXunAppIndexScrollAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Height applied to every row at bind time; the width always matches the parent.
     */
    public int itemHeight;
    public final List<HomePageBean.MenuBean> items;
    public final Context context;
    /**
     * Read on each bind, so a new value shows once rows are rebound.
     */
    public boolean needLogin;

    public ZiXunAppIndexScrollAdapter(Context context, List<HomePageBean.MenuBean> items,int itemHeight,boolean needLogin) {
        this.context = context;
        this.items = items;
        this.itemHeight=itemHeight;
        this.needLogin=needLogin;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutRes.rv_item_zixun_app_index, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,itemHeight);
        // Wraps the position into the list: with 8 items, position 10 binds item 2. For an empty
        // list getItemCount returns 0, so this modulo is never reached with a zero size.
        HomePageBean.MenuBean item = items.get(position % items.size());
        // Setting the params on every bind applies the current itemHeight to recycled rows as
        // well.
        holder.itemView.setLayoutParams(layoutParams);

        TextView tv_produce_name = holder.itemView.findViewById(IdRes.tv_produce_name);
        TextView tv_produce_price = holder.itemView.findViewById(IdRes.tv_produce_price);
        TextView tv_produce_rize_and_down = holder.itemView.findViewById(IdRes.tv_produce_rize_and_down);
        TextView tv_produce_percent = holder.itemView.findViewById(IdRes.tv_produce_percent);
        TextView tv_produce_need_login = holder.itemView.findViewById(IdRes.tv_produce_need_login);

        tv_produce_name.setText(item.getName());
        tv_produce_price.setText(item.getIndex_price());
        tv_produce_rize_and_down.setText(item.getChange());
        // A percent sign is appended to the chain value, so "1.25" shows as "1.25%".
        tv_produce_percent.setText(item.getChain()+"%");
        if(needLogin){
            // Logged-out rows show the change in a fixed color and swap the percent for the login
            // hint view.
            tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF000000"));
            tv_produce_percent.setVisibility(View.GONE);
            tv_produce_need_login.setVisibility(View.VISIBLE);
        }else{
            tv_produce_percent.setVisibility(View.VISIBLE);
            tv_produce_need_login.setVisibility(View.GONE);

            // A change that cannot be parsed leaves num at 0.0, so it takes the zero-change color
            // below.
            Double num = 0.0;
            try {
                num =Double.parseDouble(item.getChange());
            }catch (NumberFormatException e){
                e.printStackTrace();
            }

            // Negative, positive and zero change each get their own color, applied to both the
            // change and the percent text; for example, "-0.3" takes this first branch.
            if(0.0 >num){
                tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF00B578"));
                tv_produce_percent.setTextColor(Color.parseColor("#FF00B578"));
            }else if(0.0 <num){
                tv_produce_rize_and_down.setTextColor(Color.parseColor("#FFF71111"));
                tv_produce_percent.setTextColor(Color.parseColor("#FFF71111"));
            }else{
                tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF000000"));
                tv_produce_percent.setTextColor(Color.parseColor("#FF000000"));
            }
        }

    }


    @Override
    public int getItemCount() {
        // Up to six items are shown once each. Beyond six, the count is Integer.MAX_VALUE, so
        // positions keep growing and wrap through the modulo in onBindViewHolder.
        if (items.size() > 6) {
            return Integer.MAX_VALUE; // 超过6条数据时返回最大整数（伪无限）
        } else {
            return items.size(); // 否则返回数据总数
        }
    }


}
