/*
 * Builds the goods detail binding from an inflated view tree and keeps its seven included-section
 * bindings in step with it. A static block describes the tree: which binding slots hold included
 * layouts, and which view ids map to which slots. mapBindings uses both tables to fill a 71-entry
 * array, which the second constructor casts into the superclass fields. The constructor then links
 * the included bindings as children, tags the root view and marks everything dirty. Invalidation,
 * pending-work checks, lifecycle owner changes and executeBindings are each passed on to the seven
 * children. This class binds no data to its own views and tracks only one dirty bit per child plus
 * one invalidation bit.
 */
package com.evdania.ddshop.databinding;

import app.resources.IdRes;
import app.resources.LayoutRes;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.classic.common.MultipleStatusView;

public class ActivityGoodDetaisThirdBindingImpl extends ActivityGoodDetaisThirdBinding {

    /**
     * Shared by every instance and filled once in the static block, before any constructor can
     * read it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the binding-array slot where mapBindings stores that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count given here sizes the per-slot include arrays, so every slot passed to
        // setIncludes must be below it; slots 5, 28 and 30 are.
        sIncludes = new ViewDataBinding.IncludedLayouts(62);
        // The included sections sit in the scroll content: the deleted-goods notice in content_view
        // (binding_5), the detail sections in ll_details_container (binding_28), the recommendations
        // in ll_recommend_container (binding_30).
        sIncludes.setIncludes(5,
            new String[] {"item_good_details_index14_goods_deleted"},
            new int[] {13},
            new int[] {LayoutRes.item_good_details_index14_goods_deleted});
        // The three arrays are read element by element: the nth layout name goes with the nth slot
        // and the nth layout resource. So item_good_details_index9_shop_coupon lands in slot 15
        // and item_good_details_index10_goods_content_picture in slot 9, matching the casts of
        // bindings[15] and bindings[9] in the constructor. Reordering one array without the others
        // would put the wrong binding type in a slot, and that cast would throw
        // ClassCastException.
        sIncludes.setIncludes(28,
            new String[] {"item_good_details_index9_shop_coupon", "item_good_details_index8_goods_parameters", "item_good_details_index10_goods_content_picture", "item_good_details_index11_after_sale", "item_good_details_index12_price_description"},
            new int[] {15, 14, 9, 10, 11},
            new int[] {LayoutRes.item_good_details_index9_shop_coupon, LayoutRes.item_good_details_index8_goods_parameters, LayoutRes.item_good_details_index10_goods_content_picture, LayoutRes.item_good_details_index11_after_sale, LayoutRes.item_good_details_index12_price_description});
        sIncludes.setIncludes(30,
            new String[] {"item_good_details_index13_recommend"},
            new int[] {12},
            new int[] {LayoutRes.item_good_details_index13_recommend});
        // Slots 1–8 and 16–70 are filled through this table. Slot 0 (the root) and slots 9–15 (the
        // included bindings) have no entry here. Keys come from both IdRes and
        // com.evdania.ddshop.R.id; a repeated key would make the later put replace the earlier
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_recommended, 1);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_right_kefu_layout, 2);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_right_share_layout, 3);
        // Slot 4 is cast to ViewGroup in the constructor, so whatever view carries this id must be
        // a ViewGroup.
        sViewsWithIds.put(IdRes.container, 4);
        sViewsWithIds.put(IdRes.content_view, 5);
        sViewsWithIds.put(com.evdania.ddshop.R.id.go_to_goods_stock, 6);
        sViewsWithIds.put(IdRes.image_advertising5, 7);
        sViewsWithIds.put(com.evdania.ddshop.R.id.image_living, 8);
        sViewsWithIds.put(IdRes.iv_back, 16);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_back, 17);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_like, 18);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_navigation, 19);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_black_share, 20);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_tab_comment, 21);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_tab_details, 22);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_tab_goods, 23);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_tab_recommend, 24);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_back_to_yuanqi, 25);
        sViewsWithIds.put(IdRes.ll_bottom_address_layout, 26);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_comments_container, 27);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_details_container, 28);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_goods_container, 29);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_recommend_container, 30);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_recommended_name_and_id, 31);
        sViewsWithIds.put(IdRes.ll_tab, 32);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tab_comment, 33);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tab_details, 34);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tab_goods, 35);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_tab_recommend, 36);
        sViewsWithIds.put(IdRes.no_network_retry_view, 37);
        sViewsWithIds.put(IdRes.refreshLayout, 38);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rl_bottom_car, 39);
        sViewsWithIds.put(IdRes.rl_rootview, 40);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_car, 41);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_im, 42);
        sViewsWithIds.put(com.evdania.ddshop.R.id.rtv_bottom_shop, 43);
        sViewsWithIds.put(com.evdania.ddshop.R.id.scroll_view, 44);
        sViewsWithIds.put(IdRes.status_view, 45);
        sViewsWithIds.put(com.evdania.ddshop.R.id.stv_goods_unable_text, 46);
        sViewsWithIds.put(IdRes.title_bar, 47);
        sViewsWithIds.put(IdRes.title_right, 48);
        sViewsWithIds.put(IdRes.tv_add_car, 49);
        sViewsWithIds.put(IdRes.tv_back_home, 50);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_desc_bottom, 51);
        sViewsWithIds.put(IdRes.tv_goods_buy, 52);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_right_kefu_name, 53);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_right_share_name, 54);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tab_comment, 55);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tab_details, 56);
        sViewsWithIds.put(IdRes.tv_tab_goods, 57);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_tab_recommend, 58);
        sViewsWithIds.put(IdRes.view_bottom_line, 59);
        // Slot 60 is cast to ViewFlipper, so the view with this id must be a ViewFlipper or a
        // subclass of it.
        sViewsWithIds.put(IdRes.viewfilpper, 60);
        sViewsWithIds.put(IdRes.viewpager, 61);
        sViewsWithIds.put(com.evdania.ddshop.R.id.cl_bottom_btn, 62);
        sViewsWithIds.put(com.evdania.ddshop.R.id.iv_recommended_portrait, 63);
        sViewsWithIds.put(com.evdania.ddshop.R.id.ll_shop_error, 64);
        sViewsWithIds.put(IdRes.search_ll, 65);
        sViewsWithIds.put(IdRes.stv_change_address, 66);
        sViewsWithIds.put(IdRes.tv_bottom_address_msg, 67);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommended_id, 68);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_recommended_name, 69);
        sViewsWithIds.put(com.evdania.ddshop.R.id.tv_title_goods_deleted, 70);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the root with 71 slots (0 to 70) using the two tables above, then hands
     * the filled array to the second constructor. Example: the view with id R.id.cl_recommended is
     * stored at bindings[1] and ends up in the clRecommended field.
     */
    public ActivityGoodDetaisThirdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 is the local field count, one per included binding, and it matches localFieldId cases
     * 0–6 in onFieldChange. Each bindings[i] is cast to the superclass parameter type at the same
     * position, so a view of another type under a mapped id throws ClassCastException here.
     */
    public ActivityGoodDetaisThirdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ViewGroup) bindings[4]
            , (ViewGroup) bindings[5]
            , (View) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ItemGoodDetailsIndex10GoodsContentPictureBinding) bindings[9]
            , (ItemGoodDetailsIndex11AfterSaleBinding) bindings[10]
            , (ItemGoodDetailsIndex12PriceDescriptionBinding) bindings[11]
            , (ItemGoodDetailsIndex13RecommendBinding) bindings[12]
            , (ItemGoodDetailsIndex14GoodsDeletedBinding) bindings[13]
            , (ItemGoodDetailsIndex8GoodsParametersBinding) bindings[14]
            , (ItemGoodDetailsIndex9ShopCouponBinding) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (View) bindings[37]
            , (SmartRefreshLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[40]
            , (RadiusTextView) bindings[41]
            , (RadiusTextView) bindings[42]
            , (RadiusTextView) bindings[43]
            , (ObservableScrollView) bindings[44]
            , (MultipleStatusView) bindings[45]
            , (ShapeTextView) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[48]
            , (ShapeTextView) bindings[49]
            , (ShapeTextView) bindings[50]
            , (TextView) bindings[51]
            , (ShapeTextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (TextView) bindings[57]
            , (TextView) bindings[58]
            , (View) bindings[59]
            , (ViewFlipper) bindings[60]
            , (ViewPager) bindings[61]
            , (ConstraintLayout) bindings[62]
            , (ImageView) bindings[63]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[65]
            , (ShapeTextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            );
        // setContainedBinding makes this binding the container of each child, so a rebind or
        // pending execution that a child requests is routed through this binding. It runs after
        // super, which is where these fields are assigned.
        setContainedBinding(this.itemGoodDetailsIndex10GoodsContentPicture);
        setContainedBinding(this.itemGoodDetailsIndex11AfterSale);
        setContainedBinding(this.itemGoodDetailsIndex12PriceDescription);
        setContainedBinding(this.itemGoodDetailsIndex13Recommend);
        setContainedBinding(this.itemGoodDetailsIndex14GoodsDeleted);
        setContainedBinding(this.itemGoodDetailsIndex8GoodsParameters);
        setContainedBinding(this.itemGoodDetailsIndex9ShopCoupon);
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on the root view so the binding can be found from that view later.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, invalidates every child
        // and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x40 are the seven per-child bits set by onFieldChange, and 0x80 is the
     * whole-binding bit. Assigning exactly 0x80 drops any child bits. executeBindings reruns every
     * child whatever bits are set, so nothing is skipped as a result.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each child is marked dirty before requestRebind, so the one scheduled rebind also
        // carries out the children's work.
        itemGoodDetailsIndex10GoodsContentPicture.invalidateAll();
        itemGoodDetailsIndex11AfterSale.invalidateAll();
        itemGoodDetailsIndex12PriceDescription.invalidateAll();
        itemGoodDetailsIndex13Recommend.invalidateAll();
        itemGoodDetailsIndex14GoodsDeleted.invalidateAll();
        itemGoodDetailsIndex8GoodsParameters.invalidateAll();
        itemGoodDetailsIndex9ShopCoupon.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's flags are nonzero or any child reports pending work,
     * checking the children in a fixed order. It returns false only when all eight checks are
     * clear. Right after construction it returns true, because invalidateAll set 0x80.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemGoodDetailsIndex10GoodsContentPicture.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex11AfterSale.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex12PriceDescription.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex13Recommend.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex14GoodsDeleted.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex8GoodsParameters.hasPendingBindings()) {
            return true;
        }
        if (itemGoodDetailsIndex9ShopCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId and any value, stores nothing and always reports true; no branch here
     * tests the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Sets this binding's own owner first, then passes the same owner, possibly null, to each of
     * the seven children.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex10GoodsContentPicture.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex11AfterSale.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex12PriceDescription.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex13Recommend.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex14GoodsDeleted.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex8GoodsParameters.setLifecycleOwner(lifecycleOwner);
        itemGoodDetailsIndex9ShopCoupon.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId picks a child by the 0–6 numbering that the constructor's count of 7 reserves,
     * and the object is cast to that child's binding type. Any other id returns false and leaves
     * the flags unchanged.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemGoodDetailsIndex10GoodsContentPicture((ItemGoodDetailsIndex10GoodsContentPictureBinding) object, fieldId);
            case 1 :
                return onChangeItemGoodDetailsIndex11AfterSale((ItemGoodDetailsIndex11AfterSaleBinding) object, fieldId);
            case 2 :
                return onChangeItemGoodDetailsIndex12PriceDescription((ItemGoodDetailsIndex12PriceDescriptionBinding) object, fieldId);
            case 3 :
                return onChangeItemGoodDetailsIndex13Recommend((ItemGoodDetailsIndex13RecommendBinding) object, fieldId);
            case 4 :
                return onChangeItemGoodDetailsIndex14GoodsDeleted((ItemGoodDetailsIndex14GoodsDeletedBinding) object, fieldId);
            case 5 :
                return onChangeItemGoodDetailsIndex8GoodsParameters((ItemGoodDetailsIndex8GoodsParametersBinding) object, fieldId);
            case 6 :
                return onChangeItemGoodDetailsIndex9ShopCoupon((ItemGoodDetailsIndex9ShopCouponBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change: it ORs in this child's bit and returns true, while any other
     * fieldId returns false. Each handler's bit is 1 shifted left by its localFieldId, from 0x1
     * for 0 up to 0x40 for 6. Example: a fieldId 0 change in the shop coupon child (local field 6)
     * turns flags 0x0 into 0x40, so hasPendingBindings then returns true.
     */
    private boolean onChangeItemGoodDetailsIndex10GoodsContentPicture(ItemGoodDetailsIndex10GoodsContentPictureBinding ItemGoodDetailsIndex10GoodsContentPicture, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGoodDetailsIndex11AfterSale(ItemGoodDetailsIndex11AfterSaleBinding ItemGoodDetailsIndex11AfterSale, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGoodDetailsIndex12PriceDescription(ItemGoodDetailsIndex12PriceDescriptionBinding ItemGoodDetailsIndex12PriceDescription, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGoodDetailsIndex13Recommend(ItemGoodDetailsIndex13RecommendBinding ItemGoodDetailsIndex13Recommend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGoodDetailsIndex14GoodsDeleted(ItemGoodDetailsIndex14GoodsDeletedBinding ItemGoodDetailsIndex14GoodsDeleted, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The goods parameters child is local field 5, so its bit is 0x20, even though its include is
     * listed second under ll_details_container.
     */
    private boolean onChangeItemGoodDetailsIndex8GoodsParameters(ItemGoodDetailsIndex8GoodsParametersBinding ItemGoodDetailsIndex8GoodsParameters, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemGoodDetailsIndex9ShopCoupon(ItemGoodDetailsIndex9ShopCouponBinding ItemGoodDetailsIndex9ShopCoupon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the children run. A change reported while they
     * are running therefore sets a fresh bit and stays pending instead of being lost. Each
     * included binding then runs its pending work in a fixed order. The flag values are never read
     * here, because this binding sets nothing on its own views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemGoodDetailsIndex10GoodsContentPicture);
        executeBindingsOn(itemGoodDetailsIndex11AfterSale);
        executeBindingsOn(itemGoodDetailsIndex12PriceDescription);
        executeBindingsOn(itemGoodDetailsIndex13Recommend);
        executeBindingsOn(itemGoodDetailsIndex14GoodsDeleted);
        executeBindingsOn(itemGoodDetailsIndex8GoodsParameters);
        executeBindingsOn(itemGoodDetailsIndex9ShopCoupon);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
