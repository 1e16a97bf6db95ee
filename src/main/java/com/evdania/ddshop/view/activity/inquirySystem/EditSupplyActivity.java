/*
 * Drives one screen that creates, views or edits a supply listing: a form of company, contact,
 * phone and goods fields, a category, a delivery place and up to three uploaded pictures, posted
 * to the supply store endpoint. initData reads the id, title and editable extras. With no id it
 * prefetches categories and the company name and builds the picture grid at once; with an id it
 * loads the saved listing, and fillDetails fills the form and only then builds the grid.
 * applyEditableState locks or unlocks the form, and the bottom button either runs validateForm, a
 * confirm dialog and postSupply, or reopens the screen in edit mode. Category, place and picture
 * choices are kept in fields (categoryId, the three region codes, imageList) that postSupply reads
 * back when it builds the request.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.MySupplyDetails;
import com.evdania.ddshop.bean.inqiruy.SupplyCompanyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEditSupplyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.MessageDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.AddSupplyPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.address.SelectCityBottomPopupWindow;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.share.TitleMenuPopup;

import text.SpanTextBuilder;

import picker.CategoryPicker;

/**
 * 创建供应
 */
public class EditSupplyActivity extends BaseBindingActivity {

    /**
     * Typed view of the base binding, assigned at the start of initData before any view is
     * touched.
     */
    public ActivityEditSupplyBinding supplyBinding;

    public String pageTitle;
    /**
     * Empty or missing means a new listing; otherwise it is sent to load the details, and it is
     * added to the store request only when non-empty.
     */
    public String supplyId;
    /**
     * Read from the intent with true as the default. It decides the form's enabled state, what the
     * bottom button does, and whether the picture grid gets an empty upload slot and click
     * handlers.
     */
    public boolean editable = true;
    /**
     * Null until the category request succeeds; showCategoryPicker uses its presence to choose
     * between opening the picker and loading first.
     */
    public List<CategoryBean> categories;
    /**
     * Cat id of the chosen category, from the picker or from loaded details; sent as cat_id and
     * not checked by validateForm.
     */
    public String categoryId;

    /**
     * Passed to the adapter constructor. A slot with no URL is an empty upload slot, and only
     * slots with URLs count as pictures.
     */
    public List<CustomAddReportBean.ReportImage> imageList = new ArrayList<>();
    public AddSupplyPicAdapter picAdapter;

    /**
     * Index last chosen in the picker, passed back as its initial selection so reopening it shows
     * the current choice.
     */
    public int categoryIndex = 0;

    public List<CityAddress> defaultAddressList;
    public List<CityAddress> provinceList;

