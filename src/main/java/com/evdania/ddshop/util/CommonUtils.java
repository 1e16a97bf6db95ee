package com.evdania.ddshop.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import app.share.LoadingDialogs;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.dialog.MessageDialog;
import com.hjq.toast.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.evdania.ddshop.greendao.AccountEntityDao;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 通用工具：主题色、金额与数字、点击防抖、空值判断、加载框、键盘、剪贴板、电话、时间、权限记录
 */
public class CommonUtils {

    /** 默认主题色 */
    public static final String DEFAULT_MAIN_COLOR = "#E60012";
    /** 两位小数 */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /** 被动登出时是否提示（登出前的登录状态） */
    public static boolean needShowDialog = false;

    private static final int CLICK_INTERVAL = 500;
    private static long loginAskedAt = -CLICK_INTERVAL;
    private static long lastClickTime = 0;
    private static Dialog loadingDialog;
    private static Dialog outlogDialog;

    // ==================== 颜色 ====================

    /** The shop's colour from the config ("config_scheme_shop_color"), or the default red. */
    public static int getMainColor() {
        String color = (String) PreferencesManger.getValue("config_scheme_shop_color", "");
        return parseColor(color, DEFAULT_MAIN_COLOR);
    }

    public static int getDialogMainColor(Context context) {
        return getMainColor();
    }

    /** The main colour at alpha (0..1). */
    public static int getMainAlphaColor(float alpha) {
        return changeAlpha(getMainColor(), alpha);
    }

    /** A selected chip's fill: the main colour at 10%; unselected: light grey. */
    public static int getMainSelectedColor(boolean selected) {
        return selected ? getMainAlphaColor(0.1f) : Color.parseColor("#F5F5F5");
    }

    /** "#RRGGBB" or "#AARRGGBB"; black when it can't be read. */
    public static int getColor(String color) {
        return parseColor(color, "#000000");
    }

    public static int getAlphaColor(String color, float alpha) {
        return changeAlpha(getColor(color), alpha);
    }

    /** The colour with its alpha set to fraction (0..1) of full. */
    public static int changeAlpha(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb((int) (255 * f), Color.red(color), Color.green(color), Color.blue(color));
    }

    private static int parseColor(String color, String fallback) {
        if (!isBlank(color)) {
            try {
                return Color.parseColor(color.trim());
            } catch (IllegalArgumentException ignored) {
            }
        }
        return Color.parseColor(fallback);
    }

    /** Text colour from a config value, or defaultColor when it is blank or not a colour. */
    public static void setColorForTextView(TextView textView, Context context, String color, String defaultColor) {
        if (textView == null) return;
        textView.setTextColor(parseColor(color, defaultColor));
    }

    public static void setColorForTextView(TextView textView, Context context, String color) {
        if (textView == null || isBlank(color)) return;
        setColorForTextView(textView, context, color, "#333333");
    }

    /** The picture in the given colour, its transparency kept (icons on a coloured bar). */
    public static Bitmap getAlphaBitmap(Bitmap source, int color) {
        if (source == null) return null;
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        return out;
    }

    // ==================== 空值 ====================

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    // ==================== 点击防抖 ====================

