/*
 * Wraps a list of RecommendedActionModel entries behind a getter and setter.
 */
package com.FennoTro.gfmapi.model.fund;

import java.util.List;

public class RecommendedActionViewData {

    /**
     * Null until the setter runs. The setter stores the given reference, so later changes to that
     * list show through the getter.
     */
    private List<RecommendedActionModel> recommendedActionModelList;

    public List<RecommendedActionModel> getRecommendedActionModelList() {
        return recommendedActionModelList;
    }

    public void setRecommendedActionModelList(List<RecommendedActionModel> recommendedActionModelList) {
        this.recommendedActionModelList = recommendedActionModelList;
    }

}
