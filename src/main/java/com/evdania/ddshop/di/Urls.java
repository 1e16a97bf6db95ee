package com.evdania.ddshop.di;

import java.net.URI;

/**
 * URLs of the search requests, and the one setting that points the API hosts the code names
 * (https://api.example, https://api.*.example) at another server.
 */
public class Urls {
    /** Hot search words shown before the user types. */
    public static final String SEARCH_FIND = "https://api.shop.example/api/app/v3/search/find";
    /** Goods search, first page. */
    public static final String URL_SEARCH = "https://api.shop.example/api/app/v3/search";
    /** Goods search, later pages. */
    public static final String URL_SEARCH_PAGE = "https://api.shop.example/api/app/v3/search/page";

    /**
     * Scheme, host and port that replace every API host, e.g. "http://127.0.0.1:8080"; null keeps
     * the hosts as named. Starts from the system property ddshop.api.base.
     */
    public static String apiBase = System.getProperty("ddshop.api.base");

    /** url with its API host replaced by apiBase; other URLs unchanged. */
    public static String resolve(String url) {
        if (apiBase == null || !isApi(url)) return url;
        URI uri = URI.create(url);
        String rest = uri.getRawPath() == null ? "" : uri.getRawPath();
        if (uri.getRawQuery() != null) rest += "?" + uri.getRawQuery();
        return (apiBase.endsWith("/") ? apiBase.substring(0, apiBase.length() - 1) : apiBase) + rest;
    }

    /** Whether url names one of the API hosts (api.example, api.*.example). */
    public static boolean isApi(String url) {
        String host;
        try {
            host = url == null ? null : URI.create(url).getHost();
        } catch (IllegalArgumentException e) {
            return false;
        }
        return host != null && (host.equals("api.example") || host.startsWith("api.") && host.endsWith(".example"));
    }
}
