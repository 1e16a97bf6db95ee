package app.satellite;

/**
 * 卫星状态更新监听器。
 */
public interface SatelliteListener {

    /**
     * 接收可视卫星状态变化通知。
     */
    void onSatelliteChanged(int visibleCount, float dopQuality, java.util.List bestCarrier);
}
