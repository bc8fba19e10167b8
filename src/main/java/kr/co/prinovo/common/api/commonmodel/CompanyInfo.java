/*
 * Gson model holding a list of name/value string pairs read from the company_item_list JSON field.
 */
package kr.co.prinovo.common.api.commonmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompanyInfo {

	@SerializedName("company_item_list")
	public List<CompanyItem> companyItemList;

	public static class CompanyItem {
		@SerializedName("name")
		public String name;
		@SerializedName("value")
		public String value;
	}
}
