/*
 * Robolectric tests of the news features: keyword search with its empty, blank and error states,
 * the article screen that splits the text into paragraph rows with images, collect and like
 * buttons that need a logged-in user, and comments that load three at a time as the page scrolls.
 * Each test seeds rows, starts a screen, drives it by clicking or typing, and waits for the
 * asynchronous answers before it checks view text, visibility and drawable ids. The helpers build
 * the JSON rows, open an article directly and run a query the way the keyboard's search key does.
 * Login is simulated by writing an id into MMKVUtil after the login screen has been shown.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soldador.zhongxin.business.activity.LoginActivity;
import com.soldador.zhongxin.business.activity.NewDetailActivity;
import com.soldador.zhongxin.business.activity.SearchActivity;
import com.soldador.zhongxin.business.model.NewModel;
import com.soldador.zhongxin.business.util.GsonUtils;
import com.soldador.zhongxin.business.util.MMKVUtil;

import org.junit.Test;

import java.time.Duration;

public class NewsTest extends AppTestBase {

    /**
     * Builds a news row with a fixed source and date and an imageurls array of images objects,
     * each holding one url; for example, id n1 with 2 images gives .../n1/0.jpg and .../n1/1.jpg.
     * Passing 0 still leaves an empty array, so a row without the key has to be made by removing
     * it, as the like test does.
     */
    private static JsonObject news(String id, String title, String content, int images) {
        JsonObject news = row("id", id, "title", title, "source", "新华网", "pubDate", "2026-12-01 08:00:00", "content", content);
        JsonArray urls = new JsonArray();
        for (int i = 0; i < images; i++) urls.add(row("url", "https://img.example/" + id + "/" + i + ".jpg"));
        news.add("imageurls", urls);
        return news;
    }

    /**
     * Parses the JSON into the app's content bean with the app's own Gson wrapper, so the field
     * names must match that bean, and opens the article screen with it directly instead of going
     * through search.
     */
    private static NewDetailActivity open(JsonObject news) {
        return start(NewDetailActivity.class, JoinInTest.data(GsonUtils.getInstance().fromJson(news.toString(),
                NewModel.ShowapiResBodyBean.PagebeanBean.ContentlistBean.class)));
    }

    /**
     * Types the text and fires the IME search action on the field, as the keyboard's search key
     * would, then calls idle before returning.
     */
    private static void search(SearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_search)).setText(text);
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Robolectric records which resource a drawable was created from, so the icons are compared by
     * their mipmap ids rather than by pixels.
     */
    private static int icon(NewDetailActivity detail, int id) {
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void searchListsMatchingNewsAndOpensTheTextWithItsImages() throws Exception {
        add("news", news("n1", "创业贷款额度提高", "额度提高。小微企业可贷。符合条件的享受贴息。详见通知", 2), news("n2", "餐饮市场回暖", "门店增长。", 0));
        SearchActivity search = start(SearchActivity.class, null);
        // A query of only a space is expected to count as empty and give the prompt toast instead
        // of a search.
        search(search, " ");
        assertEquals("请输入搜索内容！", toast());
        RecyclerView results = search.findViewById(R.id.rlv_search_result);
        search(search, "无此新闻");
        waitFor(() -> search.findViewById(R.id.tv_search_result_empty).isShown());
        // Only n1 has 贷款 in its title, so exactly one result row is expected.
        search(search, "贷款");
        waitFor(() -> count(results) == 1);
        assertFalse(search.findViewById(R.id.tv_search_result_empty).isShown());
        assertEquals("创业贷款额度提高", text(rowView(results, 0), R.id.tv_item_news_title));

        click(rowView(results, 0));
        NewDetailActivity detail = startNext(NewDetailActivity.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("新华网", text(page, R.id.tv_news_score));
        RecyclerView paragraphs = detail.findViewById(R.id.rv_new_content);
        // The content 额度提高。小微企业可贷。符合条件的享受贴息。详见通知 is expected to give three rows: the first
        // sentence, the second, and the last two joined with a closing 。 added, each row's text
        // indented by eight spaces.
        assertEquals(3, count(paragraphs));
        assertEquals("        小微企业可贷。", text(rowView(paragraphs, 1), R.id.tv_content));
        // With two image URLs, the second row shows an image and the third keeps its image view
        // hidden.
        assertTrue(rowView(paragraphs, 1).findViewById(R.id.iv_content).getVisibility() == View.VISIBLE);
        assertEquals("        符合条件的享受贴息。详见通知。", text(rowView(paragraphs, 2), R.id.tv_content));
        assertEquals(View.GONE, rowView(paragraphs, 2).findViewById(R.id.iv_content).getVisibility());

        // An error answer without a body shows as no result.
        serverAnswers("{\"showapi_res_code\":-2,\"showapi_res_error\":\"sign error\"}");
        search(search, "贷款");
        waitFor(() -> search.findViewById(R.id.tv_search_result_empty).isShown());
        // The clear icon is expected to stay visible while the field still holds the query.
        assertTrue(search.findViewById(R.id.iv_search_clear).isShown());
        click(search.findViewById(R.id.iv_search_clear));
        assertEquals("", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        click(search.findViewById(R.id.tv_search_cancel));
        assertTrue(search.isFinishing());
    }

    @Test
    public void collectAndLikeNeedLoginAndSurviveReopening() {
        JsonObject item = news("n1", "创业贷款", "正文。", 0);
        // Without the imageurls key the screen must still build, and the single sentence 正文。 is
        // expected to give one paragraph row.
        item.remove("imageurls");
        NewDetailActivity detail = open(item);
        assertEquals(1, count(detail.findViewById(R.id.rv_new_content)));
        // With no user id stored, tapping collect is expected to open the login screen instead of
        // collecting; the id written next stands in for a finished login.
        click(detail.findViewById(R.id.iv_food_details_collection_bottom));
        startNext(LoginActivity.class);
        MMKVUtil.getInstance().encode("id", "u1");
        click(detail.findViewById(R.id.iv_food_details_collection_bottom));
        idle();
        click(detail.findViewById(R.id.iv_food_details_thumb_up));
        assertEquals(R.mipmap.collection_food_details_select, icon(detail, R.id.iv_food_details_collection_bottom));
        assertEquals(R.mipmap.heart_food_details_select, icon(detail, R.id.iv_food_details_thumb_up));

        // A fresh screen for the same item must read the saved state back, and tapping like again
        // turns it off, which a third opening also shows.
        NewDetailActivity again = open(item);
        assertEquals(R.mipmap.collection_food_details_select, icon(again, R.id.iv_food_details_collection_bottom));
        assertEquals(R.mipmap.heart_food_details_select, icon(again, R.id.iv_food_details_thumb_up));
        click(again.findViewById(R.id.iv_food_details_thumb_up));
        assertEquals(R.mipmap.heart_food_details, icon(again, R.id.iv_food_details_thumb_up));
        assertEquals(R.mipmap.heart_food_details, icon(open(item), R.id.iv_food_details_thumb_up));
    }

    /**
     * Lets posted work due within 100 ms run, then scrolls to the content height minus the
     * viewport height, the lowest position; for example, 3000 and 800 give a scroll of 2200.
     */
    private static void scrollToBottom(NestedScrollView scroll) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        idle();
    }

    @Test
    public void commentsPageByThreeAndANewOneIsSavedAndShown() {
        // Seven comments belong to n1 and one to n2, so n1's list is expected to grow 3, 6, 7 in
        // pages of three, without the n2 comment.
        for (int i = 1; i <= 7; i++) add("Comment", row("newId", "n1", "comment", "评论" + i, "username", "用户" + i));
        add("Comment", row("newId", "n2", "comment", "别的新闻"));
        // The repeated sentence makes the page taller than the screen, so scrollToBottom can move
        // it and bring in the next page.
        NewDetailActivity detail = open(news("n1", "创业贷款", "第一段。" + "很长的正文内容，".repeat(120), 2));
        RecyclerView comments = detail.findViewById(R.id.rv_details_comment);
        NestedScrollView scroll = detail.findViewById(R.id.scrollview);
        waitFor(() -> count(comments) == 3);
        scrollToBottom(scroll);
        waitFor(() -> count(comments) == 6);
        scrollToBottom(scroll);
        waitFor(() -> count(comments) == 7);
        assertEquals("评论7", text(rowView(comments, 6), R.id.tv_item_comment_content));

        // As with collect, commenting without a stored id is expected to open the login screen
        // first.
        click(detail.findViewById(R.id.tv_food_details_comment));
        startNext(LoginActivity.class);
        MMKVUtil.getInstance().encode("id", "u1");
        MMKVUtil.getInstance().encode("username", "小王");
        click(detail.findViewById(R.id.tv_food_details_comment));
        assertTrue(detail.findViewById(R.id.ll_food_details_input_comment).isShown());
        // Sending with the input empty is expected to be refused with a toast.
        click(detail.findViewById(R.id.tv_food_details_comment_send));
        assertEquals("请输入评论内容", toast());
        idle();
        ((EditText) detail.findViewById(R.id.et_food_details_input_comment)).setText("说得好");
        click(detail.findViewById(R.id.tv_food_details_comment_send));
        waitFor(() -> "发表成功".equals(toast()));
        // Nine rows: the eight seeded plus the new one, which the table holds last, at index 8.
        assertEquals(9, server.table("Comment").size());
        JsonObject saved = server.table("Comment").get(8).getAsJsonObject();
        assertEquals("说得好", saved.get("comment").getAsString());
        assertEquals("n1", saved.get("newId").getAsString());
        // After saving, the list is expected to start over from a first page of three, then grow
        // to 6 and 8 because n1 now has eight comments, with the new one last.
        waitFor(() -> count(comments) == 3);
        assertEquals("评论1", text(rowView(comments, 0), R.id.tv_item_comment_content));
        scrollToBottom(scroll);
        waitFor(() -> count(comments) == 6);
        scrollToBottom(scroll);
        waitFor(() -> count(comments) == 8);
        assertEquals("说得好", text(rowView(comments, 7), R.id.tv_item_comment_content));
    }
}
