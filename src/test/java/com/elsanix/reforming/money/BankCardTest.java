/*
 * Tests adding, choosing and deleting bank cards against the test server. Each test logs in first
 * and checks the server's card list through MoneySteps.list with the session. MoneySteps.next
 * yields a controller for the next screen of the given class. MoneySteps.addCard adds cards
 * directly, so the choosing and deleting tests start from two known cards. deleteCard goes through
 * the list, the details screen and its confirm popup. cardDetailsDelete checks both the server
 * list and the card kept on the device in BankCardTable.
 */
package com.elsanix.reforming.money;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.activeandroid.query.Select;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.BankCardTable;
import com.elsanix.reforming.ui.cart.AddBankCardActivity;
import com.elsanix.reforming.ui.cart.AddSuccessActivity;
import com.elsanix.reforming.ui.cart.BankCardDetailsActivity;
import com.elsanix.reforming.ui.cart.ChoicePaymentWayActivity;
import com.elsanix.reforming.ui.cart.PhoneVerificationActivity;
import com.elsanix.reforming.ui.cart.WriteBankInformationActivity;
import com.elsanix.reforming.ui.mine.WithDrawMoneyActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Before
    public void setUp() throws Exception {
        // Every test needs the server for login, card adds and the list queries.
        TestHelper.startServer();
    }

    @Test
    public void addCardInThreeSteps() throws Exception {
        String session = TestHelper.login();
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etName)).setText("李四");
        ((EditText) add.findViewById(R.id.etBankCard)).setText("6228480000012345678");
        // The holder name and card number entered on the first step end up as chikarenxingming and
        // bankcard on the server.
        add.findViewById(R.id.btNextStep).performClick();

        WriteBankInformationActivity write = MoneySteps.next(add, WriteBankInformationActivity.class).get();
        // The second step shows the card type for the entered number. The test waits until it
        // reads 中国农业银行 before filling in the phone.
        TestHelper.waitFor(() -> text(write, R.id.etCardType).equals("中国农业银行"));
        ((EditText) write.findViewById(R.id.etPhone)).setText("13911112222");
        ((CheckBox) write.findViewById(R.id.cbAgree)).setChecked(true);
        write.findViewById(R.id.btNextStep).performClick();
        // peekNextStartedActivity leaves the intent in place, so MoneySteps.next can still take it
        // once the server has answered.
        TestHelper.waitFor(() -> shadowOf(write).peekNextStartedActivity() != null);

        PhoneVerificationActivity verify = MoneySteps.next(write, PhoneVerificationActivity.class).get();
        verify.findViewById(R.id.btNextStep).performClick();
        TestHelper.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        MoneySteps.next(verify, AddSuccessActivity.class);
        // After the success screen opens, all three entry steps are finishing.
        assertTrue(add.isFinishing() && write.isFinishing() && verify.isFinishing());

        JsonArray cards = MoneySteps.list("Cart/bankList", session);
        // Exactly one card is expected, so the fresh login must start with no cards.
        assertEquals(1, cards.size());
        JsonObject card = cards.get(0).getAsJsonObject();
        assertEquals("6228480000012345678", card.get("bankcard").getAsString());
        assertEquals("中国农业银行", card.get("bankname").getAsString());
        assertEquals("李四", card.get("chikarenxingming").getAsString());
    }

    /** A wrong code adds no card; after 重新发送 the new code adds it. */
    @Test
    public void wrongSmsCodeAddsNoCardUntilResent() throws Exception {
        String session = TestHelper.login();
        // The verification step is opened directly with code 000000, the wrong code this test
        // submits first, and a fresh phone from TestHelper.newPhone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneVerificationActivity.class)
                .putExtra("name", "李四").putExtra("bankNum", "6222020000012345678").putExtra("cardType", "中国工商银行")
                .putExtra("phone", TestHelper.newPhone()).putExtra("code", "000000").putExtra("bankId", "1");
        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup().get();
        verify.findViewById(R.id.btNextStep).performClick();
        // A wrong code shows 添加银行卡失败, starts nothing and leaves the server list empty.
        TestHelper.waitFor(() -> "添加银行卡失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertEquals(0, MoneySteps.list("Cart/bankList", session).size());

        // 重新发送 must report 发送验证码成功 before the next submit, which then reaches the success screen
        // and adds one card.
        verify.findViewById(R.id.btSendAgain).performClick();
        TestHelper.waitFor(() -> "发送验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        verify.findViewById(R.id.btNextStep).performClick();
        TestHelper.waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        MoneySteps.next(verify, AddSuccessActivity.class);
        assertEquals(1, MoneySteps.list("Cart/bankList", session).size());
    }

    /** The withdrawal screen's card row lists the user's cards; the one tapped comes back to it. */
    @Test
    public void chooseCardForWithdrawal() throws Exception {
        String session = TestHelper.login();
        // Two cards are added directly so the chooser has exactly 2 rows, with the 招商银行 card
        // second.
        MoneySteps.addCard(session, "6222020000012345678");
        MoneySteps.addCard(session, "6225880000087654321");
        WithDrawMoneyActivity withdraw = Robolectric.buildActivity(WithDrawMoneyActivity.class).setup().get();
        withdraw.findViewById(R.id.rlayout_select_cards).performClick();

        // The chooser's controller is kept so it can be taken through pause, stop and destroy
        // after the choice.
        ActivityController<ChoicePaymentWayActivity> choice = MoneySteps.next(withdraw, ChoicePaymentWayActivity.class);
        RecyclerView list = (RecyclerView) choice.get().findViewById(R.id.rvChoice);
        // Both rows must be in the adapter and laid out before index 1 is tapped.
        TestHelper.waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        // Tapping a row finishes the chooser. Short presses choose a card, while deleteCard uses a
        // long press for details.
        list.getChildAt(1).findViewById(R.id.rlBankContent).performClick();
        assertTrue(choice.get().isFinishing());
        choice.pause().stop().destroy();

        assertEquals("招商银行", text(withdraw, R.id.tv_bank_name));
        // The withdrawal row then shows the second card's bank name and number.
        assertEquals("6225880000087654321", text(withdraw, R.id.tv_weihao));
    }

    /** Long-presses a card of the list, deletes it in its details and waits for the server's answer. */
    private static void deleteCard(int row) throws Exception {
        // Each call builds a new chooser, so the row index refers to the server's list at that
        // moment.
        ChoicePaymentWayActivity choice = Robolectric.buildActivity(ChoicePaymentWayActivity.class).setup().get();
        RecyclerView list = (RecyclerView) choice.findViewById(R.id.rvChoice);
        TestHelper.waitFor(() -> list.getChildCount() > row);
        // A long press on rlBankContent opens the card's details instead of choosing it.
        list.getChildAt(row).findViewById(R.id.rlBankContent).performLongClick();
        BankCardDetailsActivity details = MoneySteps.next(choice, BankCardDetailsActivity.class).get();
        assertEquals("银行卡详情", text(details, R.id.title));

        details.findViewById(R.id.rightText).performClick();
        // rightText opens a popup window. Its btSure button confirms the deletion.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btSure).performClick();
        // The details screen finishes only after the server's answer, so callers can query the
        // list right after.
        TestHelper.waitFor(details::isFinishing);
    }

    /**
     * A long press in the card list opens its details; 删除 takes it from the server, and from the
     * device only when it is the card chosen for withdrawals.
     */
    @Test
    public void cardDetailsDelete() throws Exception {
        String session = TestHelper.login();
        MoneySteps.addCard(session, "6222020000012345678");
        MoneySteps.addCard(session, "6225880000087654321");
        // The second server card, taken by its server id, is stored as the device's withdrawal
        // card.
        BankCardTable stored = new BankCardTable();
        stored.bankName = "招商银行";
        stored.bankCard = "6225880000087654321";
        stored.cardId = MoneySteps.list("Cart/bankList", session).get(1).getAsJsonObject().get("id").getAsInt();
        stored.save();

        // The first delete removes row 0, the 工商 card that is not stored, so the server keeps 1
        // card and the device row stays.
        deleteCard(0);
        assertEquals(1, MoneySteps.list("Cart/bankList", session).size());
        assertEquals("6225880000087654321", new Select().from(BankCardTable.class).executeSingle().bankCard);
        // The remaining card is now row 0. Deleting it empties the server list and removes the
        // stored BankCardTable row too.
        deleteCard(0);
        assertEquals(0, MoneySteps.list("Cart/bankList", session).size());
        assertNull(new Select().from(BankCardTable.class).executeSingle());
    }
}