    /**
     * Last place chosen in the city picker, fed back to it as the preselection; fillDetails sets
     * only the codes, not these objects.
     */
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * Region codes sent as province, city and district; set from loaded details or from
     * updateAddress, which turns a missing level into an empty string.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_edit_supply;
    }

    @Override
    public void initData() {
        supplyBinding = (ActivityEditSupplyBinding) binding;

        pageTitle = getIntentStringExtra("title");
        supplyId = getIntentStringExtra("id");

        editable = getIntent().getBooleanExtra("editable", true);

        // The listener is attached before applyEditableState runs, because setOnClickListener
        // marks a view clickable and would undo the setClickable(false) that the read-only state
        // applies.
        supplyBinding.tvCategory.setOnClickListener(this::showCategoryPicker);

        // No id means a new listing: categories are prefetched without opening the picker, the
        // company name is fetched, and the empty picture grid is built now. With an id, the grid
        // is built later by fillDetails once the details arrive, and categories are only fetched
        // if the category field is tapped.
        if (TextUtils.isEmpty(supplyId)) {
            loadCategories(false);
            loadCompany();
            setupPicList();
        } else {
            loadDetails();
            supplyBinding.stvAddReport.setText("修改");
        }
        supplyBinding.stvAddReport.setMSolid(CommonUtils.getMainColor());

        //不可编辑状态处理
        applyEditableState();

        supplyBinding.stvAddReport.setVisibility(View.VISIBLE);

        // In edit mode the button runs validation and a confirm dialog; in read-only mode it
        // becomes the way into edit mode. This block sets the button's final text and handler,
        // whatever was set above.
        if (editable) {
            supplyBinding.stvAddReport.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(supplyId)) {
                supplyBinding.stvAddReport.setText("发布供应");

            } else {
                supplyBinding.stvAddReport.setText("发布供应");

            }
            supplyBinding.stvAddReport.setOnClickListener(this::confirmPublish);
        } else {
            supplyBinding.stvAddReport.setText("修改");
            supplyBinding.stvAddReport.setOnClickListener(this::onModifyClick);
        }

        supplyBinding.titleTitle.setText(pageTitle);
        supplyBinding.titleRight.setOnClickListener(this::showMorePopup);
        supplyBinding.ivBack.setOnClickListener(this::onBackClick);
        supplyBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current length over 200, e.g. 15 characters gives 15/200; an
                // emptied field gives 0/200.
                if (TextUtils.isEmpty(s.toString())) {
                    supplyBinding.tvDescCount.setText("0/200");
                } else {
                    int length = s.length();
                    String string = length + "/200";
                    supplyBinding.tvDescCount.setText(string);
                }
            }
        });
        supplyBinding.tvPlaceOfDelivery.setOnClickListener(this::onPlaceClick);

        // mutate() gives each icon its own drawable state, so tinting it with the main color does
        // not tint other views sharing the same resource.
        supplyBinding.ivContent.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivGoodsInfo.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivGoodsPic.getDrawable().mutate().setTint(CommonUtils.getMainColor());
    }

    /**
     * Builds the three-column picture grid from imageList. In edit mode it first puts one empty
     * upload slot at the front when there are fewer than three pictures, e.g. two loaded pictures
     * become [empty, p1, p2]; with three pictures no slot is added. The empty slot, picture and
     * delete views are wired to clicks only in edit mode.
     */
    private void setupPicList() {
        supplyBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 3));

        if (editable) {
            if (imageList.size() < 3) {
                imageList.add(0, new CustomAddReportBean.ReportImage());
            }
        }
        picAdapter = new AddSupplyPicAdapter(imageList, editable);
        supplyBinding.recyclerViewPic.setAdapter(picAdapter);

        if (editable) {
            picAdapter.addChildClickViewIds(IdRes.ll_empty_pic_layout, IdRes.iv_item_pic, IdRes.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, position) -> {

                if (IdRes.ll_empty_pic_layout == view.getId()) {
                    // The tapped empty slot's position is where the uploaded URL will be stored.
                    takePhoto(position);
                } else if (IdRes.iv_item_pic == view.getId()) {

                } else if (IdRes.iv_delete_pic == view.getId()) {
                    // Rebuild the list without the deleted image and empty slots, then append one empty slot
                    List<CustomAddReportBean.ReportImage> list1 = new ArrayList<>();
                    for (int i = 0; i < picAdapter.getData().size(); i++) {
                        CustomAddReportBean.ReportImage bean = picAdapter.getData().get(i);
                        if (i != position) {
                            if (!TextUtils.isEmpty(bean.getUrl()))
                                list1.add(bean);
                        }

                        // The new list is set when the loop reaches the last index. Example: [A,
                        // B, C] with B deleted gives [A, C, empty]; [A, empty] with A deleted
                        // gives [empty]. For an empty list the loop body never runs, so nothing is
                        // set.
                        if (i == picAdapter.getData().size() - 1) {
                            list1.add(new CustomAddReportBean.ReportImage());
                            picAdapter.setList(list1);
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * Opens the photo dialog for one slot. onPicked uploads the compressed file of the first
     * picked item to that slot; an empty or null pick does nothing.
     */
    public final void takePhoto(int position) {
        TakePhotoDialog photoDialog = TakePhotoDialog.newInstanceWithOptions(this, new TakePhotoDialog.PickCallback() {

            @Override
            public void onPicked(List<LocalMedia> medias) {
                if (medias != null && !medias.isEmpty()) {
                    uploadPic(picAdapter, position, medias.get(0).getCompressPath());
                }
            }

            @Override
            public void onSuccess(String imageName) {
            }
        }, false, 0, 0, true, 1);
        photoDialog.show(getSupportFragmentManager());
    }

    /**
     * Uses the cached categories when present; otherwise loads them with needShowDialog true, so
     * the picker opens once they arrive.
     */
    private void showCategoryPicker(View view) {
        if (categories != null && categories.size() > 0) {
            new CategoryPicker(categoryIndex, (value, index) -> {
                onCategorySelected(value, index);
            }, categories).show(this);
        } else {
            loadCategories(true);
        }
    }

    /**
     * Fetches the categories into the categories field while a loading dialog shows, and onFinish
     * closes that dialog after success or failure. With needShowDialog set and a non-empty result
     * it opens the picker, whose choice updates the same three fields as onCategorySelected. A
     * null body or null data leaves categories unchanged.
     */
    public void loadCategories(boolean needShowDialog) {
        HashMap<String, String> params = new HashMap<>();

        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this, params, new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                if (response.body() != null) {
                    if (response.body().getData() != null) {
                        categories = response.body().getData();
                        if (needShowDialog && categories.size() > 0) {
                            CategoryPicker picker = new CategoryPicker(categoryIndex, (value, index) -> {

                                categoryIndex = index;
                                supplyBinding.tvCategory.setText(value);
                                categoryId = categories.get(index).getCat_id();
                            }, categories);
                            picker.show(EditSupplyActivity.this);
                        }
                    }
                }
            }
        });
    }

    /**
     * Only a form that passes validateForm reaches the confirm dialog, and only its positive
     * button posts the listing.
     */
    private void confirmPublish(View view) {
        if (validateForm()) {
            new MessageDialog(EditSupplyActivity.this).build()
                    .setPositiveListener("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            postSupply();
                        }
                    })
                    .setNegativeText("取消")
                    .setMessage("是否发布供应?")
                    .setCancelable(false).show();
        }
    }

    /**
     * Checks fields in order and stops at the first failure, showing that field's hint as the
     * toast, so the hints double as error messages. Brand, goods sn, description, warehouse,
     * category and place are not checked here.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(supplyBinding.etCompanyName.getText().toString())) {
            ToastUtils.show(supplyBinding.etCompanyName.getHint());
            return false;
        }

        if (TextUtils.isEmpty(supplyBinding.etContact.getText().toString())) {
            ToastUtils.show(supplyBinding.etContact.getHint());
            return false;
        }

        if (TextUtils.isEmpty(supplyBinding.etPhone.getText().toString())) {
            ToastUtils.show(supplyBinding.etPhone.getHint());
            return false;
        }

        // Format check on the phone, done only after the field is known to be non-empty.
        if (!CommonUtils.checkPhoneWhitFixedPhone(supplyBinding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }

        List<TextView> list = new ArrayList<>();
        list.add(supplyBinding.etGoodName);
        list.add(supplyBinding.etNumber);
        list.add(supplyBinding.etPrice);
        list.add(supplyBinding.etUnit);

        for (TextView textView : list) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                ToastUtils.show(textView.getHint());
                return false;
            }

            // The price field is recognised by its hint text, so changing that hint in the layout
            // removes the price rules without any error.
            if ("请输入商品单价".equals(textView.getHint().toString())) {
                String price = textView.getText().toString().trim();
                // With a dot, at most 7 integer and 2 decimal digits are allowed: 1234567.89
                // passes, while 12345678.5 and 12.345 fail. For 12. the split yields one part, so
                // reading strings[1] throws and the catch rejects it; .5 passes with an empty
                // integer part.
                if (price.contains(".")) {
                    try {
                        String[] strings = price.split("\\.");
                        if (strings[0].length() > 7) {
                            ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                            return false;
                        } else if (strings[1].length() > 2) {
                            ToastUtils.show("请输入正确的商品单价");
                            return false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("请输入正确的商品单价");
                        return false;
                    }
                } else {
                    // Without a dot only the length is checked, e.g. 12345678 fails with 8 digits.
                    if (price.length() > 7) {
                        ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                        return false;
                    }
                }
            }
        }

        // Passes if any slot has a URL, so a grid holding only the empty slot fails with the
        // upload prompt; a null or empty data list passes.
        if (picAdapter.getData() != null && picAdapter.getData().size() > 0) {
            for (CustomAddReportBean.ReportImage bean : picAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.getUrl())) {
                    return true;
                }
            }
            ToastUtils.show("请上传商品图片");
            return false;

        } else {
            return true;
        }
    }

    /**
     * Reopens this screen for the same id in edit mode with the 修改 title, then closes the
     * read-only copy so back does not return to it.
     */
    private void onModifyClick(View view) {
        start(EditSupplyActivity.this, supplyId, "修改", true);
        finish();
    }

    private void showMorePopup(View view) {
        new TitleMenuPopup(this).show(view);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Hides the keyboard, then opens the city picker 200 ms later on the view's handler.
     */
    private void onPlaceClick(View view) {
        CommonUtils.hideSoftInput(EditSupplyActivity.this, view);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showCityPicker(view);
            }
        }, 200);

    }

    /**
     * 发布商品
     */
    public static void startPublish(Context context) {
        // An empty id makes initData take the new-listing path.
        start(context, "", "发布供应", true);
    }

    /**
     * @param editable 是否可编辑，true 可编辑，false 不可编辑
     */
    public static void start(Context context, String id, String title, boolean editable) {
        // These three extras are the ones initData reads; title becomes the header text.
        Intent starter = new Intent(context, EditSupplyActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("title", title);
        starter.putExtra("editable", editable);
        context.startActivity(starter);
    }

    /**
     * Stores the picked index for the next opening, shows the name and keeps the matching cat id;
     * index must be valid for the current categories list.
     */
    public final void onCategorySelected(String value, int index) {
        categoryIndex = index;
        supplyBinding.tvCategory.setText(value);
        categoryId = categories.get(index).getCat_id();
    }


    /**
     * Fetches the user's company. A non-empty name is filled in and the field locked; an empty
     * name leaves it editable. Error codes 1001, 1012 or 1010 open the certification dialog with
     * the server message, or a default prompt when that message is empty. Any other code, or an
     * exception that is not a MyException with an error bean, falls back to the default error
     * handling.
     */
    public final void loadCompany() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/company", this, new JsonCallback<ResponseBean<SupplyCompanyBean>>() {
            @Override
            public void onError(Response<ResponseBean<SupplyCompanyBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, EditSupplyActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())?"发布供应，需要企业认证！":((MyException) response.getException()).getErrorBean().getMessage(),
                                        true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupplyCompanyBean>> response) {
                if (response.body().getData() != null) {
                    if (TextUtils.isEmpty(response.body().getData().getCom_name())) {
                        supplyBinding.etCompanyName.setEnabled(true);
                    } else {
                        supplyBinding.etCompanyName.setText(response.body().getData().getCom_name());
                        supplyBinding.etCompanyName.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Loads the saved listing by id and passes its data to fillDetails. Codes 1001, 1012 and 1010
     * show a dialog titled with the server message, whose confirm button calls
     * verifyToPersonalOrCompanyAct; other errors go to the default handling.
     */
    public final void loadDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", supplyId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/show", this, params, new JsonCallback<ResponseBean<MySupplyDetails>>() {
            @Override
            public void onError(Response<ResponseBean<MySupplyDetails>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        new MessageDialog(EditSupplyActivity.this).build()
                                .setPositiveListener("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserOperationUtils.verifyToPersonalOrCompanyAct(code, EditSupplyActivity.this, false);
                                    }
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MySupplyDetails>> response) {
                MySupplyDetails bean = response.body().getData();
                fillDetails(bean);
            }
        });
    }

    /**
     * Copies the listing into the form and state fields, locking the company field when a name
     * exists, as loadCompany does. goods_images is a comma-separated string split into one slot
     * per URL, e.g. a,b gives two slots. The grid is built only at the end, so setupPicList sees
     * these images and adds the empty slot in front.
     */
    public final void fillDetails(MySupplyDetails bean){
        supplyBinding.etCompanyName.setText(bean.getCompany_name());

        if (TextUtils.isEmpty(bean.getCompany_name())) {
            supplyBinding.etCompanyName.setEnabled(true);
        } else {
            supplyBinding.etCompanyName.setEnabled(false);
        }

        categoryId = bean.getCat_id();
        supplyBinding.tvCategory.setText(bean.getCat_name());
        supplyBinding.etContact.setText(bean.getContact());
        supplyBinding.etPhone.setText(bean.getPhone());
        supplyBinding.etGoodName.setText(bean.getGoods_name());
        supplyBinding.etBrand.setText(bean.getBrand());
        supplyBinding.etGoodSn.setText(bean.getGoods_sn());
        supplyBinding.etNumber.setText(bean.getGoods_number());
        supplyBinding.etPrice.setText(bean.getShop_price());
        supplyBinding.etUnit.setText(bean.getUnit());
        supplyBinding.tvPlaceOfDelivery.setText(bean.getAddress());
        // Only codes are restored here; the province, city and district objects are left as the
        // picker last set them.
        provinceCode = bean.getProvince();
        cityCode = bean.getCity();
        districtCode = bean.getDistrict();
        supplyBinding.etWarehouseOfDelivery.setText(bean.getDelivery_warehouse());
        supplyBinding.etDesc.setText(bean.getDesc());
        if (!TextUtils.isEmpty(bean.getGoods_images())) {
            for (String image : bean.getGoods_images().split(",")) {
                imageList.add(new CustomAddReportBean.ReportImage(image));
            }
        }
        setupPicList();
    }

    /**
     * Switches the form between edit and read-only looks. Text fields are enabled or disabled with
     * white or grey fill and dark or light text, and the tvBt labels are shown or hidden. The
     * category and place rows gain or lose their click, arrow and white outline. In edit mode it
     * also builds the picture hint text.
     */
    public final void applyEditableState(){
        List<ShapeEditText> list = new ArrayList<>();
        list.add(supplyBinding.etCompanyName);
        list.add(supplyBinding.etContact);
        list.add(supplyBinding.etPhone);
        list.add(supplyBinding.etGoodName);
        list.add(supplyBinding.etBrand);
        list.add(supplyBinding.etGoodSn);
        list.add(supplyBinding.etNumber);
        list.add(supplyBinding.etPrice);
        list.add(supplyBinding.etUnit);
        list.add(supplyBinding.etDesc);

        list.add(supplyBinding.etWarehouseOfDelivery);

        // The description background is set white first and turned grey inside the loop only in
        // read-only mode.
        supplyBinding.sllDesc.setSolid(Color.parseColor("#ffffff"));
        for (ShapeEditText s : list) {
            s.setEnabled(editable);
            if (editable) {
                s.setMSolid(Color.parseColor("#ffffff"));
                s.setTextColor(Color.parseColor("#333333"));
            } else {
                supplyBinding.sllDesc.setSolid(Color.parseColor("#f8f8f8"));
                s.setMSolid(Color.parseColor("#f8f8f8"));
                s.setTextColor(Color.parseColor("#999999"));
            }
        }

        List<TextView> list2 = new ArrayList<>();
        list2.add(supplyBinding.tvBt1);
        list2.add(supplyBinding.tvBt2);
        list2.add(supplyBinding.tvBt3);
        list2.add(supplyBinding.tvBt11);
        list2.add(supplyBinding.tvBt4);
        list2.add(supplyBinding.tvBt5);
        list2.add(supplyBinding.tvBt6);
        list2.add(supplyBinding.tvBt7);
        list2.add(supplyBinding.tvBt8);
        list2.add(supplyBinding.tvBt9);
        list2.add(supplyBinding.tvBt10);
        list2.add(supplyBinding.tvBt12);
        list2.add(supplyBinding.tvBt13);

        for (TextView t : list2) {
            // INVISIBLE rather than GONE keeps the labels' space, so the layout does not shift
            // between modes.
            t.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        }

        if (editable) {
            supplyBinding.ivCategory.setVisibility(View.VISIBLE);
            supplyBinding.tvCategory.setClickable(true);
            supplyBinding.rlCategory.setBackgroundResource(DrawableRes.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#333333"));

            supplyBinding.tvPlaceOfDelivery.setClickable(true);
            supplyBinding.rlPlaceOfDelivery.setBackgroundResource(DrawableRes.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvPlaceOfDelivery.setTextColor(Color.parseColor("#333333"));

            supplyBinding.tvPicDesc.setVisibility(View.VISIBLE);
            // A grey size-13 title, a highlighted (必填) mark, then the plain upload limits text.
            CharSequence picDesc = new SpanTextBuilder()
                    .appendColorSize("上传图片", Color.parseColor("#666666"), 13)
                    .appendColor("(必填)", Color.parseColor("#ECAAAA"))
                    .append("最多上传3张图片(仅支持.jpg、.png格式，大小10M内)")
                    .build();
            supplyBinding.tvPicDesc.setText(picDesc);

        } else {
            supplyBinding.ivCategory.setVisibility(View.GONE);
            supplyBinding.tvCategory.setClickable(false);
            supplyBinding.rlCategory.setBackgroundResource(DrawableRes.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#999999"));

            supplyBinding.tvPlaceOfDelivery.setClickable(false);
            supplyBinding.rlPlaceOfDelivery.setBackgroundResource(DrawableRes.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvPlaceOfDelivery.setTextColor(Color.parseColor("#999999"));

            supplyBinding.tvPicDesc.setVisibility(View.GONE);
        }
    }

    /**
     * Uploads the file at path with the stored mobile, token and is_auth 0, then writes the
     * returned URL into the slot at position. While there are fewer than three slots, a new empty
     * slot is appended: [empty] becomes [A, empty], then [A, B, empty], and the third upload gives
     * [A, B, C] with no slot left.
     */
    public final void uploadPic(AddSupplyPicAdapter picAdapter, int position, String path) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("is_auth", "0");
        File file = new File(path);

        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", EditSupplyActivity.this, params, file, new DialogCallback<ResponseBean<UploadBean>>(self) {

            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                String url = response.body().getData().getFile();
                picAdapter.getData().get(position).setUrl(url);
                if (picAdapter.getData().size() < 3) {
                    picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                }

                picAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Builds the store request from the form and state fields and posts it. id is sent only for an
     * existing listing. Text fields are trimmed; category and region codes are sent exactly as
     * stored.
     */
    public final void postSupply() {
        HashMap<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(supplyId)) {
            params.put("id", supplyId);
        }

        params.put("cat_id", categoryId);
        params.put("company_name", supplyBinding.etCompanyName.getText().toString().trim());
        params.put("contact", supplyBinding.etContact.getText().toString().trim());
        params.put("phone", supplyBinding.etPhone.getText().toString().trim());
        params.put("goods_name", supplyBinding.etGoodName.getText().toString().trim());
        params.put("brand", supplyBinding.etBrand.getText().toString().trim());
        params.put("goods_sn", supplyBinding.etGoodSn.getText().toString().trim());
        params.put("goods_number", supplyBinding.etNumber.getText().toString().trim());
        params.put("shop_price", supplyBinding.etPrice.getText().toString().trim());
        params.put("unit", supplyBinding.etUnit.getText().toString().trim());
        params.put("desc", supplyBinding.etDesc.getText().toString().trim());

        // These codes come from the loaded details of an existing supply, and from updateAddress
        // when a place is picked.
        params.put("province", provinceCode);
        params.put("city", cityCode);
        params.put("district", districtCode);
        params.put("delivery_warehouse", supplyBinding.etWarehouseOfDelivery.getText().toString().trim());

        // Joins picture URLs with commas, skipping empty slots, then drops the trailing comma, so
        // a,b, becomes a,b. At least one URL is needed here, and validateForm checks for one when
        // the grid has slots.
        StringBuffer stringBuffer = new StringBuffer();
        for (CustomAddReportBean.ReportImage picUrl : picAdapter.getData()) {
            if (!TextUtils.isEmpty(picUrl.getUrl())) {
                stringBuffer.append(picUrl.getUrl()).append(",");
            }
        }
        params.put("goods_images", stringBuffer.substring(0, stringBuffer.length() - 1));

        Log.d(identity, "postStore: " + JSON.toJSONString(params));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Same code handling as loadCompany: 1001, 1012 or 1010 open the certification
                // dialog, and anything else or a failed cast uses the default error handling.
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code || 1012 == code || 1010 == code) {
                        UserOperationUtils.showCertificationDialog(code, EditSupplyActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())?"发布供应，需要企业认证！":((MyException) response.getException()).getErrorBean().getMessage(),
                                true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();

                // Code 200 posts two refresh events, shows the message and closes the screen a
                // second later, with etPhone only supplying the handler for that delay. Code 403
                // posts outLogin, and any other code only shows the message.
                if (200 == code) {
                    LiveEventBus.get("refresh_inquiry_supply_order").post("");
                    LiveEventBus.get("inquiry_supply_order_success").post("");

                    ToastUtils.show(message);
                    supplyBinding.etPhone.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EditSupplyActivity.this.finish();
                        }
                    }, 1000);

                } else if (403 == code) {
                    LiveEventBus.get("outLogin").post("");
                } else {
                    ToastUtils.show(message);
                }
            }
        });
    }

    /**
     * Opens the region picker preselected with the last pick; its listener hands the chosen levels
     * to updateAddress.
     */
    public final void showCityPicker(View view) {
        new SelectCityBottomPopupWindow.Builder(this)
                .setProvince(province).setCity(city).setArea(district)
                .setHotCities(provinceList)
                .setShowHot(false)
                .setRegions(defaultAddressList)
                .setListener((province1, city1, district1) -> updateAddress(province1, city1, district1))
                .build()
                .showAt(view);
    }

    /**
     * Stores the picked levels and their codes, turning a null level into an empty code and name,
     * and shows the names joined by slashes: province A, city B and no district gives A/B/.
     */
    public final void updateAddress(CityAddress pro, CityAddress cit, CityAddress dis) {
        province = pro;
        city = cit;
        district = dis;

        provinceCode = pro != null ? pro.getCode() : "";
        cityCode = cit != null ? cit.getCode() : "";
        districtCode = dis != null ? dis.getCode() : "";

        String proName = pro != null ? pro.getName() : "";
        String cityName = cit != null ? cit.getName() : "";
        String disName = dis != null ? dis.getName() : "";

        supplyBinding.tvPlaceOfDelivery.setText(String.format("%s/%s/%s", proName, cityName, disName));
    }
}
