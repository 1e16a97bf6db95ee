// Stand-in for the AMap map SDK's AMap (the map controller of MapView, a native renderer that can't run here).
package com.amap.api.maps;

public class AMap {
}
