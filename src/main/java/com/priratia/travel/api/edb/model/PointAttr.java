/*
 * Point attribute flags kept as ints; the fields are package-private and are read through getters
 * only.
 */
package com.priratia.travel.api.edb.model;

/**
 * point属性
 */
public class PointAttr {
	int isDisplay;/*是否显示*/
	int isDisplayName;/*是否显示名称*/
	int isRemind;/*是否提醒*/
	int isPast;/*是否已经过*/
	int isActivated;/*是否有效*/

	public int getIsDisplay() {
		return isDisplay;
	}

	public int getIsDisplayName() {
		return isDisplayName;
	}

	public int getIsRemind() {
		return isRemind;
	}

	public int getIsPast() {
		return isPast;
	}

	public int getIsActivated() {
		return isActivated;
	}
}
