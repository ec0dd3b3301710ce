/*
 * Realm-stored row that pairs a screen id, its primary key, with a model_json text and a
 * model_class string. Each screen id therefore holds at most one saved model.
 */
package com.FennoTro.data.database.realms;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ScreenDbModel extends RealmObject{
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
}
