package kr.co.prinovo.common.api.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import app.debug.DateFormatter;

public class PromotionInfo {

	@SerializedName("revision")
	public Integer revision;
	@SerializedName("url")
	public String url;
	@SerializedName("limit_date_time")
	public String deadLineTimeString;

	/**
	 * Parsed again on every call; null or malformed input is left to DateFormatter.
	 */
	public Date getLimitDate() {
		return DateFormatter.getDate(deadLineTimeString);
	}
}
