/*
 * Immutable district record holding a code, sido, gugun, name and symbol as strings, each assigned
 * once by the constructor and final afterwards.
 */
package kr.co.prinovo.manager.api.model;

public class DistrictV2 {
    public final String code;
    public final String sido;
    public final String gugun;
    public final String name;
    public final String symbol;

    public DistrictV2(String code, String sido, String gugun, String name, String symbol) {
        this.code = code;
        this.sido = sido;
        this.gugun = gugun;
        this.name = name;
        this.symbol = symbol;
    }
}
