package com.evdania.ddshop.bean;

import java.io.Serializable;

/** A file to download: its url, the file name to save under, and the download status (0 not started, 1 running, 2 paused, 3 done). */
public class ItemInfo implements Serializable {
    public String url;
    public String fileName;
    public int status;

    public ItemInfo(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
    }
}
