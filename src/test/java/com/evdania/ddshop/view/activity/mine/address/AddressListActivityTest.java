/*
 * Robolectric tests of the delivery address list and its edit screen for user 7, whom setUp logs
 * in with a mobile number. Tests seed rows into the store's "addresses" list and open the list
 * with openList. They reach AddressEditActivity by clicking and then building the intent the list
 * recorded. Assertions check both the stored rows and the texts of laid-out list rows, with
 * AppRun.settle called after each action. The cases cover adding, parsing pasted and voice text,
 * editing, defaults, single, paged and batch deletion, search, picking for a caller, and the map
 * picker.
 */
package com.evdania.ddshop.view.activity.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.IdRes;

import com.evdania.ddshop.AppRun;
import com.evdania.ddshop.R;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Delivery addresses of a logged-in user: add one and see it listed, edit it, make another the default, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddressListActivityTest {
    private AppRun app;

    @Before
    public void setUp() throws Exception {
        app = new AppRun();
        JsonObject user = app.logIn("7", "token-7");
        user.addProperty("mobile_phone", "13800000007");
    }

    @After
    public void tearDown() {
        app.close();
    }

    /**
     * Adds one address for user 7 whose street includes the id, so each seeded row's address text
     * differs. Setting used to "1" marks the row the list shows as the default.
     */
    private JsonObject seed(String id, String consignee, String used) {
        JsonObject a = new JsonObject();
        a.addProperty("address_id", id);
        a.addProperty("user_id", "7");
        a.addProperty("consignee", consignee);
        a.addProperty("mobile", "13900000000");
        a.addProperty("province", "广东省");
        a.addProperty("city", "深圳市");
        a.addProperty("district", "南山区");
        a.addProperty("address", "科技园一路" + id + "号");
        a.addProperty("area_code", "86");
        a.addProperty("tel", "");
        a.addProperty("address_type", "家");
        a.addProperty("used", used);
        app.server.store.list("addresses").add(a);
        return a;
    }

    private AddressListActivity openList() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        AppRun.settle();
        return list;
    }

    /**
     * Measures the list at exactly 1080 by 4000 and lays it out so row holders exist. For a
     * position with no bound row, findViewHolderForAdapterPosition returns null and this throws.
     */
    private static View row(AddressListActivity list, int position) {
        RecyclerView rv = list.binding.rvData;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Gathers the texts AppRun.texts finds under root, for the containment checks.
     */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        AppRun.texts(root, out);
        return out;
    }

    /**
     * Asserts that the list's next started intent targets AddressEditActivity and builds that
     * screen from it. getNextStartedActivity removes the intent it returns, so each call reads the
     * next one.
     */
    private AddressEditActivity openNext(AddressListActivity list) throws Exception {
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), next.getComponent().getClassName());
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, next).setup().get();
        AppRun.settle();
        return edit;
    }

    @Test
    public void anAddedAddressIsStoredAndListed() throws Exception {
        AddressListActivity list = openList();
        // With no rows, the empty placeholder is visible.
        assertEquals(View.VISIBLE, list.binding.llNothing.getVisibility());

        list.binding.btnNewAddress.performClick();
        AddressEditActivity edit = openNext(list);
        edit.binding.etName.setText("张三");
        edit.binding.etMobile.setText("13912345678");
        edit.findViewById(IdRes.layout_city).performClick();
        // The main looper's clock moves 300 ms before the latest popup window is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppRun.settle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // The province page offers the hot cities; a hot city chooses its province and city.
        List<String> offered = texts(picker.getContentView());
        assertTrue(offered.toString(), offered.containsAll(List.of("热门城市", "杭州市", "北京市")));
        // Clicks the hot city, then a district on the following page. The popup closes after the
        // district, and the field shows province, city and district joined by spaces.
        for (String place : new String[] {"杭州市", "西湖区"}) {
            assertTrue(place, AppRun.clickText(picker.getContentView(), place));
            AppRun.settle();
        }
        assertFalse(picker.isShowing());
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvProvince.getText().toString());
        edit.binding.etAddress.setText("科技园一路1号");
        // Tapping the warehouse tag makes the stored address_type "仓库".
        edit.binding.tvWarehouse.performClick();
        edit.binding.btnNewAddress.performClick();
        AppRun.settle();

        JsonArray stored = app.server.store.list("addresses");
        assertEquals(1, stored.size());
        JsonObject a = stored.get(0).getAsJsonObject();
        assertEquals("张三", a.get("consignee").getAsString());
        assertEquals("13912345678", a.get("mobile").getAsString());
        assertEquals("仓库", a.get("address_type").getAsString());
        assertEquals("西湖区", a.get("district").getAsString());
        // The first address saved is stored as the default, even though the test never asked for
        // that.
        assertEquals("1", a.get("used").getAsString());

        assertEquals(View.GONE, list.binding.llNothing.getVisibility());
        List<String> shown = texts(row(list, 0));
        assertTrue(shown.toString(), shown.contains("张三"));
        // The list row shows the region without the spaces used in the edit field.
        assertTrue(shown.toString(), shown.contains("浙江省杭州市西湖区"));
    }

    @Test
    public void pastedTextFillsTheAddressAndTheRegionsLoad() throws Exception {
        AddressListActivity list = openList();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity edit = openNext(list);
        // provinceList holds three provinces once the edit screen has opened and settled.
        assertEquals(3, edit.provinceList.size());

        // A name and phone with no place are rejected with a toast. The later text, which has a
        // full region and street, is split into name, region and street.
        edit.binding.etParseAddressContent.setText("收货人 13912345678");
        edit.binding.tvParseAddress.performClick();
        AppRun.settle();
        assertEquals("地址识别失败，请手动输入", ShadowToast.getTextOfLatestToast());

        edit.binding.etParseAddressContent.setText("张三 13912345678 浙江省杭州市西湖区文三路1号");
        edit.binding.tvParseAddress.performClick();
        AppRun.settle();
        assertEquals("张三", edit.binding.etName.getText().toString());
        assertEquals("浙江省 杭州市 西湖区", edit.binding.tvProvince.getText().toString());
        edit.binding.btnNewAddress.performClick();
        AppRun.settle();

        // Mobile and street reach the store from the parsed text, although the test never typed
        // them into the form.
        JsonObject a = app.server.store.list("addresses").get(0).getAsJsonObject();
        assertEquals("13912345678", a.get("mobile").getAsString());
        assertEquals("西湖区", a.get("district").getAsString());
        assertEquals("文三路1号", a.get("address").getAsString());
    }

    @Test
    public void editingLoadsTheAddressAndSavesTheChange() throws Exception {
        seed("3", "李四", "1");
        AddressListActivity list = openList();

        // iv_edit on row 0 opens the edit screen filled from that address.
        row(list, 0).findViewById(R.id.iv_edit).performClick();
        AddressEditActivity edit = openNext(list);
        assertEquals("李四", edit.binding.etName.getText().toString());
        assertEquals("科技园一路3号", edit.binding.etAddress.getText().toString());

        edit.binding.etAddress.setText("科技园二路8号");
        edit.binding.btnNewAddress.performClick();
        AppRun.settle();

        JsonObject a = app.server.store.find("addresses", "address_id", "3");
        assertEquals("科技园二路8号", a.get("address").getAsString());
        assertEquals("李四", a.get("consignee").getAsString());
        // Saving an edit leaves the default mark and the consignee unchanged.
        assertEquals("1", a.get("used").getAsString());
        assertTrue(texts(row(list, 0)).contains("科技园二路8号"));
    }

    @Test
    public void settingAnotherDefaultMovesTheMark() throws Exception {
        seed("1", "王五", "1");
        seed("2", "赵六", "0");
        AddressListActivity list = openList();

        // Row 1 is the non-default address. Its set-default action must have a real size, not only
        // exist.
        View setDefault = row(list, 1).findViewById(R.id.tv_action_default);
        assertTrue(setDefault.getWidth() > 0 && setDefault.getHeight() > 0);
        assertTrue(texts(row(list, 1)).toString(), texts(row(list, 1)).containsAll(List.of("设为默认", "编辑", "删除")));
        setDefault.performClick();
        AppRun.settle();
        // Two seconds of looper time pass before the rows are read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.settle();

        // One default remains: the old one is cleared when the new one is set, and the new default
        // moves to the top row.
        assertEquals("0", app.server.store.find("addresses", "address_id", "1").get("used").getAsString());
        assertEquals("1", app.server.store.find("addresses", "address_id", "2").get("used").getAsString());
        List<String> first = texts(row(list, 0));
        assertTrue(first.toString(), first.contains("赵六"));
        assertTrue(first.toString(), first.contains("已设为默认"));
    }

    @Test
    public void deletingAfterConfirmationEmptiesTheList() throws Exception {
        seed("5", "孙七", "1");
        AddressListActivity list = openList();

        row(list, 0).findViewById(R.id.tv_action_delete).performClick();
        // Delete asks for confirmation, and tv_positive in the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        assertEquals(0, app.server.store.list("addresses").size());
        assertEquals(View.VISIBLE, list.binding.llNothing.getVisibility());
    }

    @Test
    public void deletingAfterASecondPageListsTheRestOnce() throws Exception {
        // Seeds eleven addresses with only the first as default. page is bumped and refreshList
        // called by hand to load the next page, and all eleven must be held exactly once.
        for (int i = 1; i <= 11; i++) seed(String.valueOf(i), "王五" + i, i == 1 ? "1" : "0");
        AddressListActivity list = openList();
        list.page++;
        list.refreshList();
        AppRun.settle();
        assertEquals(11, list.adapter.getData2().size());

        row(list, 0).findViewById(R.id.tv_action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        // After one delete the adapter holds ten, so the reload after deleting neither loses the
        // second page's rows nor repeats any.
        assertEquals(10, list.adapter.getData2().size());
    }

    @Test
    public void aWrongMobileNumberIsNotSaved() throws Exception {
        AddressListActivity list = openList();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity edit = openNext(list);
        edit.binding.etName.setText("张三");
        // A ten-digit number starting with 2 serves as the bad mobile. provinceName and tvProvince
        // are set directly, so the region is filled without the picker.
        edit.binding.etMobile.setText("2391234567");
        edit.provinceName = "广东省";
        edit.binding.tvProvince.setText("广东省  ");
        edit.binding.etAddress.setText("科技园一路1号");
        edit.binding.btnNewAddress.performClick();
        AppRun.settle();

        assertEquals(0, app.server.store.list("addresses").size());
        // Nothing is stored, and the edit screen stays open.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void searchingListsOnlyTheMatchingAddresses() throws Exception {
        seed("1", "王五", "1");
        seed("2", "赵六", "0");
        AddressListActivity list = openList();

        list.binding.textKeywords.setText("赵六");
        // onEditorAction with IME_ACTION_SEARCH runs the search as the keyboard's search key
        // would.
        list.binding.textKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(1, list.adapter.getData2().size());
        assertTrue(texts(row(list, 0)).contains("赵六"));

        list.binding.textKeywords.setText("不存在");
        list.binding.textKeywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.settle();
        assertEquals(0, list.adapter.getData2().size());
        // A search with no match shows llSearchNothing.
        assertEquals(View.VISIBLE, list.binding.llSearchNothing.getVisibility());
    }

    @Test
    public void managingDeletesTheSelectedAddressesOnly() throws Exception {
        seed("1", "王五", "1");
        seed("2", "赵六", "0");
        seed("3", "孙七", "0");
        AddressListActivity list = openList();

        // The manager button switches the list to selection mode, where btnNewAddress deletes the
        // ticked rows after the confirmation dialog.
        list.binding.btnNewAddressManager.performClick();
        row(list, 0).findViewById(R.id.iv_item_delete_selected).performClick();
        row(list, 2).findViewById(R.id.iv_item_delete_selected).performClick();
        list.binding.btnNewAddress.performClick();
        ShadowDialog.getLatestDialog().findViewById(IdRes.tv_positive).performClick();
        AppRun.settle();

        JsonArray left = app.server.store.list("addresses");
        assertEquals(1, left.size());
        assertEquals("2", left.get(0).getAsJsonObject().get("address_id").getAsString());
        // Only address 2, the unticked middle row, is left in both the store and the adapter.
        assertEquals(1, list.adapter.getData2().size());
    }

    @Test
    public void pickingAnAddressReturnsItToTheCaller() throws Exception {
        seed("1", "王五", "1");
        seed("2", "赵六", "0");
        // action 2 with an addressId opens the list as a picker with that address marked; clicking
        // a row then returns it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)
                .putExtra("action", 2).putExtra("addressId", "1");
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        AppRun.settle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_item_selected).getVisibility());

        View other = row(list, 1).findViewById(R.id.cl_view);
        assertTrue(other.getHeight() > 0);
        assertTrue(texts(other).contains("赵六"));
        other.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The result carries the picked row as an AddressBean serializable extra, and the list
        // finishes.
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("address");
        assertEquals("2", picked.getAddress_id());
        assertTrue(list.isFinishing());
    }

    @Test
    public void aVoiceAddressThatIsNotRecognisedAsksForTyping() throws Exception {
        AddressListActivity list = openList();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity edit = openNext(list);
        // requestAudioIdentify is called directly with a voice file URL on the test server,
        // without recording. An unrecognised answer leaves the name empty.
        edit.requestAudioIdentify(app.server.baseUrl() + "uploads/voice.mp3");
        AppRun.settle();
        assertEquals("地址识别失败，请手动输入", ShadowToast.getTextOfLatestToast());
        assertEquals("", edit.binding.etName.getText().toString());
    }

    @Test
    public void anAddressPickedOnTheMapFillsTheForm() throws Exception {
        // Location permissions are granted up front, so the edit screen's map button starts the
        // map screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // Location is on, as on most devices: the map opens and searches around where it stands.
        AddressListActivity list = openList();
        list.binding.btnNewAddress.performClick();
        AddressEditActivity edit = openNext(list);
        edit.binding.ivMapLocation.performClick();
        Intent mapIntent = shadowOf(edit).getNextStartedActivity();
        assertEquals(AddressMapLocationActivity.class.getName(), mapIntent.getComponent().getClassName());
        AddressMapLocationActivity map = Robolectric.buildActivity(AddressMapLocationActivity.class, mapIntent).setup().get();
        AppRun.settle();

        // The map's place search is AMap's outside service; its answer reaches the screen as it would on a device.
        java.util.ArrayList<com.amap.api.services.core.PoiItem> pois = new java.util.ArrayList<>();
        for (String title : new String[] {"科技园一路1号", "深圳湾公园"}) {
            com.amap.api.services.core.PoiItem poi = new com.amap.api.services.core.PoiItem(title, new com.amap.api.services.core.LatLonPoint(22.54, 113.95), title, "南山区");
            poi.setProvinceName("广东省");
            poi.setCityName("深圳市");
            poi.setAdName("南山区");
            pois.add(poi);
        }
        // The search answer is built by hand from two places in Shenzhen's Nanshan district and
        // handed to onPoiSearched with code 1000, as the search callback would be.
        map.onPoiSearched(com.amap.api.services.poisearch.PoiResult.createPagedResult(
                new com.amap.api.services.poisearch.PoiSearch.Query("", "", ""), null, new ArrayList<>(), new ArrayList<>(), 10, 1, pois), 1000);
        AppRun.settle();
        List<String> shown = texts(map.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("选择收货地址", "深圳湾公园", "确定")));
        assertTrue(AppRun.clickText(map.getWindow().getDecorView(), "深圳湾公园"));
        // Choosing a place and then 确定 finishes the map screen with a result intent.
        assertTrue(AppRun.clickText(map.getWindow().getDecorView(), "确定"));
        assertTrue(map.isFinishing());

        // The map's result is passed back to the edit screen by hand. The form then takes the
        // place's province, city and district, and uses its title as the street.
        shadowOf(edit).receiveResult(mapIntent, 9000, shadowOf(map).getResultIntent());
        assertEquals("广东省 深圳市 南山区", edit.binding.tvProvince.getText().toString());
        assertEquals("深圳湾公园", edit.binding.etAddress.getText().toString());
    }
}
