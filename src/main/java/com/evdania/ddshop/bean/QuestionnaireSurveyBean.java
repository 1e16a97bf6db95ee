/*
 * Describes a survey: its name, a background text, a list of questions in params and a list of
 * pages. Each question holds its type, title, required flag, answer options, upload limits and
 * uploaded files. Each option holds a text, a value, a checked state, tip settings and a display
 * flag. Every flag is a String except answerIsShow, which is a boolean that starts out false.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSurveyBean implements Serializable {
    private String name;
    /**
     * Questions held directly on the survey. Nothing here keeps this list in step with the
     * questions inside pages, so the two can differ.
     */
    private List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> params;
    /**
     * Unchecked text, stored as given.
     */
    private String bg_color;
    /** A paged survey's pages, which hold its questions; none for a survey on one page. */
    private List<QuestionnaireSurveyPageBean> pages;

    public List<QuestionnaireSurveyPageBean> getPages() {
        return pages;
    }

    public void setPages(List<QuestionnaireSurveyPageBean> pages) {
        this.pages = pages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> getParams() {
        return params;
    }

    public void setParams(List<QuestionnaireSurveyBean.QuestionnaireSurveyParamBean> params) {
        this.params = params;
    }

    public String getBg_color() {
        return bg_color;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    /**
     * One answer option. Its fields are independent, with plain getters and setters and no checks.
     */
    public static class QuestionAnswer implements Serializable {
        private String title;
        private String value;
        private String tips;
        /**
         * A String, so code must compare it with equals. Null is neither checked nor unchecked
         * unless the reading code treats it as one of them.
         */
        private String is_checked;
        /**
         * The only boolean in this class. It starts out false and changes only through its setter.
         */
        private boolean answerIsShow;
        /**
         * tip_is_show and tip_is_text are text flags, and tip_button_text and tip_text hold the
         * words. Nothing ties them together, so a tip flagged as shown can still have null text.
         */
        private String tip_is_show;
        private String tip_button_text;
        private String tip_is_text;
        private String tip_text;
        private String row_title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getIs_checked() {
            return is_checked;
        }

        public void setIs_checked(String is_checked) {
            this.is_checked = is_checked;
        }

        public boolean isAnswerIsShow() {
            return answerIsShow;
        }

        public void setAnswerIsShow(boolean answerIsShow) {
            this.answerIsShow = answerIsShow;
        }

        public String getTip_is_show() {
            return tip_is_show;
        }

        public void setTip_is_show(String tip_is_show) {
            this.tip_is_show = tip_is_show;
        }

        public String getTip_button_text() {
            return tip_button_text;
        }

        public void setTip_button_text(String tip_button_text) {
            this.tip_button_text = tip_button_text;
        }

        public String getTip_is_text() {
            return tip_is_text;
        }

        public void setTip_is_text(String tip_is_text) {
            this.tip_is_text = tip_is_text;
        }

        public String getTip_text() {
            return tip_text;
        }

        public void setTip_text(String tip_text) {
            this.tip_text = tip_text;
        }

        public String getRow_title() {
            return row_title;
        }

        public void setRow_title(String row_title) {
            this.row_title = row_title;
        }
    }

    /** One question: its type (QuestionnaireSurveyAdapter.TYPE_*), title, whether it must be answered, and its answers. */
    public static class QuestionnaireSurveyParamBean implements Serializable {
        /**
         * Held as a String, so matching it against type constants needs equals or a parse,
         * depending on how those constants are declared.
         */
        private String type;
        private String title;
        /**
         * A text flag: compare with equals and treat null as its own case.
         */
        private String is_require;
        /**
         * Options in list order. Null when the question has none or when the value was never set.
         */
        private List<QuestionAnswer> answer;
        /**
         * max_size and file_type are text, and nothing here enforces them. A caller checking a
         * file must parse max_size first, which fails on null or non-numeric text.
         */
        private String max_size;
        private String file_type;
        /**
         * setFiles keeps the caller's list by reference, so later additions to that list appear
         * here as well.
         */
        private List<UploadFileBean> files;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_require() {
            return is_require;
        }

        public void setIs_require(String is_require) {
            this.is_require = is_require;
        }

        public List<QuestionAnswer> getAnswer() {
            return answer;
        }

        public void setAnswer(List<QuestionAnswer> answer) {
            this.answer = answer;
        }

        public String getMax_size() {
            return max_size;
        }

        public void setMax_size(String max_size) {
            this.max_size = max_size;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public List<UploadFileBean> getFiles() {
            return files;
        }

        public void setFiles(List<UploadFileBean> files) {
            this.files = files;
        }
    }

    /**
     * One uploaded file: a url and a name, both unchecked text that may be null.
     */
    public static class UploadFileBean implements Serializable {
        private String url;
        private String name;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
