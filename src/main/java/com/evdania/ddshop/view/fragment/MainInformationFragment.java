package com.evdania.ddshop.view.fragment;

/**
 * 资讯-首页: the "home" tab of the information screen, the page fetched from the zixun endpoint.
 */
public class MainInformationFragment extends PublicIndexFragment {
}
