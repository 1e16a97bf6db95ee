/*
 * Defines integer event codes, one constant per tracked user action. The actions cover
 * registration, login, goods views, cart and purchase, points goods, live rooms, auction, trial,
 * presale and coin goods. The 39 values run consecutively from 10000 to 10038 with no gaps or
 * repeats, so each code identifies exactly one action.
 */
package com.evdania.ddshop.util;

/**
 * Holds only static final int constants and no behaviour. Because they are compile-time constants,
 * callers compile the values directly into their own code. The next unused value after the
 * existing range is 10039.
 */
public class VolcanoEventUtils {

    //注册成功
    public static final int REGISTER_SUCCESS = 10000;
    //注册失败
    public static final int REGISTER_FAILURE = 10001;
    //注册成功立即调用用户属性更新
    public static final int REGISTER_UPDATE_USER_PROPERTIES = 10002;
    //登录成功
    public static final int LOGIN_SUCCESS = 10003;
    //登录成功（微信登录）成功
    public static final int LOGIN_WX_SUCCESS = 10004;
    //登录失败
    public static final int LOGIN_FAILURE = 10005;
    //查看商品详情
    public static final int GOODS_DETAIL_VIEW = 10006;
    //添加到购物车
    public static final int ADD_TO_CART = 10007;
    //立即购买
    public static final int BUY_NOW = 10008;
    //下单成功
    public static final int ORDER_SUCCESS = 10009;
    //积分商品详情查看 10010
    public static final int INTEGRAL_GOODS_DETAILS_VIEW = 10010;
    //积分商品立即兑换10011
    public static final int INTEGRAL_BUY_NOW = 10011;
    //积分商品订单提交10012
    public static final int INTEGRAL_SUBMIT_ORDER = 10012;
    /**
     * 积分商品订单支付10013
     */
    public static final int INTEGRAL_ORDER_PAY = 10013;
    //10014直播间发送消息
    public static final int LIVE_SEND_MESSAGE = 10014;
    //10015查看直播间
    public static final int VIEW_LIVE_ROOM = 10015;
    //10016 直播间离开
    public static final int LEAVE_LIVE_ROOM = 10016;
    //10017 直播间点赞
    public static final int LIVE_LIKES = 10017;
    //10018 直播间点赠送礼物
    public static final int LIVE_GIVE_GIFTS = 10018;
    //10019 直播间提问讲解
    public static final int LIVE_ASK_EXPLANATION = 10019;
    //10020 直播间关注商家
    public static final int LIVE_ATTENTION_SHOP = 10020;
    //10021 获取积分
    public static final int SCORE_ACQUISITION = 10021;
    //10022 分类页商品分类点击
    public static final int GOODS_CATE_CLICK = 10022;
    //10023 竞拍商品详情页
    public static final int JP_GOODS_DETAIL_VIEW = 10023;
    //10024 竞拍商品点击进展中的立即报名
    public static final int JP_ENROLL_NOW = 10024;
    //10025 竞拍商品支付竞拍保证金
    public static final int JP_PAY_DEPOSIT = 10025;

    //10026 竞拍商品点击出价
    public static final int JP_CLICK_BID_PRICE = 10026;

    //10027 试用商品详情页
    public static final int TRY_GOODS_DETAIL_VIEW = 10027;
    //10028 预售商品详情页
    public static final int PRESALE_GOODS_DETAIL_VIEW = 10028;
    //10029 提交试用申请 点击申请试用
    public static final int SUBMIT_TRIAL = 10029;
    //10030 打开试用报告面板 点击试用报告
    public static final int SUBMIT_TRIAL_REPORT = 10030;

    //10031 吸币商品详情页
    public static final int FOCUS_BUY_DETAIL_VIEW = 10031;

    //10032 点击吸币按钮
    public static final int FOCUS_BUY_CLICK_ALONE = 10032;

    //10033 活动页浏览
    public static final int ACTIVITY_PAGE_VIEW = 10033;

    //10034 预售商品详情页分享
    public static final int PRESALE_GOODS_DETAIL_SHARE = 10034;

    //10035 试用商品详情页分享
    public static final int TRY_GOODS_DETAIL_SHARE = 10035;

    //10036 吸币详情页分享
    public static final int FOCUS_BUY_DETAIL_SHARE = 10036;

    //10037 预售商品立即购买
    public static final int PRESALE_BUY_NOW = 10037;

    //10038 吸币提交订单
    public static final int FOCUS_BUY_NOW = 10038;
}
