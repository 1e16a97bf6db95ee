/*
 * Empty abstract class with no members, fields or constructors of its own.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

public abstract class ReportShowAbstractMarker {
}
