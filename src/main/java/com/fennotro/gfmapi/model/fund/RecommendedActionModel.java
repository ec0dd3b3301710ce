/*
 * A plain bean that Jackson fills through its setters, matching the JSON keys id, key, title,
 * description, cta and action, and ignoring unknown keys. id, key and action come through the
 * HomeModel interface, while title, description and cta are this type's own. An absent id stays 0.
 * This cta is separate from the cta inside action, and the two can differ.
 */
package com.FennoTro.gfmapi.model.fund;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One recommended action (a campaign tip) of the "recommended_actions" view model.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RecommendedActionModel implements HomeModel {

    private int id;
    private String key;
    private String title;
    private String description;
    private String cta;
    private HomeModelAction action;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    @Override
    public HomeModelAction getAction() {
        return action;
    }

    @Override
    public void setAction(HomeModelAction action) {
        this.action = action;
    }
}
