package com.priratia.travel.api.edb.model;

/**
 * 点唯一ID
 */
public class PointId {
	int[] aulValue;/*点ID*/
}
