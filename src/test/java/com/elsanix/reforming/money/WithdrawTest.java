/*
 * Tests withdrawals from the balance to a bound card, and the income and withdrawal records.
 * chooseCardAndAmount opens the withdrawal screen, picks a card in ChoicePaymentWayActivity,
 * closes that chooser and types an amount. withdrawToChosenCard relies on the card chosen in one
 * visit still being used in a later one, even after leaving the chooser with its back button.
 * Balances are read from a fresh login response and records from the server's lists, before and
 * after.
 */
package com.elsanix.reforming.money;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.activeandroid.query.Delete;
import com.elsanix.reforming.R;
import com.elsanix.reforming.TestHelper;
import com.elsanix.reforming.beans.local.UserTable;
import com.elsanix.reforming.ui.cart.ChoicePaymentWayActivity;
import com.elsanix.reforming.ui.mine.IncomeDetailActivity;
import com.elsanix.reforming.ui.mine.MyRecommendRecordeActivity;
import com.elsanix.reforming.ui.mine.WithDrawMoneyActivity;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.elsanix.reforming.TestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() throws Exception {
        TestHelper.startServer();
    }

    /** Opens the withdrawal screen, picks the card in the chooser and enters the amount. */
    private static WithDrawMoneyActivity chooseCardAndAmount(String number, String amount) throws Exception {
        WithDrawMoneyActivity withdraw = Robolectric.buildActivity(WithDrawMoneyActivity.class).setup().get();
        withdraw.findViewById(R.id.rlayout_select_cards).performClick();
        ActivityController<ChoicePaymentWayActivity> choice = MoneySteps.next(withdraw, ChoicePaymentWayActivity.class);
        RecyclerView list = (RecyclerView) choice.get().findViewById(R.id.rvChoice);
        // Waits until every adapter item has a laid-out row, so the loop below sees all cards.
        TestHelper.waitFor(() -> list.getChildCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
        // Clicks each row whose number matches; if none matches, no card is chosen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tvNum).equals(number)) {
                list.getChildAt(i).findViewById(R.id.rlBankContent).performClick();
            }
        }
        // The chooser is destroyed as when the user leaves it, before the amount is typed.
        choice.pause().stop().destroy();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText(amount);
        return withdraw;
    }

    /**
     * A later visit withdraws to the card chosen before, also after leaving the card list with
     * 返回. The amount is sent only once the six-digit pay password is typed.
     */
    @Test
    public void withdrawToChosenCard() throws Exception {
        String session = MoneySteps.loginSeeded();
        MoneySteps.addCard(session, "6217000000011112222");
        // The login response carries the balance, so logging in again is how the balance is read
        // before and after.
        double before = TestHelper.post("Login/login", "phone", "13800000000", "password", "123456").getAsJsonObject("ds").get("balance").getAsDouble();
        int earlier = MoneySteps.list("User/tixianList", session).size();
        // This first visit is only for choosing the card; its screen is dropped and the amount is
        // never submitted.
        chooseCardAndAmount("6217000000011112222", "");
        WithDrawMoneyActivity withdraw = Robolectric.buildActivity(WithDrawMoneyActivity.class).setup().get();
        withdraw.findViewById(R.id.rlayout_select_cards).performClick();
        ActivityController<ChoicePaymentWayActivity> choice = MoneySteps.next(withdraw, ChoicePaymentWayActivity.class);
        TestHelper.waitFor(() -> ((RecyclerView) choice.get().findViewById(R.id.rvChoice)).getChildCount() > 0);
        // Leaves the chooser with its back button without tapping a card, so only the earlier
        // choice can apply.
        choice.get().findViewById(R.id.back).performClick();
        choice.pause().stop().destroy();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");

        withdraw.findViewById(R.id.btn_confirm_output).performClick();
        // Confirming opens the pay password dialog; the withdrawal is sent only after the
        // password.
        Dialog password = ShadowDialog.getLatestDialog();
        // Gives any request sent too early time to reach the server, so an unchanged count means
        // nothing went before the password.
        Thread.sleep(300);
        assertEquals(earlier, MoneySteps.list("User/tixianList", session).size());
        ((EditText) password.findViewById(R.id.passwordInputView)).setText("123456");
        // A different latest dialog means the password dialog was followed by another one.
        TestHelper.waitFor(() -> ShadowDialog.getLatestDialog() != password);
        assertFalse(password.isShowing());

        JsonArray records = MoneySteps.list("User/tixianList", session);
        assertEquals(earlier + 1, records.size());
        // The first record is the new one and names the card chosen in the first visit.
        assertEquals("6217000000011112222", records.get(0).getAsJsonObject().get("bankcard").getAsString());
        double after = TestHelper.post("Login/login", "phone", "13800000000", "password", "123456").getAsJsonObject("ds").get("balance").getAsDouble();
        // Compared as doubles with a 0.001 tolerance: 100 is taken from the balance.
        assertEquals(before - 100, after, 0.001);
    }

    @Test
    public void withdrawRefusedWithoutCardOrBalance() throws Exception {
        TestHelper.login();
        // A freshly logged-in account has no card, so the screen refuses before any password.
        WithDrawMoneyActivity noCard = Robolectric.buildActivity(WithDrawMoneyActivity.class).setup().get();
        ((EditText) noCard.findViewById(R.id.et_money)).setText("10");
        noCard.findViewById(R.id.btn_confirm_output).performClick();
        assertEquals("还没有绑定银行卡", ShadowToast.getTextOfLatestToast());

        // Clears the locally stored user so the next login stores the new account instead.
        new Delete().from(UserTable.class).execute();
        String poor = TestHelper.login();
        MoneySteps.addCard(poor, "6222020000012345678");
        // 50 is more than this new account holds, so the server refuses after the password.
        WithDrawMoneyActivity withdraw = chooseCardAndAmount("6222020000012345678", "50");
        withdraw.findViewById(R.id.btn_confirm_output).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.passwordInputView)).setText("123456");
        TestHelper.waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // A refused withdrawal leaves no record.
        assertEquals(0, MoneySteps.list("User/tixianList", poor).size());
    }

    @Test
    public void incomeAndWithdrawalRecords() throws Exception {
        String session = MoneySteps.loginSeeded();
        MoneySteps.addCard(session, "6222020000099998888");
        JsonArray cards = MoneySteps.list("Cart/bankList", session);
        // The card just added is the last in the bank list; its id, not its number, is what the
        // withdrawal request takes.
        String card = cards.get(cards.size() - 1).getAsJsonObject().get("id").getAsString();
        // Withdraws 12.5 through the server directly, so the record list has a known entry.
        TestHelper.post("User/tixianShenqing", "sessionid", session, "cardid", card, "money", "12.5");

        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) income.findViewById(R.id.recycleView);
        // The seeded account has two income rows.
        TestHelper.waitFor(() -> rows.getChildCount() == 2);
        assertEquals("2024-06-02 09:05:00", text(rows.getChildAt(0), R.id.tv_income_time));
        assertEquals("120.00", text(rows.getChildAt(0), R.id.tv_big_money));

        WithDrawMoneyActivity withdraw = Robolectric.buildActivity(WithDrawMoneyActivity.class).setup().get();
        assertEquals("提现记录", text(withdraw, R.id.rightText));
        withdraw.findViewById(R.id.rightText).performClick();
        MyRecommendRecordeActivity records = MoneySteps.next(withdraw, MyRecommendRecordeActivity.class).get();
        ExpandableListView list = (ExpandableListView) records.findViewById(R.id.elv_recommend_recorde);
        TestHelper.waitFor(() -> list.getChildCount() > 0);
        assertNotNull(list.getChildAt(0).findViewById(R.id.tv_money));
        // 12.5 is shown with two decimals.
        assertEquals("12.50", text(list.getChildAt(0), R.id.tv_money));
        // The bank text ends with the card number, so any prefix is allowed.
        assertTrue(text(list.getChildAt(0), R.id.tv_bank).endsWith("6222020000099998888"));
    }
}
