/*
 * Stores the three texts through setters only; the class does not check which shape an item takes.
 */
package com.priratia.travel.guide.guidebean;

/**
 * 攻略的一项：分组标题（只有 titleName），或分组下的一条（titleCell 和 details）。
 */
public class Guidebean {
	private String titleName;
	private String titleCell;
	private String details;

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public void setTitleCell(String titleCell) {
		this.titleCell = titleCell;
	}

	public void setDetails(String details) {
		this.details = details;
	}
}
