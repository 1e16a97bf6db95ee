/*
 * Declares the contract for GNSS work. Lifecycle calls are start and release, with state and
 * status queries. Positioning is solvePosition, solveRtk and processObservation, fed by clock,
 * satellite, time-offset and coefficient inputs. Supporting calls parse codes and timestamps,
 * decode bytes, apply JSON config, look up system types by GNSS id, and build encrypted text,
 * requests and keys.
 */
package app.gnss;

import com.amap.location.support.bean.gnss.AmapGnssClock;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.security.gnssrtk.GnssObservation;
import com.amap.location.support.security.gnssrtk.LinkInfo;
import com.amap.location.support.security.gnssrtk.RtkSolM;

import java.util.List;

/**
 * GNSS 桥接接口。
 */
public interface GnssNativeBridge {

    void release();

    void start();

    String encryptText(String text, String key, String extra);

    int solvePosition(long time, long arg, double lat, double lon,
            double alt, float hAcc, float vAcc, float speed);


    void updateClock(List satellites, AmapGnssClock byte86, long usedCount,
            double srmsTowMs, double sumCost, double regularCount, int[] coeffs);

    int solveRtk(GnssObservation rmsRes, long satelliteCount, double[] lla, double[] cov,
            int[] prep, double[] hasData, RtkSolM ecefX2, LinkInfo ecefX);

    int getState();

    int getStatus();

    int parseCode(String rtcm);

    byte[] decodeBytes(byte[] data, int mode);

    long parseTimestamp(String tow);

    /**
     * Both processObservation and solveRtk take a GnssObservation paired with a long satellite
     * count, so either path can be fed the same observation.
     */
    int processObservation(GnssObservation rmsRes, long satelliteCount, List satellites,
            long tickTimeDiff, AmapLocation clock, long obs2, int[] lla, double[] cov);

    int loadCoefficients(String filePath, double[] data);

    int applyConfig(String json);

    int querySystemType(int gnssId);

    String buildRequest(String text, int first, int second, String extra, int mode);

    void setTimeOffset(long sess, int gainDb, int mode);

    void addSatellites(List satellites, long tSysSec, int[] status);

    String buildKey(int len, int type, int mode);
}
