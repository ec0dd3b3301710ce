package com.FennoTro.data.database.realms.donor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A donor screen's data kept as JSON (model_json) with the class it reads back into (model_class), by screen_id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DonorScreenDbModel extends RealmObject {
    @PrimaryKey
    private String screen_id;
    private String model_class;
    private String model_json;

    public String getScreen_id() {
        return screen_id;
    }

    public void setScreen_id(String screen_id) {
        this.screen_id = screen_id;
    }

    public String getModel_class() {
        return model_class;
    }

    public void setModel_class(String model_class) {
        this.model_class = model_class;
    }

    public String getModel_json() {
        return model_json;
    }

    public void setModel_json(String model_json) {
        this.model_json = model_json;
    }


    /** The donor screens whose data is cached, each with the key it is stored under. */
    public enum ScreenCacheKeys {
        HomeCategoriesScreen("home_categories");

        private final String screenDbKey;

        ScreenCacheKeys(String screenDbKey) {
            this.screenDbKey = screenDbKey;
        }

        public String getScreenDbKey() {
            return screenDbKey;
        }
    }
}
