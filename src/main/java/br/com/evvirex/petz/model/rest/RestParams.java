/*
 * Collects string key-value pairs for an API request, optionally seeded with device details, and
 * turns them into a flat JSON object. The Context constructor fills in device id, model, OS and
 * app version, while the no-argument constructor starts empty. Values are added through the put
 * methods, one of which stores an MD5 hex digest instead of the raw text. toJson or getParams then
 * reads the result.
 */
package br.com.evvirex.petz.model.rest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.google.gson.Gson;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public class RestParams {
	Context mContext;
	HashMap<String, String> params;

	public RestParams(Context context) {
		mContext = context;
		getDeviceInfo(context);
	}

	/**
	 * Replaces the whole map, so calling this again discards any pairs put earlier.
	 */
	public void getDeviceInfo(Context context) {
		params = new HashMap<String, String>();
		params.put("device_id", getDeviceId(context));
		params.put("device_model", android.os.Build.MODEL);
		params.put("os", "Android " + android.os.Build.VERSION.RELEASE);
		try {
			params.put("version", getAppVersion(context));
		} catch (Exception e) {
			params.put("version", "NO_VERSION");
		}
	}

	public RestParams() {
		params = new HashMap<String, String>();
	}

	public static String getDeviceId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static String getAppVersion(Context context) {
		// Returned unchanged when the package lookup throws NameNotFoundException.
		String version = "0.0.0";
		try {
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return version;
	}

	public void put(String strKey, String strValue) {
		params.put(strKey, strValue);
	}

	public void put(String strKey, int value) {
		// Stores the decimal text, so 7 becomes "7".
		params.put(strKey, String.valueOf(value));
	}

	/**
	 * Hashes the text's bytes in the platform default charset and stores the 32-character
	 * lowercase hex digest. If MD5 is unavailable, the key is not added at all.
	 */
	public void putPasswordConverted(String strKey, String strValue) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(strValue.getBytes());
			byte[] digest = md.digest();
			// Two hex characters per byte, so the capacity is twice the digest length.
			StringBuilder hexString = new StringBuilder(digest.length << 1);
			for (int i = 0; i < digest.length; i++) {
				// Masking before shifting stops negative bytes from sign-extending: byte 0xA7
				// (-89) gives nibbles 10 and 7, written as "a7".
				hexString.append(Character.forDigit((digest[i] & 0xf0) >> 4, 16));
				hexString.append(Character.forDigit(digest[i] & 0x0f, 16));
			}
			params.put(strKey, hexString.toString());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
	}

	public HashMap<String, String> getParams() {
		return params;
	}

	/**
	 * Quotes every key and value as strings and drops the trailing comma, so {a=1} returns
	 * {"a":"1"}. An empty map returns an empty string, not {}. Pair order follows HashMap
	 * iteration.
	 */
	public String toJson() {
		String json = "";
		String values = "";
		for (Map.Entry<String, String> entry : params.entrySet()) {
			values += "\"" + entry.getKey() + "\":\"" + entry.getValue() + "\",";
		}
		if (values.length() > 0)
			json = "{" + values.substring(0, values.length() - 1) + "}";
		return json;
	}

	public void useDeviceJsonData() {
		// Stores the Gson text of DeviceDataJson as one string value under json_device_data.
		this.put("json_device_data", new DeviceDataJson().toString());
	}

	@SuppressWarnings("UnusedDeclaration")
	private class DeviceDataJson {
		public String osname = "android";
		public String ostype = "?";
		public String id = getDeviceId(mContext);
		public String model = Build.MODEL;
		/**
		 * Joins manufacturer, brand and model with hyphens.
		 */
		public String username = Build.MANUFACTURER + "-" + Build.BRAND + "-" + Build.MODEL;
		public String architecture = "?";
		public String version = getAppVersion(mContext);
		public String name = "android";

		@Override
		public String toString() {
			Gson gson = new Gson();
			return gson.toJson(this);
		}
	}
}
