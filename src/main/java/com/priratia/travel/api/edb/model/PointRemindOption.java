/*
 * Point reminder settings kept as shorts and a byte; the fields are package-private and have
 * getters only, so they are set from within this package.
 */
package com.priratia.travel.api.edb.model;

/**
 * point提醒选项
 */
public class PointRemindOption {
	short sSoundID;/*提醒声音ID*/
	short sDirection;/*提醒方向*/
	short sAngle;/*提醒角度*/
	short usDistance;/*提醒距离*/
	short usRelieveDistance;/*解除提醒的距离*/
	byte ucLimitSpeed;/*限速*/

	public short getsSoundID() {
		return sSoundID;
	}

	public short getsDirection() {
		return sDirection;
	}

	public short getsAngle() {
		return sAngle;
	}

	public short getUsDistance() {
		return usDistance;
	}

	public short getUsRelieveDistance() {
		return usRelieveDistance;
	}

	public byte getUcLimitSpeed() {
		return ucLimitSpeed;
	}
}
