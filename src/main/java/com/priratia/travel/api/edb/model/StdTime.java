/*
 * Date and time with every part held as an int; the fields are package-private and are read
 * through getters only.
 */
package com.priratia.travel.api.edb.model;

/**
 * 时间
 */
public class StdTime {
	int Year;/*年*/
	int Month;/*月*/
	int Day;/*日*/
	int DayOfTheWeek;/*星期*/
	int Hour;/*时*/
	int Minute;/*分*/
	int Second;/*秒*/

	public int getYear() {
		return Year;
	}

	public int getMonth() {
		return Month;
	}

	public int getDay() {
		return Day;
	}

	public int getDayOfTheWeek() {
		return DayOfTheWeek;
	}

	public int getHour() {
		return Hour;
	}

	public int getMinute() {
		return Minute;
	}

	public int getSecond() {
		return Second;
	}
}
