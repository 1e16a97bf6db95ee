/*
 * Checks the contracts screen opened through its app link with type=2, against contracts seeded in
 * the fake server's store. The test finds the list fragment whose type is 2 and lays out its
 * RecyclerView to get view holders. It then revokes one contract through the row button and the
 * confirmation dialog. A second contract is changed in the store behind the screen's back, so its
 * revoke is refused and the refreshed list hides the button.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.Links;
import com.evdania.ddshop.app.PreferencesManger;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Contracts: the sale contracts from the link, revoking one that waits for the buyer, and one that changed meanwhile. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ContractActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        app.server.store.list("users").add(JsonParser.parseString("{\"id\":\"7\",\"token\":\"tk7\"}"));
        // Three contracts for user 7, all with status 2: two of type 2 and one of type 1, so the
        // type-2 list should hold exactly two rows.
        contract("1", "2", "2", "Site B Ltd");
        contract("2", "2", "2", "Plant C Co");
        contract("3", "1", "2", "Pipe Works");
        PreferencesManger.saveToken("tk7");
        PreferencesManger.saveUserId("7");
    }

    /**
     * Builds one contract record; order_sn and order_id are derived from the id, so id "1" gives
     * SN501 and 501.
     */
    private void contract(String id, String type, String status, String company) {
        app.server.store.list("contracts").add(JsonParser.parseString("{\"id\":\"" + id + "\",\"user_id\":\"7\",\"type\":\"" + type + "\",\"status\":\"" + status
                + "\",\"order_sn\":\"SN50" + id + "\",\"order_id\":\"50" + id + "\",\"com_name\":\"" + company + "\",\"principal\":\"Li\",\"phone\":\"13800000007\","
                + "\"a_time\":\"2026-12-01 10:00\",\"up_time\":\"2026-12-01 10:00\",\"url\":\"\",\"contract_type\":\"1\",\"transaction_url\":\"\",\"sign_url\":\"\"}"));
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Measures with spec 0, an unspecified size, and then lays out in a 1000 by 4000 box so rows
     * get view holders. It is called again after each data change so that
     * findViewHolderForAdapterPosition sees the updated rows.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void aSaleContractIsRevokedAndAChangedOneIsRefused() throws Exception {
        ContractActivity contracts = Links.open(ContractActivity.class, "shopbrandapp://app/contract?type=2");
        // The link's type=2 selects the second pager page, index 1.
        assertEquals(1, contracts.binding.viewpager.getCurrentItem());
        ContractListFragment sale = null;
        // Picks the fragment whose type is 2, since a list of the other type may be attached as
        // well.
        for (Fragment f : contracts.getSupportFragmentManager().getFragments()) {
            if (f instanceof ContractListFragment && ((ContractListFragment) f).type == 2) sale = (ContractListFragment) f;
        }
        RecyclerView list = laidOut(sale.binding.rvData);
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        AppRun.texts(list, texts);
        assertTrue(texts.toString(), texts.contains("撤销合同") && texts.contains("待对方签署"));

        // Revokes contract 1 in row 0: the left button opens a confirmation dialog, and its
        // positive button sends the request.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.text_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        // The server status goes from 2 to 0, and after a fresh layout the row shows the revoked
        // label.
        assertEquals("0", app.server.store.find("contracts", "id", "1").get("status").getAsString());
        assertEquals("撤销成功", ShadowToast.getTextOfLatestToast());
        list = laidOut(sale.binding.rvData);
        assertEquals("已撤销", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(IdRes.text_status)).getText().toString());

        // Contract 2 is set to status 3 directly in the store, so the row still offers revoke
        // while the server no longer accepts it.
        JsonObject second = app.server.store.find("contracts", "id", "2");
        second.addProperty("status", "3");
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.text_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        // The latest dialog is now the refusal shown after the confirmation, and its title says
        // the state changed.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("合同状态已变更，请刷新后重试", ((TextView) refused.findViewById(IdRes.tv_title)).getText().toString());
        // The refusal left the status at 3 instead of setting it to 0.
        assertEquals("3", second.get("status").getAsString());
        // Confirming the refusal reloads the list; row 1 now carries status 3, and its revoke
        // button is gone.
        refused.findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();
        list = laidOut(sale.binding.rvData);
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView.findViewById(IdRes.text_left).getVisibility());
    }
}
