package com.evdania.ddshop.di;

import android.text.TextUtils;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply into T, the type argument that the subclass gives. String, Gson's JsonObject,
 * fastjson's and org.json's JSONObject get the reply as it is, whatever its code. A bean gets it when
 * its code is 200, and a ResponseBean also when a refusal carries data that fits it; any other code,
 * like an HTTP error status, fails the request with a MyException that holds the server's code and
 * message (and its data, in the caller's bean where it fits).
 * The default error handling: 403 (not logged in) posts "outLogin"; another server message is
 * shown as a toast; a request that got no reply says so.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private static final Gson GSON = new Gson();

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        String text = response.body() == null ? "" : response.body().string();
        if (!response.isSuccessful()) {
            throw new MyException(errorBean(text, response.code(), response.message()));
        }
        Type type = bodyType();
        if (type == String.class) {
            return (T) text;
        }
        if (type == JsonObject.class) {
            return (T) JsonParser.parseString(text).getAsJsonObject();
        }
        if (type == com.alibaba.fastjson.JSONObject.class) {
            return (T) com.alibaba.fastjson.JSON.parseObject(text);
        }
        if (type == org.json.JSONObject.class) {
            return (T) new org.json.JSONObject(text);
        }
        JsonObject json = JsonParser.parseString(text).getAsJsonObject();
        if (json.has("code") && json.get("code").getAsInt() != 200) {
            boolean callerBean = type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == ResponseBean.class;
            ResponseBean bean;
            try {
                // A refusal's data (e.g. the notice of a stream that is live) as the caller's bean reads it.
                bean = GSON.fromJson(json, callerBean ? type : ResponseBean.class);
            } catch (RuntimeException e) {
                bean = GSON.fromJson(json, ResponseBean.class);
                callerBean = false;
            }
            // A refusal that carries data for the caller's bean (4032's phone, 1002's goods) is the
            // caller's to read by its code; a plain refusal fails the request.
            if (callerBean && bean.getData() != null) {
                return (T) bean;
            }
            throw new MyException(bean);
        }
        return GSON.fromJson(json, type);
    }

    /** Callers read a refused reply's code and message from the body too: it is the error bean, where T is a ResponseBean. */
    @SuppressWarnings("unchecked")
    void keepErrorBody(Response<T> response) {
        Type type = bodyType();
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        if (response.getException() instanceof MyException && response.body() == null
                && raw instanceof Class && ((Class<?>) raw).isAssignableFrom(ResponseBean.class)) {
            response.setBody((T) ((MyException) response.getException()).getErrorBean());
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable exception = response.getException();
        if (exception instanceof MyException) {
            ResponseBean errorBean = ((MyException) exception).getErrorBean();
            if (errorBean.getCode() == 403) {
                LiveEventBus.get("outLogin").post("");
            } else if (!TextUtils.isEmpty(errorBean.getMessage())) {
                ToastUtils.show(errorBean.getMessage());
            }
        } else if (exception != null) {
            exception.printStackTrace();
            ToastUtils.show("网络连接失败，请稍后重试");
        }
    }

    /** T as the subclass (or its nearest generic superclass) gives it. */
    private Type bodyType() {
        Class<?> c = getClass();
        while (c != null && c != JsonCallback.class) {
            Type superType = c.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (!(argument instanceof java.lang.reflect.TypeVariable)) return argument;
            }
            c = c.getSuperclass();
        }
        return String.class;
    }

    private static ResponseBean errorBean(String text, int status, String reason) {
        ResponseBean bean = null;
        try {
            bean = GSON.fromJson(text, ResponseBean.class);
        } catch (RuntimeException e) {
            // not JSON: the HTTP status stands for the code
        }
        if (bean == null || bean.getCode() == 0) {
            bean = new ResponseBean();
            bean.setCode(status);
            bean.setMessage(reason);
        }
        return bean;
    }
}
