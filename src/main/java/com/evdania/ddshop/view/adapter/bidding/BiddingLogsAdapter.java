/*
 * Binds one bid-log row of an auction detail into four columns, choosing column widths, contents
 * and text colours from the auction type held in bidType. bidderFlag and leaderFlag describe the
 * viewer, and together with each log's status they decide which rows turn red and whether the
 * "first" flag shows. The three fields are set through the constructor and refreshState and read
 * on every bind, so a change reaches only rows bound afterwards. setHideLastLine controls whether
 * the divider below the final row is removed.
 */
package com.evdania.ddshop.view.adapter.bidding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;

import java.util.List;

/*
竞拍记录adapter
* */
public class BiddingLogsAdapter extends BaseQuickAdapter<BiddingDetailBean.LogsBean,BaseViewHolder>{
    /**
     * Auction type code, compared as a string; "1" to "3" can show a "me" flag, and any other
     * value, null included, leaves those flags gone.
     */
    public String bidType;
    //我是否是竞拍人   1是   0不是
    public String bidderFlag;
    //我是否是领先人   1是  0不是
    public String leaderFlag;
    //为false时隐藏最后一条线
    public boolean hideLastLine = true;

    /**
     * The type becomes bidType, while bidderFlag and leaderFlag stay null until refreshState runs;
     * a null bidderFlag counts as a bidder in convert, because only "0" means not a bidder.
     */
    public BiddingLogsAdapter(List<BiddingDetailBean.LogsBean> list, String type) {
        super(LayoutRes.item_bidding_logs_layout, list);
        this.bidType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingDetailBean.LogsBean dataBean) {
        // Every flag is hidden first because a holder can be reused from another row; each branch
        // below re-shows only what applies to this log.
        helper.setGone(IdRes.tv_flag_first,true);
        helper.setGone(IdRes.tv_flag_me1,true);
        helper.setGone(IdRes.tv_flag_me2,true);
        helper.setGone(IdRes.tv_flag_me3,true);
        //1价高者得，2明拍，3暗拍   1显示 2、3隐藏 ，降序
        if("1".equals(bidType)||"2".equals(bidType)||"3".equals(bidType)){
            // Type 1 marks the viewer's own logs with tv_flag_me1, and types 2 and 3 use
            // tv_flag_me3; is_myself must be exactly "1", so an empty or null value hides the
            // flag.
            if("1".equals(bidType)){
                if(!TextUtils.isEmpty(dataBean.getIs_myself())&&"1".equals(dataBean.getIs_myself())){
                    helper.setVisible(IdRes.tv_flag_me1,true);
                }else{
                    helper.setVisible(IdRes.tv_flag_me1,false);
                }
            }else{
                if(!TextUtils.isEmpty(dataBean.getIs_myself())&&"1".equals(dataBean.getIs_myself())){
                    helper.setVisible(IdRes.tv_flag_me3,true);
                }else{
                    helper.setVisible(IdRes.tv_flag_me3,false);
                }
            }
        }else{//4价低者得，5最低价竞拍 升序
            // Both flags are already gone after the reset, so types 4, 5 and unknown codes show no
            // "me" flag.
            helper.setGone(IdRes.tv_flag_me1,true);
            helper.setGone(IdRes.tv_flag_me3,true);
        }
        if("1".equals(bidType)){
            // Type 1 uses weights 4:1:4:3 for code, status, time and price, so out of a total of
            // 12 the status column gets a twelfth; the params are cast, so these views must stay
            // children of a LinearLayout.
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_one).getLayoutParams();
            params1.weight=4;
            helper.getViewOrNull(IdRes.ll_one).setLayoutParams(params1);
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.ll_two).getLayoutParams();
            params2.weight=1;
            helper.getViewOrNull(IdRes.ll_two).setLayoutParams(params2);
            LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_three).getLayoutParams();
            params3.weight=4;
            helper.getViewOrNull(IdRes.tv_three).setLayoutParams(params3);
            LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) helper.getViewOrNull(IdRes.tv_four).getLayoutParams();
            params4.weight=3;
            helper.getViewOrNull(IdRes.tv_four).setLayoutParams(params4);
            helper.setText(IdRes.tv_one,dataBean.getParticipate_code())
                    .setText(IdRes.tv_two,dataBean.getStatus())
                    .setText(IdRes.tv_three,dataBean.getAdd_time())
                    .setText(IdRes.tv_four,dataBean.getPrice());
            // A status of 领先 is red here, but the grey branch below overrides it for later rows,
            // so only the first row can show a red status.
            helper.setTextColor(IdRes.tv_two,dataBean.getStatus().equals("领先") ? Color.parseColor("#F71111") : Color.parseColor("#333333"));
            // getItemPosition finds the log's index in getData(); index 0 is drawn dark and every
            // later row grey, e.g. a leading log at index 2 is all grey.
            if(getItemPosition(dataBean)==0){
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#333333"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#333333"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#333333"));
            }else{
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#999999"));
            }
        }else{//其他类型 我是竞拍人 时，状态领先，其他颜色都是红
            // Other types use weights 4:3:2:3 for code, price, number and time.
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
            // Any bidderFlag other than "0", null included, counts as the viewer being a bidder,
            // so every leading log turns red and types 2 and 3 also get tv_flag_first; e.g.
            // bidderFlag "1", type "4" and status 领先 give red text but no flag.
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
                // Reached only when bidderFlag is exactly "0", the type is 2 or 3, the log is
                // leading and leaderFlag is "1"; all four must hold for the red text and this
                // flag.
                helper.setVisible(IdRes.tv_flag_first,true);
            }else{
                // Every other case, such as a non-leading log or a non-bidder in types 4 and 5,
                // shows all four columns grey.
                helper.setTextColor(IdRes.tv_one,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_two,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_three,Color.parseColor("#999999"));
                helper.setTextColor(IdRes.tv_four,Color.parseColor("#999999"));
            }
        }
        // The divider is reset to visible on each bind, so a reused holder that was last shown as
        // the final row does not stay without it.
        helper.setVisible(IdRes.view_line,true);
        // With hideLastLine false, only the row at index getData().size()-1 loses its divider;
        // e.g. with five logs only index 4 is affected.
        if(getItemPosition(dataBean)==getData().size()-1&&!hideLastLine){
            helper.setGone(IdRes.view_line,true);
        }
    }

    /**
     * Only stores the value; rows already on screen keep their divider until they are rebound.
     */
    public void setHideLastLine(boolean isHide){
        this.hideLastLine = isHide;
    }

    /**
     * Replaces all three bind inputs without notifying the list, so the caller must refresh it
     * before visible rows change.
     */
    public void refreshState(String type,String me,String leadFlag){
        this.bidType = type;
        this.bidderFlag = me;
        this.leaderFlag = leadFlag;
    }

}
