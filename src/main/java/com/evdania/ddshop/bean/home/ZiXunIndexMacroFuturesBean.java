/*
 * Wraps ZiShuHQBean, a quote row with name, p, rate, change and a link, all kept as Strings. The
 * outer class has no fields and serves only as its namespace.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ZiXunIndexMacroFuturesBean implements Serializable {

    public static class ZiShuHQBean implements Serializable {
        private String name;
        private String p;
        private String rate;
        private String change;
        private String url;

        public String getName() {
            return name;
        }

        public String getP() {
            return p;
        }

        public String getRate() {
            return rate;
        }

        public String getChange() {
            return change;
        }

        public String getUrl() {
            return url;
        }
    }
}
