/*
 * Exercises two screens that share one merchant form, recommending a merchant and opening one's
 * own shop, plus the paging of the user's recommendation list, under Robolectric against the stub
 * server. Each form test logs in and drives the form through fillAndSubmit. That helper waits for
 * the region field, types the text fields, answers both camera requests by writing a JPEG where
 * the app asked, and clicks confirm. The results are then checked twice: through the screens the
 * app opens next, and by asking the server directly or reopening a list that reloads from it.
 */
package com.elsanix.reforming.money;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.elsanix.reforming.MediaScanner;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.mine.MyShopActivity;
import com.elsanix.reforming.ui.mine.RecommendMineActivity;
import com.elsanix.reforming.ui.mine.RecommendingMine;
import com.elsanix.reforming.ui.mine.SubmitVerifyActivity;
import com.elsanix.reforming.ui.news.RecommendSuccessActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Recommending a merchant and opening a shop: the same form, with camera photos and regions. */
@RunWith(RobolectricTestRunner.class)
public class MerchantTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one talks to a started stub server whose tables the
        // tests read and add to.
        TestHelper.startServer();
        // Puts MediaScanner behind the MediaStore authority, so calls the app makes to that
        // authority while handling photos reach a provider under Robolectric.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
    }

    /** Waits for the region cascade, fills the fields, takes a licence and an ID photo, submits. */
    private static void fillAndSubmit(Activity form, String name) throws Exception {
        // Waits until the app has put text into the region field from the region cascade; typing
        // and submitting before that would race the cascade's requests.
        TestHelper.waitFor(() -> !text(form, R.id.textArea).isEmpty());
        ((EditText) form.findViewById(R.id.et_shop_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13911112222");
        ((EditText) form.findViewById(R.id.et_jingying_project)).setText("日用百货");
        // Each photo row starts its own camera request, and both are answered before submitting,
        // because the form needs a licence and an ID picture.
        takePhoto(form, R.id.llayout_open_lisence);
        takePhoto(form, R.id.llayout_open_identity);
        // A drawable in each preview shows the activity read the file the test wrote and displayed
        // it.
        assertNotNull(((ImageView) form.findViewById(R.id.iv1)).getDrawable());
        assertNotNull(((ImageView) form.findViewById(R.id.identity_iv1)).getDrawable());
        form.findViewById(R.id.btn_confirm).performClick();
        // Finishing is the form's sign that the submit request came back; the callers check the
        // next screen or the server only after this.
        TestHelper.waitFor(form::isFinishing);
    }

    /** Taps the photo row; the camera writes a picture where the app asked and answers OK. */
    private static void takePhoto(Activity form, int row) throws Exception {
        form.findViewById(row).performClick();
        // Takes the intent the row's click started for a result; if the click started nothing this
        // is null and the next line throws.
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The app names the target file through EXTRA_OUTPUT; its path is used as a file path, so
        // a file URI is expected here.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            // Any decodable picture serves: a blank 160×120 bitmap compressed to JPEG at quality
            // 80.
            Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // RESULT_OK with no data, as a camera replies when it wrote to EXTRA_OUTPUT; the app must
        // read the file itself.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void recommendMerchant() throws Exception {
        TestHelper.login();
        RecommendMineActivity mine = Robolectric.buildActivity(RecommendMineActivity.class).setup().get();
        mine.findViewById(R.id.btnConfirm).performClick();
        // next asserts the confirm button started RecommendingMine and opens it with that same
        // intent and its extras.
        RecommendingMine form = MoneySteps.next(mine, RecommendingMine.class).get();
        fillAndSubmit(form, "街角便利店");
        MoneySteps.next(form, RecommendSuccessActivity.class);

        // A new instance loads the list again, so the row seen comes from what the server stored
        // and not from the first screen's state.
        RecommendMineActivity again = Robolectric.buildActivity(RecommendMineActivity.class).setup().get();
        RecyclerView list = (RecyclerView) again.findViewById(R.id.recycleView);
        // Exactly one row: the freshly logged-in user had no other recommendation.
        TestHelper.waitFor(() -> list.getChildCount() == 1);
        assertEquals("街角便利店", text(list.getChildAt(0), R.id.tv_company_name));
    }

    /** Pulling up in my recommendations adds the next page once, after the first. */
    @Test
    public void myRecommendationsLoadTheNextPage() throws Exception {
        TestHelper.login();
        JsonArray users = TestHelper.server().table("users");
        // The last entry of the users table is taken as the account just logged in, so the seeded
        // merchants belong to it.
        String userId = users.get(users.size() - 1).getAsJsonObject().get("user_id").getAsString();
        // Twelve rows are one full page of ten plus two, so a second page exists and is short.
        for (int i = 1; i <= 12; i++) {
            JsonObject merchant = new JsonObject();
            merchant.addProperty("user_id", userId);
            merchant.addProperty("store_name", "小店" + i);
            merchant.addProperty("add_times", "2026-12-18");
            TestHelper.server().table("merchants").add(merchant);
        }
        ActivityController<RecommendMineActivity> controller = Robolectric.buildActivity(RecommendMineActivity.class).setup();
        RecommendMineActivity mine = controller.get();
        RecyclerView list = (RecyclerView) mine.findViewById(R.id.recycleView);
        TestHelper.waitFor(() -> list.getAdapter().getItemCount() == 10);
        ((BaseSwipeRefreshLayout) mine.findViewById(R.id.swipeRefreshLayout)).loadMore();
        // Advances the main looper by two seconds so the layout's delayed load-more work runs.
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        TestHelper.waitFor(() -> list.getAdapter().getItemCount() != 10);
        // Twelve, not fourteen: page two was appended once, with its two rows.
        assertEquals(12, list.getAdapter().getItemCount());

        // A load-more still waiting when the list is left is dropped: it shows no dialog.
        ((BaseSwipeRefreshLayout) mine.findViewById(R.id.swipeRefreshLayout)).loadMore();
        // Counts dialogs shown so far, so only a dialog from the pending load-more would change
        // the number.
        int shown = ShadowDialog.getShownDialogs().size();
        // The screen is torn down while the second load-more is still waiting to run.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void openShop() throws Exception {
        String session = TestHelper.login();
        MyShopActivity form = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        fillAndSubmit(form, "我的小店");

        // Asks the server for the user's merchant list with the same session, independent of the
        // screen.
        JsonArray merchants = MoneySteps.list("User/mytuijianshangjiaList", session);
        assertEquals(1, merchants.size());
        assertEquals("我的小店", merchants.get(0).getAsJsonObject().get("store_name").getAsString());
        // After submitting, the shop form started SubmitVerifyActivity, whose title is checked.
        assertEquals("提交审核", text(MoneySteps.next(form, SubmitVerifyActivity.class).get(), R.id.title));
    }
}
