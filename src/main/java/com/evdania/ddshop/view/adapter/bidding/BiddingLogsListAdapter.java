/*
 * Binds a bid-log row for a full log list, using the same four-column layout as the detail view
 * but with its own type-1 arrangement. bidType defaults to "1" and is changed with setBidType,
 * while bidderFlag and leaderFlag are given to the constructor. Each bind resets the flag views,
 * picks weights and column contents by type, and colours the row from the viewer flags, the log's
 * status and its index in the list.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.BiddingLogsBean;

import java.util.List;

/*
竞拍记录adapter
* */
public class BiddingLogsListAdapter extends BaseQuickAdapter<BiddingLogsBean.DataBean,BaseViewHolder>{

    /**
     * Defaults to "1", so a list bound before setBidType is called uses the type-1 layout.
     */
    public String bidType = "1";
    public String bidderFlag;
    public String leaderFlag;

    /**
     * The viewer flags are set once here; no method in this class changes them, though the fields
     * are public.
     */
    public BiddingLogsListAdapter(List<BiddingLogsBean.DataBean> list,String bidderFlag,String leaderFlag) {
        super(LayoutRes.item_bidding_logs_layout, list);
        this.bidderFlag = bidderFlag;
        this.leaderFlag = leaderFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingLogsBean.DataBean dataBean) {
        // All four flags start gone on every bind, so a reused holder does not carry a flag over
        // from another row.
        helper.setGone(IdRes.tv_flag_first,true);
        helper.setGone(IdRes.tv_flag_me1,true);
        helper.setGone(IdRes.tv_flag_me2,true);
        helper.setGone(IdRes.tv_flag_me3,true);
        //1价高者得，2明拍，3暗拍   1显示 2、3隐藏 ，降序
        if("1".equals(bidType)){
            // Type 1 here marks the viewer's own logs with tv_flag_me2, not tv_flag_me1; is_myself
            // must equal "1".
            if(!TextUtils.isEmpty(dataBean.getIs_myself())&&"1".equals(dataBean.getIs_myself())){
                helper.setVisible(IdRes.tv_flag_me2,true);
            }else{
                helper.setVisible(IdRes.tv_flag_me2,false);
            }
        }else if("2".equals(bidType)||"3".equals(bidType)){
            if(!TextUtils.isEmpty(dataBean.getIs_myself())&&"1".equals(dataBean.getIs_myself())){
                helper.setVisible(IdRes.tv_flag_me3,true);
            }else{
                helper.setVisible(IdRes.tv_flag_me3,false);
            }
        }else{
            // Types other than 1 to 3 leave both flags gone, as they already are after the reset.
            helper.setGone(IdRes.tv_flag_me2,true);
            helper.setGone(IdRes.tv_flag_me3,true);
        }
        if("1".equals(bidType)){
            // Type 1 uses weights 2.5:5:3:4, a total of 14.5, so the participant-code column takes
            // 5/14.5, about a third; the columns show status, code, price and time.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_one).getLayoutParams();
            params1.weight=2.5f;
            helper.getViewOrNull(IdRes.ll_one).setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_two).getLayoutParams();
            params2.weight=5;
            helper.getViewOrNull(IdRes.ll_two).setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_three).getLayoutParams();
            params3.weight=3;
            helper.getViewOrNull(IdRes.tv_three).setLayoutParams(params3);
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_four).getLayoutParams();
            params4.weight=4;
            helper.getViewOrNull(IdRes.tv_four).setLayoutParams(params4);
            helper.setText(IdRes.tv_one,dataBean.getStatus())
                    .setText(IdRes.tv_two,dataBean.getParticipate_code())
                    .setText(IdRes.tv_three,dataBean.getPrice())
                    .setText(IdRes.tv_four,dataBean.getAdd_time());
            // Only index 0 in getData() is drawn fully red, and every later row is grey whatever
            // its status.
            if(getItemPosition(dataBean)==0){
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#F71111"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#F71111"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#F71111"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#F71111"));
            }else{
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#999999"));
            }
        }else{//其他类型 我是竞拍人 时，状态领先，其他颜色都是红
            // The non-type-1 layout matches the detail adapter, with weights 4:3:2:3 for code,
            // price, number and time.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_one).getLayoutParams();
            params1.weight=4;
            helper.getViewOrNull(IdRes.ll_one).setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_two).getLayoutParams();
            params2.weight=3;
            helper.getViewOrNull(IdRes.ll_two).setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_three).getLayoutParams();
            params3.weight=2;
            helper.getViewOrNull(IdRes.tv_three).setLayoutParams(params3);
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_four).getLayoutParams();
            params4.weight=3;
            helper.getViewOrNull(IdRes.tv_four).setLayoutParams(params4);
            helper.setText(IdRes.tv_one,dataBean.getParticipate_code())
                    .setText(IdRes.tv_two,dataBean.getPrice())
                    .setText(IdRes.tv_three,dataBean.getNumber())
                    .setText(IdRes.tv_four,dataBean.getAdd_time());
            // Any bidderFlag other than "0", null included, means the viewer is a bidder; a
            // leading log then turns red, and types 2 and 3 also get tv_flag_first.
            if(!"0".equals(bidderFlag)&&dataBean.getStatus().equals("领先")){
                //我是竞拍人 且状态 为领先时，变红
                helper.setTextColor(IdRes.tv_one, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_three, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_four, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#f71111"));
                //明拍，暗拍
                if("2".equals(bidType)||"3".equals(bidType)){
                    helper.setVisible(IdRes.tv_flag_first,true);
                }
            }else if("0".equals(bidderFlag)&&("2".equals(bidType)||"3".equals(bidType))&&"领先".equals(dataBean.getStatus())&&"1".equals(leaderFlag)){
                //我不是竞拍人，但 我是领先，且当前人状态也是领先，且是明拍和暗拍 这时变红 已领第一
                helper.setTextColor(IdRes.tv_one, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_three, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_four, Color.parseColor("#f71111"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#f71111"));
                // Needs bidderFlag "0", type 2 or 3, a leading log and leaderFlag "1" together;
                // e.g. leaderFlag "0" with the same log falls through to grey.
                helper.setVisible(IdRes.tv_flag_first,true);
            }else{
                // All remaining rows, such as non-leading logs, are grey.
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Only stores the type; the list must be refreshed before bound rows pick up the new layout
     * and flags.
     */
    public void setBidType(String bidType){
        this.bidType = bidType;
    }

}
