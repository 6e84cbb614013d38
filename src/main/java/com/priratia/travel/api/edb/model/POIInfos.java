/*
 * POI record whose fields are package-private and have getters only, so they can be filled only
 * from this package.
 */
package com.priratia.travel.api.edb.model;

/**
 * POI信息
 */
public class POIInfos {
	byte IsPOIInfosValid;/*POI信息是否有效*/
	int POI_ID;/*POI ID*/
	int Country;/*国家*/
	int POIKind;/*POI种类*/

	public byte getIsPOIInfosValid() {
		return IsPOIInfosValid;
	}

	public int getPOI_ID() {
		return POI_ID;
	}

	public int getCountry() {
		return Country;
	}

	public int getPOIKind() {
		return POIKind;
	}
}
