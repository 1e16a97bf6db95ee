/*
 * Renders one editable row per transport entry for a delivery application and copies each edit
 * back into that row's bean. The visible input group depends on transportType. bindItem hides all
 * four groups, shows the one for the current type, attaches watchers through bindInputWatcher,
 * fills the fields from the bean and wires the delete button. Boat, flight and train rows reuse
 * the bean's carNo, name and quantity fields and blank the driver-only ones. Each delete handler
 * keeps at least one row, and setTransportType only stores the type.
 */
package com.evdania.ddshop.adapter;

import app.resources.LayoutRes;
import app.resources.IdRes;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.databinding.RvItemOrderApplyDeliveryDriversBinding;
import com.hjq.toast.ToastUtils;

public class OrderApplyDeliverItemDetailsAdapter extends BaseRvAdapter<OrderApplyDeliveryItemDetailsBean> {

    /**
     * 0 shows the driver group, 1 train, 2 boat and 3 flight. Any other value leaves all four
     * hidden and sets no delete listener.
     */
    public int transportType = 0;

    @Override
    public int getItemLayoutId(int viewType) {
        return LayoutRes.rv_item_order_apply_delivery_drivers;
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, ViewDataBinding viewDataBinding, OrderApplyDeliveryItemDetailsBean item) {
        RvItemOrderApplyDeliveryDriversBinding binding = (RvItemOrderApplyDeliveryDriversBinding) viewDataBinding;
        // All groups are hidden first, since a recycled view may still show the group of an
        // earlier type.
        binding.llDeliveryTypeMyselfAir.setVisibility(View.GONE);
        binding.llDeliveryTypeMyselfBoat.setVisibility(View.GONE);
        binding.llDeliveryTypeMyselfDriver.setVisibility(View.GONE);
        binding.llDeliveryTypeMyselfTrain.setVisibility(View.GONE);
        if (transportType == 0) {
            binding.llDeliveryTypeMyselfDriver.setVisibility(View.VISIBLE);
            EditText et_name = holder.getView(IdRes.et_name);
            EditText et_phone = holder.getView(IdRes.et_phone);
            EditText et_carNo = holder.getView(IdRes.et_carNo);
            EditText et_idCardNo = holder.getView(IdRes.et_idCardNo);
            EditText et_idCardQuantity = holder.getView(IdRes.et_idCardQuantity);

            // Watchers are attached before the fields are filled, so each setText below fires the
            // new watcher and writes the trimmed text back into this same item.
            bindInputWatcher("name", et_name, item);
            bindInputWatcher("phone", et_phone, item);
            bindInputWatcher("carNo", et_carNo, item);
            bindInputWatcher("idCardNo", et_idCardNo, item);
            bindInputWatcher("carQuantity", et_idCardQuantity, item);

            et_name.setText(item.getName());
            et_phone.setText(item.getPhone());
            et_carNo.setText(item.getCarNo());
            et_idCardNo.setText(item.getIdCardNo());
            et_idCardQuantity.setText(item.getQuantity());

            // The listener is replaced on each bind, so a tap always deletes the item currently
            // bound to the row.
            binding.ivDeleteItem.setOnClickListener(v -> onDeleteDriver(item, v));
        } else if (2 == transportType) {
            binding.llDeliveryTypeMyselfBoat.setVisibility(View.VISIBLE);
            EditText et_boatName = holder.getView(IdRes.et_boatName);
            EditText et_boatNo = holder.getView(IdRes.et_boatNo);
            EditText et_boatQuantity = holder.getView(IdRes.et_boatQuantity);
            bindInputWatcher("boatName", et_boatName, item);
            bindInputWatcher("boatNumber", et_boatNo, item);
            bindInputWatcher("boatQuantity", et_boatQuantity, item);

            // Boat name is held in carNo and boat number in name, matching the "boatName" and
            // "boatNumber" keys in bindInputWatcher.
            et_boatName.setText(item.getCarNo());
            et_boatNo.setText(item.getName());
            et_boatQuantity.setText(item.getQuantity());

            // Phone and ID number are blanked on the bean because boat rows have no such inputs.
            // Name is kept because it carries the boat number.
            item.setPhone("");
            item.setIdCardNo("");
            binding.ivDeleteItem.setOnClickListener(v -> onDeleteBoat(item, v));
        } else if (3 == transportType) {
            binding.llDeliveryTypeMyselfAir.setVisibility(View.VISIBLE);
            EditText et_airNumber = holder.getView(IdRes.et_air_number);
            EditText et_ariQuantity = holder.getView(IdRes.et_ariQuantity);
            bindInputWatcher("airName", et_airNumber, item);
            bindInputWatcher("airQuantity", et_ariQuantity, item);

            // Flight number is held in carNo, so name is blanked below along with the driver
            // fields.
            et_airNumber.setText(item.getCarNo());
            et_ariQuantity.setText(item.getQuantity());

            item.setPhone("");
            item.setName("");
            item.setIdCardNo("");
            binding.ivDeleteItem.setOnClickListener(v -> onDeleteFlight(item, v));
        } else if (1 == transportType) {
            binding.llDeliveryTypeMyselfTrain.setVisibility(View.VISIBLE);
            EditText et_trainNumber = holder.getView(IdRes.et_train_number);
            EditText et_trainQuantity = holder.getView(IdRes.et_trainQuantity);
            bindInputWatcher("trainNumber", et_trainNumber, item);
            bindInputWatcher("trainQuantity", et_trainQuantity, item);

            // Train number also lives in carNo, with name, phone and ID number cleared on the
            // bean.
            et_trainNumber.setText(item.getCarNo());
            et_trainQuantity.setText(item.getQuantity());

            item.setPhone("");
            item.setName("");
            item.setIdCardNo("");
            binding.ivDeleteItem.setOnClickListener(v -> onDeleteTrain(item, v));
        }
    }


