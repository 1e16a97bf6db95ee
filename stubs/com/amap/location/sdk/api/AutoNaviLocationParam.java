// Stand-in for the location SDK's start parameters in the shortened form SdkInitializer reads (the served jar's class has other fields).
package com.amap.location.sdk.api;

public class AutoNaviLocationParam {
    public String a;
    public String b;
    public String c;
    public String d;
    public int e;
    public String f;
    public String g;
    public boolean j;
    public LocationVersionType k;

    public enum LocationVersionType {
        STANDARD,
        WANXIANG
    }
}
