/*
 * Shows a bottom-sheet picker with either one list or two linked lists. When `options` is
 * non-empty, only the second list shows and the user picks one option. Otherwise the first list
 * shows industry chains and the second shows the children of the picked chain. The picked item is
 * tracked twice, in `firstIndex`/`secondIndex` and in each bean's selected flag (which the
 * adapters draw from), so every handler updates both together. The positive button needs a pick,
 * reports it to `confirmListener` and dismisses, and `onDismiss` then reports the same indices to
 * `dismissListener`, so a confirm reaches both listeners.
 */
package com.evdania.ddshop.dialog;

import android.view.WindowManager;
import android.view.Gravity;
import app.resources.LayoutRes;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.MyInfoOneAdapter;
import com.evdania.ddshop.view.adapter.mine.MyInfoTwoAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectMyInfoDialog extends BaseBottomDialogFragment {

    public MyInfoOneAdapter oneAdapter;
    public MyInfoTwoAdapter twoAdapter;
    public List<IndustryChainBean> industryChains;
    public List<IndustryChainBean.IndustryChainChildBean> options;
    /**
     * -1 means no chain is picked; in single-list mode it stays -1 throughout.
     */
    public int firstIndex = -1;
    /**
     * -1 means nothing is picked; otherwise an index into `options` in single-list mode, or into
     * the children of `industryChains.get(firstIndex)` in two-level mode.
     */
    public int secondIndex = -1;
    public String title;
    public SelectionListener dismissListener;
    public SelectionListener confirmListener;
    public String header;
    public DialogSelectMyInfoBinding myInfoBinding;

    public int mode;
    /** When above 0, the sheet hangs from this y (px) instead of sitting at the bottom. */
    public int offsetY;

    @Override
    public int getLayoutId() {
        return LayoutRes.dialog_select_my_info;
    }

    @Override
    public void initView(Bundle bundle) {
        // `binding` comes from the base fragment and is already inflated from `getLayoutId()`, so
        // the cast matches that layout.
        myInfoBinding = (DialogSelectMyInfoBinding) binding;

        myInfoBinding.tvNegative.setMStroke(CommonUtils.getMainColor());
        myInfoBinding.tvNegative.setTextColor(CommonUtils.getMainColor());

        myInfoBinding.tvPositive.setMSolid(CommonUtils.getMainColor());

        // With options given, only the second list is shown
        if (options != null && options.size() != 0) {
            // The first option whose flag is already set becomes the starting pick; if none is
            // flagged, `secondIndex` stays -1.
            if (options != null && options.size() != 0) {
                for (int i = 0; i < options.size(); i++) {
                    if (options.get(i).isSelected()) {
                        secondIndex = i;
                        break;
                    }
                }
            }

            myInfoBinding.rvOne.setVisibility(View.GONE);
            myInfoBinding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            twoAdapter = new MyInfoTwoAdapter(options, false);
            myInfoBinding.rvTwo.setAdapter(twoAdapter);
            twoAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Tapping the current pick does nothing, so a pick can't be toggled off here; only
                // the negative button clears it.
                if (secondIndex == position) return;

                secondIndex = position;

                // Leaves exactly one flag set: tapping position 2 of 4 gives false, false, true,
                // false.
                for (int i = 0; i < options.size(); i++) {
                    if (i != position) {
                        options.get(i).setSelected(false);
                    } else {
                        options.get(i).setSelected(true);
                    }
                }
                twoAdapter.notifyDataSetChanged();
            });
        } else {
            // With neither list given, no adapters are created and both lists stay empty.
            if (industryChains == null || industryChains.size() == 0) {
                return;
            }

            myInfoBinding.rvOne.setLayoutManager(new LinearLayoutManager(getContext()));
            oneAdapter = new MyInfoOneAdapter(industryChains);
            myInfoBinding.rvOne.setAdapter(oneAdapter);

            myInfoBinding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            // The first chain flagged selected becomes the starting chain, and its first flagged
            // child (if any) the starting child.
            for (int i = 0; i < industryChains.size(); i++) {
                if (industryChains.get(i).isSelected()) {
                    firstIndex = i;
                    break;
                }
            }

            if (firstIndex != -1) {
                for (int i = 0; i < industryChains.get(firstIndex).getChildren().size(); i++) {
                    if (industryChains.get(firstIndex).getChildren().get(i).isSelected()) {
                        secondIndex = i;
                        break;
                    }
                }
                twoAdapter = new MyInfoTwoAdapter(industryChains.get(firstIndex).getChildren());
            } else {
                // With no chain picked yet the second list starts empty, so no child can be tapped
                // until a chain is.
                twoAdapter = new MyInfoTwoAdapter(new ArrayList<>());
            }
            myInfoBinding.rvTwo.setAdapter(twoAdapter);

            oneAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Switching chains drops the child pick and clears the new chain's child flags, so
                // the second list opens with nothing marked.
                if (firstIndex == position) return;

                firstIndex = position;
                secondIndex = -1;

                for (int i = 0; i < industryChains.size(); i++) {
                    if (i != position) {
                        industryChains.get(i).setSelected(false);
                    } else {
                        industryChains.get(i).setSelected(true);
                    }
                }

                for (int i = 0; i < industryChains.get(position).getChildren().size(); i++) {
                    industryChains.get(position).getChildren().get(i).setSelected(false);
                }

                oneAdapter.notifyDataSetChanged();
                // Swaps the second list's data to the new chain's children instead of building a
                // new adapter, so the listener set below keeps working.
                twoAdapter.setList(industryChains.get(position).getChildren());
            });


            twoAdapter.setOnItemClickListener((adapter, view, position) -> {

                // `firstIndex` is never -1 here, since the second list has rows only after a chain
                // is picked, either at start or through the first list.
                secondIndex = position;

                for (int i = 0; i < industryChains.get(firstIndex).getChildren().size(); i++) {
                    if (i != position) {
                        industryChains.get(firstIndex).getChildren().get(i).setSelected(false);
                    } else {
                        industryChains.get(firstIndex).getChildren().get(i).setSelected(true);
                    }
                }
                twoAdapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    public void initListener(Bundle savedInstanceState) {
        myInfoBinding.tvNegative.setOnClickListener(this::onNegativeClick);
        myInfoBinding.tvPositive.setOnClickListener(this::onPositiveClick);
    }

    /**
     * Resets the current pick without closing the dialog; in two-level mode it unflags the chain
     * and its picked child and empties the second list, and it returns early, leaving indices
     * untouched, when there is nothing to clear.
     */
    private void onNegativeClick(View v) {
        if (!CommonUtils.isClickEnable()) return;
        if (options == null || options.size() == 0) {

            if (industryChains == null || industryChains.size() == 0) {
                return;
            } else {
                if (firstIndex == -1) {
                    return;
                }

                industryChains.get(firstIndex).setSelected(false);

                // The bounds check guards against a `secondIndex` that is out of range for the
                // chain's current child list.
                if (secondIndex != -1 && secondIndex < industryChains.get(firstIndex).getChildren().size()) {
                    industryChains.get(firstIndex).getChildren().get(secondIndex).setSelected(false);
                }

                oneAdapter.notifyDataSetChanged();
                twoAdapter.setList(new ArrayList<>());
            }
        } else {
            if (options == null || options.size() == 0) {
                return;
            }
            if (secondIndex == -1) {
                return;
            }
            options.get(secondIndex).setSelected(false);
            twoAdapter.notifyDataSetChanged();
        }
        // Both indices go back to -1 only after a clear has actually run.
        firstIndex = -1;
        secondIndex = -1;
    }

    private void onPositiveClick(View v) {
        // Validation runs before the click throttle, so the prompt toast shows even on rapid taps.
        // In two-level mode a chain alone passes, so the listener can get a valid `firstIndex`
        // with `secondIndex` -1; in single-list mode `firstIndex` is always -1.
        if (options == null || options.size() == 0) {
            if (firstIndex == -1) {
                ToastUtils.show("请选择所属产业链");
                return;
            }
        } else {
            if (secondIndex == -1) {
                ToastUtils.show("请选择公司类型");
                return;
            }
        }

        if (!CommonUtils.isClickEnable()) return;

        if (confirmListener != null) {
            confirmListener.onSelected(firstIndex, secondIndex);
        }

        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only a positive offset moves the sheet: the window is aligned to the top and pushed down
        // by `offsetY` pixels, e.g. 300 places its top edge 300 px below the top of the screen.
        if (offsetY > 0 && getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = offsetY;
            getDialog().getWindow().setAttributes(layoutParams);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports the current selection whenever the dialog closes
        if (dismissListener != null) {
            // This runs on every dismissal, including the one right after confirm, so the indices
            // reach this listener after `confirmListener` has had them.
            dismissListener.onSelected(firstIndex, secondIndex);
        }
    }

    public interface SelectionListener {
        /**
         * Both indices use -1 for "nothing picked".
         */
        void onSelected(int firstIndex, int secondIndex);
    }


    /**
     * `build` copies every field into a new dialog; `options`, `header` and `title` are set by
     * assigning the public fields directly.
     */
    public static class Builder {
        public int mode;
        public String header;
        public SelectionListener dismissListener;
        public SelectionListener confirmListener;
        public boolean cancelable;
        public List<IndustryChainBean> industryChains;
        public List<IndustryChainBean.IndustryChainChildBean> options;
        public String title = "";
        public int offsetY;

        public SelectMyInfoDialog build() {
            SelectMyInfoDialog dialog = new SelectMyInfoDialog();
            dialog.industryChains = industryChains;
            dialog.options = options;
            dialog.dismissListener = dismissListener;
            dialog.confirmListener = confirmListener;
            dialog.title = title;
            dialog.mode = mode;
            dialog.header = header;
            dialog.offsetY = offsetY;

            // Controls whether back press or an outside tap can close the sheet, which would also
            // fire `dismissListener`.
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIndustryChains(List<IndustryChainBean> industryChains) {
            this.industryChains = industryChains;
            return this;
        }

        public Builder setDismissListener(SelectionListener onSelected) {
            this.dismissListener = onSelected;
            return this;
        }

        public Builder setConfirmListener(SelectionListener onSelected) {
            this.confirmListener = onSelected;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
