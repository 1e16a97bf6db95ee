/*
 * Abstract class with no members, so subclasses gain nothing from it beyond Object.
 */
package com.evdania.ddshop.view.activity.integralmall;

public abstract class AbstractIntegralMallPage {
}
