/*
 * Groups three lists of DistrictV2 records (availableSidos, sidoGuguns and sidos) in final fields;
 * the constructor stores the list references as given rather than copying them.
 */
package kr.co.prinovo.manager.api.model;

import java.util.List;

public class DistrictsV2 {
    public final List<DistrictV2> availableSidos;
    public final List<DistrictV2> sidoGuguns;
    public final List<DistrictV2> sidos;

    public DistrictsV2(List<DistrictV2> availableSidos, List<DistrictV2> sidoGuguns, List<DistrictV2> sidos) {
        this.availableSidos = availableSidos;
        this.sidoGuguns = sidoGuguns;
        this.sidos = sidos;
    }
}
