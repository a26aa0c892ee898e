/*
 * Wires the app's modules and services. initComponents builds the referrer and adtools modules
 * once, sharing one ReferrerRequestBuilder. initSdk installs the ad manager on the component.
 * afterInit creates the referrer request handler, starts the adtools reinstall check and adds the
 * home-screen shortcut. The getters expose what those steps built, so each returns null until its
 * step has run.
 */
package com.jalredex.referrer;

import android.os.Message;

import com.ShortcutReceiver;
import com.smart.boost.phone.cleaner.cpu.cooler.R;

import java.util.ArrayList;

/**
 * The app: the referrer and adtools modules, the referrer's request handler and state, the ad
 * manager, the reinstall check and the home-screen shortcut to BooAutoC.
 */
public class SmaApplication extends BaseApplication<AppComponent, Platform, Environment,
        ReferrerRequestHandler, StateHolder<ReferrerState>, AppService, Object> {

    private final Environment environment = new Environment();
    private final StateHolder<ReferrerState> stateHolder = new StateHolder<>();
    private ArrayList<Module> modules;
    private ArrayList<Effect> effects;
    private ReferrerRequestHandler requestHandler;

    @Override
    protected AppComponent createComponent() {
        return new AppComponent(this);
    }

    @Override
    protected void initComponents() {
        // Later calls keep the first lists instead of rebuilding the modules.
        if (modules != null) {
            return;
        }
        ReferrerRequestBuilder builder = new ReferrerRequestBuilder();
        effects = new ArrayList<>();
        // The same builder is also handed to ReferrerTask, so the effects list and the task share
        // one instance.
        effects.add(builder);
        modules = new ArrayList<>();
        modules.add(new ReferrerModule(new ReferrerTask(this, builder), this));
        modules.add(new AdtoolsModule(null, this));
    }

    @Override
    protected void initSdk() {
        component.setAdManager(new AdManager(this));
    }

    @Override
    protected void afterInit() {
        requestHandler = new ReferrerRequestHandler(this, new RequestConfig("referrer_module"));
        try {
            BaseRequestHandler adtools = new BaseRequestHandler(this, new RequestConfig("adtools_module"));
            // create and start both run before the handler is kept anywhere, and a missing command
            // throws from start right here; the catch reports it so that the shortcut is still
            // added.
            adtools.create(new ReinstallCheckCallback(this, this), new BaseState(), AdtoolsModule.CHECK_REINSTALL, null)
                    .start(adtools.component);
        } catch (AppException e) {
            Logger.report(e);
        }
        // Runs on every afterInit and passes the current time in milliseconds, as text, to the
        // shortcut helper.
        ShortcutHelper.addShortcutFromResId(this, R.string.shortcut_name, BooAutoC.class, R.drawable.shortcut_icon,
                "auto_clean", String.valueOf(System.currentTimeMillis()), ShortcutReceiver.class);
    }

    public ReferrerRequestHandler getRequestHandler() {
        return requestHandler;
    }

    public StateHolder<ReferrerState> getStateHolder() {
        return stateHolder;
    }

    public AdManager getAdManager() {
        return component.getAdManager();
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public String getAppId() {
        return getPackageName();
    }

    @Override
    public ArrayList<Module> getModules() {
        return modules;
    }

    @Override
    public ArrayList<Effect> getEffects() {
        return effects;
    }

    @Override
    public AppService getService() {
        // This app supplies no service object.
        return null;
    }

    @Override
    protected void onMessage(Message msg) {
    }

    @Override
    protected void onPostMessage(Message msg) {
    }
}
