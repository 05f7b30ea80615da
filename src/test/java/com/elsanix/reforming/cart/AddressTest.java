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
import com.elsanix.reforming.ui.ChooseAddressActivity;
import com.elsanix.reforming.ui.cart.EditAddressActivity;
import com.elsanix.reforming.ui.mine.MyReceiveAddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.login;
import static com.elsanix.reforming.TestHelper.post;
import static com.elsanix.reforming.TestHelper.startServer;
import static com.elsanix.reforming.TestHelper.waitFor;
import static com.elsanix.reforming.cart.CartSteps.addAddress;
import static com.elsanix.reforming.cart.CartSteps.defaultAddress;
import static com.elsanix.reforming.cart.CartSteps.next;
import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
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

    private static JsonArray addresses(String session) throws Exception {
        return post("Cart/shouhuoaddressList", "sessionid", session, "currentpage", "1", "pagesize", "10").getAsJsonArray("ds");
    }

    /** Fills the editor's fields and saves. */
    private static void save(EditAddressActivity edit, String name, String phone, String street) {
        ((EditText) edit.findViewById(R.id.et_name)).setText(name);
        ((EditText) edit.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText(street);
        edit.findViewById(R.id.button_save).performClick();
    }

    @Test
    public void addressListSetsDefaultDeletesAddsAndEdits() throws Exception {
        String session = login();
        addAddress(session, "李四", "13912345678", "天河路2号");
        addAddress(session, "王五", "13787654321", "体育西路8号");
        MyReceiveAddressActivity list = Robolectric.buildActivity(MyReceiveAddressActivity.class).setup().get();
        RecyclerView rv = (RecyclerView) list.findViewById(R.id.recycleView);
        waitFor(() -> rv.getChildCount() == 2);
        rv.getChildAt(1).findViewById(R.id.ivChoose).performClick();
        waitFor(() -> defaultAddress(session).get("consignee").getAsString().equals("王五"));
        rv.getChildAt(0).findViewById(R.id.tv_address_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> addresses(session).size() == 1 && rv.getChildCount() == 1);

        // Add: the cascade starts at the first province; another one is picked.
        list.findViewById(R.id.button).performClick();
        EditAddressActivity add = next(list, EditAddressActivity.class);
        waitFor(() -> text(add, R.id.textArea).equals("玄武区"));
        ((Spinner) add.findViewById(R.id.spprovince)).setSelection(1);
        waitFor(() -> text(add, R.id.textArea).equals("天河区"));
        save(add, "赵六", "12345", "天河北路9号");
        assertEquals("请重新输入电话号码", ShadowToast.getTextOfLatestToast());
        // A twelfth digit is taken off again and the field stays open.
        ((EditText) add.findViewById(R.id.et_phone_number)).setText("136111122229");
        assertEquals("13611112222", text(add, R.id.et_phone_number));
        assertTrue(add.findViewById(R.id.et_phone_number).isEnabled());
        save(add, "赵六", "13611112222", "天河北路9号");
        waitFor(() -> add.isFinishing() && rv.getChildCount() == 2);
        JsonObject added = addresses(session).get(1).getAsJsonObject();
        assertEquals("赵六", added.get("consignee").getAsString());
        assertEquals(440000, added.get("province_id").getAsInt());
        assertEquals(440100, added.get("city_id").getAsInt());
        assertEquals(440106, added.get("area_id").getAsInt());

        // Edit: the row's values come in; the region is picked again.
        rv.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        EditAddressActivity edit = next(list, EditAddressActivity.class);
        assertEquals("赵六", text(edit, R.id.et_name));
        waitFor(() -> text(edit, R.id.textArea).equals("玄武区"));
        save(edit, "赵六", "13611112222", "珠江路1号");
        waitFor(edit::isFinishing);
        JsonObject edited = addresses(session).get(1).getAsJsonObject();
        assertEquals("珠江路1号", edited.get("address").getAsString());
        assertEquals(320102, edited.get("area_id").getAsInt());
    }

    /** Whether one of a wheel's rows shows the text. */
    private static boolean shows(ViewGroup wheel, String text) {
        for (int i = 0; i < wheel.getChildCount(); i++) {
            if (wheel.getChildAt(i) instanceof TextView && ((TextView) wheel.getChildAt(i)).getText().toString().equals(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void regionPickerShowsTheServersRegions() throws Exception {
        ChooseAddressActivity picker = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        picker.findViewById(R.id.btChoose).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> shows((ViewGroup) dialog.findViewById(R.id.id_district), "玄武区"));
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("江苏省-南京市-玄武区", text(picker, R.id.tvShow));
    }
}
