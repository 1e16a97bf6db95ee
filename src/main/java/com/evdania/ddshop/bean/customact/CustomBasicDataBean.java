/*
 * One element of a block's basic data: a type and content string, a ContentTypeBean with size,
 * position, font and background settings, and an other_data object with title, cover, live, video
 * and image fields. None of the three classes has setters, so the values are read-only once the
 * object exists.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomBasicDataBean implements Serializable {
    private ContentTypeBean content_type;
    private String type;
    private String content;
    private CustomOtherDataDTO other_data;

    public ContentTypeBean getContent_type() {
        return content_type;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public CustomOtherDataDTO getOther_data() {
        return other_data;
    }

    public static class CustomOtherDataDTO implements Serializable {
        private String title;
        private String cover;
        /**
         * The live fields are all Strings, including the status and both time forms. live_time and
         * live_time_timestamp are kept separately, and nothing here checks that they agree.
         */
        private String live_status;
        private String live_alias;
        private String live_id;
        private String live_time;
        private String type;
        private String value;
        private String video_flv;
        private String image;
        private String live_time_timestamp;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getLive_alias() {
            return live_alias;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getVideo_flv() {
            return video_flv;
        }

        public String getImage() {
            return image;
        }

        public String getLive_time_timestamp() {
            return live_time_timestamp;
        }
    }

    public static class ContentTypeBean implements Serializable {
        /**
         * width and height are Strings while x and y are ints, so size values need parsing but
         * position values do not; x and y read 0 if unset.
         */
        private String width;
        private String height;
        private int x;
        private int y;
        private String font_size;
        private String font_color;
        private String is_bold;
        private String title_color;
        /**
         * A list of colour strings rather than a single colour. The class does not say how several
         * are combined, and the list may be null.
         */
        private List<String> app_bg_color;

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public String getFont_size() {
            return font_size;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getIs_bold() {
            return is_bold;
        }

        public String getTitle_color() {
            return title_color;
        }

        public List<String> getApp_bg_color() {
            return app_bg_color;
        }
    }
}
