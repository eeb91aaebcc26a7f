package com.qy.core.ui.web;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.qy.core.ui.activity.BaseWebViewActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.webview.ResultCallback;

/**
 * The JavaScript object "_dsbridge" of a web screen: the page's bridge script calls
 * {@code _dsbridge.call("[namespace.]method", argsJson)} and this class runs the matching method of
 * an object added with {@link #addJavascriptObject}.
 * <ul>
 * <li>argsJson is {@code {"data": <argument>, "_dscbstub": "<js callback name>"}}; both keys may be
 * absent.</li>
 * <li>The method is a public {@code @JavascriptInterface} method shaped {@code (Object)} or
 * {@code (Object, ResultCallback<String>)}; the second shape is taken when both exist.</li>
 * <li>The argument arrives as Integer (or Long/Double for numbers that are not ints), Boolean,
 * String, or null; a JSON object or array arrives as its JSON text (a String), which the methods
 * parse with {@code new JSONObject(params.toString())}.</li>
 * <li>The method runs on the main thread (WebView calls this object on its own binder thread, and
 * the methods show dialogs). call() does not wait for it and answers {@code {"code":0}}, or
 * {@code {"code":-1}} when no such method is registered, {@code {"code":-2}} when argsJson is not
 * JSON.</li>
 * <li>Each value the method hands to its ResultCallback, through onSuccess or onFailure alike
 * (the app's methods return every result through onFailure), goes back to the page by evaluating
 * {@code <_dscbstub>(<json>)} with the activity's AgentWeb: a value that is JSON object/array text
 * is passed as it is, any other String as a JSON string. complete() ends the callback: later
 * values are dropped.</li>
 * </ul>
 */
public class InnerJavascriptInterface {

    private static final String TAG = "InnerJsInterface";

    public static final int CODE_OK = 0;
    public static final int CODE_METHOD_NOT_FOUND = -1;
    public static final int CODE_BAD_ARGUMENTS = -2;

    private static final String KEY_DATA = "data";
    private static final String KEY_CALLBACK = "_dscbstub";
    /** Map key of the objects added without a namespace. */
    private static final String DEFAULT_NAMESPACE = "";

    private final WeakReference<BaseWebViewActivity<?, ?>> activityRef;
    private final Map<String, Object> javascriptObjects = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean destroyed;

    public InnerJavascriptInterface(BaseWebViewActivity<?, ?> activity) {
        this.activityRef = new WeakReference<BaseWebViewActivity<?, ?>>(activity);
    }

    /**
     * Registers the object's methods under the namespace; null or "" is the default namespace,
     * whose methods the page calls without a prefix. A later object replaces an earlier one in the
     * same namespace; a null object removes it.
     */
    public void addJavascriptObject(String namespace, Object obj) {
        String key = namespace == null ? DEFAULT_NAMESPACE : namespace;
        if (obj == null) {
            javascriptObjects.remove(key);
        } else {
            javascriptObjects.put(key, obj);
        }
    }

    /**
     * Drops the registered objects and the calls not yet run; callbacks answer nothing afterwards.
     */
    public void destroy() {
        destroyed = true;
        javascriptObjects.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @JavascriptInterface
    public String call(String methodName, String argsJson) {
        if (destroyed || TextUtils.isEmpty(methodName)) {
            return result(CODE_METHOD_NOT_FOUND);
        }
        // The method name is after the last dot; everything before it is the namespace.
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? DEFAULT_NAMESPACE : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);

        Object target = javascriptObjects.get(namespace);
        Method method = target == null ? null : findMethod(target.getClass(), name);
        if (method == null) {
            Log.w(TAG, "no JavaScript method " + methodName);
            return result(CODE_METHOD_NOT_FOUND);
        }

        Object data;
        String callbackName;
        try {
            JSONObject args = TextUtils.isEmpty(argsJson) ? new JSONObject() : new JSONObject(argsJson);
            data = toJavaValue(args.opt(KEY_DATA));
            callbackName = args.isNull(KEY_CALLBACK) ? null : args.optString(KEY_CALLBACK, null);
        } catch (JSONException e) {
            Log.w(TAG, "bad arguments for " + methodName + ": " + argsJson);
            return result(CODE_BAD_ARGUMENTS);
        }

        PageCallback callback = new PageCallback(TextUtils.isEmpty(callbackName) ? null : callbackName);
        runOnMainThread(() -> invoke(target, method, data, callback));
        return result(CODE_OK);
    }

    /**
     * The public {@code @JavascriptInterface} method of that name shaped
     * {@code (Object, ResultCallback)}, else the one shaped {@code (Object)}, else null.
     */
    private static Method findMethod(Class<?> type, String name) {
        Method oneArgument = null;
        for (Method method : type.getMethods()) {
            if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length == 2 && parameters[0] == Object.class && parameters[1] == ResultCallback.class) {
                return method;
            }
            if (parameters.length == 1 && parameters[0] == Object.class) {
                oneArgument = method;
            }
        }
        return oneArgument;
    }

    private void invoke(Object target, Method method, Object data, PageCallback callback) {
        if (destroyed) {
            return;
        }
        try {
            if (method.getParameterTypes().length == 2) {
                method.invoke(target, data, callback);
            } else {
                method.invoke(target, data);
            }
        } catch (InvocationTargetException e) {
            // A failing page call must not take the app down; it is logged and the page gets no answer.
            Log.e(TAG, "JavaScript method " + method.getName() + " failed", e.getCause());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "JavaScript method " + method.getName() + " not accessible", e);
        }
    }

    /**
     * The Java value of a parsed JSON value: numbers as Integer when they fit, strings as String,
     * objects and arrays as their JSON text, JSON null as null.
     */
    private static Object toJavaValue(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (value instanceof Long) {
            long l = (Long) value;
            return l == (int) l ? Integer.valueOf((int) l) : value;
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        return value;
    }

    /**
     * The text evaluated as the callback's argument: JSON object or array text as it is, any other
     * value as a JSON string, null as null.
     */
    static String toCallbackArgument(Object value) {
        if (value == null) {
            return "null";
        }
        String text = value.toString();
        String trimmed = text.trim();
        if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
            try {
                Object parsed = new JSONTokener(trimmed).nextValue();
                if (parsed instanceof JSONObject || parsed instanceof JSONArray) {
                    return parsed.toString();
                }
            } catch (JSONException e) {
                // not JSON: sent as a string below
            }
        }
        return JSONObject.quote(text);
    }

    private static String result(int code) {
        return "{\"code\":" + code + "}";
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Sends each value to the page's callback {@code <name>(<json>)} until complete() is called.
     * Without a callback name the values are dropped.
     */
    private final class PageCallback implements ResultCallback<String> {
        private final String callbackName;
        private volatile boolean completed;

        PageCallback(String callbackName) {
            this.callbackName = callbackName;
        }

        @Override
        public void onSuccess(String result) {
            send(result);
        }

        @Override
        public void onFailure(String errorMsg) {
            send(errorMsg);
        }

        @Override
        public void complete() {
            completed = true;
        }

        private void send(Object value) {
            if (completed || callbackName == null || destroyed) {
                return;
            }
            String argument = toCallbackArgument(value);
            runOnMainThread(() -> {
                BaseWebViewActivity<?, ?> activity = activityRef.get();
                if (destroyed || activity == null) {
                    return;
                }
                AgentWeb agentWeb = activity.mAgentWeb;
                if (agentWeb != null) {
                    agentWeb.getJsAccessEntrace().quickCallJs(callbackName, argument);
                }
            });
        }
    }
}
