package com.soldador.zhongxin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.soldador.zhongxin.business.util.OkHttpUtil;
import com.soldador.zhongxin.stub.StubServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: a stand-in server per test, the app pointed at it, and ways to wait for its
 * answers and to reach the rows of a list through its own adapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h820dp")
public abstract class AppTestBase {
    protected StubServer server;
    private HttpServer fixed;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(Files.createTempDirectory("data"));
        System.setProperty(OkHttpUtil.SERVER_PROPERTY, server.getBaseUrl());
    }

    @After
    public void stopServer() {
        idle();
        server.stop();
        if (fixed != null) fixed.stop(0);
        System.clearProperty(OkHttpUtil.SERVER_PROPERTY);
    }

    /** Points the app at the stand-in server, or at a port where nothing answers. */
    protected void serverUp(boolean up) {
        System.setProperty(OkHttpUtil.SERVER_PROPERTY, up ? server.getBaseUrl() : "http://127.0.0.1:1");
    }

    /** Points the app at a server that gives every request this answer. */
    protected void serverAnswers(String json) throws IOException {
        fixed = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        fixed.createContext("/", exchange -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        fixed.start();
        System.setProperty(OkHttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + fixed.getAddress().getPort());
    }

    /** A row from key/value pairs. */
    protected static JsonObject row(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] instanceof Number) row.addProperty((String) pairs[i], (Number) pairs[i + 1]);
            else row.addProperty((String) pairs[i], (String) pairs[i + 1]);
        }
        return row;
    }

    protected void add(String table, JsonObject... rows) {
        for (JsonObject row : rows) server.table(table).add(row);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in 10 s");
    }

    protected static <T extends Activity> T start(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app asked for. */
    protected static Intent nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Starts the next screen the app asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Row `position` as the list's own adapter builds and binds it. */
    protected static View rowView(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The user drags the list and lets go at its end, `times` times before the app answers. */
    protected static void scrollToEnd(RecyclerView list, int times) {
        idle();
        list.scrollBy(0, 1_000_000);
        for (int i = 0; i < times; i++) {
            ReflectionHelpers.callInstanceMethod(list, "setScrollState", ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_DRAGGING));
            ReflectionHelpers.callInstanceMethod(list, "setScrollState", ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
        }
        idle();
    }

    protected static void scrollToEnd(RecyclerView list) {
        scrollToEnd(list, 1);
    }
}
