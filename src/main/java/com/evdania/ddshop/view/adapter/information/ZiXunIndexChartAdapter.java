package com.evdania.ddshop.view.adapter.information;

import F3.j_2;

import G3.d_2;

import J3.c_2;

import M3.h_2;

import app.resources.DrawableRes;
import app.resources.IdRes;
import app.resources.LayoutRes;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.evdania.ddshop.bean.information.ZiXunTrendChartBean;

import java.util.ArrayList;
import java.util.List;

import text.AxisLabelFormatter;

/**
 * description : 资讯 首页 表图 适配器
 */
public class ZiXunIndexChartAdapter extends BaseQuickAdapter<ZiXunTrendChartBean, BaseViewHolder> {

    public ZiXunIndexChartAdapter(List<ZiXunTrendChartBean> data) {
        super(LayoutRes.rv_item_zixun_chart, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ZiXunTrendChartBean item) {
        /**
         * 折线图
         */
        List<String> xAxisPoints = new ArrayList<>();//x
        List<Entry> yAxisPoints = new ArrayList<>();//y
        // Only the first index_price series is plotted. Its data list needs at least as many
        // entries as there are days, and each entry must parse as a float, or binding throws.
        for (int i = 0; i < item.getDays().size(); i++) {
            // The x value is the position i, and the same i indexes the label list given to the
            // axis formatter.
            yAxisPoints.add(new Entry(i, Float.parseFloat(item.getIndex_price().get(0).getData().get(i))));//x y轴对应 数组值
            xAxisPoints.add(item.getDays().get(i));
        }

        // setupChart runs on every bind, so a recycled chart gets the same style again.
        LineChart line_chart = helper.getView(IdRes.line_chart);
        // 配置图表样式
        setupChart(line_chart);
        // 设置X轴标签
        line_chart.getXAxis().O(new AxisLabelFormatter(xAxisPoints));

        // 检查数据集是否存在
        if (line_chart.getData() != null && line_chart.getData().e() > 0) {
            // 获取第一个数据集并更新它
            LineDataSet set = (LineDataSet) line_chart.getData().d(0);
            // A recycled chart already holds a dataset with its styling. Only its entries are
            // replaced here, so style changes made in the else branch do not reach recycled
            // charts.
            set.k0(yAxisPoints);
            set.b0(); // 通知数据改变
            line_chart.getData().r(); // 通知图表数据已更改
            line_chart.m(); // 刷新图表
        } else {

            // This is the first bind for this chart view, so the dataset and its styling are built
            // here.
            LineDataSet dataSet;
            dataSet = new LineDataSet(yAxisPoints, "label");

            //圆滑效果
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            dataSet.e0(false);

            dataSet.s0(10f, 5f, 0f);

            dataSet.r0();

            dataSet.d0(Color.parseColor("#165DFF"));

            dataSet.q0(1f); // 设置线宽

            dataSet.u0(false);
            dataSet.t0(false);
            dataSet.f0(false);

            dataSet.m0();
            dataSet.n0(true);

            // set the filled area
            dataSet.v0(new d_2() {
                @Override
                public float a(c_2 dataSet, I3.g_2 dataProvider) {
                    // This is evaluated when the chart draws, so it uses the left axis state at
                    // that moment rather than at setup.
                    return line_chart.getAxisLeft().n();
                }
            });

            if (h_2.s() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableRes.fade_red);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.o0(Color.BLACK);
            }
            ArrayList<c_2> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            j_2 data = new j_2(dataSets);
            line_chart.setData(data);

            // 更新图表
            line_chart.invalidate();

        }

    }


    /**
     * Gestures are turned off, and the X axis is placed at the bottom.
     */
    public final void setupChart(LineChart chart) {
        chart.setBackgroundColor(Color.WHITE); // 设置背景颜色

        chart.getDescription().g(false);

        //禁止手势
        chart.setTouchEnabled(false);
        chart.getAxisRight().g(false);

        // 配置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.I(false);
        xAxis.H(true);
        xAxis.J(true);
        xAxis.h(Color.parseColor("#666666"));
        xAxis.F(Color.parseColor("#999999")); // 设置轴线颜色
        xAxis.i(11f);
        xAxis.G(0);

        // 配置Y轴
        YAxis yAxis = chart.getAxisLeft();
        yAxis.H(false);
        yAxis.I(true);
        // The Y-axis dash pattern is 10 px drawn, then 5 px gap, starting at phase 0.
        yAxis.L(new DashPathEffect(new float[]{10f, 5f}, 0));
        yAxis.F(Color.parseColor("#999999")); // 设置Y轴轴线颜色
        yAxis.K(Color.parseColor("#E5E6EB"));
        yAxis.h(Color.parseColor("#666666"));
        yAxis.i(11f);
        yAxis.G(0);

        // 配置图例
        chart.getLegend().g(false);
    }
}
