/*
 * Draws one trend line chart per ZiXunTrendChartBean with MPAndroidChart. Each bind turns the
 * bean's day labels and its first price series into chart entries, then restyles the chart through
 * setupChart. If a recycled view's chart already holds a data set, the new entries are swapped
 * into it. Otherwise a new smoothed, filled line data set without point markers is built. Touch,
 * the right axis, the description and the legend are turned off, and both axes start at zero.
 */
package com.evdania.ddshop.view.adapter.information;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.formatter.IFillFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.utils.Utils;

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

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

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
        // The days list sets the count: entry i pairs x = i with the i-th value of the first
        // index_price series, parsed as a float. That series needs at least as many numeric values
        // as there are days. For example, days ["d1","d2"] with data ["10.5","11"] give entries
        // (0, 10.5) and (1, 11).
        for (int i = 0; i < item.getDays().size(); i++) {
            yAxisPoints.add(new Entry(i, Float.parseFloat(item.getIndex_price().get(0).getData().get(i))));//x y轴对应 数组值
            xAxisPoints.add(item.getDays().get(i));
        }

        // The x labels are looked up by index, so the entry at x = 1 shows days[1]. setupChart
        // runs on every bind because chart views are recycled.
        LineChart line_chart = helper.getView(IdRes.line_chart);
        // 配置图表样式
        setupChart(line_chart);
        // 设置X轴标签
        line_chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(xAxisPoints));

        // 检查数据集是否存在
        if (line_chart.getData() != null && line_chart.getData().getDataSetCount() > 0) {
            // 获取第一个数据集并更新它
            LineDataSet set = (LineDataSet) line_chart.getData().getDataSetByIndex(0);
            // A recycled chart already owns a data set, so only its entries are replaced. The
            // three notify calls then let the data set, the LineData and the chart recompute their
            // bounds, in that order.
            set.setEntries(yAxisPoints);
            set.notifyDataSetChanged(); // 通知数据改变
            line_chart.getData().notifyDataChanged(); // 通知图表数据已更改
            line_chart.notifyDataSetChanged(); // 刷新图表
        } else {

            LineDataSet dataSet;
            // Built only when the chart has no data yet; later binds reuse this set through the
            // branch above. The label text is never shown because setupChart disables the legend.
            dataSet = new LineDataSet(yAxisPoints, "label");

            //圆滑效果
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            dataSet.setDrawIcons(false);

            dataSet.enableDashedLine(10f, 5f, 0f);

            dataSet.disableDashedLine();

            dataSet.setColor(Color.parseColor("#165DFF"));

            dataSet.setLineWidth(1f); // 设置线宽

            // No point circles or value labels are drawn, leaving only the line and its fill.
            dataSet.setDrawCircles(false);
            dataSet.setDrawCircleHole(false);
            dataSet.setDrawValues(false);

            dataSet.disableDashedHighlightLine();
            dataSet.setDrawFilled(true);

            // set the filled area
            dataSet.setFillFormatter(new IFillFormatter() {
                // The fill reaches down to the left axis minimum, which setupChart sets to 0, so
                // the area spans from the line to that baseline.
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return line_chart.getAxisLeft().getAxisMinimum();
                }
            });

            // A fill drawable needs API level 18 or above; older devices get a solid fill color
            // instead.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getContext(), DrawableRes.fade_red);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            LineData data = new LineData(dataSets);
            // New data is followed by invalidate so the newly built chart is redrawn.
            line_chart.setData(data);

            // 更新图表
            line_chart.invalidate();

        }

    }


    /**
     * Called on each bind, before the data is set or updated.
     */
    public final void setupChart(LineChart chart) {
        chart.setBackgroundColor(Color.WHITE); // 设置背景颜色

        chart.getDescription().setEnabled(false);

        //禁止手势
        chart.setTouchEnabled(false);
        // Charts are display-only: touch is off and only the left y axis is drawn.
        chart.getAxisRight().setEnabled(false);

        // 配置X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setAxisLineColor(Color.parseColor("#999999")); // 设置轴线颜色
        xAxis.setTextSize(11f);
        // The x axis starts at 0 to match the index of the first entry.
        xAxis.setAxisMinimum(0);

        // 配置Y轴
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0));
        yAxis.setAxisLineColor(Color.parseColor("#999999")); // 设置Y轴轴线颜色
        yAxis.setGridColor(Color.parseColor("#E5E6EB"));
        yAxis.setTextColor(Color.parseColor("#666666"));
        yAxis.setTextSize(11f);
        // The y axis also starts at 0, which is the baseline the fill formatter returns.
        yAxis.setAxisMinimum(0);

        // 配置图例
        chart.getLegend().setEnabled(false);
    }
}
