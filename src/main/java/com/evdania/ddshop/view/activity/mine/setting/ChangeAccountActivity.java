/*
 * Lists the saved accounts from the local database, plus a trailing "登录其他账号" entry, and lets the
 * user either switch to an account or manage several of them. In normal mode a tap stores that
 * account's token, user id and account in preferences and broadcasts events. In edit mode taps
 * only toggle selection, and the delete button removes the selected accounts. The
 * "save_account_to_db_successful" and "delete_account_from_db_successful" events both lead back
 * into loadAccounts. loadAccounts rebuilds the adapter data and calls refreshViewState, which
 * derives the header button, the select-all text and the delete button state from editMode,
 * allSelected and the entries' selected flags.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.AccountAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityChangeAccountBinding;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ChangeAccountActivity extends BaseBindingActivity implements AccountAdapter.AccountClickListener {
    /**
     * Created in initData. loadAccounts and the click handlers set up in initView dereference it,
     * so initData must run first.
     */
    public AccountAdapter adapter;
    /**
     * Always ends with the appended "登录其他账号" entry after a successful load. Edit mode and adapter
     * clicks index into it by the same positions the adapter shows.
     */
    public List<AccountEntity> accountList;
    public boolean editMode;//是否为编辑模式
    public boolean allSelected;//是否全选
    public boolean canDelete;//是否有选中的可删除账号
    /**
     * Set just before a switch triggers a reload. The next loadAccounts consumes it to show the
     * success toast and close the loading dialog.
     */
    public boolean switchPending;//是否正在切换账号
    public ActivityChangeAccountBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, ChangeAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activity_change_account;
    }

    public String getTitleText() {
        return "切换账号";
    }

    public final void loadAccounts() {
        // A null result returns early, leaving the adapter, the view state and any pending switch
        // untouched.
        accountList = CommonUtils.queryAllAccountFromDB();
        if (accountList == null) return;
        accountList.add(new AccountEntity("登录其他账号", "", "", "", "", "", "other_account_login"));
        // The adapter's list is refilled in place, so it holds the same entry objects as
        // accountList and selection flags set on either are visible to both.
        adapter.getData2().clear();
        adapter.getData2().addAll(accountList);
        refreshViewState();
        if (switchPending) {
            ToastUtils.show("切换成功");
            CommonUtils.cancelLoadingDialog();
            switchPending = false;
        }
    }

    /**
     * 根据编辑的状态刷新显示界面
     */
    public final void refreshViewState() {
        // The count includes the appended entry. For example, two stored accounts give a size of
        // 3, so the manage button shows; one stored account gives 2, so edit mode is forced off.
        if (accountList.size() > 2) {//当账号数量大于2时(不包含登录其他账号)，显示管理按钮
            binding.headerLayout.titleRight.setVisibility(View.VISIBLE);
            binding.headerLayout.titleRight.setTextColor(CommonUtils.getMainColor());
        } else {
            //若账号数量不超过2个（此处应小于等于2），则自动关闭编辑模式，并隐藏管理按钮[防止在编辑模式下账号数量变少]
            editMode = false;
            binding.headerLayout.titleRight.setVisibility(View.GONE);
        }
        if (editMode) {
            //编辑状态
            binding.headerLayout.titleRight.setText("取消");

            binding.llSelectAndDelete.setVisibility(View.VISIBLE);
            binding.tvSelectAll.setVisibility(View.VISIBLE);
            if (allSelected) {
                //已全选，可取消全选
                binding.tvSelectAll.setText("取消全选");
            } else {
                //未全选，可继续全选
                binding.tvSelectAll.setText("全选");
            }
            //判断是否可删除
            canDelete = false;
            // canDelete is recomputed on every refresh, so it always reflects the current
            // selection flags rather than the last click.
            if(accountList != null) {
                for (AccountEntity accountEntity : accountList) {
                    if (accountEntity.getSelected()) {
                        //有选中的账号时，可删除
                        canDelete = true;
                        break;
                    }
                }
            }
            if (canDelete) {
                //可删除
                binding.tvDeleteClickable.setVisibility(View.VISIBLE);
                binding.tvDeleteUnclickable.setVisibility(View.GONE);
            } else {
                binding.tvDeleteClickable.setVisibility(View.GONE);
                binding.tvDeleteUnclickable.setVisibility(View.VISIBLE);
            }
            // The adapter gets the final editMode after the size check, so it leaves edit mode
            // whenever the manage button has just been hidden.
            adapter.setEditMode(true);
        } else {
            //非编辑状态
            binding.headerLayout.titleRight.setText("管理");

            binding.llSelectAndDelete.setVisibility(View.GONE);
            binding.tvSelectAll.setVisibility(View.GONE);
            binding.tvDeleteClickable.setVisibility(View.GONE);
            binding.tvDeleteUnclickable.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }
    }

    @Override
    public void onItemClick(AccountEntity accountEntity, int pos) {
        // Taps on the account that is currently logged in, matched by user id, are ignored in both
        // modes, so it can be neither selected nor re-switched to.
        if (accountEntity.getUser_id().equals(PreferencesManger.getUseId())) {
            return;
        }
        if (editMode) {//编辑模式下，仅用于选中和取消
            accountList.get(pos).setSelected(!accountList.get(pos).getSelected());
            adapter.notifyDataSetChanged();
            if(accountList.size() > 2){//数量大于2，要判断是否全选
                int selectedCount = 0;
                // Only the middle indices are counted. With 5 entries, i runs over 1..3, so
                // allSelected becomes true only when all 3 of those are selected.
                for(int i=1; i<accountList.size()-1; i++){//循环中，开头和结尾不计入
                    if(accountList.get(i).getSelected()){
                        selectedCount ++ ;
                    }
                }
                if(selectedCount == accountList.size() - 2){//开头和结尾需要减去
                    allSelected = true;
                }else{
                    allSelected = false;
                }
            }
            refreshViewState();
        } else {//非编辑模式下，用于切换账号
            // The dialog stays open until loadAccounts sees switchPending after the reload.
            CommonUtils.showLoadingDialog(this);
            PreferencesManger.saveToken(accountEntity.getToken());
            PreferencesManger.saveUserId(accountEntity.getUser_id());
            VolcanoUtils.clearVolcanoUniqueId();
            PreferencesManger.saveValue("account", accountEntity.getAccount());
            LiveEventBus.get("705").post("");
            // loadAccounts reads this flag to finish the switch on the reload that this post brings.
            switchPending = true;
            // The posted account string is not used by this screen's observer, which just calls
            // loadAccounts.
            LiveEventBus.get("save_account_to_db_successful").post(accountEntity.getAccount());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so being logged out, for example after the exit
        // button posts "logout", closes it.
        if(!PreferencesManger.isLogin()){
            finish();
        }
    }

    @Override
    public void initView() {
        // Both observers are bound to this activity's lifecycle and ignore the payload, reloading
        // the whole list from the database.
        LiveEventBus.get("save_account_to_db_successful", String.class).observe(this, s -> loadAccounts());
        LiveEventBus.get("delete_account_from_db_successful", String.class).observe(this, s -> loadAccounts());

        binding.tvSelectAll.setMStroke(Color.parseColor("#d9d9d9"));
        // Select all skips the entry whose token equals the stored token and the entry whose
        // account is "other_account_login". Those two are explicitly set to unselected rather than
        // left as they were.
        binding.tvSelectAll.setOnClickListener(view -> {
            allSelected = !allSelected;
            if (allSelected) {
                for(int i=0; i<accountList.size(); i++){
                    //先判断是否为当前账户和添加新账号按钮
                    if(!accountList.get(i).getToken().equals(PreferencesManger.getToken())
                            && (TextUtils.isEmpty(accountList.get(i).getAccount()) || !"other_account_login".equals(accountList.get(i).getAccount()))){
                        accountList.get(i).setSelected(true);
                    }else{
                        accountList.get(i).setSelected(false);
                    }
                }
            } else {
                for(int i=0; i<accountList.size(); i++){
                    accountList.get(i).setSelected(false);
                }
            }
            refreshViewState();
        });
        binding.tvDeleteUnclickable.setMSolid(Color.parseColor("#D9D9D9"));
        binding.tvDeleteUnclickable.setTextColor(Color.WHITE);
        binding.tvDeleteUnclickable.setMStroke(Color.parseColor("#D9D9D9"));

        binding.tvDeleteClickable.setMSolid(CommonUtils.getMainColor());
        // The click is ignored unless refreshViewState last found a selected entry.
        binding.tvDeleteClickable.setOnClickListener(view -> {
            if(!canDelete){
                return;//未选中账号时，不能删除
            }
            List<String> userIdList = new ArrayList<>();
            // The current user id and the "other_account_login" value are never collected, even if
            // flagged as selected.
            for(int i=0; i<accountList.size(); i++){
                //判断不是当前账号，已选中，且不是登录其他账号项
                if(!accountList.get(i).getUser_id().equals(PreferencesManger.getUseId())
                        && accountList.get(i).getSelected()
                        && (TextUtils.isEmpty(accountList.get(i).getUser_id()) || !"other_account_login".equals(accountList.get(i).getUser_id()))){
                    userIdList.add(accountList.get(i).getUser_id());
                }
            }
            // The list is not changed here. It is rebuilt only when the delete-success event
            // triggers loadAccounts.
            CommonUtils.deleteUserIdFromDB(false, userIdList);
        });

        findViewById(IdRes.tv_exit).setOnClickListener(view -> {
            LiveEventBus.get("logout").post("logout_by_user");
            VolcanoUtils.appLogQuitEvent();
            VolcanoUtils.clearVolcanoUniqueId();
            finish();
        });

        binding.headerLayout.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Entering or leaving edit mode clears every selection flag and both derived
                // flags, so a new edit session always starts with nothing selected.
                editMode = !editMode;
                allSelected = false;
                canDelete = false;
                for(int i=0; i<accountList.size(); i++){
                    accountList.get(i).setSelected(false);//重新进入编辑模式，所有都设置为false
                }
                refreshViewState();
            }
        });
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The base class's binding is cast and cached here. The adapter is created before
        // loadAccounts because loadAccounts writes into it.
        binding = (ActivityChangeAccountBinding) super.binding;
        setupHeaderWithTitle(binding.headerLayout, getTitleText());
        binding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);

        adapter = new AccountAdapter();
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);

        loadAccounts();
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadAccounts());
    }
}
