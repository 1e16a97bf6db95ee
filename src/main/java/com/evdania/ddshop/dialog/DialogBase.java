/*
 * Empty abstract class with no members, so it carries no state or behavior.
 */
package com.evdania.ddshop.dialog;

public abstract class DialogBase {}
