/*
 * Runs a multi-page questionnaire in a ViewPager. buildChildFragments creates one
 * QuestionnaireSurveyListChildFragment per page bean whose isShowPage is true, and a
 * FragmentPagerAdapter serves them by position. currentPage mirrors the pager's selection through
 * onPageSelected, which also calls updatePageInfo to redraw the counter, buttons and background.
 * The next button validates the shown child's page bean before moving forward or, when currentPage
 * + 1 equals totalPages, reporting onResult(1); the previous button steps the pager back. Because
 * hidden pages are skipped, currentPage indexes childFragments, not pageBeans.
 */
package com.evdania.ddshop.view.fragment.questionnaireSurvey;

import app.resources.LayoutRes;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyPageBean;
import com.evdania.ddshop.databinding.FragmentQuestionnaireSurverPageBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.questionnaireSurvey.QuestionnaireSurveyAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;

import java.util.ArrayList;
import java.util.List;

import text.SpanTextBuilder;

public class QuestionnaireSurveyPageFragment extends BaseBindingFragment{

    public FragmentQuestionnaireSurverPageBinding binding;
    public FragmentPagerAdapter pagerAdapter;
    public List< QuestionnaireSurveyPageBean> pageBeans = new ArrayList<>();
    public int currentPage = 0;
    public int totalPages = 0;

    /**
     * One entry per visible page, in pageBeans order; buildChildFragments rebuilds it from
     * scratch.
     */
    public List<QuestionnaireSurveyListChildFragment> childFragments = new ArrayList<>();

    /**
     * Read when the children are built, so it has to be assigned before initView runs.
     */
    public QuestionnaireSurveyAdapter.CitySelectListener listener;

    @Override
    public int getLayoutId() {
        return LayoutRes.fragment_questionnaire_surver_page;
    }

    @Override
    public void initView() {
        binding = (FragmentQuestionnaireSurverPageBinding) viewBinding;
        if (getArguments() != null){
            pageBeans = (List< QuestionnaireSurveyPageBean>) getArguments().getSerializable("bean");
            totalPages = getArguments().getInt("showTotalPageNumber", 0);
            binding.titleTitle.setText( getArguments().getString("title"));
        }
        binding.titleBack.setOnClickListener(this::onBackClick);
        // No pager adapter is set up for a missing or empty list, and childFragments then stays
        // empty.
        if (pageBeans != null && pageBeans.size() > 0) {
            setupViewPager();
        }
        binding.stvSubmit.setOnClickListener(this::onSubmitClick);

        binding.stvPreviewPage.setOnClickListener(this::onPreviewClick);
        // 关闭 ViewPager 切换动画
        binding.viewpager.setHasScrollAnim(false);
        updatePageInfo();
    }


