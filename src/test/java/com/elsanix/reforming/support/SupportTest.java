package com.elsanix.reforming.support;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.alipay.PayResult;
import com.elsanix.reforming.ui.SampleActivity;
import com.elsanix.reforming.ui.cart.AddBankCardActivity;
import com.elsanix.reforming.ui.cart.AddSuccessActivity;
import com.elsanix.reforming.utils.CommonUtil;
import com.elsanix.reforming.utils.cityPicker.db.DBManager;
import com.elsanix.reforming.utils.cityPicker.model.City;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules the screens rest on, each through the support class as the app uses it (the list
 * paging, the popup and the payment answer on the sample screen).
 */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    @Test
    public void loadMoreMovesToTheNextPageAndRefreshBackToPageOne() throws Exception {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        BaseSwipeRefreshLayout swipe = (BaseSwipeRefreshLayout) activity.findViewById(R.id.swipeRefreshLayout);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.sampleRecycleView);
        ShadowLooper.idleMainLooper();
        assertEquals(25, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        assertEquals(2, swipe.getPage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(27, list.getAdapter().getItemCount());
        list.scrollBy(0, -50);
        list.scrollBy(0, 100000);
        assertEquals(3, swipe.getPage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(29, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
        // Robolectric never draws the spinner, so its animation is ended here as the last frame
        // would end it; that is when the layout hears the pull.
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i).getAnimation() != null) {
                animationEnd.invoke(swipe.getChildAt(i));
            }
        }
        assertEquals(1, swipe.getPage());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void popUpSendsClicksOnItsChildrenAndRootToTheListener() throws Exception {
        TestHelper.enableClicks();
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        activity.findViewById(R.id.btPopup).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.rootView).performClick();
        assertFalse(popup.isShowing());

        activity.findViewById(R.id.btPopup).performClick();
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tvAlbum).performClick();
        assertFalse(popup.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, next.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, next.getData());
    }

    @Test
    public void payResultReadsTheUnpaidAnswerAndAPaidOne() throws Exception {
        Robolectric.buildActivity(SampleActivity.class).setup();
        TestHelper.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        PayResult paid = new PayResult("resultStatus={9000};memo={};result={out_trade_no=\"1\"&total_fee=\"0.01\"&success=\"true\"}");
        assertEquals("9000", paid.getResultStatus());
        assertEquals("out_trade_no=\"1\"&total_fee=\"0.01\"&success=\"true\"", paid.getResult());
    }

    @Test
    public void moneyPhoneNumbersAndSavedData() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("1234.50", CommonUtil.changeMoney(1234.5));
            assertEquals("3.00", CommonUtil.changeMoney(3));
        } finally {
            Locale.setDefault(locale);
        }

        assertTrue(CommonUtil.isMobilePhoneNum("13912345678"));
        assertFalse(CommonUtil.isMobilePhoneNum("1391234567"));
        assertFalse(CommonUtil.isMobilePhoneNum("23912345678"));
        assertFalse(CommonUtil.isMobilePhoneNum("139 1234 567"));

        CommonUtil.saveData("userPhone", "phone", "13912345678");
        assertEquals("13912345678", CommonUtil.getData("userPhone", "phone", ""));
        CommonUtil.deleteData("userPhone");
        assertEquals("", CommonUtil.getData("userPhone", "phone", ""));
    }

    @Test
    public void addSuccessClosesTheLiveAddCardScreen() {
        Activity addCard = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        Activity success = Robolectric.buildActivity(AddSuccessActivity.class).setup().get();
        assertTrue(addCard.isFinishing());
        assertFalse(success.isFinishing());
    }

    @Test
    public void cityListHasTheShippedCitiesInPinyinOrder() {
        DBManager dbManager = new DBManager(RuntimeEnvironment.getApplication());
        dbManager.copyDBFile();
        List<City> cities = dbManager.getAllCities();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            names.add(cities.get(i).getName());
            if (i > 0) {
                assertTrue(cities.get(i - 1).getPinyin().compareTo(cities.get(i).getPinyin()) <= 0);
            }
        }
        assertTrue(names.contains("沈阳"));
        assertTrue(cities.size() > 50);
    }

    /** A finger pulling the list down from its top. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 40; y <= 500; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 500, 0));
    }
}
