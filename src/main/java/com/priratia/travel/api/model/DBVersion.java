/*
 * Holds the data format and data version as raw byte arrays.
 */
package com.priratia.travel.api.model;

/**
 * DB版本信息类
 */
public class DBVersion {
	/**
	 * 数据格式
	 */
	public byte[] acFormat;
	/**
	 * 数据版本
	 */
	public byte[] acVersion;

	public void setAcFormat(byte[] acFormat) {
		this.acFormat = acFormat;
	}

	public void setAcVersion(byte[] acVersion) {
		this.acVersion = acVersion;
	}
}
