package com.evdania.ddshop.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a picture list from a detail page to the photo viewer: the page saves it under a key
 * before it starts the viewer, which retrieves it under the same key.
 */
public class ImageDate {
    private static final ImageDate INSTANCE = new ImageDate();
    private final Map<String, Object> data = new HashMap<>();

    public static ImageDate getInstance() {
        return INSTANCE;
    }

    public void save(String key, Object value) {
        data.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T retrieve(String key) {
        return (T) data.get(key);
    }
}
