/*
 * Walks the commodity flow starting from the home screen. It checks list paging against the test
 * server, pull-to-refresh returning to the first page, and the detail page with its outbound link
 * and consultation entry.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldador.zhongxin.business.activity.CommodityDetailActivity;
import com.soldador.zhongxin.business.activity.CommodityListActivity;
import com.soldador.zhongxin.business.activity.ConsultationActivity;
import com.soldador.zhongxin.business.activity.MainActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class CommodityTest extends AppTestBase {

    @Test
    public void bookSearchPagesRefreshesAndOpensTheItem() {
        // There are ten book rows. For i = 19, tao_id is "6019", the price is "3" + 19 % 10 =
        // "39", and the volume is "119". The extra cooking row is there to confirm that the list
        // never includes it.
        for (int i = 10; i < 20; i++) {
            add("commodities", row("tao_id", "60" + i, "title", "创业图书" + i, "quanhou_jiage", "3" + i % 10, "size", "50",
                    "volume", "1" + i, "shop_title", "书店" + i, "user_type", "1", "juhuasuan", "0", "item_url", "https://item.example/" + i));
        }
        add("commodities", row("tao_id", "6099", "title", "烹饪大全"));
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_price));
        CommodityListActivity list = startNext(CommodityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_commodity);
        // The first page holds 8 rows, and row 0 shows book 19, the last one added.
        waitFor(() -> count(rows) == 8);
        assertEquals("创业图书19", text(rowView(rows, 0), R.id.tv_item_commodity_title));
        scrollToEnd(rows);
        // Scrolling to the end loads the other two books: 8 + 2 = 10, and the cooking row stays
        // out.
        waitFor(() -> count(rows) == 10);

        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Refresh starts again from the first page, so the count drops from 10 back to 8.
        assertEquals(8, count(rows));

        click(rowView(rows, 0));
        CommodityDetailActivity detail = startNext(CommodityDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("创业图书19", text(page, R.id.tv_commodity_name));
        // Book 19's quanhou_jiage of "39" is shown with a yuan sign in front.
        assertEquals("¥39", text(page, R.id.tv_commodity_price));
        assertEquals("书店19", text(page, R.id.tv_shop_name));
        // user_type "1" should show the tv_tianmao label, and juhuasuan "0" should hide tv_juhua.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_tianmao).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_juhua).getVisibility());
        click(page.findViewById(R.id.tv_to_taobao));
        Intent link = nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://item.example/19", link.getDataString());
        idle();
        // performClick is used without idle, so the check runs straight after the click. The
        // detail page must still be open after the consultation screen is started.
        page.findViewById(R.id.tv_zixun).performClick();
        assertEquals(ConsultationActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(detail.isFinishing());
    }
}
