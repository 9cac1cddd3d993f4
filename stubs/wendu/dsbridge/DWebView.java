// Stand-in for DSBridge-Android (wendu.dsbridge, not served): DWebView, a WebView that exposes
// Java objects to the page through the DSBridge protocol. The page's dsbridge.js calls
// window._dsbridge.call("namespace.method", '{"data": arg, "_dscbstub": "callbackName"}'). A
// method marked @JavascriptInterface taking (Object) answers at once; one taking
// (Object, CompletionHandler) answers later through the named window callback. Answers are JSON
// objects {"code": 0, "data": value} (code -1 when no such method exists).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private static boolean isDebug = false;

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<String, Object>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    /** Turns on remote debugging of web contents and logs bridge errors to the page. */
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
        isDebug = enabled;
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUserAgentString(getSettings().getUserAgentString() + " _dsbridge");
        super.addJavascriptInterface(new BridgeInterface(), BRIDGE_NAME);
        javaScriptNamespaceInterfaces.put("_dsb", new InnerJavascriptObject());
    }

    /** The bridge's own methods, which dsbridge.js calls under the "_dsb" namespace. */
    private class InnerJavascriptObject {

        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String methodName = jsonObject.getString("name").trim();
            String type = jsonObject.getString("type").trim();
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object jsb = javaScriptNamespaceInterfaces.get(namespace);
            if (jsb == null) {
                return false;
            }
            Class<?> cls = jsb.getClass();
            boolean asyn = false;
            Method method = null;
            try {
                method = cls.getMethod(methodName, Object.class, CompletionHandler.class);
                asyn = true;
            } catch (NoSuchMethodException e) {
                try {
                    method = cls.getMethod(methodName, Object.class);
                } catch (NoSuchMethodException ignored) {
                    // not found
                }
            }
            if (method == null || method.getAnnotation(JavascriptInterface.class) == null) {
                return false;
            }
            return "all".equals(type) || (asyn && "asyn".equals(type)) || (!asyn && "syn".equals(type));
        }

        /**
         * dsinit does nothing in this stub; in DSBridge it tells the view that the page's script
         * is ready and sends the Java-to-JavaScript calls held back until then.
         */
        @JavascriptInterface
        public void dsinit(Object args) {
        }

        @JavascriptInterface
        public void closePage(Object args) {
            // This stub always finishes the hosting activity. In DSBridge, a
            // JavascriptCloseWindowListener set with setJavascriptCloseWindowListener is asked
            // first, and it can keep the page open.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    Context context = getContext();
                    if (context instanceof android.app.Activity) {
                        ((android.app.Activity) context).finish();
                    }
                }
            });
        }
    }

    /** Exposes object's @JavascriptInterface methods to the page under namespace (null: none). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /** Withdraws the object exposed under namespace (null: none). */
    public void removeJavascriptObject(String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        javaScriptNamespaceInterfaces.remove(namespace);
    }

    private void evaluateOnMain(final String script) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mainHandler.post(run);
        }
    }

    private void printDebugInfo(String error) {
        if (isDebug) {
            evaluateOnMain("alert('DEBUG ERR MSG:\\n" + error.replaceAll("'", "\\\\'") + "')");
        }
    }

    private class BridgeInterface {

        @JavascriptInterface
        public String call(String methodName, String argStr) {
            String error = "Js bridge called, but can't find a corresponded JavascriptInterface object, please check your code!";
            String namespace = "";
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", -1);
                Object jsb = javaScriptNamespaceInterfaces.get(namespace);
                if (jsb == null) {
                    printDebugInfo(error);
                    return ret.toString();
                }
                Object arg = null;
                String callback = null;
                if (argStr != null && !argStr.isEmpty()) {
                    JSONObject args = new JSONObject(argStr);
                    if (args.has("_dscbstub")) {
                        callback = args.getString("_dscbstub");
                    }
                    if (args.has("data")) {
                        arg = args.get("data");
                    }
                }
                Class<?> cls = jsb.getClass();
                boolean asyn = false;
                Method method = null;
                try {
                    method = cls.getMethod(methodName, Object.class, CompletionHandler.class);
                    asyn = true;
                } catch (NoSuchMethodException e) {
                    try {
                        method = cls.getMethod(methodName, Object.class);
                    } catch (NoSuchMethodException ignored) {
                        // reported below
                    }
                }
                if (method == null) {
                    printDebugInfo("Not find method \"" + methodName + "\" implementation! please check if the  signature or namespace of the method is right ");
                    return ret.toString();
                }
                if (method.getAnnotation(JavascriptInterface.class) == null) {
                    printDebugInfo("Method " + methodName + " is not invoked, since it is not declared with JavascriptInterface annotation! ");
                    return ret.toString();
                }
                method.setAccessible(true);
                if (asyn) {
                    method.invoke(jsb, arg, new PageCompletionHandler(callback));
                    ret.put("code", 0);
                } else {
                    Object result = method.invoke(jsb, arg);
                    ret.put("code", 0);
                    ret.put("data", result);
                }
                return ret.toString();
            } catch (JSONException | IllegalAccessException e) {
                printDebugInfo(String.format("Call failed：The parameter of \"%s\" in Java is invalid.", methodName));
                return ret.toString();
            } catch (InvocationTargetException e) {
                printDebugInfo(String.format("Call failed：\"%s\" threw %s", methodName, e.getCause()));
                return ret.toString();
            }
        }
    }

    /** Answers one asynchronous call through the page's window callback. */
    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String cb;

        PageCompletionHandler(String cb) {
            this.cb = cb;
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (cb == null) {
                return;
            }
            try {
                JSONObject ret = new JSONObject();
                ret.put("code", 0);
                ret.put("data", value);
                String script = String.format("%s(%s.data);", cb, ret.toString());
                if (complete) {
                    script += "delete window." + cb;
                }
                evaluateOnMain(script);
            } catch (JSONException e) {
                printDebugInfo(e.getMessage());
            }
        }
    }
}
