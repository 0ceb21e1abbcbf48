/*
 * Tests the franchise-project screens. It covers the category list with its paging and refresh,
 * the project detail with its consultation call, the consultation records kept in MyData, and the
 * question form. Two helpers build a JoinIn through Gson and wrap a Parcelable under the "data"
 * extra passed to the detail screens.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.soldador.zhongxin.business.activity.ConsultationActivity;
import com.soldador.zhongxin.business.activity.ConsultationListActivity;
import com.soldador.zhongxin.business.activity.JoinInActivity;
import com.soldador.zhongxin.business.activity.JoinInListActivity;
import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.model.JoinIn;
import com.soldador.zhongxin.business.model.MyData;
import com.soldador.zhongxin.business.util.GsonUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class JoinInTest extends AppTestBase {

    /**
     * The model is built by turning a row into JSON and parsing it back, so its fields go through
     * the same Gson mapping as a server answer. Only the title and the second and third sections
     * vary between calls.
     */
    static JoinIn project(String title, String detail2, String detail3) {
        return GsonUtils.getInstance().fromJson(row("objectId", "j1", "title", title, "type", "餐饮", "money", "5-10万", "con", "介绍",
                "detail1", "品牌介绍", "detail2", detail2, "detail3", detail3, "company", "老街餐饮公司").toString(), JoinIn.class);
    }

    /**
     * The value is stored under the key "data", which is how these tests pass a project to a
     * screen.
     */
    static Bundle data(android.os.Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", value);
        return bundle;
    }

    /** Paging rule of the list screens: a full page asks for the next, a short one says there is no more, a failed one is asked for again, refresh restarts. */
    @Test
    public void categoryListPagesByTwelveAndRefreshes() throws Exception {
        // There are 25 rows of one type and one row of another. Pages of 12 give counts of 12,
        // then 24, then 25, and the row of the other type must never appear.
        for (int i = 0; i < 25; i++) add("JoinIn", row("title", "餐饮" + i, "type", "餐饮", "con", "介绍", "detail2", "", "detail3", ""));
        add("JoinIn", row("title", "家居0", "type", "家居", "con", "介绍"));
        MainActivity main = start(MainActivity.class, null);
        // Row 2 of the home type list opens the category list, and the title check confirms which
        // category it is.
        click(rowView(main.findViewById(R.id.rv_home1), 2));
        JoinInListActivity list = startNext(JoinInListActivity.class);
        assertEquals("餐饮", list.getTitleView().getText().toString());
        RecyclerView rows = list.findViewById(R.id.rv_home);
        waitFor(() -> count(rows) == 12);
        // With the server unreachable, the request for the second page fails, which should show
        // the load-failure toast and leave 12 rows.
        serverUp(false);
        scrollToEnd(rows);
        waitFor(() -> "加载失败".equals(toast()));
        serverUp(true);
        // After the failure the same page is asked for again. Two bottom hits are sent before any
        // answer, so only one request should go out.
        scrollToEnd(rows, 2);
        waitFor(() -> count(rows) >= 24);
        // The pause outlasts any late duplicate answer, and idle then delivers it. A second page
        // arriving twice would push the count past 24.
        Thread.sleep(300);
        idle();
        assertEquals("two bottom hits before the answer ask for one page", 24, count(rows));
        scrollToEnd(rows);
        // The third page holds a single row, making 25. Rows 12 and 24 show that pages are
        // appended in order.
        waitFor(() -> count(rows) == 25);
        assertEquals("餐饮12", text(rowView(rows, 12), R.id.tv_item_join_name));
        assertEquals("餐饮24", text(rowView(rows, 24), R.id.tv_item_join_name));
        // A short page marks the end, so one more scroll shows the no-more-data toast.
        scrollToEnd(rows);
        assertEquals("没有更多数据了", toast());

        SwipeRefreshLayout refresh = list.findViewById(R.id.swipeRefreshLayout);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        waitFor(() -> !refresh.isRefreshing());
        // Refresh reloads only the first page, so the count goes from 25 back to 12.
        assertEquals(12, count(rows));
        click(rowView(rows, 0));
        assertEquals("餐饮0", startNext(JoinInActivity.class).getTitleView().getText().toString());
    }

    @Test
    public void projectDetailHidesEmptySectionsAndKeepsTheConsultation() {
        // detail2 holds only a tab and a newline, which counts as empty, so its section is hidden.
        // detail3 has text, so its section stays visible.
        JoinInActivity detail = start(JoinInActivity.class, data(project("老街面馆", "\t\n", "有启动资金")));
        View page = detail.getWindow().getDecorView();
        assertEquals("老街面馆", text(page, R.id.tv_join_name));
        assertEquals("5-10万", text(page, R.id.tv_join_money));
        assertEquals("老街餐饮公司", text(page, R.id.tv_join_company));
        assertEquals(View.GONE, page.findViewById(R.id.tv_label2).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_label3).getVisibility());
        assertEquals("有启动资金", text(page, R.id.tv_join_con3));

        click(detail.findViewById(R.id.tv_consultation));
        // The positive button of the confirmation dialog starts the dial intent. The dialled
        // number does not come from the project's fields.
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getDataString());
        assertEquals("可在我的资讯中查看资讯记录", toast());
        // The consultation also saves the project in MyData, where getProblem returns it first.
        assertEquals("老街面馆", MyData.getProblem().get(0).getTitle());
    }

    @Test
    public void consultationRecordsShowTheStoredProjects() {
        // With no saved records, the empty view should be shown and the list hidden.
        ConsultationListActivity empty = start(ConsultationListActivity.class, null);
        assertTrue(empty.findViewById(R.id.tv_empty).isShown());
        assertFalse(empty.findViewById(R.id.rv).isShown());

        // The records kept in MyData carry over to the next screen start. Row 1 should open the
        // second project added.
        MyData.addProblem(project("老街面馆", "", ""));
        MyData.addProblem(project("川香麻辣烫", "", ""));
        ConsultationListActivity records = start(ConsultationListActivity.class, null);
        RecyclerView rows = records.findViewById(R.id.rv);
        assertEquals(2, count(rows));
        assertEquals(View.GONE, records.findViewById(R.id.tv_empty).getVisibility());
        click(rowView(rows, 1));
        assertEquals("川香麻辣烫", startNext(JoinInActivity.class).getTitleView().getText().toString());
    }

    @Test
    public void aQuestionNeedsTextThenCloses() {
        ConsultationActivity ask = start(ConsultationActivity.class, null);
        // An empty question keeps the screen open with a prompt. Once text is entered, submitting
        // shows a confirmation and finishes the screen.
        click(ask.findViewById(R.id.tv_submit));
        assertEquals("请输入问题！", toast());
        assertFalse(ask.isFinishing());
        ((EditText) ask.findViewById(R.id.et_consultation)).setText("加盟费包含什么？");
        click(ask.findViewById(R.id.tv_submit));
        assertEquals("问题已提交，请等待客服人员与您联系！", toast());
        assertTrue(ask.isFinishing());
    }
}
