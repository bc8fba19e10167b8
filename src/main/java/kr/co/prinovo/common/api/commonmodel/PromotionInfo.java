package kr.co.prinovo.common.api.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.debug.DateFormatter2;

public class PromotionInfo {

	@SerializedName("revision")
	public Integer revision;
	@SerializedName("url")
	public String url;
	@SerializedName("limit_date_time")
	public String deadLineTimeString;

	/**
	 * Parsed again on every call; null or malformed input is left to DateFormatter2.
	 */
	public Date getLimitDate() {
		return DateFormatter2.parseDate(deadLineTimeString);
	}
}
