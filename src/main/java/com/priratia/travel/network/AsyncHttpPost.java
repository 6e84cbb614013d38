/*
 * run builds a URL-encoded body from the parameter list and sends it over HttpURLConnection with
 * fixed-length streaming. The base class's TIMEOUT limits both connect and read. The whole
 * response is read into memory and decoded as UTF-8. onFail is called inside the catch, and
 * onSuccess only after the finally block has disconnected.
 */
package com.priratia.travel.network;

import android.content.Context;

import com.priratia.travel.network.utils.RequestParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * 表单 POST（application/x-www-form-urlencoded，UTF-8）：响应正文交给 onSuccess，
 * 出错或 HTTP 状态不是 200 时交给 onFail。回调在工作线程上执行。
 */
public class AsyncHttpPost extends BaseRequest {
	private List<RequestParameter> parameter;

	/** context 可以为 null，请求不用它。 */
	public AsyncHttpPost(Context context, String url, List<RequestParameter> parameter,
			RequestResultCallback requestCallback) {
		super(url, requestCallback);
		this.parameter = parameter;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		String result;
		try {
			StringBuilder body = new StringBuilder();
			for (RequestParameter p : parameter) {
				// A separator goes before every pair except the first; for example, a=1 and b="x
				// y" give "a=1&b=x+y".
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(p.getName(), "UTF-8")).append('=')
						.append(URLEncoder.encode(p.getValue(), "UTF-8"));
			}
			byte[] data = body.toString().getBytes("UTF-8");

			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded; charset=UTF-8");
			// The declared length is the byte count, not the character count, so multibyte UTF-8
			// text is sent in full.
			conn.setFixedLengthStreamingMode(data.length);
			OutputStream out = conn.getOutputStream();
			out.write(data);
			out.close();

			int code = conn.getResponseCode();
			// Any code other than 200 becomes an exception, so it reaches onFail the same way a
			// network error does.
			if (code != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + code);
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				bytes.write(buf, 0, n);
			}
			in.close();
			result = bytes.toString("UTF-8");
		} catch (Exception e) {
			// Any exception lands here, including the one URLEncoder throws for a null parameter
			// name or value.
			requestCallback.onFail(e);
			return;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Called outside the try, so an exception thrown by onSuccess is not reported through
		// onFail.
		requestCallback.onSuccess(result);
	}
}
