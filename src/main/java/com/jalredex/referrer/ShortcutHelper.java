/*
 * Pins a launcher shortcut that opens a chosen activity. addShortcutFromResId resolves the name
 * and calls addShortcutIfNeeded. That method adds a shortcut only while ShortcutPrefs reports
 * none, running ShortcutPreparer and then addShortcut. addShortcut uses ShortcutManager pinning on
 * Android 8.0 and above and the legacy install-shortcut broadcast below it. Icon lookup failures
 * are reported and leave the shortcut without a resolved icon.
 */
package com.jalredex.referrer;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;

import com.ShortcutReceiver;

import java.lang.reflect.Method;

/**
 * Description: 快捷方式辅助类
 */

public final class ShortcutHelper {


    /**
     * 创建快捷方式
     *
     * @param context 上下文
     * @param shortCutName 快捷方式名称
     * @param boostActivity 快捷方式执行效果
     * @param iResId 快捷方式显示的图标
     */
    public static void addShortcutIfNeeded(Context context, String shortCutName, Class<?> boostActivity,
                                            int iResId, String id, String millis, Class<?> receiver) {
        // The package name is the tag handed to ShortcutPreparer.
        String tag = context.getPackageName();
        // 安装快捷方式
        if (!ShortcutPrefs.getInstance().hasShortcut()) {
            // Preparation runs before the add, using the same shortcut id.
            ShortcutPreparer.prepare(context, tag, id);
            addShortcut(context, boostActivity, shortCutName, iResId, id, millis, receiver);
        }
    }

    /**
     * 将组件恢复为默认启用状态
     * @param context 上下文
     * @param clsName 组件类名
     */
    public static void resetComponent(Context context, String clsName) {
        // Targets this app's component by class name; DONT_KILL_APP keeps the process running
        // while its enabled state returns to the manifest default.
        ComponentName componentName = new ComponentName(context.getPackageName(), clsName);
        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                PackageManager.DONT_KILL_APP);
        // Prefs are told only after the state change has been requested.
        ShortcutPrefs.getInstance().onComponentReset();
    }

    public static void addShortcutFromResId(Context context, int shortcutNameResId, Class<?> boostClass,
                                             int iconResId, String id, String millis, Class<?> receiver) {
        // Resolves the label from resources, then follows the same once-only path.
        String name = context.getResources().getString(shortcutNameResId);
        addShortcutIfNeeded(context, name, boostClass, iconResId, id, millis, receiver);
    }

    private static Intent createLauncherIntent(Context context, Class<?> boostActivity) {
        Intent shortcutIntent;
        shortcutIntent = new Intent(Intent.ACTION_MAIN);
        // An explicit class plus ACTION_MAIN makes the shortcut open boostActivity directly.
        shortcutIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shortcutIntent.setClass(context, boostActivity);
        return shortcutIntent;
    }

    public static void addShortcut(Context context, Class<?> boostActivity, String shortcutName, int iconResId,
                                    String id, String millis, Class<?> mBroadcastCls) {
        Intent shortcutIntent = createLauncherIntent(context, boostActivity);
        // 8.0及以上通过 ShortcutManager 固定快捷方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            // Returns without adding or recording anything when the service is missing; the same
            // holds when pinning is unsupported.
            if (shortcutManager == null) return;
            if (shortcutManager.isRequestPinShortcutSupported()) {
                shortcutIntent.setAction(Intent.ACTION_MAIN);
                // 创建快捷方式的具体操作
                Icon icon = null;
                try {
                    // The icon comes from Icon.createWithResource, called by reflection; if that
                    // throws, the error is reported and icon stays null.
                    Class<?> iconObj = Class.forName("android.graphics.drawable.Icon");
                    Method method = iconObj.getMethod("createWithResource", Context.class, int.class);
                    icon = (Icon) method.invoke(null, context, iconResId);
                } catch (Exception e) {
                    Logger.report(e);
                }
                if (mBroadcastCls == null) {
                    // Pin callbacks default to ShortcutReceiver when no receiver class is given.
                    mBroadcastCls = ShortcutReceiver.class;
                }
                ShortcutInfo pinShortcutInfo =
                        new ShortcutInfo.Builder(context, id)
                                .setIcon(icon)
                                .setShortLabel(shortcutName)
                                .setIntent(shortcutIntent)
                                .build();
                Intent pinnedShortcutCallbackIntent = new Intent(context, mBroadcastCls);
                PendingIntent successCallback =
                        PendingIntent.getBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                // The callback's IntentSender fires only once the user pins the shortcut; this
                // request returns before that.
                shortcutManager.requestPinShortcut(pinShortcutInfo, successCallback.getIntentSender());
                // millis is recorded right after the request, not in the callback, and only when
                // the prefs allow it.
                if (ShortcutPrefs.getInstance().shouldRecordShortcut()) {
                    ShortcutPrefs.getInstance().recordShortcut(millis);
                }
            }

        } else {
            // Legacy launcher broadcast; the duplicate=false extra asks the launcher not to add a
            // second copy.
            Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // 快捷方式名称
            shortcut.putExtra("duplicate", false);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutName);
            shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
            try {
                // The icon resource is built through reflection; on failure the broadcast still
                // goes out, just without an icon extra.
                Class<?> iconResourceClz = Class.forName("android.content.Intent$ShortcutIconResource");
                Method applyMethod = iconResourceClz.getMethod("fromContext", Context.class, int.class);
                Object shortcutIconResource = applyMethod.invoke(null, context, iconResId);
                shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, (Parcelable) shortcutIconResource);
            } catch (Exception e) {
                Logger.report(e);
            }
            context.sendBroadcast(shortcut);
        }
    }

}
