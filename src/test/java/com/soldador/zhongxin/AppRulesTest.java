/*
 * Checks app-wide rules under Robolectric. The API service must be built once, even when many
 * threads ask at the same moment. Row adapters must bind their fields, every route name must reach
 * an activity the manifest declares, and the phone-number check must behave as expected. Each test
 * drives the real classes and reads results from views, started intents or return values.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.soldador.zhongxin.baseui.adapter.BaseRecyclerAdapter;
import com.soldador.zhongxin.baseui.utils.IntentCenter;
import com.soldador.zhongxin.business.adapter.MyClassRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.QuotationRecyclerAdapter;
import com.soldador.zhongxin.business.adapter.TagRecyclerAdapter;
import com.soldador.zhongxin.business.api.Api;
import com.soldador.zhongxin.business.api.ApiService;
import com.soldador.zhongxin.business.model.MyClass;
import com.soldador.zhongxin.business.model.NewModel1;
import com.soldador.zhongxin.business.model.QuotationList;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;

public class AppRulesTest extends AppTestBase {

    @Test
    public void apiServiceIsOneRetrofitInstance() throws Exception {
        // A Retrofit service is a dynamic proxy, so isProxyClass confirms a generated service, and
        // a second call must give back the same object.
        Api api = ApiService.getService();
        assertTrue(Proxy.isProxyClass(api.getClass()));
        assertSame(api, ApiService.getService());

        // first calls from several threads at once: all of them pass the null check while the lock is held
        ReflectionHelpers.setStaticField(ApiService.class, "service", null);
        // Sixteen threads give many chances for two of them to both build a service. Each writes
        // only its own slot of the array.
        Api[] got = new Api[16];
        Thread[] threads = new Thread[got.length];
        // The test holds the ApiService class monitor and expects every thread to wait on it
        // inside getService. The loop below spins until all sixteen report BLOCKED, so none can
        // get ahead before the lock is released.
        synchronized (ApiService.class) {
            for (int i = 0; i < got.length; i++) {
                int index = i;
                threads[i] = new Thread(() -> got[index] = ApiService.getService());
                threads[i].start();
            }
            for (Thread thread : threads) while (thread.getState() != Thread.State.BLOCKED) Thread.sleep(1);
        }
        // join makes each thread's write to its slot visible here before the results are compared.
        for (Thread thread : threads) thread.join();
        // If any two threads had each built a service, at least one slot would differ from the
        // instance that getService now returns.
        for (Api each : got) assertSame(ApiService.getService(), each);
    }

    /**
     * The adapter is attached to a fresh RecyclerView with a layout manager because rowView takes
     * the adapter from the list and uses the list as the parent when creating holders.
     */
    private static <T> View bind(BaseRecyclerAdapter<T> adapter, int position) {
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        parent.setAdapter(adapter);
        return rowView(parent, position);
    }

    /**
     * Parses with the app's own Gson so fields map as they do for server data. The TypeToken keeps
     * the List element type, which erasure would otherwise drop.
     */
    private static <T> List<T> list(String json, TypeToken<List<T>> type) {
        return GsonUtils.getInstance().fromJson(json, type.getType());
    }

    @Test
    public void unusedRowAdaptersBindTheirRows() {
        Application app = RuntimeEnvironment.getApplication();
        MyClassRecyclerAdapter classes = new MyClassRecyclerAdapter(app, R.layout.item_my_class,
                list("[{title:'餐饮',select:true},{title:'酒店',select:false}]", new TypeToken<List<MyClass>>() { }));
        // Row 0 is marked select:true and should get white text and the theme background. Row 1 is
        // unselected and should get dark grey text.
        View selectedRow = bind(classes, 0);
        TextView selected = selectedRow.findViewById(R.id.tv_item_my_class);
        assertEquals("餐饮", selected.getText().toString());
        assertEquals(Color.WHITE, selected.getCurrentTextColor());
        assertEquals(R.drawable.bg_shape_zhuti, shadowOf(selectedRow.getBackground()).getCreatedFromResId());
        assertEquals(Color.parseColor("#333333"), ((TextView) bind(classes, 1).findViewById(R.id.tv_item_my_class)).getCurrentTextColor());

        QuotationRecyclerAdapter quotes = new QuotationRecyclerAdapter(app, R.layout.item_quotation,
                list("[{fullName:'生猪',project:'LH',last:16.5,changePercentage:'+1.2%'},{fullName:'玉米',project:'C',last:2.1,changePercentage:'-0.4%'}]",
                        new TypeToken<List<QuotationList.DataBean.ListBean>>() { }));
        // The name is shown as fullName followed by project in parentheses, and last is shown as
        // its text. A leading "+" in changePercentage gives green with the up icon, and a leading
        // "-" gives red with the down icon.
        View rise = bind(quotes, 0);
        assertEquals("生猪(LH)", text(rise, R.id.tv_name));
        assertEquals("16.5", text(rise, R.id.tv_price));
        assertEquals(Color.parseColor("#2AC600"), ((TextView) rise.findViewById(R.id.tv_change)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_change_up, shadowOf(((ImageView) rise.findViewById(R.id.iv_change)).getDrawable()).getCreatedFromResId());
        View fall = bind(quotes, 1);
        assertEquals(Color.parseColor("#FF4040"), ((TextView) fall.findViewById(R.id.tv_price)).getCurrentTextColor());
        assertEquals(R.mipmap.icon_change_down, shadowOf(((ImageView) fall.findViewById(R.id.iv_change)).getDrawable()).getCreatedFromResId());

        TagRecyclerAdapter tags = new TagRecyclerAdapter(app, R.layout.item_tag,
                list("[{name:'热门'}]", new TypeToken<List<NewModel1.DataBean.ListBean.TagInfoBean>>() { }));
        assertEquals("热门", text(bind(tags, 0), R.id.tv_item_tag_name));
    }

    /** Every route the code uses opens a screen the manifest declares; an unknown one is refused. */
    @Test
    public void everyRouteOfTheCodeHasAScreen() throws Exception {
        // Both slash-led and bare names appear, so the router must accept each spelling exactly as
        // listed.
        String[] routes = {"/main", "/login", "/register", "info", "/base/web", "/join/in/list", "/join/in", "/meeting/detail",
                "/garden/detail", "policy", "/policy/detail", "/policy/detail1", "commodity/list", "/commodity/detail1",
                "price/list", "price/detail", "/new/detail", "release/send", "/message"};
        Application app = RuntimeEnvironment.getApplication();
        for (String route : routes) {
            IntentCenter.startActivityByPath(app, route);
            // nextStarted takes the intent that startActivityByPath just queued and fails if none
            // was started.
            String screen = nextStarted().getComponent().getClassName();
            // getActivityInfo throws NameNotFoundException when the manifest has no such activity,
            // and the throws clause turns that into a test failure.
            app.getPackageManager().getActivityInfo(new ComponentName(app, screen), 0);
        }
        // An unknown path must throw rather than start nothing silently.
        assertThrows(IllegalArgumentException.class, () -> IntentCenter.startActivityByPath(app, "/nowhere"));
    }

    @Test
    public void phoneCheckTakesElevenDigitMobileNumbers() {
        // Eleven digits beginning with 13 or 19 pass. A second digit of 2, only ten digits, or a
        // trailing letter each fail.
        assertTrue(Utils.checkPhone("13800000001"));
        assertTrue(Utils.checkPhone("19912345678"));
        assertFalse(Utils.checkPhone("12800000001"));
        assertFalse(Utils.checkPhone("1380000000"));
        assertFalse(Utils.checkPhone("1380000000a"));
    }
}
