/*
 * Robolectric test of the price lookup: a category menu leads to a product list, and a product's
 * screen shows the average and latest prices for a place chosen in two dialogs, province first and
 * then city. The test expects products to be filtered by genus code and prices by product code. It
 * switches between places to check that the no-sample message and the average block swap back and
 * forth.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soldador.zhongxin.business.activity.PriceActivity;
import com.soldador.zhongxin.business.activity.PriceDetailActivity;
import com.soldador.zhongxin.business.activity.PriceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PriceTest extends AppTestBase {

    /**
     * The city selector opens a province dialog, and choosing an item opens a second dialog, so
     * getLatestAlertDialog is read again for the city; the idle calls let each choice take effect
     * first.
     */
    private static void pick(PriceDetailActivity detail, int province, int city) {
        click(detail.findViewById(R.id.tv_selector_city));
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(province);
        idle();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(city);
        idle();
    }

    @Test
    public void categoryProductAndPlaceGiveTheAverageAndLatestPrices() {
        // Two products share genus code 1 and 白菜 has 5, so the 畜牧产品 list is expected to hold 2
        // rows.
        add("products", row("genus_code", "1", "code", "001", "name", "猪肉"), row("genus_code", "1", "code", "002", "name", "牛肉"),
                row("genus_code", "5", "code", "041", "name", "白菜"));
        // Only 猪肉's prices count on its screen; the 牛肉 price of 60.00 has another code.
        add("prices", row("code", "001", "pro", "河北", "city", "石家庄市", "money", "26.40", "unit", "元/公斤", "date", "2026-12-10", "address", "桥西市场"),
                row("code", "001", "pro", "河北", "city", "石家庄市", "money", "25.80", "unit", "元/公斤", "date", "2026-12-12", "address", "桥西市场"),
                row("code", "001", "pro", "河北", "city", "保定市", "money", "27.00", "unit", "元/公斤", "date", "2026-12-11", "address", "工农路市场"),
                row("code", "002", "pro", "河北", "city", "石家庄市", "money", "60.00", "unit", "元/公斤", "date", "2026-12-11", "address", "桥西市场"));
        PriceActivity menu = start(PriceActivity.class, null);
        click(menu.findViewById(R.id.ll_price_1));
        PriceListActivity list = startNext(PriceListActivity.class);
        assertEquals("畜牧产品", list.getTitleView().getText().toString());
        RecyclerView products = list.findViewById(R.id.rv_price_list);
        waitFor(() -> count(products) == 2);
        click(rowView(products, 0));
        PriceDetailActivity detail = startNext(PriceDetailActivity.class);
        assertEquals("猪肉", detail.getTitleView().getText().toString());
        View page = detail.getWindow().getDecorView();
        RecyclerView latest = detail.findViewById(R.id.rv_price_detail);

        pick(detail, 1, 0);
        // Item 1 of the province dialog and item 0 of the city dialog are expected to give
        // 河北省/石家庄市.
        assertEquals("河北省/石家庄市", text(page, R.id.tv_city));
        waitFor(() -> count(latest) == 2 && page.findViewById(R.id.ll_avg).getVisibility() == View.VISIBLE);
        // 26.40 is the mean of all three 猪肉 prices, (26.40 + 25.80 + 27.00) / 3, so the 保定市 price
        // counts here, while the latest list holds only the two 石家庄市 rows, newest date first. The
        // spacing inside the expected texts must match exactly.
        assertEquals("均价：26.40   单位：元/公斤", text(page, R.id.tv_avg));
        assertEquals("2026-12-12", text(rowView(latest, 0), R.id.tv_item_price_time));
        assertEquals("价格：25.80     单位：元/公斤", text(rowView(latest, 0), R.id.tv_item_price_new));

        pick(detail, 2, 0);
        // Province item 2 has no samples, so the result text takes the place of the average block
        // and the list empties.
        waitFor(() -> "当前城市，未发现计算样本！".equals(text(page, R.id.tv_result)) && count(latest) == 0);
        assertEquals(View.GONE, page.findViewById(R.id.ll_avg).getVisibility());

        pick(detail, 1, 0);
        waitFor(() -> count(latest) == 2 && page.findViewById(R.id.ll_avg).getVisibility() == View.VISIBLE);
        // Going back to a place with data must hide the message again.
        assertEquals(View.GONE, page.findViewById(R.id.tv_result).getVisibility());
    }
}
