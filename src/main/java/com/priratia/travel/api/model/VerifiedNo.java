/*
 * Holds the verifier number as a raw byte array.
 */
package com.priratia.travel.api.model;

/**
 * DB verifierNo类
 */
public class VerifiedNo {
	/**
	 * verifierNo
	 */
	public byte[] acNo;

	public void setAcNo(byte[] acNo) {
		this.acNo = acNo;
	}
}
