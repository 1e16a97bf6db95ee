/*
 * Rewrites HTML rich text, such as product descriptions, with jsoup and regular expressions so it
 * fits the screen width. The methods unify font sizes and can strip links. They wrap the fragment
 * in a full document with a viewport meta tag and CSS, and force img and video elements to full
 * width. Both getNewHtmlData variants end in replaceImageSizeInHtml, which delegates to
 * replaceWidthSizeInHtml. The two replace methods return their input unchanged if an exception
 * occurs.
 */
package com.evdania.ddshop.util;

import app.resources.Dimens;

import com.evdania.ddshop.app.MyApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class HtmlHelper {

    public static String getNewContent(String htmltext) {
        // jsoup adds html, head and body around a fragment, so the result is always a full
        // document.
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            // Only img elements that have a non-empty class attribute get width 100% and height
            // auto.
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        return doc.toString();
    }

    public static String getNewHtmlData(String htmltext) {
        //统一字号
        htmltext = htmltext.replaceAll("font-size:.+?pt", "font-size:" + ScreenUtil.px2sp(MyApplication.getInstance().getResources().getDimension(Dimens.sp_13)) + "px");
        htmltext = htmltext.replaceAll("font-size:.+?px", "font-size:" + ScreenUtil.px2sp(MyApplication.getInstance().getResources().getDimension(Dimens.sp_13)) + "px");
        //去 a 标签
        htmltext = htmltext.replaceAll("<a href=.+?>", "");
        htmltext = htmltext.replaceAll("</a>", "");

        //设置商品描述样式
        String header = "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style> " +
                "p{font-size:" + ScreenUtil.sp2px(6.0F) + "px;line-height: " + ScreenUtil.dip2px(9.0F) + "px;padding:0;margin:0}" +
                "a {" +
                "pointer-events: none !important;" +
                "font-size: unset;" +
                "color: #333333;" +
                "}" +
                //表格自适应
                "table{ width: auto; table-layout:fixed; }table tr, table tr td { word-break: break-word; }" +
                "embed {" +
                "width: 100%!important; " +
                "max-height:100%;" +
                "margin:0;" +
                "display: block;" +
                "}" +
                "img{" +
                "width: 100%!important; " +
                "height: auto; " +
                "margin:2px 0px 0px 0px;" +
                "display: block;" +
                "} " +
                "</style> ";
        // The fragment goes into a zero-margin body after the style header, and the result is then
        // re-parsed to force media widths.
        StringBuilder sbHtml = new StringBuilder();
        sbHtml.append("<html><head>").append(header)
                .append("</head>").append("<body style='margin:0;padding:0'>")
                .append(htmltext)
                .append("</body></html>");
        String html = sbHtml.toString();
        html = replaceImageSizeInHtml(html);
        return html;
    }


    /**
     * Links are kept here. Only font sizes inside span style attributes are set to the sp_16
     * value, and the CSS drops link underlines instead of disabling clicks.
     */
    public static String getNewHtmlDataWithATag(String htmltext) {
        //统一字号
        htmltext = replaceFontSizeInHtml(htmltext, ScreenUtil.px2sp(MyApplication.getInstance().getResources().getDimension(Dimens.sp_16)));

        //设置商品描述样式
        String header = "<meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style> " +
                "p{font-size:" + ScreenUtil.sp2px(6.0F) + "px;line-height: " + ScreenUtil.dip2px(9.0F) + "px;padding:0;margin:0}" +
                "a {" +
                "text-decoration:none;" +
                "font-size: unset;" +
                "color: #333333;" +
                "}" +
                //表格自适应
                "table{ width: auto; table-layout:fixed; }table tr, table tr td { word-break: break-word; }" +
                "embed {" +
                "width: 100%!important; " +
                "max-height:100%;" +
                "margin:0;" +
                "display: block;" +
                "}" +
                "img{" +
                "width: 100%!important; " +
                "height: auto; " +
                "margin:2px 0px 0px 0px;" +
                "display: block;" +
                "} " +
                "</style> ";
        StringBuilder sbHtml = new StringBuilder();
        sbHtml.append("<html><head>").append(header)
                .append("</head>").append("<body style='margin:0;padding:0'>")
                .append(htmltext)
                .append("</body></html>");
        String html = sbHtml.toString();
        html = replaceImageSizeInHtml(html);
        return html;
    }

    /**
     * 替换HTML富文本中字体大小为指定大小
     *
     * @param html 原HTML富文本内容
     * @param sp   指定字体大小
     * @return 替换后的内容，出错时返回原内容
     */
    public static String replaceFontSizeInHtml(String html, float sp) {
        try {
            // Matches an opening span whose only attribute is a double-quoted style. Group 1 is
            // the style value and group 2 the whitespace before the closing bracket. A
            // self-closing slash is not kept in the rebuilt tag.
            String pattern = "(?i)<[\\s]*?span[\\s]*?style[\\s]*?=[\\s]*?\"([^\"]*)\"[\\s]*?([\\s]*?)/?>";
            Pattern p = Pattern.compile(pattern);
            Matcher matcher = p.matcher(html);
            StringBuffer sb = new StringBuffer();
            while (matcher.find()) {
                String style = matcher.group(1);
                String end = matcher.group(2);
                if (style.contains("font-size")) {
                    // 指定font-size的值
                    style = style.replaceAll("font-size:[^;]+;?", "font-size:" + sp + "px;");
                }
                // appendReplacement treats "$" and backslash in the replacement as group syntax;
                // if that throws, the catch returns the input html.
                matcher.appendReplacement(sb, "<span style=\"" + style + "\">" + end);
            }
            matcher.appendTail(sb);
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return html;
        }
    }

    /**
     * 将htmlText中的图片进行处理，给所有图片添加响应的样式
     * @param html 需要处理的内容
     * @return 处理后的内容
     */
    public static String replaceImageSizeInHtml(String html) {
        // Both img and video elements are resized.
        return replaceWidthSizeInHtml(html, "img", "video");
    }

    /**
     * 将htmlText中的指定标签进行处理，给所有标签添加响应的样式
     *
     * @param html     需要处理的内容
     * @param clazzArr 指定标签集合
     * @return 处理后的内容，出错时返回原内容
     */
    public static String replaceWidthSizeInHtml(String html, String... clazzArr) {
        try {
            Document doc = Jsoup.parse(html);
            for (String str : clazzArr) {
                // The loop variable covers every listed tag, not only video.
                for (Element video : doc.getElementsByTag(str)) {
                    // 移除原有的width、height属性
                    video.removeAttr("width");
                    video.removeAttr("height");

                    // 获取style属性
                    String style = video.attr("style");
                    // The style attribute is rewritten only when present; elements without one get
                    // only the width and height attributes.
                    if (!style.isEmpty()) {
                        // 清除原有的width和height样式（如果有）
                        style = style.replaceAll("width[^;]*;?", "")
                                .replaceAll("height[^;]*;?", "");
                        if (!style.isEmpty() && !style.endsWith(";")) {
                            style += ";";
                        }
                        // 添加新的响应式样式
                        style += "width: 100% !important; height: auto !important;";
                        video.attr("style", style); // 设置更新后的style
                    }
                    // The attributes are added back after removal, so every matched element ends
                    // with width 100% and height auto.
                    video.attr("width", "100%");
                    video.attr("height", "auto");
                }
            }
            return doc.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return html;
        }
    }

}
