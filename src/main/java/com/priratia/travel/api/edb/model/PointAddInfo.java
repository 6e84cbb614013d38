/*
 * Holds the file name of a point's extra text; it has a getter only.
 */
package com.priratia.travel.api.edb.model;

/**
 * point附加信息
 */
public class PointAddInfo {
	String acTextFileName;/*附加文本文件名*/

	public String getAcTextFileName() {
		return acTextFileName;
	}
}
