/*
 * The start command's entry point (README): starts the stand-in server on a data folder, points the
 * app at it through the "zhongxin.server" property, and runs LauncherScreen under Robolectric.
 */
package com.soldador.zhongxin.stub;

import com.soldador.zhongxin.business.util.OkHttpUtil;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.nio.file.Paths;

public class AppLauncher {
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(Paths.get(args.length > 0 ? args[0] : "stubs/data"));
        System.setProperty(OkHttpUtil.SERVER_PROPERTY, server.getBaseUrl());
        Result result = new JUnitCore().run(LauncherScreen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
