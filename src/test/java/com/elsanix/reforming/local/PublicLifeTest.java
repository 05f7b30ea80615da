/*
 * Exercises the public-life screens against the test server. It covers the second-hand list and
 * housekeeping providers, an item's call, text, collect and share actions, and collecting while
 * logged out. It also covers publishing an item with a camera photo, keeping a photo across
 * recreation of the form, and refusing an empty form. The secondHand helper fetches the server's
 * first page of up to ten items and fails when it is empty. Tests use it to derive expected rows
 * and to compare counts around a publish. Tests that need a user call TestHelper.login first.
 */
package com.elsanix.reforming.local;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.elsanix.reforming.MediaScanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.home.LoginActivity;
import com.elsanix.reforming.ui.home.PublicLifeActivity;
import com.elsanix.reforming.ui.home.PublicLifeHouseKeepingDetailActivity;
import com.elsanix.reforming.ui.home.PublishActivity;
import com.elsanix.reforming.ui.home.SecondHandSwapDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import static com.elsanix.reforming.local.Screens.rows;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Public life: the second-hand list, housekeeping providers, an item's detail and publishing one.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicLifeTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts the server before building screens that query it.
        TestHelper.startServer();
    }

    @Test
    public void secondHandItemsAndHousekeepingProvidersAreListed() throws Exception {
        // The server's page gives both the expected row count and the first title, so the test
        // follows whatever items the server holds.
        JsonArray items = secondHand();
        PublicLifeActivity life = Robolectric.buildActivity(PublicLifeActivity.class).setup().get();
        RecyclerView list = rows(life, R.id.rvGoods, items.size());
        assertEquals(items.get(0).getAsJsonObject().get("title").getAsString(), text(list.getChildAt(0), R.id.tvName));
        // Tapping rlContent opens the detail intent. It carries the item's live_id as "id" and the
        // type string "2" as liveType.
        list.getChildAt(0).findViewById(R.id.rlContent).performClick();
        Intent detail = shadowOf(life).getNextStartedActivity();
        assertEquals(items.get(0).getAsJsonObject().get("live_id").getAsInt(), detail.getIntExtra("id", 0));
        assertEquals("2", detail.getStringExtra("liveType"));

        ((FragmentTabHost) life.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // After switching to tab 1, recycleView lists 4 housekeeping sorts, with 保洁 first.
        RecyclerView sorts = rows(life, R.id.recycleView, 4);
        assertEquals("保洁", text(sorts.getChildAt(0), R.id.tvName));
        sorts.getChildAt(0).findViewById(R.id.llContent).performClick();
        Intent category = shadowOf(life).getNextStartedActivity();
        // The category intent carries the sort's title and is reused unchanged to build the
        // provider screen.
        assertEquals("保洁", category.getStringExtra("title"));

        // The screen asks for the providers in 北京 (as it always does), then for those of a search.
        Activity providers = Robolectric.buildActivity(PublicLifeHouseKeepingDetailActivity.class, category).setup().get();
        assertEquals("日常保洁", text(rows(providers, R.id.recycleView, 2).getChildAt(0), R.id.tvName));
        providers.findViewById(R.id.rlSearch).performClick();
        // Request code 100 with searchKey 深度 narrows the provider list from 2 rows to 1.
        shadowOf(providers).receiveResult(shadowOf(providers).getNextStartedActivity(), 100, new Intent().putExtra("searchKey", "深度"));
        RecyclerView found = rows(providers, R.id.recycleView, 1);
        assertEquals("净美家政", text(found.getChildAt(0), R.id.tvCompanyName));
        found.getChildAt(0).findViewById(R.id.rlContent).performClick();
        Intent provider = shadowOf(providers).getNextStartedActivity();
        // The provider opens with id 502. That intent is fed to SecondHandSwapDetailActivity, the
        // same detail screen used for items.
        assertEquals(502, provider.getIntExtra("id", 0));
        Activity detailOfProvider = Robolectric.buildActivity(SecondHandSwapDetailActivity.class, provider).setup().get();
        TestHelper.waitFor(() -> "深度保洁".equals(text(detailOfProvider.getWindow().getDecorView(), R.id.tvName)));
    }

    @Test
    public void anItemCanBeCalledTextedCollectedAndShared() throws Exception {
        // The returned session is kept to query the user's collection list directly after
        // collecting.
        String session = TestHelper.login();
        // Item 2 with liveType "2" is the second-hand desk whose phone number the call and text
        // actions use.
        Intent intent = new Intent().putExtra("id", 2).putExtra("liveType", "2");
        Activity detail = Robolectric.buildActivity(SecondHandSwapDetailActivity.class, intent).setup().get();
        TestHelper.waitFor(() -> "二手书桌".equals(text(detail.getWindow().getDecorView(), R.id.tvName)));
        assertEquals("80.00", text(detail.getWindow().getDecorView(), R.id.tvMoney));
        detail.findViewById(R.id.llPhone).performClick();
        // llPhone starts an intent whose data is the tel: URI of the item's contact number.
        assertEquals(Uri.parse("tel:13800000002"), shadowOf(detail).getNextStartedActivity().getData());
        detail.findViewById(R.id.llMessage).performClick();
        // llMessage starts an ACTION_SENDTO intent to the same number under smsto:.
        Intent sms = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:13800000002"), sms.getData());

        detail.findViewById(R.id.ivCollection).performClick();
        // Collecting is confirmed by the 收藏成功 toast. The server's type 2 collection list then has
        // item 2 first.
        TestHelper.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray collected = TestHelper.post("User/myshouchangList", "sessionid", session, "type", "2").getAsJsonArray("ds");
        assertEquals(2, collected.get(0).getAsJsonObject().get("live_id").getAsInt());

        // cbShare reveals the llShare panel. A QQ share then ends with the 分享成功 toast and hides
        // the panel again.
        detail.findViewById(R.id.cbShare).performClick();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.llShare).getVisibility());
        detail.findViewById(R.id.llQQ).performClick();
        TestHelper.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.llShare).getVisibility());
    }

    @Test
    public void loggedOutCollectingAsksForLogin() throws Exception {
        Intent intent = new Intent().putExtra("id", 1).putExtra("liveType", "2");
        Activity detail = Robolectric.buildActivity(SecondHandSwapDetailActivity.class, intent).setup().get();
        TestHelper.waitFor(() -> "九成新自行车".equals(text(detail.getWindow().getDecorView(), R.id.tvName)));
        detail.findViewById(R.id.ivCollection).performClick();
        // Without login, the collect tap starts LoginActivity instead of calling the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPublishedItemShowsInTheList() throws Exception {
        TestHelper.login();
        PublicLifeActivity life = Robolectric.buildActivity(PublicLifeActivity.class).setup().get();
        life.findViewById(R.id.tvPublish).performClick();
        // The publish form is built from the intent the list screen started, so it gets whatever
        // extras tvPublish put there.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, shadowOf(life).getNextStartedActivity()).setup().get();
        Spinner provinces = (Spinner) publish.findViewById(R.id.spprovince);
        // The province spinner is usable once its adapter holds 3 provinces.
        TestHelper.waitFor(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 3);
        // The first province's cascade settles before another is chosen.
        TestHelper.waitFor(() -> text(publish.getWindow().getDecorView(), R.id.textArea).length() > 0);
        // Choosing index 1 switches the cascade to 广州市 with an area of either 天河区 or 越秀区.
        provinces.setSelection(1);
        TestHelper.waitFor(() -> "广州市".equals(text(publish.getWindow().getDecorView(), R.id.textCity))
                && text(publish.getWindow().getDecorView(), R.id.textArea).matches("天河区|越秀区"));

        ViewGroup photos = (ViewGroup) publish.findViewById(R.id.imageGro);
        // The photo count is taken before the camera step so the new picture can be checked as
        // exactly one more child.
        int shown = photos.getChildCount();
        // MediaScanner is registered under the MediaStore authority before the camera step, so any
        // media-store call made there reaches a provider.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        publish.findViewById(R.id.llayout_open_lisence).performClick();
        Intent camera = shadowOf(publish).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent's EXTRA_OUTPUT URI is where the form expects the photo. The test
        // writes a 20×20 PNG at that path itself.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result is RESULT_OK with no data intent, so the picture can only come from the
        // output path the form chose.
        shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(shown + 1, photos.getChildCount());

        // The nanoTime suffix makes the title unique, so the newest server item can be matched to
        // this run's publish.
        String title = "旧台灯" + System.nanoTime();
        ((EditText) publish.findViewById(R.id.titlename)).setText(title);
        ((EditText) publish.findViewById(R.id.priceINFO)).setText("25");
        ((EditText) publish.findViewById(R.id.nameINFO)).setText("赵女士");
        ((EditText) publish.findViewById(R.id.telINFO)).setText("13900001111");
        ((EditText) publish.findViewById(R.id.detailInfo)).setText("灯泡完好。");
        // A successful publish finishes the form, and the test waits for that before querying the
        // server.
        publish.findViewById(R.id.publishBt).performClick();
        TestHelper.waitFor(publish::isFinishing);

        JsonObject item = secondHand().get(0).getAsJsonObject();
        assertEquals(title, item.get("title").getAsString());
        // The stored province is 广东, matching spinner index 1.
        assertEquals("广东", item.get("provice").getAsString());
        // A fresh list screen shows the new item as its first row.
        PublicLifeActivity again = Robolectric.buildActivity(PublicLifeActivity.class).setup().get();
        assertEquals(title, text(rows(again, R.id.rvGoods, secondHand().size()).getChildAt(0), R.id.tvName));
    }

    /** A photo taken while the form was recreated behind the camera still shows on the form. */
    @Test
    public void aPhotoTakenWhileTheFormIsRecreatedShows() throws Exception {
        TestHelper.login();
        // The provider is registered before the form is built, as in the publish test.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        // The controller is kept so the form can be recreated while the camera is notionally open.
        ActivityController<PublishActivity> form = Robolectric.buildActivity(PublishActivity.class).setup();
        form.get().findViewById(R.id.llayout_open_lisence).performClick();
        Uri photo = shadowOf(form.get()).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(photo.getPath())) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // recreate replaces the activity instance. The form must keep the photo path across this
        // step for the result to find it.
        form.recreate();
        ViewGroup photos = (ViewGroup) form.get().findViewById(R.id.imageGro);
        int shown = photos.getChildCount();
        // The result is called directly on the new instance with request code 1, because the
        // started intent belongs to the old one.
        shadowOf(form.get()).callOnActivityResult(1, Activity.RESULT_OK, null);
        Bitmap shownPhoto = ((BitmapDrawable) ((ImageView) photos.getChildAt(shown)).getDrawable()).getBitmap();
        // Robolectric's shadow bitmap records the file it was decoded from. The new child at index
        // shown must come from the camera's output path.
        assertEquals(photo.getPath(), shadowOf(shownPhoto).getCreatedFromPath());
    }

    @Test
    public void aPublishWithEmptyFieldsIsRefused() throws Exception {
        TestHelper.login();
        // The server's count before the attempt is compared with the count after, so a refused
        // publish must add nothing.
        int before = secondHand().size();
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class).setup().get();
        // The area field fills last in the cascade, so waiting for it ensures the form has loaded
        // before the empty submit.
        TestHelper.waitFor(() -> text(publish.getWindow().getDecorView(), R.id.textArea).length() > 0);
        publish.findViewById(R.id.publishBt).performClick();
        // The submit's dialog must have closed before the form's state is checked.
        TestHelper.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A refused publish leaves the form open.
        assertFalse(publish.isFinishing());
        assertEquals(before, secondHand().size());
    }

    /** The server's first page of second-hand items. */
    private static JsonArray secondHand() throws Exception {
        // Only the first page of ten is fetched, so counts compared through this helper are at
        // most 10.
        JsonArray items = TestHelper.post("Shop/ershouhuhuanList", "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
        assertTrue(items.size() > 0);
        return items;
    }
}
