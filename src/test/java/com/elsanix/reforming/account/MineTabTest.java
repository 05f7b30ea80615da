/*
 * Tests the Mine tab of MainActivity, opened through Screens.mineTab, together with the screens
 * reached from it. The tab must show the logged-in phone number. The first daily check-in must
 * give 10 points, which is read back through a fresh login answer, and a second check-in must show
 * the server's message. Each link in a table must start its own activity, while the shop link only
 * switches the tab. When logged out, or with an empty stored session, a tap must start exactly one
 * login screen. The help page and the message list and detail are checked against the server's
 * data.
 */
package com.elsanix.reforming.account;

import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.beans.response.home.RegisterBean;
import com.elsanix.reforming.ui.MainActivity;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.mine.EditDataActivity;
import com.elsanix.reforming.ui.mine.HelpCenterActivity;
import com.elsanix.reforming.ui.mine.HowRegisterActivity;
import com.elsanix.reforming.ui.mine.IncomeDetailActivity;
import com.elsanix.reforming.ui.mine.MyCollectionActivity;
import com.elsanix.reforming.ui.mine.MyOrderActivity;
import com.elsanix.reforming.ui.mine.MyPointsActivity;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.elsanix.reforming.ui.mine.MyShopActivity;
import com.elsanix.reforming.ui.mine.NewsActivity;
import com.elsanix.reforming.ui.mine.NewsDetailActivity;
import com.elsanix.reforming.ui.mine.RecommendMineActivity;
import com.elsanix.reforming.ui.mine.SettingActivity;
import com.elsanix.reforming.ui.mine.WithDrawMoneyActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.elsanix.reforming.account.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Mine tab: the profile, the daily check-in and its links; the help centre and my messages
 * reached from it.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        // Starts the shared server and re-enables ButterKnife taps for this test.
        TestHelper.startServer();
    }

    /** The Mine tab and the daily check-in; a second check-in the same day shows the server's message. */
    @Test
    public void mineTab() throws Exception {
        String phone = TestHelper.newPhone();
        Screens.login(phone);
        MainActivity main = Screens.mineTab().get();
        TextView name = (TextView) main.findViewById(R.id.tv_icon_title);
        // The name arrives from the server after the screen opens.
        TestHelper.waitFor(() -> phone.equals(name.getText().toString()));

        main.findViewById(R.id.rlayout_qiandao).performClick();
        // The red check-in marker becomes visible once the server has answered the check-in.
        TestHelper.waitFor(() -> main.findViewById(R.id.rlayout_qiandao_red).getVisibility() == View.VISIBLE);
        JsonObject user = TestHelper.post("Login/login", "phone", phone, "password", "123456").getAsJsonObject("ds");
        // A new user has 10 points after one check-in.
        assertEquals(10, user.get("z_integral").getAsInt());
        main.findViewById(R.id.rlayout_qiandao).performClick();
        TestHelper.waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));

        // Pairs of a view id and the activity class it must start.
        Object[][] links = {{R.id.tv_help, HelpCenterActivity.class}, {R.id.rlayout_edit, EditDataActivity.class},
                {R.id.rlayout_income_detail, IncomeDetailActivity.class}, {R.id.rlayout_mine_withdraw, WithDrawMoneyActivity.class},
                {R.id.rlayout_mine_news, NewsActivity.class}, {R.id.rlMyCollection, MyCollectionActivity.class},
                {R.id.rlMyOrder, MyOrderActivity.class}, {R.id.rlMyPoint, MyPointsActivity.class},
                {R.id.rlayout_receive_address, MyReceiveAddressActivity.class}, {R.id.rlayout_recommend, RecommendMineActivity.class},
                {R.id.rlayout_mine_shop, MyShopActivity.class}, {R.id.button_setting, SettingActivity.class}};
        // getNextStartedActivity removes the start it returns, so each round sees only its own
        // tap; a link that starts nothing fails with a NullPointerException.
        for (Object[] link : links) {
            main.findViewById((Integer) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The shop link switches the FragmentTabHost to index 1 instead of starting an activity;
        // idling lets the tab change run.
        main.findViewById(R.id.rlayout_buy_macket).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).getCurrentTab());
    }

    /** Logged out, or with an empty session, a tap opens one login screen. */
    @Test
    public void loggedOutOpensOneLogin() throws Exception {
        MainActivity main = Screens.mineTab().get();
        main.findViewById(R.id.rlayout_mine_news).performClick();
        next(main, LoginActivity.class);
        // A null here means the tap started nothing besides the login screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        // A stored user with an empty sessionid must still count as logged out.
        RegisterBean empty = new RegisterBean();
        empty.setSessionid("");
        new UserTable(empty).save();
        // A new MainActivity, so the tab reads the newly stored row.
        main = Screens.mineTab().get();
        for (int link : new int[]{R.id.rlayout_mine_news, R.id.rlayout_income_detail}) {
            main.findViewById(link).performClick();
            next(main, LoginActivity.class);
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** The help centre opens its pages. */
    @Test
    public void helpCentre() throws Exception {
        Screens.login(TestHelper.newPhone());
        MainActivity main = Screens.mineTab().get();
        main.findViewById(R.id.tv_help).performClick();
        HelpCenterActivity help = next(main, HelpCenterActivity.class).get();
        help.findViewById(R.id.rlayout_register).performClick();
        HowRegisterActivity page = next(help, HowRegisterActivity.class).get();
        // The help page is expected to carry the help centre's title.
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    /** My messages: the list from the server; a tapped message is shown in the detail. */
    @Test
    public void messages() throws Exception {
        String session = Screens.login(TestHelper.newPhone());
        MainActivity main = Screens.mineTab().get();
        main.findViewById(R.id.rlayout_mine_news).performClick();
        NewsActivity news = next(main, NewsActivity.class).get();
        RecyclerView list = (RecyclerView) news.findViewById(R.id.sampleRecycleView);
        // The same first page (page 1, size 10) the screen asks for, so its first message is the
        // list's first row.
        JsonObject first = TestHelper.post("User/myxiaoxiList", "sessionid", session, "currentpage", "1", "pagesize", "10")
                .getAsJsonArray("ds").get(0).getAsJsonObject();
        // Waits until the adapter holds three messages. The extra 100 ms lets the rows be laid
        // out, so that getChildAt(0) exists and is the top row.
        TestHelper.waitFor(() -> list.getAdapter().getItemCount() == 3);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.getChildAt(0).findViewById(R.id.rlayout_detail).performClick();
        NewsDetailActivity detail = next(news, NewsDetailActivity.class).get();
        // The detail screen must show the tapped message's name, time and content exactly as the
        // server sent them.
        assertEquals(first.get("name").getAsString(), ((TextView) detail.findViewById(R.id.tv_news_title)).getText().toString());
        assertEquals(first.get("time").getAsString(), ((TextView) detail.findViewById(R.id.tv_news_time)).getText().toString());
        assertEquals(first.get("content").getAsString(), ((TextView) detail.findViewById(R.id.tv_news_content)).getText().toString());
    }
}
