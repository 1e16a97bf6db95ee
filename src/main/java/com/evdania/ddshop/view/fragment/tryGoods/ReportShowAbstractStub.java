/*
 * Empty abstract class whose only member is a public no-argument constructor.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

public abstract class ReportShowAbstractStub {

    public ReportShowAbstractStub() {
    }
}