    /** False for a click within 500 ms of the last accepted one. */
    public static boolean isClickEnable() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < CLICK_INTERVAL) return false;
        lastClickTime = now;
        return true;
    }

    /** The next click is accepted at once. */
    public static void setClickEnable() {
        lastClickTime = 0;
    }

    // ==================== 数字与金额 ====================

    private static BigDecimal big(Object value) {
        if (value == null) return BigDecimal.ZERO;
        String s = String.valueOf(value).trim();
        if (s.startsWith("¥")) s = s.substring(1);
        if (s.isEmpty()) return BigDecimal.ZERO;
        return new BigDecimal(s);
    }

    public static boolean isGreaterThan(Object a, Object b) {
        return big(a).compareTo(big(b)) > 0;
    }

    public static boolean isLessThan(Object a, Object b) {
        return big(a).compareTo(big(b)) < 0;
    }

    public static boolean isEqual(Object a, Object b) {
        return big(a).compareTo(big(b)) == 0;
    }

    /** -1, 0 or 1 as a is less than, equal to or greater than b. */
    public static int compareDouble(Object a, Object b) {
        return big(a).compareTo(big(b));
    }

    /** True for a number above zero; false for zero, below, blank or not a number. */
    public static boolean isBiggerThanZero(Object value) {
        try {
            return big(value).signum() > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static Double doubleAdd(Object a, Object b) {
        return big(a).add(big(b)).doubleValue();
    }

    public static Double doubleSub(Object a, Object b) {
        return big(a).subtract(big(b)).doubleValue();
    }

    public static Double doubleMul(Object a, Object b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    /** a / b to 10 decimal places. */
    public static Double doubleDivision(Object a, Object b) {
        return big(a).divide(big(b), 10, RoundingMode.HALF_UP).doubleValue();
    }

    /** The remainder of a / b (0 when a is a multiple of b). */
    public static Double mod(Object a, Object b) {
        return big(a).remainder(big(b)).doubleValue();
    }

    /** value rounded half up to decimalDigits places. */
    public static String formatDoubleDecimal(Object value, int decimalDigits) {
        return big(value).setScale(decimalDigits, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatDouble(Object value, int decimalDigits) {
        return big(value).setScale(decimalDigits, RoundingMode.HALF_UP).toPlainString();
    }

    /** A whole number without ".0" ("5.0" -> "5"), otherwise the number as it is ("5.5"). */
    public static String getDoubleIntString(Object value) {
        BigDecimal d = big(value).stripTrailingZeros();
        return d.scale() <= 0 ? d.setScale(0).toPlainString() : d.toPlainString();
    }

    /** "10.50" -> "10.5", "10.00" -> "10"; text that is not a number is returned as it is. */
    public static String decimalsRemoveZero(String value) {
        if (isBlank(value)) return "";
        try {
            return getDoubleIntString(value);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** Only the digits and the decimal point ("¥12.00起" -> "12.00"). */
    public static String replaceDNumber(String text) {
        if (text == null) return "";
        return text.replaceAll("[^\\d.]", "");
    }

    /** The currency sign before an amount, which callers show ahead of replaceDNumber's digits ("¥12.00" -> "¥", "12.00" -> ""). */
    public static String getFirstElement(String text) {
        if (text == null) return "";
        return text.replaceAll("[\\d.].*$", "").trim();
    }

    /** The amount with two decimals and thousands separators ("12345.6" -> "12,345.60"). */
    public static String permillageUtils(String value) {
        if (isBlank(value)) return "0.00";
        try {
            return new DecimalFormat("#,##0.00").format(big(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /** "¥" and the amount with two decimals; text that is not a number follows the "¥" as it is. */
    public static String formatAmount(Object price) {
        String text = price == null ? "" : String.valueOf(price).trim();
        try {
            return "¥" + decimalFormat.format(big(text));
        } catch (NumberFormatException e) {
            return "¥" + text;
        }
    }

    /** "¥" and the amount with the given number of decimals. */
    public static String formatAmount(Object price, int decimals) {
        String text = price == null ? "" : String.valueOf(price).trim();
        try {
            return "¥" + big(text).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "¥" + text;
        }
    }

    /**
     * Shows "¥12.50" with the "¥" at symbolSize, "12" at integerSize, ".50" at decimalSize (dp);
     * text after the number (a unit such as "起") at unitSize.
     */
    public static void formatAmount(TextView textView, Object price, int symbolSize, int integerSize, int decimalSize, int unitSize) {
        if (textView == null) return;
        textView.setText(amountSpan(price, symbolSize, integerSize, decimalSize, unitSize));
    }

    /** As formatAmount with sizes, in this colour. */
    public static void formatAmount(TextView textView, Object price, int symbolSize, int integerSize, int decimalSize, int unitSize, int color) {
        if (textView == null) return;
        SpannableString span = amountSpan(price, symbolSize, integerSize, decimalSize, unitSize);
        span.setSpan(new ForegroundColorSpan(color), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    private static SpannableString amountSpan(Object price, int symbolSize, int integerSize, int decimalSize, int unitSize) {
        String amount = formatAmount(price).substring(1);
        Matcher m = Pattern.compile("^(\\d[\\d,]*)(\\.\\d+)?(.*)$").matcher(amount);
        String integer = amount, decimals = "", unit = "";
        if (m.matches()) {
            integer = m.group(1);
            decimals = m.group(2) == null ? "" : m.group(2);
            unit = m.group(3) == null ? "" : m.group(3);
        }
        SpannableString span = new SpannableString("¥" + integer + decimals + unit);
        int i = 0;
        span.setSpan(new AbsoluteSizeSpan(symbolSize, true), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i += 1;
        if (!integer.isEmpty()) span.setSpan(new AbsoluteSizeSpan(integerSize, true), i, i + integer.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i += integer.length();
        if (!decimals.isEmpty()) span.setSpan(new AbsoluteSizeSpan(decimalSize, true), i, i + decimals.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        i += decimals.length();
        if (!unit.isEmpty()) span.setSpan(new AbsoluteSizeSpan(unitSize, true), i, i + unit.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** A count for display: "1.2万" from 10000 up, the number itself below. */
    public static String formatNumber(Object count) {
        BigDecimal n = big(count);
        if (n.compareTo(BigDecimal.valueOf(10000)) >= 0) {
            return n.divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return n.stripTrailingZeros().toPlainString();
    }

    public static boolean isInteger(String text) {
        return text != null && text.matches("^-?\\d+$");
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("^-?\\d+(\\.\\d+)?$");
    }

    /** 积分名称（后台配置） */
    public static String getIntegralName() {
        return String.valueOf(PreferencesManger.getValue("多多币", "多多币"));
    }

    /** 积分与金额的兑换比例（后台配置） */
    public static String getIntegralScale() {
        return String.valueOf(PreferencesManger.getValue("100", "100"));
    }

    // ==================== 文本 ====================

    /** The items joined by ","; "" for none. */
    public static String turnListToStringAppendComma(List<?> list) {
        if (list == null || list.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            if (sb.length() > 0) sb.append(",");
            sb.append(item);
        }
        return sb.toString();
    }

    /** "13812345678" -> "138****5678"; shorter text is returned as it is. */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) return phone == null ? "" : phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isSpecialPattern(String text, String regex) {
        if (text == null) return false;
        return Pattern.compile(regex).matcher(text).find();
    }

    /** True when the text holds a character other than letters, digits and Chinese. */
    public static boolean isSpecialChar(String text) {
        if (text == null) return false;
        return Pattern.compile("[^a-zA-Z0-9\\u4e00-\\u9fa5]").matcher(text).find();
    }

    public static String removeAllSpaces(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }

    /** The first maxLength characters and "..." when the text is longer. */
    public static String formatStringInMaxLength(String text, int maxLength) {
        if (text == null) return "";
        return text.length() > maxLength ? text.substring(0, maxLength) + "..." : text;
    }

    /** The first length characters, cut without a mark. */
    public static String formatSubstringStringLength(String text, int length) {
        if (text == null) return "";
        return text.length() > length ? text.substring(0, length) : text;
    }

    /** A "*" in the main red before the label of a required field. */
    public static void setRedIcon(TextView textView, String label) {
        if (textView == null) return;
        SpannableStringBuilder sb = new SpannableStringBuilder("*" + label);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#F71111")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    /** The text in normalColor with its numbers in highlightColor ("还差2人成团"). */
    public static void showHighLightText(TextView textView, String text, String highlightColor, String normalColor) {
        if (textView == null || text == null) return;
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        sb.setSpan(new ForegroundColorSpan(getColor(normalColor)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        while (m.find()) {
            sb.setSpan(new ForegroundColorSpan(getColor(highlightColor)), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(sb);
    }

    /** The src of every <img> in the html, in order. */
    public static List<String> getImgStr(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) return list;
        Matcher img = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]?([^'\"\\s>]+)", Pattern.CASE_INSENSITIVE).matcher(html);
        while (img.find()) {
            list.add(img.group(1));
        }
        return list;
    }

    public static String stringToMd5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format(Locale.US, "%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The picture as PNG in Base64 (no line breaks); "" for none. */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** The file's bytes in Base64 (no line breaks); "" when it can't be read. */
    public static String convertToBase64(String path) {
        try (InputStream in = new FileInputStream(new File(path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    // ==================== 校验 ====================

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean checkPhone(String phone) {
        return phone != null && phone.trim().matches("^1\\d{10}$");
    }

    /** A mobile number or a fixed line such as 010-12345678 / 0571-1234567. */
    public static boolean checkPhoneWhitFixedPhone(String phone) {
        if (phone == null) return false;
        String p = phone.trim();
        return checkPhone(p) || p.matches("^0\\d{2,3}-?\\d{7,8}$");
    }

    // ==================== 时间 ====================

    /**
     * time (seconds) as {day, hour, minute, second}; withDay gives the day part as "N天" and the
     * clock parts in two digits, padZero gives two digits each ("05").
     */
    public static String[] getLookTime(long time, boolean withDay, boolean padZero) {
        long seconds = Math.max(0, time);
        long[] parts = {seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60};
        String[] out = new String[4];
        for (int i = 0; i < 4; i++) {
            out[i] = padZero || withDay && i > 0 ? String.format(Locale.US, "%02d", parts[i]) : String.valueOf(parts[i]);
        }
        if (withDay) out[0] += "天";
        return out;
    }

    public static String[] getLookTime(long time, boolean withDay) {
        return getLookTime(time, withDay, false);
    }

    public static String[] getLookTime(long seconds) {
        return getLookTime(seconds, false, false);
    }

    public static String getDateToString(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    public static String millistimestampToString(String millis, String pattern) {
        if (isBlank(millis)) return "";
        return getDateToString(Long.parseLong(millis.trim()), pattern);
    }

    /** A timestamp in seconds as "yyyy-MM-dd HH:mm" (or the given pattern). */
    public static String timestampToString(String seconds, String pattern) {
        if (isBlank(seconds)) return "";
        try {
            return getDateToString(Long.parseLong(seconds.trim()) * 1000, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String timestampToString(String seconds) {
        return timestampToString(seconds, "yyyy-MM-dd HH:mm");
    }

    /** A timestamp in seconds as "yyyy-MM-dd HH:mm:ss". */
    public static String getStringDate(String seconds) {
        return timestampToString(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /** "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") as a Date; null when it can't be read. */
    public static Date stringToDate(String text) {
        if (isBlank(text)) return null;
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** The day of the month today. */
    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // ==================== 系统 ====================

    public static int getTargetSdkVersion(Context context) {
        if (context == null) context = MyApplication.getInstance();
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean isNetWorkConnected() {
        return isNetWorkConnected(MyApplication.getInstance());
    }

    public static boolean isNetWorkConnected(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static void showNoNetWorkToast() {
        ToastUtils.show("网络连接不可用，请检查网络设置");
    }

    public static boolean isNotificationEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Opens the system page of this app's notification settings. */
    public static void gotoSet(Context context) {
        if (context == null) return;
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isGpsOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Remembers each denied permission, so the next request sends the user to the settings. */
    public static void saveRejectPermissionMsg(List<String> denied) {
        if (denied == null) return;
        for (String permission : denied) {
            PreferencesManger.saveValue(permission, true);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static boolean isShowSoftInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return imm != null && imm.isActive();
    }

    /** True while the EditText's text can still scroll up or down. */
    public static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        int range = editText.getLayout() == null ? 0
                : editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (range <= 0) return false;
        return scrollY > 0 || scrollY < range - 1;
    }

    public static void copyClipboard(Context context, String content) {
        copyClipboard(context, content, "复制成功");
    }

    public static void copyClipboard(Context context, String content, String toast) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", content == null ? "" : content));
        if (!TextUtils.isEmpty(toast)) ToastUtils.show(toast);
    }

    /** The clipboard's text, or "". */
    public static String getClipboard(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip() || cm.getPrimaryClip().getItemCount() == 0) return "";
        CharSequence text = cm.getPrimaryClip().getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** Opens the dialer with the number (no call is placed without the user). */
    public static void callPhone(Context context, String phone) {
        if (context == null || isBlank(phone)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void goToBrowser(Context context, String url) {
        if (context == null || isBlank(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** True when the url's host is on the config's list of sites opened in the app. */
    public static boolean isOpenAppBrowserByWhiteList(String url) {
        ConfigBean config = MainIconUtils.configBean;
        if (url == null || config == null || config.getOpen_the_whitelist_in_app() == null) return false;
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        for (String site : config.getOpen_the_whitelist_in_app()) {
            if (!isBlank(site) && host.endsWith(site.trim())) return true;
        }
        return false;
    }

    public static void shareText(Context context, String text) {
        if (context == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shares a picture, given as a file path (shared through the app's file provider) or a content Uri. */
    public static void sharePic(Context context, Object picture) {
        if (context == null || picture == null) return;
        Uri uri = picture instanceof Uri ? (Uri) picture
                : FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(picture.toString()));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    // ==================== 弹窗 ====================

    /** One loading dialog at a time, on the given activity. */
    public static void showLoadingDialog(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        cancelLoadingDialog();
        loadingDialog = LoadingDialogs.createLoadingDialog(context);
        if (loadingDialog != null) loadingDialog.show();
    }

    public static void cancelLoadingDialog() {
        if (loadingDialog == null) return;
        try {
            if (loadingDialog.isShowing()) loadingDialog.dismiss();
        } catch (Exception ignored) {
            // its activity is already gone
        }
        loadingDialog = null;
    }

    /** After a logout by the server: tells a user who was logged in that the login has ended; a guest is asked to log in. */
    public static void showOutlogDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (!needShowDialog) {
            // each open screen hands on the same logout: ask once, and not while its dialog is up
            if (SystemClock.uptimeMillis() - loginAskedAt < CLICK_INTERVAL) return;
            // a dialog whose screen has gone still says isShowing(): its window must be up too
            if (outlogDialog != null && outlogDialog.isShowing() && outlogDialog.getWindow().getDecorView().isShown()) return;
            loginAskedAt = SystemClock.uptimeMillis();
            GlobalRequest.tryToFastLogin(activity, activity);
            return;
        }
        needShowDialog = false;
        loginAskedAt = SystemClock.uptimeMillis();
        MessageDialog told = new MessageDialog(activity).build();
        outlogDialog = told.dialog;
        told.setCancelable(false)
                .setTitle("登录已失效")
                .setMessage("您的账号已退出登录，请重新登录")
                .setPositiveListener("我知道了", v -> { })
                .show();
    }

    /** Calls the shop: self-run shops ("1") and numbers given here are dialled. */
    public static void contactTheServices(Context context, String isZiying, String phone) {
        if (isBlank(phone)) {
            ToastUtils.show("暂无客服电话");
            return;
        }
        callPhone(context, phone);
    }

    public static void contactTheServices(Context context, String isZiying, String phone, String sellerId, String shopName) {
        contactTheServices(context, isZiying, phone);
    }

    /** Applies the config's hot-fix settings; this build carries no patch loader, so there is nothing to apply. */
    public static void checkHotfixPatch(ConfigBean configBean) {
    }

    // ==================== 其它 ====================

    public static double doubleMulNumber(Object a, Object b) {
        return big(a).multiply(big(b)).doubleValue();
    }

    /** A timestamp in seconds in the given pattern ("MM月dd日 HH:mm"). */
    public static String getDateToMDHmString(long seconds, String pattern) {
        return getDateToString(seconds * 1000, pattern);
    }

    /** A timestamp in seconds as "yyyy-MM-dd HH:mm". */
    public static String int2DateLong(int seconds) {
        return getDateToString(seconds * 1000L, "yyyy-MM-dd HH:mm");
    }

    /** A timestamp in seconds (text) as a Calendar; now when it can't be read. */
    public static Calendar timestamp2Calendar(String seconds) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTimeInMillis(Long.parseLong(seconds.trim()) * 1000);
        } catch (NumberFormatException ignored) {
        }
        return calendar;
    }

    /** A copy of the list with the items at a and b exchanged. */
    public static <T> List<T> swap(List<T> list, int a, int b) {
        List<T> copy = new ArrayList<>(list);
        if (a >= 0 && b >= 0 && a < copy.size() && b < copy.size()) java.util.Collections.swap(copy, a, b);
        return copy;
    }

    /** The picture scaled to width x height pixels. */
    public static Bitmap imageScale(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Tints the image with a config colour; a blank or unreadable colour leaves it as it is. */
    public static void setColorForImageView(android.widget.ImageView imageView, Context context, String color) {
        if (imageView == null || isBlank(color)) return;
        try {
            imageView.setColorFilter(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** A config colour as the view's background; a blank or unreadable colour leaves it as it is. */
    public static void setBackGroundForView(View view, Context context, String color) {
        if (view == null || isBlank(color)) return;
        try {
            view.setBackgroundColor(Color.parseColor(color.trim()));
        } catch (IllegalArgumentException ignored) {
        }
    }

    /** Rounds the view's corners (radius in pixels). */
    public static void clipViewCornerByDp(View view, int radius) {
        view.setOutlineProvider(new android.view.ViewOutlineProvider() {
            @Override
            public void getOutline(View v, android.graphics.Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    private static final String MOBILE = "1[3-9]\\d{9}";
    private static final String ID_CARD = "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]";
    private static final String PLATE = "[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]";

    private static String extract(String text, String regex) {
        if (text == null) return "";
        Matcher m = Pattern.compile("(?<![0-9A-Za-z])" + regex + "(?![0-9A-Za-z])").matcher(text);
        return m.find() ? m.group() : "";
    }

    /** True when the text holds a mobile number. */
    public static boolean isMobile(String text) {
        return !extractMobile(text).isEmpty();
    }

    /** The first mobile number in the text, or "". */
    public static String extractMobile(String text) {
        return extract(text, MOBILE);
    }

    public static boolean isIdCard(String text) {
        return !extractIdCard(text).isEmpty();
    }

    /** The first 18-digit resident id number in the text, or "". */
    public static String extractIdCard(String text) {
        return extract(text, ID_CARD);
    }

    public static boolean isPlateNumber(String text) {
        return !extractPlateNumber(text == null ? null : text.toUpperCase(Locale.ROOT)).isEmpty();
    }

    /** The first vehicle plate number in the text (upper case), or "". */
    public static String extractPlateNumber(String text) {
        return extract(text == null ? null : text.toUpperCase(Locale.ROOT), PLATE);
    }

    /** The activity label of a goods item: 1 秒杀, 2 特卖, 6 满减, 11 会员, 21 国补; other types hide it. */
    public static void setActTypeUi(TextView textView, String actType) {
        if (textView == null) return;
        String name;
        switch (actType == null ? "" : actType) {
            case "1": name = "秒杀"; break;
            case "2": name = "特卖"; break;
            case "6": name = "满减"; break;
            case "11": name = "会员"; break;
            case "21": name = "国补"; break;
            default: name = ""; break;
        }
        textView.setText(name);
        textView.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The amount without "¥": whole part at integerSize, ".xx" at decimalSize, a trailing unit at unitSize (dp), in color. */
    public static void formatAmountWithoutUnit(TextView textView, Object money, int integerSize, int decimalSize, int unitSize, int color) {
        if (textView == null) return;
        SpannableString span = amountSpan(money, integerSize, integerSize, decimalSize, unitSize);
        SpannableString plain = new SpannableString(span.subSequence(1, span.length()));
        plain.setSpan(new ForegroundColorSpan(color), 0, plain.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(plain);
    }

    // ==================== 字号模式 ====================

    /** "BigSizeMode" or "NormalSizeMode" (the default). */
    public static String getCurrentSizeMode() {
        return String.valueOf(PreferencesManger.getValue("text_size_mode", "NormalSizeMode"));
    }

    public static boolean isBigSizeMode() {
        return "BigSizeMode".equals(getCurrentSizeMode());
    }

    /** The accounts saved on this device, in a new list the caller may extend. */
    public static List<AccountEntity> queryAllAccountFromDB() {
        return AccountEntityDao.getInstance(MyApplication.getInstance()).loadAll();
    }

    /**
     * After a login: keeps the user id, then saves the account with the user's profile (v3/user)
     * for the switch-account list and posts "save_account_to_db_successful". An empty account (the
     * one-tap login knows only the carrier's token) is saved as the user's phone.
     */
    public static void saveAccountToDB(String account, String userId) {
        PreferencesManger.saveUserId(userId);
        String token = PreferencesManger.getToken();
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user", "save_account_to_db", new JsonCallback<ResponseBean<com.evdania.ddshop.bean.mine.UserDataBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<com.evdania.ddshop.bean.mine.UserDataBean>> response) {
                com.evdania.ddshop.bean.mine.UserDataBean user = response.body().getData();
                if (user == null) return;
                String saved = TextUtils.isEmpty(account) ? user.getMobile_phone() : account;
                AccountEntityDao.getInstance(MyApplication.getInstance()).save(new AccountEntity(user.getNickname(), user.getUser_name(),
                        saved, token, user.getPortrait(), user.getMobile_phone(), userId));
                LiveEventBus.get("save_account_to_db_successful").post(saved);
            }
        });
    }

    /**
     * Deletes the saved accounts of these user ids, then posts "delete_account_from_db_successful"
     * with the value of logout ("true" when the deletion comes from logging out).
     */
    public static void deleteUserIdFromDB(boolean logout, List<String> userIds) {
        AccountEntityDao.getInstance(MyApplication.getInstance()).deleteByUserIds(userIds);
        LiveEventBus.get("delete_account_from_db_successful").post(String.valueOf(logout));
    }

    /**
     * A label, then the amount as formatAmount with sizes shows it, then "/unit": for example
     * "当前价 ¥12.50/吨", all in the given colour; the label at labelSize (dp).
     */
    public static void formatAmount(String label, String unit, TextView textView, Object price, int labelSize, int symbolSize, int integerSize, int decimalSize, int unitSize, int color) {
        if (textView == null) return;
        android.text.SpannableStringBuilder text = new android.text.SpannableStringBuilder();
        String head = label == null ? "" : label;
        text.append(head);
        text.setSpan(new AbsoluteSizeSpan(labelSize, true), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(amountSpan(price, symbolSize, integerSize, decimalSize, unitSize));
        if (unit != null && !unit.isEmpty()) {
            int start = text.length();
            text.append("/").append(unit);
            text.setSpan(new AbsoluteSizeSpan(unitSize, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        text.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    /**
     * Shows an integral price as "积分" plus money: "120积分+9.9元/件". The sizes (sp) are for the
     * integral number, "积分", "+", the money and the "元/unit" tail; the money part is left out when
     * it is empty or zero.
     */
    public static void formatIntegralAndMoney(TextView textView, String integral, String money, String unit,
                                              int integralSize, int integralLabelSize, int plusSize, int moneySize, int unitSize) {
        int red = Color.parseColor("#F71111");
        SpannableStringBuilder sb = new SpannableStringBuilder();
        appendSized(sb, TextUtils.isEmpty(integral) ? "0" : integral, integralSize, red);
        appendSized(sb, getIntegralName(), integralLabelSize, red);
        boolean hasMoney = !TextUtils.isEmpty(money) && toDouble(money) != 0;
        if (hasMoney) {
            appendSized(sb, "+", plusSize, red);
            appendSized(sb, money, moneySize, red);
            appendSized(sb, "元", unitSize, red);
        }
        if (!TextUtils.isEmpty(unit)) {
            appendSized(sb, "/" + unit, unitSize, Color.parseColor("#999999"));
        }
        textView.setText(sb);
    }

    private static void appendSized(SpannableStringBuilder sb, String text, int sizeSp, int color) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static double toDouble(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A date as its month, "2024年05月", the heading of a month's rows. */
    public static String getStringDate(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    /** Whether both dates fall in the same month of the same year. */
    public static boolean isSameMonth(Date first, Date second) {
        Calendar a = Calendar.getInstance();
        a.setTime(first);
        Calendar b = Calendar.getInstance();
        b.setTime(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /** The address label (家, 公司, 仓库 or the user's own) on its tag, in the label's colour. */
    public static void setAddressTagTheme(String addressType, TextView tagView) {
        int color;
        if ("家".equals(addressType)) {
            color = getMainColor();
        } else if ("公司".equals(addressType)) {
            color = Color.parseColor("#3E8BFF");
        } else if ("仓库".equals(addressType)) {
            color = Color.parseColor("#FF9800");
        } else {
            color = Color.parseColor("#999999");
        }
        tagView.setText(addressType);
        tagView.setTextColor(Color.WHITE);
        if (tagView instanceof com.example.shapelibrary.widget.ShapeTextView) {
            ((com.example.shapelibrary.widget.ShapeTextView) tagView).setMSolid(color);
        } else {
            android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
            background.setColor(color);
            background.setCornerRadius(4 * tagView.getResources().getDisplayMetrics().density);
            tagView.setBackground(background);
        }
    }

    /** The customer service chat link with this device's id as hs_uuid, so the chat knows the visitor. */
    public static String appendHsUuidToChatUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        String uuid = DeviceInfoUtil.getOnlyID(MyApplication.getInstance());
        return Uri.parse(url).buildUpon().appendQueryParameter("hs_uuid", uuid).build().toString();
    }

    /** As getAlphaColor, for a colour already read. */
    public static int getAlphaColor(int color, float alpha) {
        return changeAlpha(color, alpha);
    }

    /**
     * Background of an activity block from its style: type "2" draws the image at value, any
     * other type the colour in rgbaValue (or value when rgbaValue is blank).
     */
    public static void setBackGroundForView(View view, Context context, String type, String value, String rgbaValue) {
        if (view == null) return;
        if ("2".equals(type) && !isBlank(value)) {
            com.bumptech.glide.Glide.with(context).load(value).into(new com.bumptech.glide.request.target.CustomViewTarget<View, android.graphics.drawable.Drawable>(view) {
                @Override
                public void onResourceReady(android.graphics.drawable.Drawable resource, com.bumptech.glide.request.transition.Transition<? super android.graphics.drawable.Drawable> transition) {
                    getView().setBackground(resource);
                }

                @Override
                public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(android.graphics.drawable.Drawable placeholder) {
                }
            });
            return;
        }
        setBackGroundForView(view, context, isBlank(rgbaValue) ? value : rgbaValue);
    }

    /**
     * The first colour of a colour list (a List of "#rrggbb" texts, or the same joined by commas), or
     * a colour given as its parts "r,g,b,a" ("rgba(r,g,b,a)"; a is 0..1 or 0..255); Integer.MAX_VALUE
     * when there is none or it cannot be read, so the caller keeps its own default.
     */
    public static int colorListToColorInt(Object colors) {
        if (colors == null) return Integer.MAX_VALUE;
        String text = colors instanceof Collection ? TextUtils.join(",", (Collection<?>) colors) : String.valueOf(colors);
        String[] parts = text.replaceAll("(?i)rgba?|[\\[\\]()\"\\s]", "").split(",");
        try {
            if (parts[0].startsWith("#")) return Color.parseColor(parts[0]);
            if (parts.length < 3 || parts.length > 4) return Integer.MAX_VALUE;
            int r = Math.round(Float.parseFloat(parts[0]));
            int g = Math.round(Float.parseFloat(parts[1]));
            int b = Math.round(Float.parseFloat(parts[2]));
            float alpha = parts.length == 4 ? Float.parseFloat(parts[3]) : 1f;
            int a = alpha <= 1f ? Math.round(alpha * 255) : Math.round(alpha);
            if (Math.max(Math.max(r, g), Math.max(b, a)) > 255 || Math.min(Math.min(r, g), Math.min(b, a)) < 0) return Integer.MAX_VALUE;
            return Color.argb(a, r, g, b);
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** Width and height that an image address carries ("…_750x300.jpg" or "w=750&h=300"); 0, 0 when it has none. */
    public static int[] getImgWH(String url) {
        if (url != null) {
            Matcher m = Pattern.compile("(\\d+)[xX*](\\d+)").matcher(url);
            if (m.find()) return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
            Matcher w = Pattern.compile("[?&]w(?:idth)?=(\\d+)").matcher(url);
            Matcher h = Pattern.compile("[?&]h(?:eight)?=(\\d+)").matcher(url);
            if (w.find() && h.find()) return new int[]{Integer.parseInt(w.group(1)), Integer.parseInt(h.group(1))};
        }
        return new int[]{0, 0};
    }

    /** The goods' source: "1" 现货 (in stock), "2" 期货 (to order), as the search lists name it; other values hide the tag. */
    public static void setTextSource(TextView textView, String source) {
        if (textView == null) return;
        String name = "1".equals(source) ? "现货" : "2".equals(source) ? "期货" : "";
        textView.setText(name);
        textView.setVisibility(name.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // ==================== 微信分享 ====================

    /** The app id the WeChat SDK is registered with (the same placeholder as the login and pay screens). */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    private static com.tencent.mm.opensdk.openapi.IWXAPI wxApi(Context context) {
        com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        api.registerApp(WX_APP_ID);
        return api;
    }

    /** False (with a toast) when WeChat is not installed. */
    private static boolean sendToWx(Context context, com.tencent.mm.opensdk.modelbase.BaseReq req) {
        com.tencent.mm.opensdk.openapi.IWXAPI api = wxApi(context);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return false;
        }
        return api.sendReq(req);
    }

    /** Shares a web page to WeChat; scene 0 is a chat, 1 the moments. The logo (a picture's url) becomes the thumbnail. */
    public static void shareWeiUrl(Context context, String title, String desc, String url, String logo, int scene) {
        if (context == null) return;
        if (isBlank(logo)) {
            shareWeiUrl(context, title, desc, url, scene, null);
            return;
        }
        Context app = context.getApplicationContext();
        new Thread(() -> {
            byte[] thumb = createShareThumbnail(app, logo);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> shareWeiUrl(app, title, desc, url, scene, thumb));
        }).start();
    }

    /** Shares a web page to WeChat with a thumbnail already made (JPEG bytes, or null for none). */
    public static void shareWeiUrl(Context context, String title, String desc, String url, int scene, byte[] thumbnail) {
        if (context == null) return;
        com.tencent.mm.opensdk.modelmsg.WXWebpageObject page = new com.tencent.mm.opensdk.modelmsg.WXWebpageObject();
        page.webpageUrl = url;
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumbnail;
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneTimeline
                : com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
        sendToWx(context, req);
    }

    /** Shares a mini program card to a WeChat chat; its picture comes from the hd image's url. */
    public static void shareWeiMiniProgram(Context context, String title, String desc, String hdImage,
                                           com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject miniProgram) {
        if (context == null) return;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            byte[] thumb = isBlank(hdImage) ? null : createShareThumbnail(app, hdImage, 128 * 1024);
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> shareWeiMiniProgram(app, title, desc, miniProgram, thumb));
        }).start();
    }

    /** Shares a mini program card to a WeChat chat with a picture already made (JPEG bytes, or null). */
    public static void shareWeiMiniProgram(Context context, String title, String desc,
                                           com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject miniProgram, byte[] thumbnail) {
        if (context == null || miniProgram == null) return;
        com.tencent.mm.opensdk.modelmsg.WXMediaMessage msg = new com.tencent.mm.opensdk.modelmsg.WXMediaMessage(miniProgram);
        msg.title = title;
        msg.description = desc;
        msg.thumbData = thumbnail;
        com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req.WXSceneSession;
        sendToWx(context, req);
    }

    /** Opens the mini program (its original id) at the page path in WeChat. */
    public static void startWXMiniProgram(Context context, String originalId, String path) {
        if (context == null || isBlank(originalId)) return;
        com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req req = new com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        req.miniprogramType = com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        sendToWx(context, req);
    }

    /**
     * The picture at url as a JPEG of at most 32 KB (WeChat's limit for a link's thumbnail), or null
     * when it can't be loaded. Loads over the network: call it off the main thread.
     */
    public static byte[] createShareThumbnail(Context context, String url) {
        return createShareThumbnail(context, url, 32 * 1024);
    }

    private static byte[] createShareThumbnail(Context context, String url, int maxBytes) {
        if (context == null || isBlank(url)) return null;
        try {
            Bitmap bitmap = com.bumptech.glide.Glide.with(context.getApplicationContext()).asBitmap().load(url).submit(300, 300).get();
            int size = 300;
            while (true) {
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size * bitmap.getHeight() / Math.max(1, bitmap.getWidth()), true);
                for (int quality = 90; quality >= 30; quality -= 20) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
                    if (out.size() <= maxBytes) return out.toByteArray();
                }
                if (size <= 60) return null;
                size /= 2;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** A content Uri as it is; a file path as a file Uri. */
    public static Uri filePathToUri(Context context, String path) {
        if (isBlank(path)) return null;
        if (path.startsWith("content://") || path.startsWith("file://")) return Uri.parse(path);
        return Uri.fromFile(new File(path));
    }

    // ==================== 标签与主题 ====================

    /**
     * The activity tag: the activity's name (or the name of its type as setActTypeUi gives it) in
     * bold, then its description when showDesc; hidden when both are empty.
     */
    public static void setActTypeUiWithDesc(boolean showDesc, TextView textView, String actType, String actName, String actDesc) {
        if (textView == null) return;
        String name = actName;
        if (isBlank(name)) {
            setActTypeUi(textView, actType);
            name = textView.getText() == null ? "" : textView.getText().toString();
        }
        String desc = showDesc && !isBlank(actDesc) ? actDesc.trim() : "";
        String text = isBlank(name) ? desc : desc.isEmpty() ? name : name + " " + desc;
        if (text.isEmpty()) {
            textView.setVisibility(View.GONE);
            return;
        }
        SpannableString span = new SpannableString(text);
        if (!isBlank(name)) span.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
        textView.setTextColor(getMainColor());
        if (textView instanceof com.example.shapelibrary.widget.ShapeTextView) {
            ((com.example.shapelibrary.widget.ShapeTextView) textView).setMSolid(getMainAlphaColor(0.05f));
            ((com.example.shapelibrary.widget.ShapeTextView) textView).setMStroke(getMainAlphaColor(0.2f));
        }
        textView.setVisibility(View.VISIBLE);
    }

    /** A choice chip: selected in the main colour on its light fill, unselected dark grey on grey. */
    public static void setTagViewBgSelected(boolean selected, TextView textView) {
        if (textView == null) return;
        textView.setSelected(selected);
        textView.setTextColor(selected ? getMainColor() : Color.parseColor("#333333"));
        if (textView instanceof com.example.shapelibrary.widget.ShapeTextView) {
            ((com.example.shapelibrary.widget.ShapeTextView) textView).setMSolid(getMainSelectedColor(selected));
            ((com.example.shapelibrary.widget.ShapeTextView) textView).setMStroke(selected ? getMainColor() : getMainSelectedColor(false));
        }
    }

    /** Round dots under the banner: the current one in the main colour, the others white. */
    public static void setIndicatorBase(com.youth.banner.Banner banner, Context context) {
        setIndicator(banner, context, Color.parseColor("#FFFFFF"));
    }

    /** As setIndicatorBase, the other dots grey (for banners on a light picture). */
    public static void setIndicatorBaseGray(com.youth.banner.Banner banner, Context context) {
        setIndicator(banner, context, Color.parseColor("#CCCCCC"));
    }

    /** The home page's banners: as setIndicatorBase. */
    public static void setHomeIndicatorBase(com.youth.banner.Banner banner, Context context) {
        setIndicatorBase(banner, context);
    }

    private static void setIndicator(com.youth.banner.Banner banner, Context context, int normalColor) {
        if (banner == null || context == null) return;
        banner.setIndicator(new com.youth.banner.indicator.CircleIndicator(context));
        banner.setIndicatorSelectedColor(getMainColor());
        banner.setIndicatorNormalColor(normalColor);
    }

    // ==================== 价格 ====================

    /**
     * A price range "¥low-high" (then "/unit"): the first price as formatAmount with sizes shows it,
     * "-" and the second price at rangeSize, the label before it at labelSize.
     */
    public static void formatAmount(String label, String unit, TextView textView, Object price, Object toPrice,
                                    int symbolSize, int integerSize, int decimalSize, int labelSize, int rangeSize, int unitSize) {
        if (textView == null) return;
        SpannableStringBuilder text = new SpannableStringBuilder();
        String head = label == null ? "" : label;
        text.append(head);
        text.setSpan(new AbsoluteSizeSpan(labelSize, true), 0, head.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(amountSpan(price, symbolSize, integerSize, decimalSize, unitSize));
        String rest = "";
        if (toPrice != null && !isBlank(String.valueOf(toPrice)) && !isEqual(price, toPrice)) {
            rest = "-" + formatAmount(toPrice).substring(1);
        }
        if (!isBlank(unit)) rest += "/" + unit;
        int start = text.length();
        text.append(rest);
        text.setSpan(new AbsoluteSizeSpan(rangeSize, true), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
    }

    // ==================== 其它 ====================

    /** The names of the selected value of each spec, joined by a space ("红色 XL"); "" for none. */
    public static String getSkuSelectedName(List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> specs) {
        StringBuilder sb = new StringBuilder();
        if (specs == null) return "";
        for (com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean spec : specs) {
            if (spec == null || spec.getValues() == null) continue;
            for (com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean value : spec.getValues()) {
                if (value != null && value.isSelected()) {
                    if (sb.length() > 0) sb.append(" ");
                    sb.append(value.getName());
                }
            }
        }
        return sb.toString();
    }

    /** Deletes the saved account of this user id; true when one was saved. */
    public static boolean deleteUserIdFromDB(boolean logout, String userId) {
        if (isBlank(userId)) return false;
        boolean saved = false;
        for (AccountEntity account : queryAllAccountFromDB()) {
            if (userId.equals(account.getUser_id())) saved = true;
        }
        if (saved) {
            List<String> ids = new ArrayList<>();
            ids.add(userId);
            deleteUserIdFromDB(logout, ids);
        }
        return saved;
    }

    // ==================== 运输信息识别 ====================

    private static final String QUANTITY = "(\\d+(?:\\.\\d+)?)\\s*(?:吨|t|T)";
    private static final String DRIVER_NAME = "(?:司机|驾驶员|姓名|联系人)\\s*[:：]?\\s*([\\u4e00-\\u9fa5]{2,4})";

    /** True when the text holds a weight in tons ("30吨", "30.5t"). */
    public static boolean isQuantity(String text) {
        return text != null && Pattern.compile(QUANTITY).matcher(text).find();
    }

    /** The number of tons in the text ("30.5"), or "". */
    public static String extractQuantity(String text) {
        if (text == null) return "";
        Matcher m = Pattern.compile(QUANTITY).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** True when the text names the driver ("司机：张三", "姓名张三"). */
    public static boolean isDriverName(String text) {
        return text != null && Pattern.compile(DRIVER_NAME).matcher(text).find();
    }

    /** The driver's name after its label, or "". */
    public static String extractDriverName(String text) {
        if (text == null) return "";
        Matcher m = Pattern.compile(DRIVER_NAME).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    /** The text taken as a name: its Chinese characters (or, with none, its letters), trimmed. */
    public static String extractGeneralName(String text) {
        if (text == null) return "";
        String chinese = text.replaceAll("[^\\u4e00-\\u9fa5]", "");
        if (!chinese.isEmpty()) return chinese;
        return text.replaceAll("[^A-Za-z ]", "").trim();
    }

    /** A colour list as the view's background: one colour fills it, more run left to right as a gradient; unreadable colours are left out. */
    public static void setBackGroundForView(View view, Context context, List<String> colors) {
        if (view == null || colors == null) return;
        List<Integer> parsed = new ArrayList<>();
        for (String c : colors) {
            try {
                if (!isBlank(c)) parsed.add(Color.parseColor(c.trim()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (parsed.isEmpty()) return;
        if (parsed.size() == 1) {
            view.setBackgroundColor(parsed.get(0));
            return;
        }
        int[] array = new int[parsed.size()];
        for (int i = 0; i < array.length; i++) array[i] = parsed.get(i);
        view.setBackground(new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, array));
    }

    /**
     * Whether a required survey question is still unanswered: no option checked, no value filled in
     * and no file uploaded, or a single-choice matrix with a row left unchecked. A toast then names the question.
     */
    public static boolean isRequireData(com.evdania.ddshop.bean.QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param) {
        if (param == null || !"1".equals(param.getIs_require())) return false;
        if ("5".equals(param.getType()) && param.getAnswer() != null) {
            java.util.Set<String> rows = new java.util.HashSet<>(), answered = new java.util.HashSet<>();
            for (com.evdania.ddshop.bean.QuestionnaireSurveyBean.QuestionAnswer cell : param.getAnswer()) {
                if (cell != null && !TextUtils.isEmpty(cell.getRow_title())) ("1".equals(cell.getIs_checked()) ? answered : rows).add(cell.getRow_title());
            }
            if (!answered.isEmpty() && answered.containsAll(rows)) return false;
        } else if (param.getAnswer() != null) {
            for (com.evdania.ddshop.bean.QuestionnaireSurveyBean.QuestionAnswer answer : param.getAnswer()) {
                if (answer != null && ("1".equals(answer.getIs_checked()) || !TextUtils.isEmpty(answer.getValue()))) return false;
            }
        }
        if (param.getFiles() != null) {
            for (com.evdania.ddshop.bean.QuestionnaireSurveyBean.UploadFileBean file : param.getFiles()) {
                if (file != null && !TextUtils.isEmpty(file.getUrl())) return false;
            }
        }
        ToastUtils.show("请回答：" + (param.getTitle() == null ? "" : param.getTitle()));
        return true;
    }

    /** The names of the selected shipping, warehouse, payment and period, joined by a space; "" when none is selected. */
    public static String getGoodsCostName(com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCostBean cost) {
        List<String> names = new ArrayList<>();
        if (cost == null) return "";
        if (cost.getShipping() != null) for (com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCostBean.ShippingBean s : cost.getShipping()) if (s.isSelected()) names.add(s.getShipping_name());
        if (cost.getRepositorys() != null) for (com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCostBean.RepositorysBean r : cost.getRepositorys()) if (r.isSelected()) names.add(r.getName());
        if (cost.getPayTypes() != null) for (com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCostBean.PayTypesBean p : cost.getPayTypes()) if (p.isSelected()) names.add(p.getName());
        if (cost.getPeriods() != null) for (com.evdania.ddshop.bean.goods.GoodsDetailV4Bean.GoodsCostBean.PeriodsBean p : cost.getPeriods()) if (p.isSelected()) names.add(p.getName());
        return TextUtils.join(" ", names);
    }
}