    /**
     * Builds a watcher that trims each edit and stores it in bean through the setter chosen by
     * key. Unknown keys change nothing. The watcher is kept in the view's tag so the next bind of
     * this recycled view can remove it before attaching one for the new item. Without that, a
     * single edit would reach every bean the view had been bound to.
     */
    public final void bindInputWatcher(String key, EditText view, OrderApplyDeliveryItemDetailsBean bean) {
        removeTextWatcher(view);
        view.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString().trim();
                switch (key) {
                    case "name":
                        bean.setName(value);
                        break;
                    case "phone":
                        bean.setPhone(value);
                        break;
                    case "carNo":
                        bean.setCarNo(value);
                        break;
                    case "idCardNo":
                        bean.setIdCardNo(value);
                        break;
                    case "carQuantity":
                        bean.setQuantity(value);
                        break;
                    case "boatName":
                        bean.setCarNo(value);
                        break;
                    case "boatNumber":
                        bean.setName(value);
                        break;
                    case "boatQuantity":
                        bean.setQuantity(value);
                        break;
                    case "airName":
                        bean.setCarNo(value);
                        break;
                    case "airQuantity":
                        bean.setQuantity(value);
                        break;
                    case "trainNumber":
                        bean.setCarNo(value);
                        break;
                    case "trainQuantity":
                        bean.setQuantity(value);
                        break;
                }
            }
        };
        view.addTextChangedListener(textWatcher);
        view.setTag(textWatcher);
    }

    /**
     * Takes off the watcher stored in the tag and clears focus. A tag that is null or not a
     * TextWatcher is ignored.
     */
    private void removeTextWatcher(EditText view) {
        if ((view).getTag() != null && (view).getTag() instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) (view).getTag());
            view.clearFocus();
        }
    }

    //删除司机
    public final void onDeleteDriver(OrderApplyDeliveryItemDetailsBean item, View v) {
        // A one-row list refuses the delete with a toast. Otherwise the item is removed by object
        // and the whole list redrawn, and any exception is only printed.
        if (getData2().size() == 1) {
            ToastUtils.show("司机信息不能为空");
            return;
        }
        try {
            getData2().remove(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //摆渡类型用到的船信息
    public final void onDeleteBoat(OrderApplyDeliveryItemDetailsBean item, View v) {
        // Same single-row rule as the driver case, with the boat message.
        if (getData2().size() == 1) {
            ToastUtils.show("船号信息不能为空");
            return;
        }
        try {
            getData2().remove(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //air类型用到的航班信息
    public final void onDeleteFlight(OrderApplyDeliveryItemDetailsBean item, View v) {
        // Same single-row rule, with the flight message.
        if (getData2().size() == 1) {
            ToastUtils.show("航班信息不能为空");
            return;
        }
        try {
            getData2().remove(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //铁路类型用到的列车信息
    public final void onDeleteTrain(OrderApplyDeliveryItemDetailsBean item, View v) {
        // Same single-row rule, with the train message.
        if (getData2().size() == 1) {
            ToastUtils.show("列车编号不能为空");
            return;
        }
        try {
            getData2().remove(item);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only stores the type. Rows already bound keep their old group until the adapter redraws
     * them.
     */
    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }
}
