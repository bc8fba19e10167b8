/*
 * Immutable Gson model pairing the dong_view and ho_view strings, with a toString that prints both
 * values in single quotes.
 */
package kr.co.prinovo.common.api.commonmodel;

import com.google.gson.annotations.SerializedName;

public class DongHo {

	@SerializedName("dong_view")
	public final String dongView;
	@SerializedName("ho_view")
	public final String hoView;

	public DongHo(String dongView, String hoView) {
		this.dongView = dongView;
		this.hoView = hoView;
	}

	@Override
	public String toString() {
		return "DongHo{" + "dongView='" + dongView + '\'' +
				", hoView='" + hoView + '\'' +
				'}';
	}
}
