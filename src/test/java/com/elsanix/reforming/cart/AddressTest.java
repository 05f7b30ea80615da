/*
 * Exercises the address screens against the test server: the address list (choosing the default,
 * deleting, paging), the editor for adding and editing with its province, city and district
 * cascade, and the standalone region picker dialog. Each test seeds data through server posts,
 * drives the views in Robolectric, and then checks both the screen and the server's answer. A
 * passing assertion therefore means the app sent the right request, not only that it redrew.
 */
package com.elsanix.reforming.cart;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.ui.ChooseAddressActivity;
import com.elsanix.reforming.ui.cart.EditAddressActivity;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.elsanix.reforming.utils.ui.BaseSwipeRefreshLayout;
import com.elsanix.reforming.widget.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static com.elsanix.reforming.TestHelper.login;
import static com.elsanix.reforming.TestHelper.post;
import static com.elsanix.reforming.TestHelper.startServer;
import static com.elsanix.reforming.TestHelper.waitFor;
import static com.elsanix.reforming.cart.CartSteps.addAddress;
import static com.elsanix.reforming.cart.CartSteps.defaultAddress;
import static com.elsanix.reforming.cart.CartSteps.next;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The address list (default, delete), adding and editing an address with the region cascade, and
 * the region picker.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        startServer();
    }

    /**
     * Reads the first page, up to ten, of the user's addresses straight from the server; index 1
     * is taken later as the second address the list shows.
     */
    private static JsonArray addresses(String session) throws Exception {
        return post("Cart/shouhuoaddressList", "sessionid", session, "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
    }

    /** Fills the editor's fields and saves. */
    private static void save(EditAddressActivity edit, String name, String phone, String street) {
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText(street);
        // Save checks the fields in the activity; callers either read the toast or wait for the
        // activity to finish.
        edit.findViewById(R.id.button_save).performClick();
    }

    @Test
    public void addressListSetsDefaultDeletesAddsAndEdits() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        addAddress(session, "王五", "13787654321", "体育西路8号");
        MyReceiveAddressActivity list = Robolectric.buildActivity(MyReceiveAddressActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleView);
        // The two addresses added above are the only ones, so two laid-out rows means the list has
        // loaded.
        waitFor(() -> rv.getChildCount() == 2);
        rv.getChildAt(1).findViewById(R.id.ivChoose).performClick();
        // Ticking the second row makes 王五 the default on the server; the wait reads the server,
        // not the row.
        waitFor(() -> defaultAddress(session).get("consignee").getAsString().equals("王五"));
        // Delete asks for confirmation; the positive button of the newest dialog confirms it,
        // after which both the server and the list hold one address.
        rv.getChildAt(0).findViewById(R.id.tv_address_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> addresses(session).size() == 1 && rv.getChildCount() == 1);

        // Add: the cascade starts at the first province; another one is picked.
        list.findViewById(R.id.button).performClick();
        // next fails unless the add button started the editor, and builds the editor from that
        // intent.
        EditAddressActivity add = next(list, EditAddressActivity.class);
        // A new address first shows the first province, whose district is 玄武区; province row 1 then
        // cascades to 天河区, the same region addAddress uses (440000, 440100, 440106).
        waitFor(() -> text(add, R.id.textArea).equals("玄武区"));
        ((Spinner) add.findViewById(R.id.spprovince)).setSelection(1);
        waitFor(() -> text(add, R.id.textArea).equals("天河区"));
        save(add, "赵六", "12345", "天河北路9号");
        // A five-digit phone is refused with a toast, and the editor stays open.
        assertEquals("请重新输入电话号码", ShadowToast.getTextOfLatestToast());
        // A twelfth digit is taken off again and the field stays open.
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("136111122229");
        // Twelve typed digits leave eleven: 136111122229 becomes 13611112222.
        assertEquals("13611112222", text(add, R.id.et_phone_number));
        assertTrue(add.findViewById(R.id.et_phone_number).isEnabled());
        save(add, "赵六", "13611112222", "天河北路9号");
        // The editor finishing means the save went through, and the list refreshes to two rows.
        waitFor(() -> add.isFinishing() && rv.getChildCount() == 2);
        // Index 1 is the address just added, after the remaining 王五.
        JsonObject added = addresses(session).get(1).getAsJsonObject();
        assertEquals("赵六", added.get("consignee").getAsString());
        assertEquals(440000, added.get("province_id").getAsInt());
        assertEquals(440100, added.get("city_id").getAsInt());
        assertEquals(440106, added.get("area_id").getAsInt());

        // Edit: the row's values come in; the region is picked again.
        rv.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        // The edit button starts the editor with the row's values, so the name field already reads
        // 赵六.
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        assertEquals("赵六", text(edit, R.id.et_name));
        // Even for an address in 天河区, the cascade comes back at 玄武区, so saving stores area 320102
        // instead of 440106.
        waitFor(() -> text(edit, R.id.textArea).equals("玄武区"));
        save(edit, "赵六", "13611112222", "珠江路1号");
        waitFor(edit::isFinishing);
        JsonObject edited = addresses(session).get(1).getAsJsonObject();
        assertEquals("珠江路1号", edited.get("address").getAsString());
        assertEquals(320102, edited.get("area_id").getAsInt());
    }

    /** Pulling up past ten addresses adds the next ones. */
    @Test
    public void addressListLoadsTheNextPage() throws Exception {
        String session = login();
        // Twelve addresses is two more than the page size of ten.
        for (int i = 1; i <= 12; i++) {
            addAddress(session, "收货人" + i, "13912345678", "天河路" + i + "号");
        }
        MyReceiveAddressActivity list = Robolectric.buildActivity(MyReceiveAddressActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleView);
        // An adapter holding ten rows shows the first page has arrived and the last two are not
        // yet loaded.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 10);
        ((BaseSwipeRefreshLayout) list.findViewById(R.id.swipeRefreshLayout)).loadMore();
        // The main looper is idled for 200 ms so the work posted by loadMore runs before the wait.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        waitFor(() -> rv.getAdapter().getItemCount() == 12);
    }

    /** Whether one of a wheel's rows shows the text. */
    private static boolean shows(ViewGroup wheel, String text) {
        // Only direct children that are TextViews are checked, and a row matches only on its exact
        // text.
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof TextView && ((TextView) wheel.getChildAt(i)).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** Opens the picker's dialog and waits for the districts of the province and city it shows. */
    private static Dialog openPicker(ChooseAddressActivity picker, String district) throws Exception {
        // The choose button shows the dialog; waiting for the expected district on the district
        // wheel shows that the province and city data have loaded too.
        picker.findViewById(R.id.btChoose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> shows((ViewGroup) dialog.findViewById(R.id.id_district), district));
        return dialog;
    }

    /** Turns a wheel to a row and lets it stop there, as a finished scroll does. */
    private static void turn(ChooseAddressActivity picker, Dialog dialog, int wheelId, int row) {
        WheelView wheel = (WheelView) dialog.findViewById(wheelId);
        wheel.setCurrentItem(row);
        // Setting the item alone does not load the next level; onScrollingFinished does what the
        // end of a real scroll would and refills the wheels below.
        picker.onScrollingFinished(wheel);
    }

    @Test
    public void regionPickerShowsTheServersRegions() throws Exception {
        // Adds 盐城市 under 江苏省 (320000), with no districts, to the server's regions table; the
        // finally block removes it so later tests see the table as before.
        JsonObject noDistricts = new JsonObject();
        noDistricts.addProperty("region_id", "320900");
        noDistricts.addProperty("region_name", "盐城市");
        noDistricts.addProperty("parent_id", "320000");
        JsonArray regions = TestHelper.server().table("regions");
        regions.add(noDistricts);
        try {
            ChooseAddressActivity picker = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
            Dialog dialog = openPicker(picker, "玄武区");
            dialog.findViewById(R.id.btn_confirm).performClick();
            // Confirming without turning any wheel takes the first entry of each level.
            assertEquals("江苏省-南京市-玄武区", text(picker, R.id.tvShow));

            // A province looked at and cancelled leaves no trace in the ids confirmed later.
            Dialog looked = openPicker(picker, "玄武区");
            // Province row 1 is 广东省; seeing 天河区 shows its cities and districts have loaded before
            // the cancel.
            turn(picker, looked, R.id.id_province, 1);
            waitFor(() -> shows((ViewGroup) looked.findViewById(R.id.id_district), "天河区"));
            looked.findViewById(R.id.cancel_button).performClick();
            // A freshly opened dialog confirmed at once must still give 江苏省 and pId 320000, not
            // the province that was looked at.
            openPicker(picker, "玄武区").findViewById(R.id.btn_confirm).performClick();
            assertEquals("江苏省-南京市-玄武区", text(picker, R.id.tvShow));
            assertEquals("320000", ReflectionHelpers.getField(picker, "pId"));

            // A city without districts shows and keeps none of the previous city's.
            Dialog empty = openPicker(picker, "玄武区");
            // City row 2 is the added 盐城市, as the confirmed text later shows.
            turn(picker, empty, R.id.id_city, 2);
            // A city with no districts brings the toast 当前暂无区数据, and the district wheel must not
            // keep 玄武区.
            waitFor(() -> "当前暂无区数据".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(shows((ViewGroup) empty.findViewById(R.id.id_district), "玄武区"));
            empty.findViewById(R.id.btn_confirm).performClick();
            // Confirming leaves the district part of the text and aID empty.
            assertEquals("江苏省-盐城市-", text(picker, R.id.tvShow));
            assertEquals("", ReflectionHelpers.getField(picker, "aID"));
        } finally {
            regions.remove(noDistricts);
        }
    }
}
