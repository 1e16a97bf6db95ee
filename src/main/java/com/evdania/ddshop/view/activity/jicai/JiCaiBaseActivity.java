package com.evdania.ddshop.view.activity.jicai;

/**
 * 集采类基类
 * **/
public abstract class JiCaiBaseActivity {
}
