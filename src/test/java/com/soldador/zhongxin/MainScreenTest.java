/*
 * Tests the main screen. It covers switching tabs between the home and circle fragments, home
 * lists loaded from the server alongside a banner from assets, and opening meeting and garden
 * details. It also checks the circle tab's posts, report toast and message pages, and that
 * publishing sends a user who is not logged in to login.
 */
package com.soldador.zhongxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soldador.zhongxin.business.activity.GardenDetailActivity;
import com.soldador.zhongxin.business.activity.LoginActivity;
import com.soldador.zhongxin.business.activity.MainActivity;
import com.soldador.zhongxin.business.activity.MeetingDetailActivity;
import com.soldador.zhongxin.business.activity.MessageActivity;
import com.soldador.zhongxin.business.activity.ReleaseActivity;
import com.soldador.zhongxin.business.fragment.CircleFragment;
import com.soldador.zhongxin.business.fragment.HomeFragment;
import com.soldador.zhongxin.business.util.MMKVUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MainScreenTest extends AppTestBase {

    /**
     * Tabs hide and show their fragments rather than replacing them, so both stay in the fragment
     * manager and can be found by type.
     */
    private Fragment fragment(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type + " not added");
    }

    @Test
    public void appStartsOnHomeAndSwitchesTabs() {
        MainActivity main = start(MainActivity.class, null);
        // Home is visible at start while circle is already added but hidden. Each tab click swaps
        // which one is hidden.
        assertTrue(fragment(main, HomeFragment.class).isVisible());
        assertTrue(fragment(main, CircleFragment.class).isHidden());
        click(main.findViewById(R.id.tv_tab_circle));
        assertTrue(fragment(main, HomeFragment.class).isHidden());
        assertTrue(fragment(main, CircleFragment.class).isVisible());
        click(main.findViewById(R.id.tv_tab_home));
        assertTrue(fragment(main, HomeFragment.class).isVisible());
    }

    @Test
    public void homeListsComeFromTheServerAndTheBannerFromAssets() {
        // There are 210 project rows, yet the home list should show only 10, so the home screen
        // fetches a limited set.
        for (int i = 0; i < 210; i++) add("JoinIn", row("objectId", "j" + i, "title", "项目" + i, "type", "餐饮", "con", "　介绍"));
        add("Meeting", row("title", "加盟博览会", "type", "展会", "state", "报名中"), row("title", "创业沙龙", "type", "沙龙", "state", "已结束"));
        add("Garden", row("title", "高新园", "policy", "免租", "level", "园区级别：国家级"));
        // A start while the server is unreachable must show the failure toast. A second start with
        // the server up then loads every list.
        serverUp(false);
        start(MainActivity.class, null);
        waitFor(() -> "加载失败".equals(toast()));
        serverUp(true);
        MainActivity main = start(MainActivity.class, null);
        RecyclerView types = main.findViewById(R.id.rv_home1);
        RecyclerView meetings = main.findViewById(R.id.rv_meeting);
        RecyclerView gardens = main.findViewById(R.id.rv_garden);
        RecyclerView projects = main.findViewById(R.id.rv_home);
        waitFor(() -> count(meetings) == 2 && count(gardens) == 1 && count(projects) == 10);
        // The six type entries are not server rows, because no type table was filled.
        assertEquals(6, count(types));
        assertEquals("家居", text(rowView(types, 0), R.id.tv_item_my_type_title));
        assertEquals("创业沙龙", text(rowView(meetings, 1), R.id.tv_item_meeting_name));
        // The garden's level row holds a label, a full-width colon and a value, and only the part
        // after the colon is shown.
        assertEquals("国家级", text(rowView(gardens, 0), R.id.tv_item_meeting_state));
        assertTrue(text(rowView(projects, 0), R.id.tv_item_join_name).startsWith("项目"));
        assertEquals(3, ((Banner) main.findViewById(R.id.banner)).getRealCount());
        assertTrue(((TextView) main.findViewById(R.id.tv_home_message)).getText().length() > 0);
    }

    @Test
    public void meetingAndGardenOpenTheirDetails() {
        add("Meeting", row("title", "加盟博览会", "type", "展会", "state", "报名中"));
        add("Garden", row("title", "高新园", "area", "1200亩", "city", "石家庄市", "policy", "免租", "policy1", "返税",
                "policy2", "补贴", "policy3", "贴息", "level", "园区级别：国家级", "contact", "0311-1"));
        MainActivity main = start(MainActivity.class, null);
        RecyclerView meetings = main.findViewById(R.id.rv_meeting);
        RecyclerView gardens = main.findViewById(R.id.rv_garden);
        waitFor(() -> count(meetings) == 1 && count(gardens) == 1);

        click(rowView(meetings, 0));
        MeetingDetailActivity meeting = startNext(MeetingDetailActivity.class);
        assertEquals("展会", text(meeting.getWindow().getDecorView(), R.id.tv_meeting_type));
        assertEquals("报名中", text(meeting.getWindow().getDecorView(), R.id.tv_meeting_state));

        click(rowView(gardens, 0));
        GardenDetailActivity garden = startNext(GardenDetailActivity.class);
        assertEquals("高新园", garden.getTitleView().getText().toString());
        // The four policy fields are joined with single spaces after the policy label.
        assertEquals("优惠政策：免租 返税 补贴 贴息", text(garden.getWindow().getDecorView(), R.id.tv_garden_policy));
        click(garden.findViewById(R.id.tv_contact));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled number does not come from the garden's contact field.
        assertEquals("tel:10000000000", dial.getDataString());
    }

    @Test
    public void circleListsPostsAndOpensMessagesAndPublishing() {
        add("Circle", row("username", "小王", "content", "第一条动态", "image", ""));
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_tab_circle));
        RecyclerView posts = main.findViewById(R.id.rv_release);
        waitFor(() -> count(posts) == 1);
        View post = rowView(posts, 0);
        assertEquals("第一条动态", text(post, R.id.tv_item_release_content));
        // Reporting a post only shows a confirmation toast.
        click(post.findViewById(R.id.tv_item_release_report));
        assertEquals("举报成功，我们会尽快处理", toast());

        ViewPager pager = main.findViewById(R.id.vp);
        // Tapping the second tab of the tab layout moves the pager to page 1, where the message
        // entries are.
        click(((android.view.ViewGroup) main.findViewById(R.id.tl_2)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        click(main.findViewById(R.id.rl_message_system));
        assertEquals("系统消息", startNext(MessageActivity.class).getTitleView().getText().toString());
        click(main.findViewById(R.id.rl_message_offical));
        MessageActivity notices = startNext(MessageActivity.class);
        assertEquals("通知公告", notices.getTitleView().getText().toString());
        // No notices exist, so the notice screen shows its empty view.
        assertTrue(notices.findViewById(R.id.tv_empty).isShown());

        // When no user is logged in, the publish button opens login. Storing an id under "id"
        // through MMKVUtil is treated as logged in, so the next tap opens the release screen while
        // the main screen stays open.
        click(main.findViewById(R.id.iv_release_send));
        startNext(LoginActivity.class);
        MMKVUtil.getInstance().encode("id", "u1");
        idle();
        main.findViewById(R.id.iv_release_send).performClick();
        startNext(ReleaseActivity.class);
        assertFalse(main.isFinishing());
    }
}
