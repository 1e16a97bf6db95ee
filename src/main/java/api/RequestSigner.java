package api;

import com.evdania.ddshop.util.Md5Util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs live-server request parameters: adds a timestamp and an md5 sign over all parameters in
 * key order (key=value joined by &amp;).
 */
public class RequestSigner {

    public static Map<String, String> sign(Map<String, String> params) {
        TreeMap<String, String> signed = new TreeMap<>(params);
        signed.remove("sign");
        signed.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        signed.put("sign", Md5Util.md5(text.toString()));
        return signed;
    }
}
