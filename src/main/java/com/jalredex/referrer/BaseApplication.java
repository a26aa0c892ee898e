/*
 * Base application for this framework: it builds the app component, SDK hooks, helpers and modules
 * in a fixed order, then routes main-thread messages to subclass hooks and registered listeners.
 * Startup runs either from onCreate or from attach, when another Application hosts this one. A
 * failed init is reported, not thrown, and isInitialized reports it. The message helpers all go
 * through one MainHandler created in initialize, so they do nothing before that step. Each message
 * first goes to built-in handling or onMessage, then to listeners, then to onPostMessage, unless a
 * handler marks it finished through arg1.
 */
package com.jalredex.referrer;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.multidex.MultiDexApplication;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseApplication<B extends AppComponent,
        C extends Platform,
        D extends Environment,
        E extends BaseRequestHandler,
        F extends BaseStateHolder,
        G extends AppService, H> extends MultiDexApplication implements AppContext {
    public static final String TAG = "fw";

    /**
     * onCreate always overwrites this; attach sets it only if it is still null, so a host-driven
     * attach does not replace an instance that is already set.
     */
    private static BaseApplication instance;
    /**
     * Set to true only after beforeInit, initialize and afterInit all finish without throwing; any
     * exception leaves it false.
     */
    private boolean initialized = false;
    private Context baseContext;
    private MainHandler handler;
    /**
     * Stamped in initialize, after the handler exists and before the component is built.
     */
    protected volatile long startTime;

    protected B component;

    public static BaseApplication getInstance() {
        return instance;
    }


    /**
     * Lets a host Application drive startup. The host's base context is injected first, and a
     * failure there is only reported, so initialization still runs, possibly without a base
     * context.
     */
    public void attach(Application app) {

        try {
            try {
                Class<?> clazz = getClass();
                // The loop walks up to ContextWrapper because getDeclaredMethod searches only the
                // exact class, and attachBaseContext is declared on ContextWrapper. If the walk
                // reaches Object, the lookup throws and is reported.
                while (clazz != Object.class && clazz != ContextWrapper.class) {
                    clazz = clazz.getSuperclass();
                }
                Method method = clazz.getDeclaredMethod("attachBaseContext", Context.class);
                method.setAccessible(true);
                method.invoke(this, app.getBaseContext());
            } catch (Exception e) {
                Logger.report(e);
            }

            if (instance == null) {
                instance = this;
            }
            beforeInit();
            initialize();
            afterInit();
            initialized = true;
        } catch (Exception e) {

            Logger.report(e);
            initialized = false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        try {
            // Unconditional, unlike attach, so the instance that receives onCreate always becomes
            // the global one.
            instance = this;
            beforeInit();
            initialize();
            afterInit();
            initialized = true;
        } catch (Exception e) {

            Logger.report(e);
            initialized = false;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        onConfigChanged();
    }

    protected void beforeInit() {}
    /**
     * The order matters: the handler must exist before any send call, and createComponent must run
     * before registerModules, because getRegistry reads the component. The first exception skips
     * every later step.
     */
    protected void initialize() throws Exception {
        handler = new MainHandler(getMainLooper());
        startTime = System.currentTimeMillis();
        component = createComponent();
        initSdk();
        initHelper();
        initComponents();
        initAlarmManager();
        registerModules();
    }

    protected void afterInit() {

    }

    public DeviceConfig getDeviceConfig() {
        return component.getDeviceConfig();
    }

    public Preferences getPreferences() {
        return component.getPreferences();
    }

    public ComponentRegistry getRegistry() {
        return component.getRegistry();
    }

    /**
     * Resolves the system alarm service and returns it. The Intent built here is scoped to this
     * package and goes no further.
     */
    protected AlarmManager initAlarmManager() {
        AlarmManager alarmMgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmInt = new Intent();
        alarmInt.setPackage(getPackageName());
        return alarmMgr;
    }

    public void initHelper() {
        try {
            AppInit.init(this);
        } catch (Exception e) {
            Logger.report(e);
        }
    }

    /**
     * A null module list is allowed and registers nothing. Each module is stored under its own
     * getName().
     */
    private void registerModules() throws Exception {
        ComponentRegistry registry = getRegistry();

        if (getModules() != null) {
            for (Module module : getModules()) {
                registry.register(module.getName(), module);
            }
        }
    }

    private void clearWebViewCache() {
        WebView webView = new WebView(this);
        webView.clearCache(true);
    }

    public void setBaseContext(Context context) {
        this.baseContext = context;
    }

    public void addListener(MessageListener listener) {
        handler.addListener(listener);
    }

    public void removeListener(MessageListener listener) {
        handler.removeListener(listener);
    }

    public Component getComponent(String componentName) {
        return getRegistry().get(componentName);
    }

    protected abstract void initComponents() throws Exception;
    protected abstract B createComponent();

    protected void onConfigChanged() {}

    public abstract D getEnvironment();
    public abstract String getAppId();
    public abstract ArrayList<Module> getModules();
    public abstract ArrayList<Effect> getEffects();
    public abstract G getService();

    public boolean isInitialized() {
        return initialized;
    }

    protected abstract void initSdk() throws Exception;

    /**
     * Setting arg1 to the end marker makes handleMessage skip both the listeners and onPostMessage
     * for this message.
     */
    protected void onReleaseMemory(Message msg) {
        msg.arg1 = AppMessages.Ids.msg_mob_message_end;
    }

    protected abstract void onMessage(Message msg);
    protected abstract void onPostMessage(Message msg);

    /**
     * Messages sent before initialize creates the handler are dropped without error. The same
     * holds for the other send and cancel helpers below.
     */
    public void sendMessage(Message msg) {
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public void cancelMessages(int msgId) {
        if (handler != null) {
            handler.removeMessages(msgId);
        }
    }

    public void sendEmptyMessage(int msgId) {
        if (handler != null) {
            handler.sendEmptyMessage(msgId);
        }
    }

    public void sendMessageDelayed(Message msg, long delayMillis) {
        if (handler != null) {
            handler.sendMessageDelayed(msg, delayMillis);
        }
    }

    public void sendEmptyMessageDelayed(int msgId, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(msgId, delayMillis);
        }
    }

    class MainHandler extends Handler {
        /**
         * Copy-on-write, so the for-each in handleMessage walks a snapshot, and listeners may add
         * or remove themselves during dispatch.
         */
        private List<MessageListener> listeners = new CopyOnWriteArrayList<>();

        public MainHandler(Looper looper) {
            super(looper);
        }

        // Components stay ahead of other listeners; new listeners go after the last component
        synchronized void addListener(MessageListener listener) {
            // Example: with [C1, C2, L1], adding L2 stops at index 2 and gives [C1, C2, L2, L1],
            // while adding component C3 gives [C1, C2, C3, L1]. Newer non-component listeners
            // therefore run before older ones.
            int index = 0;

            while (index < listeners.size()) {
                MessageListener msgListener = listeners.get(index);

                if (msgListener instanceof Component) {
                    index ++;
                } else {
                    break;
                }
            }
            listeners.add(index, listener);
        }

        synchronized void removeListener(MessageListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void handleMessage(Message msg) {
            int msg_id = msg.what;
            try {
                // Only ids that name a resource entry are handled. Any other id is reported with
                // code 50 and the message is dropped before any hook or listener sees it.
                getResources().getResourceEntryName(msg_id);
            } catch (Resources.NotFoundException e) {
                Logger.report(new AppException(50, "handleMessage: msg id not found in resource,msg_id = " + msg_id));
                return;
            }
            try {
                // Memory release and WebView cache clearing are handled here. Every other id goes
                // to the subclass's onMessage.
                if (msg.what == AppMessages.Ids.msg_release_memory) {
                    onReleaseMemory(msg);
                } else if (msg.what == AppMessages.Ids.msg_mob_action_clear_webview_cache) {
                    clearWebViewCache();
                } else {
                    BaseApplication.this.onMessage(msg);
                }

                // Any handler, including onMessage, can set arg1 to the end marker to stop further
                // dispatch.
                if (msg.arg1 != AppMessages.Ids.msg_mob_message_end) {
                    for (MessageListener listener : listeners) {
                        listener.handleMessage(msg);
                    }
                }

                if (msg.arg1 != AppMessages.Ids.msg_mob_message_end) {
                    BaseApplication.this.onPostMessage(msg);
                }
            } catch (Exception e) {
                // An exception from a hook or listener is reported and ends dispatch for this
                // message. Listeners later in the list do not receive it.
                Logger.report(e);
            }
        }
    }
}