    /**
     * 设置 ViewPager 和指示器
     */
    private void setupViewPager() {
        // 创建 Fragment 列表
        buildChildFragments();

        // 设置 ViewPager 适配器
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return childFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return childFragments.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE; // 确保数据更新时 ViewPager 会刷新
            }


        };
        binding.viewpager.setAdapter(pagerAdapter);

        // 将指示器与 ViewPager 关联
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);

        // 设置当前页
        binding.viewpager.setCurrentItem(currentPage);

        // 添加页面切换监听
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The one place that syncs currentPage with swipes, previous clicks and the
                // setCurrentItem calls made by goNextPage.
                currentPage = position;
                updatePageInfo();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 关闭页面方法
     */
    private void onBackClick(View view) {
        getActivity().finish();
    }


    /**
     * 提交 或 下一页 的点击事件
     */
    private void onSubmitClick(View view) {
        goNextPage(true);
    }

    /**
     * 上一页 的点击事件
     */
    private void onPreviewClick(View view) {
        // Moves the pager itself; currentPage and the labels follow through onPageSelected.
        if (binding.viewpager.getCurrentItem() != 0){
            binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() - 1);
        }
    }

    /**
     * 下一页
     */
    private void goNextPage(boolean isClickBtn) {
        //检测是否填写完成
        if (childFragments != null && childFragments.size() > 0 && childFragments.get(currentPage).getPageBean() != null){
            // 检测当前页是否完成
            QuestionnaireSurveyPageBean bean = childFragments.get(currentPage).getPageBean();
            // A child's page bean is only available after that child has run its initView, so
            // before then the outer check fails and the whole method does nothing. Any param
            // flagged by isRequireData returns early and leaves the page unchanged.
            for (QuestionnaireSurveyBean.QuestionnaireSurveyParamBean param : bean.getPageList()) {
                boolean isRequire = CommonUtils.isRequireData(param);
                if (isRequire) return;
            }
            if (isClickBtn) {
                if ((currentPage+1) == totalPages) {
                    if (this.listener != null) {
                        this.listener.onResult(1);
                    }
                } else {
                    // This branch does not call updatePageInfo itself; the labels are refreshed by
                    // onPageSelected when the pager changes page.
                    currentPage++;
                    binding.viewpager.setCurrentItem(currentPage);
                }
            }
        }
    }

    /**
     * 更新页面信息
     */
    private void updatePageInfo() {
        // Shows the one-based page over totalPages, with the "/共M页" part in grey; for example
        // currentPage 0 and totalPages 4 give "第1页/共4页", hide the previous button and put "下一页" on
        // the next button.
        CharSequence builder = new SpanTextBuilder()
                .append("第")
                .append(String.valueOf(currentPage + 1))
                .append("页")
                .appendWithColor("/共", Color.parseColor("#FF999999"))
                .appendWithColor(String.valueOf(totalPages), Color.parseColor("#FF999999"))
                .appendWithColor("页", Color.parseColor("#FF999999"))
                .build();

        binding.tvTitlePage.setText(builder);

        // 更新预览按钮状态
        if (currentPage == 0) {
            binding.stvPreviewPage.setVisibility(View.GONE);
        } else {
            binding.stvPreviewPage.setVisibility(View.VISIBLE);
        }

        // 更新下一页/提交按钮状态
        if (currentPage + 1 == totalPages) {
            binding.stvSubmit.setText("提交");
        } else {
            binding.stvSubmit.setText("下一页");
        }

        // The background source falls back to the first page bean while the current child has not
        // yet read its own bean from its arguments; otherwise the shown child's bean is used.
        QuestionnaireSurveyPageBean bean = (pageBeans != null && !pageBeans.isEmpty()) ? pageBeans.get(0) : null;
        QuestionnaireSurveyPageBean lastBean = bean;
        if (childFragments != null && childFragments.size() > 0 && childFragments.get(currentPage).getPageBean()!= null){
            lastBean = childFragments.get(currentPage).getPageBean();
        }

        if (lastBean != null){
            // An image URL takes precedence over bg_color, and a colour string Color.parseColor
            // cannot read falls back to white.
            if (!TextUtils.isEmpty(lastBean.getBackgroundImage())){
                GlideEngine.loadUrlImage(getActivity(), lastBean.getBackgroundImage(), binding.ivPageBg);
            }else if (!TextUtils.isEmpty(lastBean.getBg_color())){
                try{
                    binding.ivPageBg.setBackgroundColor(Color.parseColor(lastBean.getBg_color()));
                }catch (Exception e){
                    e.printStackTrace();
                    binding.ivPageBg.setBackgroundColor(Color.WHITE);
                }

            }
        }

    }

    /**
     * 构建页面集合
     */
    public final void buildChildFragments() {
        // Cleared first so repeated calls do not duplicate pages. Each child gets the listener and
        // its page bean through newInstance; for example, pages A, B and C with B hidden yield two
        // children, A at index 0 and C at index 1.
        childFragments.clear();
        for (QuestionnaireSurveyPageBean pageBean : pageBeans) {
            if (pageBean.isShowPage()){
                QuestionnaireSurveyListChildFragment fragment = QuestionnaireSurveyListChildFragment.newInstance(listener, pageBean);
                childFragments.add(fragment);
            }

        }
    }

}
