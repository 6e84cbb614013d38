/*
 * A name and value pair for one form field; neither value changes after the constructor sets it.
 */
package com.priratia.travel.network.utils;

/**
 * 表单请求的一个参数：名称和值。
 */
public class RequestParameter {
	private String name;
	private String value;

	public RequestParameter(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
