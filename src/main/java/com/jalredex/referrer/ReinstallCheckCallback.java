/*
 * Callback for the reinstall check. It stores the returned InstallInfo in the install-info store
 * of the component registered as "adtools_module", then posts a message that the check has
 * returned.
 */
package com.jalredex.referrer;

import android.os.Message;

/**
 * 应用重装检测回调
 * */
public class ReinstallCheckCallback extends BaseCallback {

    public ReinstallCheckCallback(BaseApplication app, AppContext ctx) {
        super(app, ctx);
    }

    @Override
    public void onResult(Response response) {
        // 重装检测结果
        InstallInfo info = (InstallInfo) response.getData();
        // 保存检测结果
        AdtoolsModule module = (AdtoolsModule) app.getComponent("adtools_module");
        InstallInfoStore mInfoStore = module.getInstallInfoStore();
        mInfoStore.save(info);

        notifyCheckDone();
    }

    /**
     * 发送检测结果已返回的消息
     * */
    public void notifyCheckDone() {
        // The id must be a resource entry, or BaseApplication's MainHandler reports it and drops
        // it. The message is also dropped if the app's handler has not been created yet.
        Message message = new Message();
        message.what = ReinstallMessages.Ids.msg_receive_reinstall_check_info;
        app.sendMessage(message);
    }
}
