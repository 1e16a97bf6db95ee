/*
 * Declares an empty abstract class with no members.
 */
package com.evdania.ddshop.view.activity.goods;

public abstract class GoodsStubBase {
}
