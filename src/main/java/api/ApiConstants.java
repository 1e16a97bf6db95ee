/*
 * Holds live-room settings as mutable public static fields that any class can read or overwrite,
 * shared by the whole process. Strings start as "" and ints as 0, and readers see those defaults
 * until something assigns real values. Because none is final, Java reads each field at run time,
 * so an assignment is seen by every later reader.
 */
package api;

/**
 * Settings of the live screens. The app id and SDK keys are fixed; every other value is filled in
 * from the room data the live server returns (MyLiveUtils.fetchLiveInfo).
 */
public class ApiConstants {
    public static String VHALL_APP_KEY = "YOUR_VHALL_APP_KEY";
    public static String VHALL_SECRET_KEY = "YOUR_VHALL_SECRET_KEY";
    /**
     * Starting at "" instead of null lets callers use equals, isEmpty or length on these strings
     * before anything is assigned.
     */
    public static String addGoodsUrl = "";
    public static String alias = "";
    public static String anchorName = "";
    public static String anchorProster = "";
    public static String apiId = "YOUR_LIVE_API_ID";
    public static String apkDownloadUrl = "";
    public static String apkVersionName = "";
    public static String changeInfoUrl = "";
    public static String changeRoomStatusUrl = "";
    public static String channelToken = "";
    public static String couponListUrl = "";
    public static String deleteGoodsUrl = "";
    public static String goodsListUrl = "";
    /**
     * This field has no initializer, so Java starts it at 0; the same holds for liveUserNumber,
     * roomId, serviceTime and txRoomId.
     */
    public static int heartNum;
    public static String interactiveJoinUrl = "";
    public static String interactiveSendEventUrl = "";
    /**
     * This is a String, not a boolean, so checks on it compare text.
     */
    public static String isShowCart = "";
    public static String leaderBoardTitle = "";
    public static String liveTime = "";
    public static int liveUserNumber;
    public static String livingStatus = "";
    public static String logo = "";
    public static String newAdBanner = "";
    public static String poster = "";
    public static String pushStreamUrl = "";
    public static String role = "";
    public static String roleName = "";
    /**
     * roomId and txRoomId are ints, while streamId and the user ids are Strings, so values parsed
     * from room data must be converted to match these types.
     */
    public static int roomId;
    public static String roomName = "";
    public static String saveCouponUrl = "";
    public static String saveGiftsUrl = "";
    public static String screenDisplay = "";
    public static String searchGoodsUrl = "";
    public static String sellerId = "";
    public static String sendEventUrl = "";
    public static int serviceTime;
    public static String setUserScreenTypeUrl = "";
    public static String shareBanner = "";
    public static String shareUrl = "";
    public static String stopStreamUrl = "";
    public static String streamId = "";
    public static String title = "";
    public static int txRoomId;
    public static String txUserId = "";
    public static String update = "";
    public static String upload = "";
    public static String userSig = "";
    public static String vhallAppId = "";
    public static String vhallChannelId = "";
    public static String vhallUserId = "";
    public static String warning = "";
    public static String welcome = "";
    public static String welfareDeleteUrl = "";
    public static String welfareListUrl = "";
}
