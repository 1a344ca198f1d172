// Stand-in for Weex's WXModuleManager (host of the DCloud uni-MP SDK, not served): calls a registered module's
// @UniJSMethod method as the mini-program's JS would (uni.requireNativePlugin(name).method(args...)).
// One module object per page instance; JSON text is handed to JSONObject parameters and objects to String ones,
// as the JS bridge converts them. uiThread methods called off the main thread are posted to it (no result).
package com.taobao.weex.bridge;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.WXSDKInstance;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a module method by reflection, given a WXSDKInstance object and plain Java arguments.
 * Weex's own class takes an instance id string and a JSONArray of arguments, which arrive through
 * the JS bridge.
 */
public class WXModuleManager {

    public static Object getModule(WXSDKInstance instance, String moduleName) throws Exception {
        Object module = instance.getModules().get(moduleName);
        if (module == null) {
            Class<?> moduleClass = WXSDKEngine.getModuleClass(moduleName);
            if (moduleClass == null) {
                throw new IllegalArgumentException("module not registered: " + moduleName);
            }
            module = moduleClass.getDeclaredConstructor().newInstance();
            if (module instanceof UniModule) {
                ((UniModule) module).mUniSDKInstance = instance;
            }
            instance.getModules().put(moduleName, module);
        }
        return module;
    }

    public static Object callModuleMethod(WXSDKInstance instance, String moduleName, String methodName, Object... args) throws Exception {
        final Object module = getModule(instance, moduleName);
        Method found = null;
        for (Method m : module.getClass().getMethods()) {
            if (m.getName().equals(methodName) && m.isAnnotationPresent(UniJSMethod.class)
                    && m.getParameterTypes().length == args.length) {
                found = m;
                break;
            }
        }
        if (found == null) {
            throw new NoSuchMethodException(moduleName + "." + methodName + " with " + args.length + " arguments");
        }
        final Method method = found;
        final Object[] values = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = convert(args[i], method.getParameterTypes()[i]);
        }
        if (method.getAnnotation(UniJSMethod.class).uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                try {
                    method.invoke(module, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            return null;
        }
        try {
            return method.invoke(module, values);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Exception) {
                throw (Exception) cause;
            }
            throw e;
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == JSONObject.class) {
            return value instanceof String ? JSON.parseObject((String) value) : (JSONObject) JSON.toJSON(value);
        }
        if (type == JSONArray.class) {
            return value instanceof String ? JSON.parseArray((String) value) : (JSONArray) JSON.toJSON(value);
        }
        if (type == String.class) {
            return value instanceof CharSequence ? value.toString() : JSON.toJSONString(value);
        }
        return com.alibaba.fastjson.util.TypeUtils.castToJavaBean(value, type);
    }
}
