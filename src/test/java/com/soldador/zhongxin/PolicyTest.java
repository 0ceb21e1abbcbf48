/*
 * Robolectric tests of the two policy lists, each loading rows from a server table in pages and
 * opening a detail screen for a tapped row. The first test opens the readings list from the main
 * screen, pages eight at a time, survives a failed page, reports the end of the data and reloads
 * from the start on refresh. The second pages twelve at a time and checks its own detail screen.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.activity.PolicyActivity;
import com.soldador.zhongxin.business.activity.PolicyActivity1;
import com.soldador.zhongxin.business.activity.PolicyDetailActivity;
import com.soldador.zhongxin.business.activity.PolicyDetailActivity1;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class PolicyTest extends AppTestBase {

    /** The next page fails to load: the app says so, and the list stays as it was. */
    private void failOnePage(RecyclerView rows) {
        int shown = count(rows);
        serverUp(false);
        scrollToEnd(rows);
        waitFor(() -> "加载失败".equals(toast()));
        assertEquals(shown, count(rows));
        // The server must be back up before returning, since each caller scrolls again right after
        // and expects the next page.
        serverUp(true);
    }

    @Test
    public void policyReadingsPageByEightAndOpenTheirDetail() {
        // Nine rows in pages of eight: the list shows 8, then 9 after one more page, and a further
        // scroll finds nothing more.
        for (int i = 0; i < 9; i++) {
            add("MyPolicy", row("title", "【政策解读】政策" + i, "soure", "人社部", "time", "发布时间：2026-11-0" + i,
                    "des", "要点", "detail", "全文" + i, "number", 120 + i));
        }
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.ll_policy));
        PolicyActivity list = startNext(PolicyActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_policy);
        waitFor(() -> count(rows) == 8);
        // The stored title carries a 【政策解读】 prefix that the row is expected to drop.
        assertEquals("政策0", text(rowView(rows, 0), R.id.tv_item_policy));
        failOnePage(rows);
        scrollToEnd(rows);
        waitFor(() -> count(rows) == 9);
        scrollToEnd(rows);
        assertEquals("没有更多数据了", toast());
        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeRefreshLayout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> count(rows) == 8);

        click(rowView(rows, 2));
        View detail = startNext(PolicyDetailActivity.class).getWindow().getDecorView();
        assertEquals("政策2", text(detail, R.id.tv_policy));
        // The stored time 发布时间：2026-11-02 is expected without its label, and number 122 as 122次浏览.
        assertEquals("2026-11-02", text(detail, R.id.tv_policy_time));
        assertEquals("全文2", text(detail, R.id.tv_policy_detail));
        assertEquals("122次浏览", text(detail, R.id.tv_policy_num));
    }

    @Test
    public void policiesPageByTwelveAndOpenTheirOwnDetail() {
        // Thirteen rows in pages of twelve: 12 first, then 13. The detail's source comes from the
        // score field here.
        for (int i = 0; i < 13; i++) add("Policy", row("title", "通知" + i, "score", "国务院", "time", "2026-10-01", "detail", "全文" + i));
        PolicyActivity1 list = start(PolicyActivity1.class, null);
        RecyclerView rows = list.findViewById(R.id.rv_policy);
        waitFor(() -> count(rows) == 12);
        failOnePage(rows);
        scrollToEnd(rows);
        waitFor(() -> count(rows) == 13);
        click(rowView(rows, 1));
        View detail = startNext(PolicyDetailActivity1.class).getWindow().getDecorView();
        assertEquals("通知1", text(detail, R.id.tv_policy));
        assertEquals("国务院", text(detail, R.id.tv_policy_source));
        assertEquals("全文1", text(detail, R.id.tv_policy_detail));
    }
}
