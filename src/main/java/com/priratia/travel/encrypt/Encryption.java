/*
 * The output is reversible Base64, and NO_WRAP keeps it on one line. For example "ab" in UTF-8
 * becomes "YWI=". An unknown charsetName throws UnsupportedEncodingException.
 */
package com.priratia.travel.encrypt;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * 请求参数的编码：文字按 charsetName 编码成字节，再转成 Base64 文字，可放进表单参数。
 */
public class Encryption {

	public static String encrypt(String plain, String charsetName)
			throws UnsupportedEncodingException {
		return Base64.encodeToString(plain.getBytes(charsetName), Base64.NO_WRAP);
	}
}
