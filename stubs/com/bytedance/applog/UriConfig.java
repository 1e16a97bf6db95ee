// Stand-in for the Volcano Engine AppLog SDK's UriConfig (com.bytedance.applog, not served): where reports would be sent.
package com.bytedance.applog;

public class UriConfig {
    private final String domain;
    private final String[] reportUrls;

    private UriConfig(String domain, String[] reportUrls) {
        this.domain = domain;
        this.reportUrls = reportUrls;
    }

    public static UriConfig createByDomain(String domain, String[] reportUrls) {
        return new UriConfig(domain, reportUrls);
    }

}
